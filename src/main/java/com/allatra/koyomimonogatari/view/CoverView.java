package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.allatra.koyomimonogatari.CoverViewFault;
import com.allatra.koyomimonogatari.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A view that adds page turning effect.<br>
 * ページめくりエフェクト付きビュー。
 */
public class CoverView extends View implements MediaPlayer.OnCompletionListener {

	/**
	 * An interface to get a message after page turn finish.
	 */
	public interface OnTurnListener {

		/**
		 * Called after page turn finish.<br>
		 * ページめくりアニメーションが終了した後に呼ばれる。
		 *
		 * @param cover The cover page. カバーページ。
		 */
		public void onPageTurned(final CoverView cover);

	}



	/** The Paint used to render the page image. */
	private Paint pagePaint = new Paint();

	/** The Paint used to render the arrow image. */
	private Paint arrowPaint = new Paint();

	/** The Paint used to render the back part of the page. */
	private Paint backPaint = new Paint();

	/** The Paint used to render the border around the page. */
	private Paint borderPaint = new Paint();

	/**
	 * The bitmap used for the page. <br>
	 * ページ画像を保持するビットマップ。
	 */
	private Bitmap pageBitmap;

	/** The bitmap for the arrow. 矢印のビットマップ。*/
	private Bitmap arrowBitmap;

	/** The source rect of the page image.  ページ画像のソース矩形。*/
	private Rect pageSrcRect = null;

	/** The destination rect of the page image.  ページ画像の出力先矩形。*/
	private RectF pageDestRect = null;

	/** The path to clip the curled corner of the page.  ページのめくれた角を切り抜くパス。*/
	private Path curlPath = new Path();

	/** The minimum size of the curled corner. めくれ部分の最小サイズ。*/
	private Point turnMinimumSize = new Point();

	/** The size of the back part of the page. */
	private Point backSize = new Point();

	/** The touched point.  タッチされたポイント。 */
	private Point touchPoint = new Point();

	/** The touchable area. タッチ可能な領域。*/
	private Rect touchArea = new Rect();

	/** True if the point is dragged. ダラッグされているのなら true。*/
	private boolean dragging = false;

	/** True while a page is turning. ページめくり中なら true。*/
	private boolean turning = false;

	/** When the curl grows beyond this size, the page turns automatically. めくれがこのサイズを超えると自動でページがめくれる。*/
	private int turnThreshold = 0;

	/** The move per step of auto turn. オートターンの1回の移動量。*/
	private int autoTurnStep = 0;

	/** The move size of auto turn. オートターンの移動サイズ。*/
	private int autoTurnSize = 0;

	/** The handler used to execute the code on the main thread. メインスレッドで処理するためのハンドラー。*/
	private Handler handler = new Handler();

	/** The listener to get a message after the page turn finished. ページ移動終了を受け取るリスナー。*/
	private OnTurnListener turnListener = null;

	/** The SE when the page turns. ページめくり時のSE。*/
	private MediaPlayer flipSound = null;

	/** The border margin for the top. 上部枠の間隔。*/
	private int borderTopMargin = 0;

	/** The border margin for the left. 左の枠の間隔。*/
	private int borderLeftMargin = 0;

	/** The border margin for the bottom. 下の枠の間隔。*/
	private int borderBottomMargin = 0;

	/** The margin of the arrow for the bottom. 下の矢印のマージン。*/
	private int arrowMargin = 0;

	/** True while drawing is enabled. 描画が有効なら true。*/
	private boolean drawEnabled = true;


	/**
	 * Initializes.
	 */
	public CoverView(final Context context) {
		super(context);
	}


	/**
	 * Initializes.
	 *
	 * @param context The context.
	 * @param attributeSet The attributes of the xml tag.
	 */
	public CoverView(final Context context, final AttributeSet attributeSet) {
		super(context, attributeSet);
	}


	/**
	 * Initializes.
	 *
	 * @param context The context.
	 * @param attributeSet The attributes of the xml tag.
	 * @param defaultStyle The id of the default style to apply to this widget. If 0, no style will be applied (beyond what is included in the theme).
	 */
	public CoverView(final Context context, final AttributeSet attributeSet, final int defaultStyle) {
		super(context, attributeSet, defaultStyle);
	}


	/**
	 * Runs page automatically turn.
	 * ページをオートでめくる。
	 */
	public void startAutoTurn() {
		// flipSound stays null when the player could not be created, and the page then turns
		// without sound.
		if (null != flipSound) {
			flipSound.start();
		}
		// Each call creates a new Timer firing every 10 ms on its own thread. View work is
		// therefore posted to the main thread through handler.
		final Timer timer = new Timer();
		timer.scheduleAtFixedRate(
				new TimerTask() {
					@Override
					public void run() {
						// Each tick moves the point up by autoTurnStep. For example, from y = 800
						// with a 20 px step, y drops below 0 after 41 ticks, about 410 ms.
						touchPoint.set(touchPoint.x, touchPoint.y - autoTurnStep);
						boolean reachedTop = false;
						if (touchPoint.y < 0) {
							// When reached the top, stop and notify the listener.
							timer.cancel();
							reachedTop = true;

							// ★onDraw()の内容をすべて無効化する
							drawEnabled = false;
						}
						if (reachedTop) {
							handler.post(
									new Runnable() {
										@Override
										public void run() {
											if (turnListener != null) {
												turnListener.onPageTurned(CoverView.this);
											}
										}});
						} else {
							// invalidate is posted to the main thread because this code runs on
							// the Timer thread.
							handler.post(invalidateRunnable);
						}
					}},
				10,
				10);
	}


