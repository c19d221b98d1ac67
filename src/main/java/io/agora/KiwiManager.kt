/*
 * Ties tracking and video pre-processing to an AppCompatActivity's visibility. On each resume it
 * builds a new tracker, publishes it in the companion and schedules pre-processing to be switched
 * on after 500 ms. On pause it stops the tracker, cancels that pending switch and disables
 * pre-processing. Owners that are not AppCompatActivity are ignored.
 */
package io.agora

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import io.agora.openvcall.tracker.AGTrackerWrapper
import io.agora.propeller.preprocessing.VideoPreProcessing

import lq.yz.yuyinfang.baselib.utils.logV

class KiwiManager : LifecycleObserver{
    private val mMainHandler = Handler(Looper.getMainLooper())

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onCreate(lifecycleOwner: LifecycleOwner) {
        doIfAct(lifecycleOwner) {
            mTrackerWrapper = AGTrackerWrapper(it, 1)
            trackerWrapper = mTrackerWrapper
            mTrackerWrapper?.onCreate(it)
            initPreProcessing()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onDestroy(lifecycleOwner: LifecycleOwner) {
        doIfAct(lifecycleOwner) {
            mTrackerWrapper?.onDestroy(it)
            // Cancels a toggle still pending from the last resume, which would otherwise turn
            // pre-processing back on after the disable below.
            mMainHandler.removeCallbacksAndMessages(null)
            mVideoPreProcessing?.enablePreProcessing(false)
            logV("kiwimanager",lifecycleOwner.toString())
        }
    }

    private fun doIfAct(
        lifecycleOwner: LifecycleOwner,
        action: (AppCompatActivity) -> Unit
    ) {
        (lifecycleOwner as? AppCompatActivity)?.let(action)
    }

    private fun initPreProcessing() {
        // Created once and reused across resumes.
        if (mVideoPreProcessing == null) {
            mVideoPreProcessing =
                VideoPreProcessing();
        }
        // Re-enable pre-processing after a short delay
        mMainHandler.postDelayed({
            mVideoPreProcessing?.enablePreProcessing(false);
            mVideoPreProcessing?.enablePreProcessing(true);
        }, 500)
    }

    private var mTrackerWrapper: AGTrackerWrapper? = null
    private var mVideoPreProcessing: VideoPreProcessing? = null

    companion object{
        /**
         * Overwritten on each resume; pause leaves the old tracker here.
         */
        var trackerWrapper: AGTrackerWrapper?=null
        var logCount:Int=0

    }
}
