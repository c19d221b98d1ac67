/*
 * Draws a rounded grey track over the padded area, then a pink fill from the left whose width
 * follows the stored progress, with the "N%" text right-aligned near the fill's end. setProgress
 * only stores the value and asks for a redraw, so all clamping and layout happen in onDraw.
 */
package lq.yz.yuyinfang.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A horizontal progress bar (0..100) whose value floats as text at the end of the filled part.
 */
public class FloatTextProgressBar extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public FloatTextProgressBar(Context context) {
        this(context, null);
    }

    public FloatTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        fillPaint.setColor(Color.parseColor("#FF6A8A"));
        textPaint.setColor(Color.WHITE);
        // 10sp is turned into pixels with the display metrics, so the text follows the user's font
        // scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * Values outside 0..100 are drawn as the nearest end; the text shows the value as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // A radius of half the height gives the track and the fill round ends.
        float radius = h / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        String text = progress + "%";
        float textWidth = textPaint.measureText(text);
        // The filled part is at least wide enough to hold its text.
        float fill = Math.max(w * Math.max(0, Math.min(progress, MAX)) / MAX, Math.min(w, textWidth + h));
        rect.right = getPaddingLeft() + fill;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // fm.top is negative, so this centres the text in the content height; for h=20, top=-10,
        // bottom=3 the baseline sits 13.5 below the top padding.
        float baseline = getPaddingTop() + (h - fm.bottom - fm.top) / 2;
        // The text ends radius/2 inside the fill's right edge; with no padding, fill 100, radius
        // 10 and text width 18 it starts at x=77.
        canvas.drawText(text, rect.right - radius / 2 - textWidth, baseline, textPaint);
    }
}
