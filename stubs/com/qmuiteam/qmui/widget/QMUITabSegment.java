// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.QMUITabSegment): a row of text tabs with a selection
// indicator, optionally kept in step with a ViewPager.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    /** Mode 0 (the other mode): tabs take their text width and the row scrolls. */
    private static final int MODE_SCROLLABLE = 0;
    /** Tabs share the segment's width equally. */
    public static final int MODE_FIXED = 1;

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public static class Tab {
        private final CharSequence mText;
        private int mNormalColor = Color.GRAY;
        private int mSelectedColor = Color.BLACK;
        private int mTextSize = -1;

        public Tab(CharSequence text) {
            mText = text;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            mNormalColor = normalColor;
            mSelectedColor = selectedColor;
        }

        /** Text size in pixels; -1 keeps the default 14sp. */
        public void setTextSize(int px) {
            mTextSize = px;
        }

        public int getTextSize() {
            return mTextSize;
        }
    }

    private final List<Tab> mTabs = new ArrayList<>();
    private final LinearLayout mStrip;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected = -1;
    private int mMode = MODE_FIXED;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent = true;
    private OnTabClickListener mTabClickListener;
    private ViewPager mViewPager;
    /**
     * Only page selection is followed here, while the real segment also moves its indicator with
     * the pager's scroll offset, so in this stub the indicator jumps to a tab once the page
     * settles.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            applySelection(position);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes that the real QMUITabSegment reads, such as mode, indicator and text
     * size, are ignored in this stub, so only the defaults set in code and the setters apply.
     */
    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        mStrip.setWillNotDraw(false);
        addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setMode(MODE_FIXED);
    }

    public void reset() {
        mTabs.clear();
        mStrip.removeAllViews();
        mSelected = -1;
    }

    public void addTab(Tab tab) {
        final int index = mTabs.size();
        mTabs.add(tab);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = dp(12);
        view.setPadding(pad, 0, pad, 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabClickListener != null) mTabClickListener.onTabClick(index);
                selectTab(index);
            }
        });
        mStrip.addView(view, tabParams());
        styleTab(index);
    }

    public void notifyDataChanged() {
        for (int i = 0; i < mTabs.size(); i++) {
            mStrip.getChildAt(i).setLayoutParams(tabParams());
            styleTab(i);
        }
        mStrip.invalidate();
    }

    /** Selects a tab (and the bound pager's page). An index past the tabs is kept until they exist. */
    public void selectTab(int index) {
        applySelection(index);
        if (mViewPager != null && mViewPager.getAdapter() != null
                && index >= 0 && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * No observer is put on the pager's adapter, unlike in the real segment, so a later change to
     * the adapter's pages or titles does not rebuild the tabs until this method is called again.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageListener);
        mViewPager = viewPager;
        if (viewPager == null) return;
        viewPager.addOnPageChangeListener(mPageListener);
        if (useAdapterTitle && viewPager.getAdapter() != null) {
            reset();
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                CharSequence title = viewPager.getAdapter().getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        }
        applySelection(viewPager.getCurrentItem());
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mStrip.invalidate();
    }

    /** true puts the indicator along the top edge, false along the bottom. */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        mStrip.invalidate();
    }

    /** true sizes the indicator to the tab's text, false to the whole tab. */
    public void setIndicatorWidthAdjustContent(boolean adjust) {
        mIndicatorWidthAdjustContent = adjust;
        mStrip.invalidate();
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        notifyDataChanged();
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void applySelection(int index) {
        mSelected = index;
        for (int i = 0; i < mTabs.size(); i++) styleTab(i);
        if (index >= 0 && index < mStrip.getChildCount()) {
            final View tab = mStrip.getChildAt(index);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            });
        }
        mStrip.invalidate();
    }

    private void styleTab(int index) {
        Tab tab = mTabs.get(index);
        TextView view = (TextView) mStrip.getChildAt(index);
        view.setText(tab.mText);
        view.setTextColor(index == mSelected ? tab.mSelectedColor : tab.mNormalColor);
        if (tab.mTextSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.mTextSize);
        else view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    private void drawIndicator(Canvas canvas) {
        if (!mHasIndicator || mSelected < 0 || mSelected >= mStrip.getChildCount()) return;
        TextView view = (TextView) mStrip.getChildAt(mSelected);
        int left = view.getLeft(), right = view.getRight();
        if (mIndicatorWidthAdjustContent) {
            float textWidth = view.getPaint().measureText(view.getText().toString());
            int center = (left + right) / 2;
            left = Math.round(center - textWidth / 2);
            right = Math.round(center + textWidth / 2);
        }
        int height = dp(2);
        int top = mIndicatorTop ? 0 : mStrip.getHeight() - height;
        mIndicatorPaint.setColor(mTabs.get(mSelected).mSelectedColor);
        canvas.drawRect(left, top, right, top + height, mIndicatorPaint);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
