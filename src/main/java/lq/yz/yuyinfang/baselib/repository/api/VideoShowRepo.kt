/*
 * Declares the video-feed calls: paged regular and VIP lists, detail, likes, comments, following
 * and banners, each emitted through an RxJava Flowable.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoCommentResp
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.network.response.RxVoid

interface VideoShowRepo {

    fun getVideoList(page: Int): Flowable<VideoList>
    fun getVipVideoList(page: Int): Flowable<VideoList>
    fun getVideoDetail(id: String): Flowable<Video>
    fun switchLikeStatus(id: String): Flowable<RxVoid>
    /**
     * Overload of switchLikeStatus that also passes an explicit status Int.
     */
    fun switchLikeStatus(id: String, status: Int): Flowable<RxVoid>
    fun getComments(id: String, page: Int): Flowable<VideoCommentResp>
    fun sendComment(id: String, mes: String): Flowable<RxVoid>
    fun followVideo(id: String): Flowable<Map<String, String>>
    /**
     * 获取轮播图片列表
     */
    fun getBannerList(): Flowable<List<Banner>>

    /**
     * Takes a map whose values may be null, unlike getVideoDetail, which looks a video up by id
     * alone.
     */
    fun getVideo(mutableMap: Map<String, Any?>): Flowable<Video>
}
