// Stand-in for youth banner 1.4 (com.youth.banner.Banner): a ViewPager carousel whose pages come from the given
// ImageLoaderInterface, with dot indicators, click listener and Handler-driven auto-play.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_MS = 2000;

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Object> mImages = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private boolean mStarted;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            // Auto-play here steps from the last page straight back to page 0 with a visible
            // scroll across every page. The library's banner instead pads the pager with a copy at
            // each end, so its loop looks seamless and never rewinds.
            if (count > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count, true);
            mHandler.postDelayed(this, DELAY_MS);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.setMargins(dp(10), 0, dp(10), dp(8));
        addView(mIndicator, lp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) mImages.addAll(images);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** BannerConfig.CENTER centres the dots; any other value puts them at the bottom right. */
    public Banner setIndicatorGravity(int gravity) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        // The library puts the dots on the left for BannerConfig.LEFT. This stub has no left
        // placement, so that value lands at the end like every other value except CENTER.
        lp.gravity = Gravity.BOTTOM | (gravity == BannerConfig.CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (mStarted) schedule();
        return this;
    }

    /** Builds the pages from the images and starts auto-play. */
    public Banner start() {
        mStarted = true;
        mPager.setAdapter(new Pages());
        mIndicator.removeAllViews();
        if (mImages.size() > 1) {
            for (int i = 0; i < mImages.size(); i++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.setMargins(dp(3), 0, dp(3), 0);
                mIndicator.addView(new View(getContext()), lp);
            }
        }
        markIndicator(mPager.getCurrentItem());
        schedule();
        return this;
    }

    private void schedule() {
        mHandler.removeCallbacks(mNext);
        if (mStarted && mAutoPlay && mImages.size() > 1 && isAttachedToWindow()) mHandler.postDelayed(mNext, DELAY_MS);
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mHandler.removeCallbacks(mNext);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View page = mLoader != null ? mLoader.createImageView(getContext()) : new View(getContext());
            if (mLoader != null) mLoader.displayImage(getContext(), mImages.get(position), page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.OnBannerClick(position);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
