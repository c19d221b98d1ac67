// Stand-in for the Agora sample's face-tracker wrapper (io.agora.openvcall.tracker.AGTrackerWrapper)
// that drives the Kiwi beauty SDK: no camera or tracker here, it only follows the activity it is
// started and stopped for.
package io.agora.openvcall.tracker;

import android.app.Activity;

public class AGTrackerWrapper {
    private final int mode;
    private Activity running;

    public AGTrackerWrapper(Activity activity, int mode) {
        this.mode = mode;
    }

    public void onCreate(Activity activity) {
        running = activity;
    }

    public void onDestroy(Activity activity) {
        if (running == activity) {
            running = null;
        }
    }
}
