/*
 * Builds receiver records for gift sends, merging repeat sends of one gift to one user in one room
 * within 3 seconds into a single combo, and plays gift SVGA animations one at a time. onCreate
 * binds the context and view, registers the finish callback and, for lifecycle owners, the
 * observer. showAnimGift queues models and starts playback only when idle; each finish, decode
 * error or skipped URL polls the next queued entry. onResume refreshes the on/off switch from
 * cache, and onDestroy stops playback and empties the queue.
 */
package lq.yz.yuyinfang.utils.gift

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import lq.yz.yuyinfang.baselib.repository.impl.Receiver
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.chatroom.exts.convertToGiftModel
import lq.yz.yuyinfang.utils.gift.widget.GiftModel
import lq.yz.yuyinfang.utils.gift.widget.GiftPanel

class GiftHelper : LifecycleObserver {

    private var context: Context? = null
    private var playView: SVGAImageView? = null

    companion object {
        private const val GIFT_ANIM = "gift_anim"

        //延时3s
        private const val DELAY_TIME = 3000

        private const val TAG = "GiftHelper"

        /**
         * Keyed by roomId, gid and uid joined with no separator; as a companion field it is shared
         * by every GiftHelper and is not synchronized.
         */
        private val giftKeyCache: MutableMap<String, Receiver> = LinkedHashMap()

        fun buildGiftReceivers(
            roomId: String,
            gid: String,
            uid: Array<String>,
            quantity: String? = null
        ): List<Receiver> {
            // Expired entries are purged first, so only sends from the last 3 seconds can be
            // merged.
            clearCache()
            val receivers = ArrayList<Receiver>()
            uid.forEach {
                receivers.add(buildGiftReceiver(roomId, gid, it, quantity))
            }
            return receivers
        }

        fun buildGiftReceiver(
            roomId: String,
            gid: String,
            uid: String,
            quantity: String? = null
        ): Receiver {
            // Example: a cached receiver with count 2 sent 1 s ago plus quantity "3" gives count 5
            // with the old sign; if it was sent 4 s ago, a new sign with count 3 is built.
            val key = "$roomId$gid$uid"
            val receiver = giftKeyCache[key]
            // A null or non-numeric quantity counts as 0.
            val count = quantity?.toIntOrNull() ?: 0
            return if (receiver == null) {
                Receiver(uid, buildSign(uid, gid), count, System.currentTimeMillis())
            } else {
                if (System.currentTimeMillis() - receiver.lastSendTime > DELAY_TIME) {
                    Receiver(uid, buildSign(uid, gid), count, System.currentTimeMillis())
                } else {
                    val newCount = receiver.count + count
                    // Reusing the sign marks this send as a continuation of the same combo.
                    Receiver(uid, receiver.sign, newCount, System.currentTimeMillis())
                }
            }
        }

        /**
         * 缓存发送礼物信息
         */
        fun saveGiftReceiver(roomId: String, gid: String, receivers: List<Receiver>) {
            // The cache is written only here, so callers must save after sending or later sends
            // will not merge.
            receivers.forEach {
                val key = "$roomId$gid${it.uid}"
                giftKeyCache[key] = it
            }
            clearCache()
        }

        /**
         * 清除过期的礼物key
         */
        private fun clearCache() {
            val iterator = giftKeyCache.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // The check is strictly greater, so an entry exactly 3000 ms old is kept.
                if (System.currentTimeMillis() - next.value.lastSendTime > DELAY_TIME) {
                    iterator.remove()
                }
            }
        }

        private fun buildSign(uid: String, gid: String): String {
            // Current time followed by uid and gid makes each new combo's sign differ from earlier
            // ones.
            return "${System.currentTimeMillis()}$uid$gid"
        }
    }


    var giftAnimQueue: ConcurrentLinkedQueue<GiftModel> = ConcurrentLinkedQueue()

    private val svgaCallback = object : SVGACallback {
        // Each finished animation starts the next queued one, keeping the chain going until the
        // queue is empty.
        override fun onFinished() {
            //播放完删除当前这一条
            val poll = giftAnimQueue.poll()
            poll?.animUrl?.let { playGiftAnim(it) }
        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }
    /**
     * True while a URL is being decoded, blocking a second start before the view reports it is
     * animating.
     */
    private var isLoadAnim = false

    fun onCreate(context: Context, playView: SVGAImageView?) {
        this.context = context
        this.playView = playView
        playView?.setCallback(svgaCallback)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    fun showAnimGift(any: Any?) {
        if (isOpen) {
            logV(TAG, "发送礼物动效")
            when (any) {
                is SendGiftAttachment.GiftAttachmentModel -> {
                    giftAnimQueue.add(any.convertToGiftModel())
                    // The queue head is polled, not the model just added, so animations play in
                    // arrival order.
                    if (playView?.isAnimating != true && !isLoadAnim) {
                        isLoadAnim = true
                        //播放队列里面第一个
                        val poll = giftAnimQueue.poll()
                        // A null URL becomes an empty string, which playGiftAnim skips, moving on
                        // to the next entry.
                        playGiftAnim(poll?.animUrl ?: "")
                    }
                }
            }
        } else {
            logV(TAG, "礼物动效已关闭")
            // When animations are off, pending ones are dropped and the incoming one is not
            // queued.
            giftAnimQueue.clear()
        }
    }

    /**
     * Starts on until onResume reads the cached setting.
     */
    private var isOpen = true


    private fun playGiftAnim(url: String?) {
        if (url == null) return
        // Only non-blank URLs starting with "http" are decoded; anything else is skipped.
        if (url.isNotBlank() && context != null && playView != null && url.startsWith("http")) {
            SVGAParser(context ?: return).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    playView?.setImageDrawable(drawable)
                    playView?.startAnimation()
                    // Once playback starts, isAnimating on the view takes over as the busy guard.
                    isLoadAnim = false
                }

                override fun onError() {
                    logV(TAG, "recive anim gift error $url")
                    isLoadAnim = false
                    //播放队列里面第一个
                    val poll = giftAnimQueue.poll()
                    poll?.animUrl?.let { playGiftAnim(it) }
                }
            })
        } else {
            isLoadAnim = false
            //播放队列里面第一个
            val poll = giftAnimQueue.poll()
            poll?.animUrl?.let { playGiftAnim(it) }
        }
    }

    /**
     * 不需要区分是发给个人还是房间
     */
    fun showGift(any: Any?, giftPanel: GiftPanel) {
        when (any) {
            is SendGiftAttachment.GiftAttachmentModel -> {
                // Models with a count of zero or less are not shown; other types are ignored.
                if (any.count > 0) {
                    giftPanel.addGift(any.convertToGiftModel())
                }
            }
            is SendGift2WholeAttachment.SendGift2WholeModel -> {
                if (any.count > 0) {
                    giftPanel.addGift(any.convertToGiftModel())
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val isOpen = BaseCacheUtils.getCache<Boolean>(GIFT_ANIM, Boolean::class.java)
        // A missing setting (null) leaves animations on; only a stored false turns them off.
        this.isOpen = isOpen != false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        logV(TAG, "on onDestroy")
        playView?.stopAnimation()
        giftAnimQueue.clear()
        // Removing the callback stops the view from calling back into this helper after destroy.
        playView?.setCallback(null)
    }

}
