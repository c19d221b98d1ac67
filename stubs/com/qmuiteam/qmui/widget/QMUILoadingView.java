// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.QMUILoadingView): a spinner of twelve fading spokes that turns
// while the view is attached and visible.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QMUILoadingView extends View {
    private static final int SPOKES = 12;
    private static final long STEP_MS = 80;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mStep = (mStep + 1) % SPOKES;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    /**
     * This stub reads no size or colour attributes from XML, which the real QMUILoadingView does,
     * so the spinner is always gray and asks for 32dp unless its parent fixes the size.
     */
    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        mPaint.setStrokeWidth(r / 6f);
        canvas.save();
        canvas.rotate(mStep * 360f / SPOKES, cx, cy);
        for (int i = 0; i < SPOKES; i++) {
            mPaint.setAlpha(255 * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - r / 2f, cx, cy - r + mPaint.getStrokeWidth() / 2f, mPaint);
            canvas.rotate(360f / SPOKES, cx, cy);
        }
        canvas.restore();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpinning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateSpinning();
    }

    private void updateSpinning() {
        removeCallbacks(mTick);
        if (isAttachedToWindow() && isShown()) postDelayed(mTick, STEP_MS);
    }
}
