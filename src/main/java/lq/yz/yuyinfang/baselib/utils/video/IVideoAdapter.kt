/*
 * Contract for a paged video list source: it builds request params, fetches a `VideoList` as a
 * `Flowable`, derives next-page params (or null) and reports whether more pages remain.
 */
package lq.yz.yuyinfang.baselib.utils.video

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.VideoList

interface IVideoAdapter {
    fun getFlowable(params: Map<String, Any>): Flowable<VideoList>
    fun buildParams(info: VideoSource.RequestInfo): Map<String, Any>
    fun handleParams(videoResp: VideoList): Map<String, Any>?
    fun hasMore(videoResp: VideoList, lParams: Map<String, Any>): Boolean
    fun limit():Int
    fun playWhenMusicPlaying():Boolean = true
    fun sendRecent():Boolean = false
}
