/*
 * Declares gift operations, each returning an RxJava Flowable. The bag and shop lists share the
 * GiftList type. Sending takes a list of Receiver values, imported from the impl package, and
 * emits RxVoid.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.repository.impl.Receiver

interface GiftRepo {
    /**
     * 用户手里的礼物
     */
    fun getGiftListOfBag(): Flowable<GiftList>

    /**
     * 购买送出礼物
     */
    fun sendGift(roomId: String?, channel: String?, gid: String, receiver: List<Receiver>, quantity: String, consumeType: String): Flowable<RxVoid>

    /**
     * 商城礼物
     */
    fun getGiftList(): Flowable<GiftList>
}
