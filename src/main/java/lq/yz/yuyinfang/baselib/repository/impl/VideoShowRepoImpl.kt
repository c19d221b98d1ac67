/*
 * Exposes video-feed operations as RxJava Flowables. Most methods call a lazily created Retrofit
 * VideoShowService and flatMap its response through BaseResponseFunc, while getVideo builds a
 * Video locally from a map without any request. One instance is shared through the companion's
 * instance property, which reads a field of a private holder object.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoCommentResp
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.VideoShowService
import lq.yz.yuyinfang.baselib.repository.api.VideoShowRepo

class VideoShowRepoImpl : VideoShowRepo {

    /**
     * Created on first use, so the Retrofit proxy is not built until a repository method runs.
     */
    private val mService: VideoShowService by lazy {
        RetrofitBuilder.instance.create(VideoShowService::class.java)
    }

    /**
     * The holder's field is initialized when the JVM first loads this nested object, which happens
     * on the first read of instance.
     */
    private object VideoShowRepoImplHolder {
        internal val holder = VideoShowRepoImpl()
    }

    override fun getBannerList(): Flowable<List<Banner>> {
        // Each response the service emits is replaced by the Flowable that BaseResponseFunc
        // returns for it.
        return mService.getBannerList().flatMap(BaseResponseFunc())
    }

    override fun getVideoList(page: Int): Flowable<VideoList> {
        // Uses the same endpoint as the VIP list; only the first argument differs, "pass" here and
        // "vip" below.
        return mService.getVideoList("pass", page).flatMap(BaseResponseFunc())

    }

    override fun getVipVideoList(page: Int): Flowable<VideoList> {
        return mService.getVideoList("vip", page).flatMap(BaseResponseFunc())
    }

    override fun switchLikeStatus(id: String): Flowable<RxVoid> {
        return mService.switchLikeStatus(id).flatMap(BaseResponseFunc())
    }

    override fun switchLikeStatus(id: String, status: Int): Flowable<RxVoid> {
        return mService.switchLikeStatus(id).flatMap(BaseResponseFunc())
    }

    override fun getVideo(mutableMap: Map<String, Any?>): Flowable<Video> {
        // Missing keys and null values both fall back to "" or 0. Numeric fields go through
        // toString first, so an Int 5 and a String "5" both give 5, while "abc" gives 0.
        val video = Video().apply{
            this.vid = mutableMap.get("vid")?.toString()?:""
            this.cover = mutableMap.get("cover")?.toString()?:""
            this.desc = mutableMap.get("desc")?.toString()?:""
            this.isFollowed = mutableMap.get("isFollowed")?.toString()?.toIntOrNull()?:0
            this.likeCount = mutableMap.get("likeCount")?.toString()?.toIntOrNull()?:0
            this.url = mutableMap.get("url")?.toString()?:""

        }
        // Emits this one Video and then completes.
        return Flowable.just(video)
    }

    override fun getVideoDetail(id: String): Flowable<Video> {
        return mService.getVideoDetail(id).flatMap(BaseResponseFunc())

    }

    override fun followVideo(id: String): Flowable<Map<String,String>> {
        return mService.followVideo(id).flatMap(BaseResponseFunc())
    }

    override fun sendComment(id: String, mes: String): Flowable<RxVoid> {
        val content = mutableMapOf("content" to mes)
        return mService.sendComment(id, content).flatMap(BaseResponseFunc())
    }

    override fun getComments(id: String, page: Int): Flowable<VideoCommentResp> {
        return mService.getComments(id, page).flatMap(BaseResponseFunc())
    }

    companion object {
         val instance: VideoShowRepoImpl
             get() = VideoShowRepoImplHolder.holder
    }

}
