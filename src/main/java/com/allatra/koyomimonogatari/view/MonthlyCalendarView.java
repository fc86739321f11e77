/*
 * Draws one month as a grid of seven columns by six rows from a MonthCalendar and reports taps on
 * a cell to a listener. Each cell gets its text label, a colored icon for some selected days, and
 * a half-transparent white wash if the day lies outside the shown month. onAttachedToWindow sets
 * up the paints and font metrics. The first onDraw fixes gridRect and the cell sizes, which
 * getCellLocation and onTouchEvent then reuse. The setters only store values, and the icons and
 * listener are expected to be set before a selected day is drawn or a cell is tapped.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.allatra.koyomimonogatari.CalendarDay;
import com.allatra.koyomimonogatari.FontManager;
import com.allatra.koyomimonogatari.MonthlyCalendarViewFault;
import com.allatra.koyomimonogatari.MonthCalendar;
import com.allatra.koyomimonogatari.R;

public class MonthlyCalendarView extends View {

    private int lineColor = Color.BLACK;
    /**
     * Insets of the grid from the canvas edges. All four are zero, so the grid fills the canvas,
     * and onTouchEvent can map view coordinates straight to cells.
     */
    private int gridTop = 0x0;
    private int gridBottom = 0x0;
    private int gridLeft = 0x0;
    private int gridRight = 0x0;
    private int lineWidth = 0x1;
    private int cellWidth = 0x0;
    private int cellHeight = 0x0;
    private int textTopMargin = 0;
    private int textLeftMargin = 0;
    /**
     * Cell index under the last ACTION_DOWN. A click fires only if ACTION_UP lands on this same
     * index.
     */
    private int pressedIndex = -0x1;
    private float lineHeight = 0.0f;
    private Paint.FontMetrics fontMetrics;
    private Paint gridPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint bitmapPaint = new Paint();
    private Paint overlayPaint = new Paint();
    /**
     * Stays null until the first onDraw. getCellLocation returns null until then.
     */
    private Rect gridRect = null;
    private MonthCalendar calendar;
    private Bitmap[] icons = null;
    private Handler handler = new Handler();
    private OnDayClickListener listener = null;

    private boolean forceIcons = false;

    /**
     * The date that onDraw skips when it draws icons for selected days, unless forceIcons is set.
     */
    private int[] selectedDate = new int[] {
            /* year, month, day */
            0, 0, 0
    };

    public interface OnDayClickListener {
        void onDayClick(View view, int day);
    }

    public MonthlyCalendarView(Context context) {
        super(context);
    }

    public MonthlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonthlyCalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the window position of the top-left corner of the icon drawn in the cell at index.
     * Returns null when index is negative, when it is not below getDayCount(), or before the first
     * draw has built gridRect. Cells count row-major, seven per row, so index 9 is row 1, column
     * 2.
     */
    public Point getCellLocation(int index) {
        Point point = null;

        try {
            if (index >= 0x0 && index < calendar.getDayCount() && gridRect != null) {
                int row = index / 0x7;
                int col = index % 0x7;
                // Starts at the cell's center, moves back by half the icon's size, then shifts by
                // the day's sequence number and item count in pixels, just as onDraw places the
                // icon. Example: left 0, cellWidth 100, col 2 gives 250; a 40 px icon gives 230;
                // sequence number 3 gives 233.
                int cellLeft = gridRect.left + col * cellWidth + cellWidth / 0x2;
                int cellTop = gridRect.top + row * cellHeight + cellHeight / 0x2;
                CalendarDay day = calendar.getDay(index);
                // colorIndex is 1-based, so colorIndex 1 uses icons[0].
                Bitmap icon = icons[day.getColorIndex() - 0x1];
                cellLeft -= icon.getWidth() / 0x2;
                cellTop -= icon.getHeight() / 0x2;
                cellLeft += day.getSequenceNumber();
                cellTop += day.getItemCount();

                int[] offset = new int[] {
                        0x0, 0x0
                };

                // Adds the view's own position in the window, so the result is in window
                // coordinates, not view coordinates.
                getLocationInWindow(offset);
                point = new Point(cellLeft + offset[0x0], cellTop + offset[0x1]);
            }
        } catch (MonthlyCalendarViewFault ex) {}

        return point;
    }

    public void setSelectedDate(int year, int month, int day) {
        try {
            selectedDate[0x0] = year;
            selectedDate[0x1] = month;
            selectedDate[0x2] = day;
        } catch (MonthlyCalendarViewFault ex) {}
    }

    public void setLineColor(int color) {
        try {
            lineColor = color;
        } catch (MonthlyCalendarViewFault ex) {}
    }

    public void setCalendar(MonthCalendar calendar) {
        try {
            this.calendar = calendar;
        } catch (MonthlyCalendarViewFault ex) {}
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        try {
            this.listener = listener;
        } catch (MonthlyCalendarViewFault ex) {}
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The border stroke is twice the grid line width. The grid rectangle matches the canvas
        // bounds, and half of a stroke centered on the canvas edge is clipped, so about one line
        // width of the border stays visible.
        lineWidth = getResources().getDimensionPixelSize(R.dimen.monthly_calendar_view_line_width);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(lineColor);
        borderPaint.setStrokeWidth(lineWidth << 0x1);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(lineColor);
        gridPaint.setStrokeWidth(lineWidth);
        textTopMargin = getResources().getDimensionPixelSize(R.dimen.monthly_calendar_view_text_top_margin);
        textLeftMargin = getResources().getDimensionPixelSize(R.dimen.monthly_calendar_view_text_left_margin);

        try {
            textPaint.setColor(lineColor);
            textPaint.setTextSize(getResources().getDimension(R.dimen.monthly_calendar_view_text_font_size));
            textPaint.setTypeface(FontManager.getInstance().loadTypeface(getContext(), FontManager.EXTRACTED_SOURCE));
            fontMetrics = textPaint.getFontMetrics();
            // fontMetrics.top is negative, so this is the full glyph height. onDraw uses it as the
            // step between the lines of a multi-line label.
            lineHeight = fontMetrics.bottom - fontMetrics.top;
        } catch (Exception ex) {
            // Without the font, the labels are placed by the default typeface's metrics.
            fontMetrics = textPaint.getFontMetrics();
            lineHeight = fontMetrics.bottom - fontMetrics.top;
        }

        overlayPaint.setColor(Color.WHITE);
        // Alpha 0x7F is 127 of 255, a wash of roughly half opacity.
        overlayPaint.setAlpha(0x7F);
        overlayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        overlayPaint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gridRect == null) {
            // Computed only once, so later changes in size are not picked up. Integer division
            // drops any remainder: a 700 by 605 canvas gives 100 by 100 cells, and 5 px at the
            // bottom are unused.
            gridRect = new Rect(gridLeft, gridTop, canvas.getWidth() - gridRight, canvas.getHeight() - gridBottom);
            cellWidth = gridRect.width() / 0x7;
            cellHeight = gridRect.height() / 0x6;
        }

        gridPaint.setColor(lineColor);
        borderPaint.setColor(lineColor);
        textPaint.setColor(lineColor);
        canvas.drawRect(gridRect, borderPaint);

        // Draws only the six inner vertical lines, because the border already draws the outer
        // edges. The loop after this one draws the five inner horizontal lines.
        for (int i = 0x1; i < 0x7; ++i) canvas.drawLine(
                gridRect.left + i * cellWidth,
                gridRect.top,
                gridRect.left + i * cellWidth,
                gridRect.bottom,
                gridPaint);

        for (int i = 0x1; i < 0x6; ++i) canvas.drawLine(
                gridRect.left,
                gridRect.top + i * cellHeight,
                gridRect.right,
                gridRect.top + i * cellHeight,
                gridPaint);

        // Without a calendar, only the empty grid is drawn.
        if (calendar == null) return;

        for (int i = 0x0; i < 0x6; ++i) {
            int top = gridRect.top + i * cellHeight;
            // Subtracting the negative fontMetrics.top puts the top of the glyph at the cell top,
            // then moves it past the line and the margin. Example: top 100, fontMetrics.top -20,
            // lineWidth 1, margin 4 gives a baseline of 125.
            int baseline = top - (int)fontMetrics.top + lineWidth + textTopMargin;
            int centerY = top + cellHeight / 0x2;

            for (int j = 0x0; j < 0x7; ++j) {
                int left = gridRect.left + j * cellWidth;
                // Reads all 42 indices 0 to 41, so the calendar has to supply a day for each cell.
                CalendarDay day = calendar.getDay(i * 0x7 + j);
                int number = day.getDayOfMonth();
                // The cell label is a string resource looked up by the day number
                String label = getResources().getString(getResources().getIdentifier(String.format(com.google.android.gms.R.valueOf("usjKzpHuvtotB;{_ug{p", 145), number), com.google.android.gms.ads.R.toString(4, "wqtnfn"), getContext().getPackageName()));
                // A label can hold several lines. They are drawn one below another, lineHeight
                // apart.
                String[] labels = label.split("\n");
                int x = left + lineWidth + textLeftMargin;

                for (int k = 0x0; k < labels.length; ++k) {
                    canvas.drawText(labels[k], x, baseline + (int)(k * lineHeight), textPaint);
                }

                int centerX = left + cellWidth / 0x2;
                int colorIndex = day.getColorIndex();

                // An icon is drawn only for a selected day with a positive color index. The day
                // that equals selectedDate is left without one unless forceIcons is true.
                if (day.isSelected() && colorIndex > 0x0 &&
                    (!day.isInMonth(selectedDate[0x0], selectedDate[0x1]) ||
                     day.getDayOfMonth() != selectedDate[0x2] ||
                     forceIcons)) {
                    Bitmap icon = icons[colorIndex - 0x1];
                    canvas.drawBitmap(
                        icon,
                        centerX - icons[colorIndex - 0x1].getWidth() / 0x2 + day.getSequenceNumber(),
                        centerY - icons[colorIndex - 0x1].getHeight() / 0x2 + day.getItemCount(),
                        bitmapPaint);
                }

                // Days outside the calendar's year and month get the wash. In rows 0 to 2 it stops
                // one line width short of the right and bottom edges, except at the right edge of
                // column 6. In rows 3 to 5 it starts one line width in from the left and top,
                // except at the left edge of column 0. This keeps the wash off the grid lines on
                // those sides.
                if (!day.isInMonth(calendar.getYear(), calendar.getMonth())) {
                    if (i < 0x3) {
                        canvas.drawRect(new Rect(
                            left,
                            top,
                            left + cellWidth - (j == 0x6 ? 0x0 : lineWidth),
                            top + cellHeight - lineWidth),
                            overlayPaint);
                    } else {
                        canvas.drawRect(new Rect(
                            left + (j == 0x0 ? 0x0 : lineWidth),
                            top + lineWidth,
                            left + cellWidth,
                            top + cellHeight),
                            overlayPaint);
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Divides view coordinates by the cell size to get the column and row. Example: x 250,
            // y 130 with 100 px cells gives col 2, row 1, and index 9.
            int col = (int)event.getX() / cellWidth;
            int row = (int)event.getY() / cellHeight;
            pressedIndex = col + row * 0x7;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int)event.getX() / cellWidth;
            int row = (int)event.getY() / cellHeight;
            int day = col + row * 0x7;

            if (day == pressedIndex) {
                listener.onDayClick(this, day);
            }

            pressedIndex = 0x1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        }

        // Returns true for every event, so this view also receives the ACTION_UP that follows its
        // ACTION_DOWN.
        return true;
    }

    public void setIcons(Bitmap[] icons) {
        try {
            this.icons = icons;
        } catch (MonthlyCalendarViewFault ex) {}
    }

    public void setForceIcons(boolean force) {
        try {
            forceIcons = force;
        } catch (MonthlyCalendarViewFault ex) {}
    }
}
