/*
 * Queues incoming lottery prize attachments and publishes them one at a time to prizeInfoObs,
 * three seconds apart. add enqueues an item, play launches a viewModelScope coroutine that calls
 * show repeatedly, and show ends that loop once the queue is empty. The object observes the
 * context's lifecycle when the context is a LifecycleOwner. Its pause and resume overrides cancel
 * and restart the loop.
 */
package lq.yz.yuyinfang.utils

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.utils.logV

class ChatroomPrizeUtil(context: Context, private val txtView: TextView) :
    BaseViewModel(BaseApp.context) {
    /**
     * A concurrent queue, so add and the coroutine's poll can run on different threads.
     */
    var queue: ConcurrentLinkedQueue<LotteryPrizeAttachment> = ConcurrentLinkedQueue()
    var prizeInfoObs: MutableLiveData<LotteryPrizeAttachment> = MutableLiveData()

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    fun add(att: LotteryPrizeAttachment) {
        queue.add(att)
        logV("ChatroomPrizeUtil", "${job == null} ${job?.isActive} ${job?.isCompleted} ${job?.isCancelled}")
        // Restarts the loop only after an earlier job has finished; before the first resume, add
        // only queues the item.
        if (!paused && job != null && job?.isActive == false) {
            logV("ChatroomPrizeUtil", "play")
            play()
        }
    }

    var job: Job? = null
    private var paused = false
    private fun play() {
        job = viewModelScope.launch {
            while (true) {
                if (this.isActive) {
                    show()
                } else {
                    break
                }
            }
        }
    }

    /**
     * An empty queue posts null and cancels the job, so the following delay throws cancellation
     * and the loop in play ends.
     */
    suspend fun show() {
        val att: LotteryPrizeAttachment? = queue.poll()
        att?.let {
            logV("ChatroomPrizeUtil", it.name + " " + it.prize)
            prizeInfoObs.postValue(it)
        }
        if (att == null) {
            logV("ChatroomPrizeUtil", "nothing to show")
            prizeInfoObs.postValue(null)
            job?.cancel()
        }
        delay(3 * 1000)
    }

    override fun attach() {
        super.attach()
    }

    override fun resume() {
        paused = false
        if (job == null || job?.isActive == false || job?.isCompleted == true) {
            play()
        }
    }

    override fun pause() {
        paused = true
        job?.cancel()
    }

    override fun destroy() {
        super.destroy()
        queue.clear()
    }
}
