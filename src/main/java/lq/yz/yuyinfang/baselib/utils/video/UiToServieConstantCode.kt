package lq.yz.yuyinfang.baselib.utils.video

/**
 * Shared string keys and action names for refresh and load-more requests, media ids, URLs, queue
 * ids, progress and request parameters.
 */
object UiToServieConstantCode {
    /**
     * 刷新
     */
    const val C_ACTION_REFRESH = "REFRESH"

    /**
     * 加载更多
     */
    const val C_ACTION_LOAD_MORE = "LOADMORE"

    const val VIDEOFIRST = "videofirst"

    /**
     * 媒体id
     */
    const val MEDIA_ID = "MEDIAID"

    /**
     * 视频或音频以及图片的地址
     */
    const val URL = "URL"

    /**
     * 队列id
     */
    const val QUEUE_ID = "QUEUEID"

    /**
     * 进度
     */
    const val PROGRESS = "PROGRESS"

    const val KEY2 = "KEY2"

    /**
     * 请求参数
     */
    const val PARAMS = "PARAMS"
}