	/**
	 * Initializes.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Sizes are read on attach, so anything drawn or touched before attach sees zeros.
		final int minimumSize = getResources().getDimensionPixelSize(R.dimen.cover_turn_minimum_size);
		final int backSizePx = getResources().getDimensionPixelSize(R.dimen.cover_back_size);
		turnMinimumSize.set(minimumSize, minimumSize);
		backSize.set(backSizePx, backSizePx);
		turnThreshold = getResources().getDimensionPixelSize(R.dimen.cover_turn_threshold_size);
		autoTurnStep = getResources().getDimensionPixelSize(R.dimen.auto_turn_move_size);
		autoTurnSize = getResources().getDimensionPixelSize(R.dimen.auto_turn_move_size);

		backPaint.setStyle(Paint.Style.FILL);
		backPaint.setColor(Color.GRAY);

		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.frame_border));

		borderTopMargin = getResources().getDimensionPixelSize(R.dimen.cover_border_top_margin);
		borderLeftMargin = getResources().getDimensionPixelSize(R.dimen.cover_border_left_margin);
		borderBottomMargin = getResources().getDimensionPixelSize(R.dimen.cover_border_bottom_margin);
		arrowMargin = getResources().getDimensionPixelSize(R.dimen.cover_arrow_margin);

		arrowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.arrow_s);

		try {
			// MediaPlayer.create returns null on failure. The next line then throws, which is
			// caught below, and flipSound stays null.
			flipSound = MediaPlayer.create(getContext(), R.raw.curl);
			flipSound.setOnCompletionListener(this);
		} catch (final Exception exception) {
			// The page turns without sound if the player can't be created.
			//
			// Do nothing.
		}
	}


	/**
	 * Release a flip sound.
	 * ページめくりのSEを破棄する。
	 */
	@Override
	public void onCompletion(final MediaPlayer flipSound) {
		// The parameter hides the field. The player that finished is released after its first
		// playback, and the field still refers to it.
		if (null != flipSound) {
			flipSound.stop();
			flipSound.reset();
			flipSound.release();
		}
	}


