/*
 * Lays text out in vertical columns read from right to left. Characters go down a column, and a
 * new column starts further left after a newline or when the next step would pass the bottom
 * margin. computeTextSize and onDraw use the same stepping rules, so onMeasure gets a size that
 * matches what is drawn. Characters matched by CharacterPose are drawn rotated about their own
 * position, with an offset scaled by the font spacing. setText also records each line's first
 * character, the longest line and the line count, while setTextSize and setTypeface keep
 * glyphHeight and fontSpacing in step with the paint.
 */
package com.allatra.koyomimonogatari.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.allatra.koyomimonogatari.CharacterPose;
import com.allatra.koyomimonogatari.VerticalTextViewFault;

public class VerticalTextView extends View {

    private String text = "";
    /**
     * The first character of each newline-separated line, joined together.
     */
    private String firstChars = "";
    private int textColor = Color.BLACK;
    /**
     * The number of newline-separated lines, not the number of columns after wrapping to fit the
     * height.
     */
    private int columnCount = 0x0;
    private int maxColumnLength = 0x0;
    /**
     * Full glyph height (bottom minus top). Columns start 1.5 times this below the top and break
     * before coming within this distance of the bottom.
     */
    private float glyphHeight = 0.0f;
    private float padding = 0.0f;
    private float fontSpacing = 0.0f;
    private float lineSpacing = 0.0f;
    private float charSpacing = 0.0f;
    private Paint paint;
    private Typeface typeface;

