/*
 * Wraps the gift endpoints of a Retrofit service in a lazily created singleton. The bag list and
 * gift sending pass the service's Flowable through BaseResponseFunc via flatMap. The full gift
 * list is instead repackaged into a fresh GiftList.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.GiftList
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.GiftService
import lq.yz.yuyinfang.baselib.repository.api.GiftRepo

class GiftRepoImpl : GiftRepo {
    companion object {
        val instance: GiftRepoImpl
        get() = GiftRepoImplHolder.holder
    }

    /**
     * The holder object plus lazy gives one shared instance, created on first access to instance.
     */
    private object GiftRepoImplHolder {
        val holder: GiftRepoImpl by lazy { GiftRepoImpl() }
    }

    private val mService by lazy { RetrofitBuilder.instance.create(GiftService::class.java) }

    /**
     * Copies only data from the response into a new GiftList, substituting an empty ArrayList when
     * data is null, so subscribers never see a null list.
     */
    override fun getGiftList(): Flowable<GiftList> {
        return mService.getGiftList()
                .map {
                    GiftList().apply {
                        data = it.data ?: ArrayList()
                    }
                }
    }

    override fun getGiftListOfBag(): Flowable<GiftList> {
        return mService.getGiftListOfBag()
                .flatMap(BaseResponseFunc())
    }

    override fun sendGift(roomId: String?, channel: String?, gid: String,
                          receiver: List<Receiver>, quantity: String, consumeType: String): Flowable<RxVoid> {
        val params = mutableMapOf<String, Any>()

        // Room and channel keys are left out entirely when null, empty or whitespace; for example
        // roomId = " " sends no room_id.
        if (!roomId.isNullOrBlank()) {
            params["room_id"] = roomId!!
        }

        if (!channel.isNullOrBlank()) {
            params["call_channel"] = channel!!
        }

        params["gid"] = gid
        // Serialize only @Expose fields, then parse back into a plain list for the request body
        params["receiver"] = Gson().fromJson(
                GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                        .toJson(receiver),
                List::class.java) as MutableList<Receiver>
        // Sent as "-1" when quantity is exactly the string 全部; any other value, such as "10", is
        // sent unchanged.
        if (quantity == "全部") {
            params["quantity"] = "-1"
        } else {
            params["quantity"] = quantity
        }
        params["consume_type"] = consumeType

        return mService.sendGift(params)
                .flatMap(
                        BaseResponseFunc()
                )

    }
}
