/*
 * Adapts the video repository to IVideoAdapter as a single request without paging: the request
 * params pass through unchanged, and each item the repository emits is wrapped alone in a new
 * VideoList.
 */
package lq.yz.yuyinfang.baselib.utils.video

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class MediaVideoAdapter : IVideoAdapter {
    override fun getFlowable(params: Map<String, Any>): Flowable<VideoList> {
        return RepositoryFactory.videoShowRepo.getVideo(params)
            .flatMap {
                val resp = VideoList()
                resp.data.add(it)
                Flowable.just(resp)
            }
    }

    override fun buildParams(info: VideoSource.RequestInfo): Map<String, Any> {
        return info.params
    }

    override fun handleParams(videoResp: VideoList): Nothing? {
        return null
    }

    /**
     * Reports no further pages, whatever the response or params.
     */
    override fun hasMore(videoResp: VideoList, lParams: Map<String, Any>): Boolean {
        return false
    }

    override fun limit(): Int {
        return 0
    }
}