	/**
	 * Do nothing.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}


	@Override
	protected void onDraw(final Canvas canvas) {
		// ★drawEnabled == false なら onDraw()を無効化する
		if(drawEnabled) {
			// The destination rect and touch area are computed once, on the first draw. pageBitmap
			// must be set before then, and later size or bitmap changes keep these values.
			if (pageDestRect == null) {
				// Set the size at launch.
				final float scaleHeight = (float)pageBitmap.getHeight() / pageBitmap.getWidth();
				final float targetHeight = (float)canvas.getHeight() / canvas.getWidth();
				if (scaleHeight < targetHeight) {
					// If the image is horizontally long, aligns the vertical size.
					final float imageWidth = (float)canvas.getHeight() / pageBitmap.getHeight() * pageBitmap.getWidth();
					final float offsetWidth = (canvas.getWidth() - imageWidth) / 2;
					pageDestRect = new RectF(offsetWidth, 0, imageWidth + offsetWidth, canvas.getHeight());
				} else {
					// If the image is vertically long, aligns the horizontal size.
					final float imageHeight = (float)canvas.getWidth() / pageBitmap.getWidth() * pageBitmap.getHeight();
					final float offsetHeight = (canvas.getHeight() - imageHeight) / 2;
					pageDestRect = new RectF(0, offsetHeight, canvas.getWidth(), imageHeight + offsetHeight);
				}
				// The touchable area is the bottom-left square, turnMinimumSize plus backSize on
				// each side.
				touchArea.set(
						0,
						canvas.getHeight() - (turnMinimumSize.y + backSize.y),
						turnMinimumSize.x + backSize.x,
						canvas.getHeight()
				);
			}
			// When not dragging, the corner rests at its minimum curl.
			int touchedX = turnMinimumSize.x;
			int touchedY = turnMinimumSize.y;
			int backX = touchedX - backSize.x;
			int backY = canvas.getHeight() - (backSize.y + touchedY);
			if (dragging) {
				// draw controls for page range size defined by user interaction
				touchedY = canvas.getHeight() - touchPoint.y;
				// The curl is 1.5 times as wide as it is tall. A finger 300 px above the bottom
				// gives a 450 px wide fold.
				touchedX = (int)(touchedY * 1.5f);
				backX = touchPoint.x;
				// touchedY holds the one read of touchPoint.y, which the auto turn's timer moves.
				backY = canvas.getHeight() - touchedY;

				// A finger below the minimum height snaps the corner back to the resting curl.
				if (touchedY < turnMinimumSize.y) {
					touchedX = turnMinimumSize.x;
					touchedY = turnMinimumSize.y;
					backX = touchedX - backSize.x;
					backY = canvas.getHeight() - (backSize.y + touchedY);
				} else if (canvas.getHeight() - backY > turnThreshold && !turning) {
					// Auto proceed.
					startAutoTurn();
					turning = true;
				}
			}
			curlPath.reset();
			curlPath.moveTo(0, canvas.getHeight());
			curlPath.lineTo(0, canvas.getHeight() - touchedY);
			curlPath.lineTo(touchedX, canvas.getHeight());
			curlPath.close();
			// The clip stays in effect for the rest of onDraw, so the frame, back triangle and
			// arrow are also cut by the curled corner.
			canvas.clipPath(curlPath, Region.Op.DIFFERENCE);
			// draw a page
			canvas.drawBitmap(pageBitmap, pageSrcRect, pageDestRect, pagePaint);
			// draw a frame
			canvas.drawRect(
					borderLeftMargin,
					borderTopMargin,
					canvas.getWidth() - borderLeftMargin,
					canvas.getHeight() - borderBottomMargin,
					borderPaint);
			// draws a background for back page.
			final Path path = new Path();
			path.reset();
			path.moveTo(0, canvas.getHeight() - touchedY);
			path.lineTo(backX, backY);
			path.lineTo(touchedX, canvas.getHeight());
			canvas.drawPath(path, backPaint);
			// Draw an arrow.
			canvas.drawBitmap(
					arrowBitmap,
					backX - arrowMargin*1.5f,
					arrowMargin + backY,
					arrowPaint);
		}
	}


	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Touches are ignored while turning, so another Timer cannot start.
			if (turning) {
				// While a page is turning, don't respond to touches.
				return true;
			}

			// Contains the point in the area.
			if (	touchArea.left <= event.getX()
				&&	event.getX() <= touchArea.right
				&&	touchArea.top <= event.getY()
				&&	event.getY() <= touchArea.bottom) {
				// A drag starts only when ACTION_DOWN falls inside touchArea.
				dragging = true;
				touchPoint.set((int)event.getX(), (int)event.getY());
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (turning) {
				// While a page is turning, don't respond to touches.
				return true;
			}
			// Any release after a drag turns the page, however short the drag was.
			if (dragging) {
				// If touched in the area, turns the page.
				turning = true;
				startAutoTurn();
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (turning) {
				// While a page is turning, don't respond to touches.
				return true;
			}
			// The point updates even when not dragging, but onDraw uses it only while dragging.
			touchPoint.set((int)event.getX(), (int)event.getY());
			invalidate();
		}
		return super.onTouchEvent(event);
	}


	/**
	 * Set an image.
	 * Images are specified to the drawable folder with the resource id.<br>
	 * If you want to load the image from elsewhere, use {@link #setPageBitmap(Bitmap)}.<br>
	 * 画像を設定する。<br>
	 * 画像は drawable フォルダにおいてリソースID指定する。<br>
	 * これ以外から画像をロードするときは {@link #setPageBitmap(Bitmap)} を使用する。
	 *
	 * @param resourceId The id of the resource file. リソースファイルのID。
	 */
	public void setPageResource(final int resourceId) {
		try {
			// The resource must decode to a bitmap. A null result makes setPageBitmap throw.
			final Bitmap bitmap = BitmapFactory.decodeResource(
			        getContext().getResources(),
                    resourceId);
			setPageBitmap(bitmap);
		} catch(final CoverViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}


	/**
	 * Set a bitmap to display.<br>
	 * 表示するためのビットマップを設定する。
	 *
	 * @param bitmap The bitmap. ビットマップ。
	 */
	public void setPageBitmap(final Bitmap bitmap) {
		try {
			pageBitmap = bitmap;
			// bitmap must not be null. The whole bitmap is the source, and pageDestRect is left as
			// it was.
			pageSrcRect = new Rect(0, 0, pageBitmap.getWidth(), pageBitmap.getHeight());
		} catch(final CoverViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}


	/**
	 * Set the listener to catch the end of page turn.
	 * ページ移動終了を受け取るためのリスナーを設定する。
	 *
	 * @param listener The listener. リスナー。
	 */
	public void setOnTurnListener(final OnTurnListener listener) {
		try {
			turnListener = listener;
		} catch(final CoverViewFault exception) {
			// This will not happen.
			//
			// Do nothing.
		}
	}


	/**
	 * A runnable to redraw the view at the next frame.
	 * 次の描画時に再描画をかけるためのランナブル。
	 */
	private Runnable invalidateRunnable = new Runnable() {
		@Override
		public void run() {
			try {
				// This runs on the main thread because it is posted through handler.
				invalidate();
			} catch(final CoverViewFault exception) {
				// This will not happen.
				//
				// Do nothing.
			}
		}
	};


}
