// Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer.SVGAImageView): an ImageView
// that plays the SVGADrawable it holds on a main-looper frame clock (frames / fps), reporting
// onStep per frame, onRepeat between loops and onFinished after the last loop; nothing is drawn.
// It plays one loop per startAnimation().
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private static final int LOOPS = 1;
    private SVGACallback callback;
    private boolean animating;
    private int frame;
    private int loop;
    private SVGAVideoEntity movie;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!animating) {
                return;
            }
            if (frame < movie.frames) {
                frame++;
                if (callback != null) {
                    callback.onStep(frame - 1, (double) frame / movie.frames);
                }
                handler.postDelayed(this, 1000L / movie.fps);
                return;
            }
            if (++loop < LOOPS) {
                frame = 0;
                if (callback != null) {
                    callback.onRepeat();
                }
                handler.post(this);
                return;
            }
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    /** Starts from the first frame; does nothing unless an SVGADrawable is set. */
    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) {
            return;
        }
        handler.removeCallbacks(tick);
        movie = ((SVGADrawable) drawable).videoItem;
        frame = 0;
        loop = 0;
        animating = true;
        handler.post(tick);
    }

    /** Stops where it is; no callback fires. */
    public void stopAnimation() {
        handler.removeCallbacks(tick);
        animating = false;
    }
}
