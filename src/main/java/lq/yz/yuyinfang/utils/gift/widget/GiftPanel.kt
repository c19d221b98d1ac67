/*
 * Shows queued gifts as stacked views: any thread can enqueue a gift, and while the panel is
 * attached a 250 ms timer polls one gift per tick on a single background thread and handles it on
 * the main thread. Each tick first clears out old views, then updates or adds one view. A gift
 * whose key matches a live view refreshes that view. Otherwise a new view takes the lowest free
 * slot, and all views move up once slots 0 to 2 are full. The view lists are only touched on the
 * main thread.
 */
package lq.yz.yuyinfang.utils.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class GiftPanel(
    context: Context,
    private val attr: AttributeSet
) : FrameLayout(context, attr) {

    /**
     * max is the number of fixed slots before views shift up; duration is the display limit in
     * milliseconds, compared with each view's durationTime.
     */
    private var max = 3
    private var duration = 3000

    private var viewLst: MutableList<GiftView> = arrayListOf()
    /**
     * Views hidden on one tick wait here and are only removed from the layout on the next tick,
     * about 250 ms later.
     */
    private var deathViewLst: MutableList<GiftView> = arrayListOf()
    /**
     * A concurrent queue lets addGift run on any thread while the background timer drains it.
     */
    private var giftQueue: ConcurrentLinkedQueue<GiftModel> = ConcurrentLinkedQueue()

    var dispose: Disposable? = null


    fun addGift(gf: GiftModel) {
        giftQueue.add(gf)
    }

    fun addGifts(gfs: List<GiftModel>) {
        giftQueue.addAll(gfs)
    }

    private fun loop() {
        // Cancels any earlier subscription first, so attaching again does not start a second
        // timer.
        dispose?.dispose()
        dispose =
            Flowable.interval(0, 250, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.single())
                .doOnError { }
                .doOnCancel { }
                .flatMap {
                    val model = giftQueue.poll()
                    // An empty queue gives a default model with a blank key, which the main-thread
                    // step skips, because RxJava streams cannot carry null.
                    Flowable.just(model ?: GiftModel())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {

                    // Cleanup runs before matching, so an expired view is never refreshed.
                    recyleDeathViewList()
                    checkVlistHide()

                    if (it.key.isNotBlank()) {

                        //find if the key is exists
                        viewLst.forEach { view ->
                            if (it.key == view.key) {
                                view.setupModel(it)
                                view.reshow()
                                // Leaves only this lambda, skipping view creation for this tick;
                                // the timer keeps running.
                                return@doOnNext
                            }
                        }

                        //find a free index
                        val i = findFreeIndex()

                        val view: GiftView = GiftView.createGiftView(context, it, i)
                        addView(view)
                        Log.v("giftPanel", " gift index $i")

                        viewLst.add(view)

                        // For example, a fourth gift while slots 0 to 2 are busy gets index 3, so
                        // every view, including the new one, moves up.
                        if (i >= max) {
                            viewLst.forEach { vv ->
                                vv.up()
                            }
                            view.show()
                        } else {
                            view.show()
                        }

                    }
                }.subscribe()
    }

    /**
     * Lowest free slot among 0, 1 and 2; when all are taken, the highest view index plus one, e.g.
     * highest at 2 gives 3.
     */
    private fun findFreeIndex(): Int {
        var a = false;
        var b = false;
        var c = false;

        viewLst.forEach { view ->
            if (view.index == 0) {
                Log.v("findFreeIndex", "0 " + view.key)
                a = true;
            }
            if (view.index == 1) {
                Log.v("findFreeIndex", "1 " + view.key)
                b = true;
            }
            if (view.index == 2) {
                Log.v("findFreeIndex", "2 " + view.key);
                c = true;
            }
        }

        if (!a) return 0;
        if (!b) return 1;
        if (!c) return 2;

        return if (viewLst.isEmpty()) {
            0
        } else {
            // The highest index plus one, e.g. indices 0, 1, 2 and 3 give 4.
            viewLst.fold(-1) { m, v -> if (v.index > m) v.index else m } + 1
        }
    }

    private fun recyleDeathViewList() {
        // Walking backwards keeps removals from shifting entries not yet visited.
        for (i in deathViewLst.size - 1 downTo 0) {
            val giftView = deathViewLst[i]
            removeView(giftView)
            deathViewLst.remove(giftView)
        }
    }

    private fun checkVlistHide() {
        for (i in viewLst.size - 1 downTo 0) {
            val giftView = viewLst[i]

            // A view with index 0 or above is hidden and removed on the next tick; a negative
            // index is removed at once.
            if (giftView.durationTime >= duration) {
                if (giftView.index >= 0) {
                    giftView.hide()
                    deathViewLst.add(giftView)
                    viewLst.remove(giftView)
                } else {
                    removeView(giftView)
                    viewLst.remove(giftView)
                }
            } else {
                // A view marked dead is dropped before its time runs out.
                if (giftView.isDeath) {
                    removeView(giftView)
                    viewLst.remove(giftView)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops polling; gifts still queued wait until the panel is attached again.
        dispose?.dispose()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loop()
    }
}