    public VerticalTextView(Context context) {
        super(context);

        initPaint();
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initPaint();
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Runs the same walk as onDraw without drawing. Example: fontSpacing 20, glyphHeight 20, no
     * extra spacing, 200 by 200 limits, text "a\nb". startX is 170 and y starts at 30. 'a' moves y
     * to 50. '\n' breaks: height 50, x 150, y 30. 'b' moves y to 50. The result is width 170 - 150
     * + 30 = 50 and height 50.
     */
    public Point computeTextSize(int limitWidth, int limitHeight) {
        Point point = null;

        try {
            int actualWidth = 0x0;
            int actualHeight = 0x0;
            float fontSpacing = paint.getFontSpacing();
            float startX = limitWidth - fontSpacing * 1.5f;
            float x = startX;
            float y = glyphHeight * 1.5f;
            // split("") gives one element per character.
            String[] chars = text.split("");

            int numColumns = 0x1;

            for (int i = 0x0; i < text.length(); ++i) {
                boolean shouldBreak = false;

                // The break test runs before y advances, so the character that triggers it stays
                // at the bottom of the old column.
                if ((y + fontSpacing) > limitHeight - glyphHeight) {
                    shouldBreak = true;
                } else if (chars[i].equals("\n")) {
                    shouldBreak = true;
                }

                if (shouldBreak) {
                    ++numColumns;
                    // Keeps the largest final y of any column as the height.
                    actualHeight = (int)(actualHeight < y ? y : actualHeight);
                    x -= (lineSpacing + fontSpacing);
                    y = glyphHeight * 1.5f;
                } else {
                    y += (charSpacing + fontSpacing);
                }
            }
            // The last column ends without a break, so its height is taken here.
            actualHeight = (int)(actualHeight < y ? y : actualHeight);

            // The distance between the first and last column, plus the 1.5 font spacing margin
            // taken at the right.
            actualWidth = (int)(startX - x + fontSpacing * 1.5f);
            point = new Point(actualWidth, actualHeight);
        } catch (VerticalTextViewFault ex) {}

        return point;
    }

    public void initPaint() {
        try {
            typeface = Typeface.DEFAULT;
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(20.0f);
            paint.setColor(Color.BLACK);
            paint.setTypeface(typeface);
        } catch (VerticalTextViewFault ex) {}
    }

    public void setTextFromResource(int id) {
        try {
            setText(getContext().getResources().getString(id));
        } catch (VerticalTextViewFault ex) {}
    }

    /**
     * String.split drops trailing empty strings, so "a\n" counts as one line. Example: "ab\ncde"
     * gives firstChars "ac", maxColumnLength 3 and columnCount 2.
     */
    public void setText(String text) {
        try {
            this.text = text;
            String[] lines = text.split("\n");
            StringBuffer buffer = new StringBuffer();
            int maxLength = 0x0;

            for (int i = 0x0; i < lines.length; ++i) {
                // An empty line, such as the middle of "a\n\nb", adds no first character.
                buffer.append(lines[i].substring(0x0, Math.min(0x1, lines[i].length())));
                if (maxLength < lines[i].length()) maxLength = lines[i].length();
            }

            firstChars = buffer.toString();
            maxColumnLength = maxLength;
            columnCount = lines.length;
        } catch (VerticalTextViewFault ex) {}
    }

    public void setTextColor(int color) {
        try {
            textColor = color;
            paint.setColor(textColor);
        } catch (VerticalTextViewFault ex) {}
    }

    public void setSpacing(float charSpace, float lineSpace) {
        try {
            lineSpacing = lineSpace;
            charSpacing = charSpace;
        } catch (VerticalTextViewFault ex) {}
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();

            // Metrics are taken again here from the paint's current size and typeface.
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            glyphHeight = fontMetrics.bottom - fontMetrics.top;
            fontSpacing = paint.getFontSpacing();
        } catch (VerticalTextViewFault ex) {}
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            int limitWidth = canvas.getWidth();
            int limitHeight = canvas.getHeight();
            float fontSpacing = paint.getFontSpacing();
            float x = limitWidth - fontSpacing * 1.5f;
            float y = glyphHeight * 1.5f;
            String[] chars = text.split("");

            // Each character is drawn at the current position before the break test, so a newline
            // character is itself drawn at the bottom of its column.
            for (int i = 0x0; i < text.length(); ++i) {
                boolean shouldBreak = false;
                CharacterPose pose = CharacterPose.findByLabel(chars[i]);
                if (pose == null) {
                    canvas.drawText(chars[i], x, y, paint);
                } else {
                    // save and restore limit the rotation to this character, so the next position
                    // is not drawn rotated.
                    canvas.save();
                    canvas.rotate(pose.angle, x, y);
                    canvas.drawText(chars[i], x + pose.offsetX * fontSpacing, y + pose.offsetY * fontSpacing, paint);
                    canvas.restore();
                }

                if ((y + fontSpacing) > limitHeight - glyphHeight) {
                    shouldBreak = true;
                } else if (chars[i].equals("\n")) {
                    shouldBreak = true;
                }

                if (shouldBreak) {
                    x -= (lineSpacing + fontSpacing);
                    y = glyphHeight * 1.5f;
                } else {
                    y += (charSpacing + fontSpacing);
                }
            }
        } catch (VerticalTextViewFault ex) {}
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            super.onLayout(changed, left, top, right, bottom);
        } catch (VerticalTextViewFault ex) {}
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        int height = heightSize;

        // AT_MOST takes the smaller of the limit and the text size, EXACTLY takes the parent's
        // size, and UNSPECIFIED takes the text size. The text size is always computed against the
        // spec sizes. Example: AT_MOST 300 wide with text needing 50 gives 50.
        Point point = computeTextSize(widthSize, heightSize);
        if (widthMode == MeasureSpec.AT_MOST) {
            width = widthSize > point.x ? point.x : widthSize;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = point.x;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            height = heightSize > point.y ? point.y : heightSize;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = point.y;
        }

        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        setMeasuredDimension(width, height);
        // View's default onMeasure sets the size again from these specs. They are EXACTLY, so it
        // keeps the sizes chosen above whatever the parent's mode.
        super.onMeasure(width, height);
    }

    /**
     * Changing the typeface changes the metrics, so glyphHeight and fontSpacing are computed
     * again.
     */
    public void setTypeface(Typeface typeface) {
        try {
            this.typeface = typeface;
            paint.setTypeface(this.typeface);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            glyphHeight = fontMetrics.bottom - fontMetrics.top;
            fontSpacing = paint.getFontSpacing();
        } catch (VerticalTextViewFault ex) {}
    }

    /**
     * Also recomputes glyphHeight and fontSpacing, which the layout walk reads.
     */
    public void setTextSize(float textSize) {
        try {
            paint.setTextSize(textSize);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            glyphHeight = fontMetrics.bottom - fontMetrics.top;
            fontSpacing = paint.getFontSpacing();
        } catch (VerticalTextViewFault ex) {}
    }
}
