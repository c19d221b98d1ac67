/*
 * Keeps paged video lists in memory, each keyed by a request URL plus an optional key, and loads
 * them through a per-URL MediaVideoAdapter. getVideoList updates a RequestInfo for paging and busy
 * state, runs the adapter's request on an IO thread, and posts the merged result to a LiveData in
 * `data`. The same videos are also added to one shared ConcatenatingMediaSource for playback. A
 * BehaviorSubject of string events can end an in-flight request early; onDestroy uses it when a
 * list loses its observers. PlayVideoStatus is a single shared record of what is playing.
 */
package lq.yz.yuyinfang.baselib.utils.video

import android.Manifest
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.callback.PermissionUtil
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.utils.CacheDict

/**
 * Needed for the cast of the LiveData value to a MutableList in onDestroy.
 */
@Suppress(
    "UNCHECKED_CAST"
)
object VideoSource {

    // 默认状态
    const val S_NORMAL = -1

    // 请求未返回，不允许进行自己操作
    const val S_RUNNING = 0

    const val LOADTYPE_REFRESH = 0  // 下拉刷新，重置列表

    const val LOADTYPE_MORE = 1     //加载更多，继续老列表填充数据

    const val LOADTYPE_CURRENT = 2  //当前加载，不发起请求

    // 请求状态
    const val R_SUCCESS = 1

    const val R_FAILED = 2

    const val R_NO_MORE = 3

    const val R_EMPTY = 4


    const val URL_VIDEO = "api/v1.0/video/list"

    const val URL_MEDIA = "api/v1.0/media/info"

    const val URL_SEARCH_RESULT = "search_result"

    const val URL_COLLECT_VIDEO = "api/v1.0/video/collect/list"

    const val URL_UPLOAD_VIDEO = "api/v1.0/user/video/list"

    const val URL_LOCAL_FILE = "local_file"


    /**
     * One playlist shared by every list. A refresh or onDestroy on any list clears it.
     */
    private var currConcatenatingMediaSource: ConcatenatingMediaSource? = null

    /**
     * Carries store keys of lists whose pending request must stop. Each chain in bindLifeCycle
     * ends when its own key is emitted.
     */
    private var lifeCycleSubject: BehaviorSubject<String> = BehaviorSubject.create()

    val playVideoStatus = PlayVideoStatus()

    /**
     * Only URL_MEDIA has an adapter here. getVideoList looks one up for every URL it is given.
     */
    private val adapters = mutableMapOf<String, MediaVideoAdapter>(
        URL_MEDIA to MediaVideoAdapter()
    )

    private val requestInfos = mutableMapOf<String, RequestInfo>()

    /**
     * Public map from store key to that list's LiveData. Entries are created lazily by
     * validateParams.
     */
    val data = mutableMapOf<String, MutableLiveData<List<Video>>>()

    /**
     * Chosen once, on first access. If write permission is granted later, the choice does not
     * change. With the permission, media goes through a least-recently-used disk cache capped at
     * 1024*1024*64 = 67,108,864 bytes. Without it, media is read straight from the network. Being
     * lazy also means only one SimpleCache is built for that folder.
     */
    val dataSourceFactory: DataSource.Factory by lazy {
        if (!PermissionUtil.hasPermissions(BaseApp.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DefaultDataSourceFactory(BaseApp.context, Util.getUserAgent(BaseApp.context, "meiyuan.next"), null)
        } else {
            val file = File(CacheDict.CACHE_VIDEO_FOLDER_PATH)
            val simpleCache = SimpleCache(file, LeastRecentlyUsedCacheEvictor(1024L * 1024L * 64L))  // 64M
            val defaultDataSourceFactory = DefaultDataSourceFactory(BaseApp.context, Util.getUserAgent(BaseApp.context, "meiyuan.next"), null)
            CacheDataSourceFactory(simpleCache, defaultDataSourceFactory)
        }
    }

    /**
     * Plain concatenation with no separator. For example, url "search_result" and key "abc" give
     * "search_resultabc", and a null key gives the url alone.
     */
    private fun buildKey(url: String, key: String? = null) = if (key == null) url else url + key

    // 校验数据
    private fun VideoSource.validateParams(url: String, key: String? = null) {
        val storeKey = this.buildKey(url, key)
        if (this.requestInfos[storeKey] == null) this.requestInfos[storeKey] = RequestInfo(url, key)
        if (this.data[storeKey] == null) this.data[storeKey] = MutableLiveData()
    }


    /**
     * Returns true when no adapter is registered for the url.
     */
    fun playWhenMusicPlaying(url: String): Boolean {
        return adapters[url]?.playWhenMusicPlaying() ?: true
    }

    /**
     * Returns null when the list has no value yet or the position is past the end. For example,
     * with 3 items, position 2 returns the last video and position 3 returns null.
     */
    fun getVideo(url: String, key: String? = null, position: Int): Video? {
        val storeKey = this.buildKey(url, key)
        this.validateParams(url, key)
        if (this.data[storeKey] == null || this.data[storeKey]?.value == null) return null
        if (this.data[storeKey]!!.value!!.size - 1 >= position) {
            return this.data[storeKey]!!.value!![position]
        }
        return null
    }

    fun getVideoList(
        url: String,
        key: String? = null,
        loadType: Int,
        complete: (Int, String) -> Unit,
        exoUtil: ExoVideoUtil? = null,
        extras: MutableMap<String, Any> = mutableMapOf(),
    ) {

        // 校验参数是否存在
        val storeKey = this.buildKey(url, key)
        this.validateParams(url, key)

        // BehaviorSubject replays its latest value to new subscribers. Emitting "" first keeps a
        // key sent earlier by onDestroy from ending the new request's chain right away.
        this.onEvent("")

        // 先给个占位 如果需要的话
        if (currConcatenatingMediaSource == null) {
            currConcatenatingMediaSource = ConcatenatingMediaSource()
        }

        // 取出局部变量
        val info: RequestInfo = this.requestInfos[storeKey]!!
        val adapter = this.adapters[url]!!

        // 刷新
        if (loadType == LOADTYPE_REFRESH) info.reset()

        if (info.taskStatus == S_RUNNING) return

        info.taskStatus = S_RUNNING

        // 当前加载 不发起请求 直接返回成功
        if (loadType == LOADTYPE_CURRENT) {
            info.taskStatus = S_NORMAL
            complete.invoke(R_SUCCESS, "")
            return
        }

        if(loadType != LOADTYPE_CURRENT && loadType != LOADTYPE_REFRESH && loadType != LOADTYPE_MORE) return

        // 首次加载
        if (loadType == LOADTYPE_REFRESH) {
            // The caller's map is stored by reference. Later putAll calls on info.params therefore
            // also write into that extras map.
            info.params = extras
        }
        // The adapter builds request parameters from the paging state. The chain subscribes on IO,
        // delivers on the main thread, and ends if storeKey is emitted.
        adapter.getFlowable(adapter.buildParams(info)).compose(applyAsync(storeKey))
            .subscribe(object : ResponseObserver<VideoList>() {
                override fun onError(rxError: RxError) {
                    info.taskStatus = S_NORMAL
                    // 0 is LOADTYPE_REFRESH. Only a first page can turn an error into R_EMPTY.
                    if (loadType == 0) {
                        // 对个人收藏/上传列表空数据做单独处理
                        if ((url == URL_COLLECT_VIDEO && rxError.code == 400 && rxError.message.contains("用户没收藏视频"))
                            || (url == URL_UPLOAD_VIDEO && rxError.code == 404)) {
                            complete.invoke(R_EMPTY, rxError.message)
                            // Clears any old list so observers show the empty state.
                            data[storeKey]?.postValue(arrayListOf())
                        } else {
                            complete.invoke(R_FAILED, rxError.message)
                        }
                    } else {
                        complete.invoke(R_FAILED, rxError.message)
                    }
                }
                override fun onSuccess(t: VideoList) {
                    // Clearing the flag first lets the complete callback start the next load.
                    info.taskStatus = S_NORMAL
                    // 合并相关参数
                    adapter.handleParams(t)?.let {
                        info.params.putAll(it)
                    }
                    val list = t.data
                    // An empty page leaves the LiveData and playlist untouched and reports only
                    // R_NO_MORE.
                    if (list.isNotEmpty()) {  //更新数据
                        if (VideoSource.data[storeKey] != null) {
                            val sourceList = mutableListOf<Video>()
                            when (loadType) {
                                // Loading more keeps the old items and appends the new page after
                                // them.
                                LOADTYPE_MORE -> {
                                    val value = VideoSource.data[storeKey]!!.value
                                    if (value != null) {
                                        sourceList.addAll(value)
                                    }
                                }
                                // A refresh stops playback and starts a fresh shared playlist
                                // before the new videos are added.
                                LOADTYPE_REFRESH -> {
                                    exoUtil?.transportControls?.stop()
                                    currConcatenatingMediaSource?.clear()
                                    currConcatenatingMediaSource = ConcatenatingMediaSource()
                                }
                            }
                            sourceList.addAll(list)
                            // Keeps the playlist in the same order as the list, so a list position
                            // matches a playlist index.
                            for (video in list) {
                                currConcatenatingMediaSource?.addMediaSource(video.convertToMetaData().toMediaSource(dataSourceFactory))
                            }

                            // If the old list was empty, the new list is posted directly.
                            // Otherwise observers receive an empty list, then the new list 100 ms
                            // later.
                            if (loadType == LOADTYPE_REFRESH) {
                                val videoList = data[storeKey]!!.value
                                if (videoList == null || videoList.isEmpty()) {
                                    data[storeKey]!!.postValue(sourceList)
                                } else {
                                    // 容错 先发空列表 延迟再发新数据
                                    val liveData = data[storeKey]!!
                                    liveData.postValue(arrayListOf())
                                    // Handler() binds to the current thread's Looper, which is the
                                    // main thread because of observeOn.
                                    Handler().postDelayed({
                                        liveData.postValue(sourceList)
                                    }, 100)
                                }
                            } else {
                                data[storeKey]!!.postValue(sourceList)
                            }
                        }


                        // 请求成功
                        complete.invoke(R_SUCCESS, loadType.toString())
                        // 是否还有更多
                        if (!adapter.hasMore(t, info.params)) {
                            complete.invoke(R_NO_MORE, "")
                        }
                        // 无数据
                    } else {
                        complete.invoke(R_NO_MORE, "没有更多了")
                    }
                }
            })
    }

    fun getCurrConcatenatingMediaSource(): ConcatenatingMediaSource? = currConcatenatingMediaSource

    /**
     * Replaces the shared playlist. Later loads append to this source.
     */
    fun updateCurrConcatenatingMediaSource(mediaSource: ConcatenatingMediaSource) {
        currConcatenatingMediaSource = mediaSource
    }


    // 获取对象
    fun getObsByUrl(url: String, key: String? = null): MutableLiveData<List<Video>>? {
        this.validateParams(url, key)
        return this.data[buildKey(url, key)]
    }

    // 切页面 不要了
    fun onDestroy(url: String, key: String? = null) {
        val storeKey = this.buildKey(url, key)
        val observable = this.data[storeKey]
        // 容错判断
        if (observable != null && !observable.hasObservers()) {
            // 结束该列表的请求
            onEvent(storeKey)
            (observable.value as MutableList<Video>?)?.clear()
            this.data[storeKey] = MutableLiveData()
            currConcatenatingMediaSource?.clear()
        }
    }

    // 塞入搜索结果
    fun setVideoSearchResultList(result: List<Video>, key: String) {
        this.validateParams(URL_SEARCH_RESULT, key)
        this.data[this.buildKey(URL_SEARCH_RESULT, key)]?.value = result
    }

    // 内部类
    data class RequestInfo(
            var url: String = "",
            var key: String? = null,
            var taskStatus: Int = S_NORMAL,
            var params: MutableMap<String, Any> = mutableMapOf(),
    ) {
        /**
         * Returns the list to its first-page state, so the next request starts without paging
         * parameters.
         */
        fun reset() {
            this.taskStatus = S_NORMAL
            if (this.params.isNotEmpty()) this.params.clear()
        }
    }

    data class PlayVideoStatus(
            var url: String = "",
            var key: String? = null,
            var id: String = "",
            var position: Int = 0,
            var progress: Long = -1L,
            var max: Int = -1
    )

    // 快速更新playStatus
    fun updatePlayVideoStatus(
            id: String = "",
            url: String = "",
            key: String? = null,
            position: Int = -1,
            progress: Long = 0L,
            max: Int = -1,
    ): PlayVideoStatus {
        VideoSource.playVideoStatus.id = id
        VideoSource.playVideoStatus.url = url
        VideoSource.playVideoStatus.key = key
        VideoSource.playVideoStatus.position = if (position == -1) VideoSource.playVideoStatus.position else position
        VideoSource.playVideoStatus.max = if (max == -1) VideoSource.playVideoStatus.max else max
        VideoSource.playVideoStatus.progress = progress
        return VideoSource.playVideoStatus
    }

    /**
     * Every chain built by bindLifeCycle whose event equals this string completes.
     */
    private fun onEvent(event: String) {
        this.lifeCycleSubject.onNext(event)
    }

    private fun <T> applyAsync(event: String): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindLifeCycle(event))
        }
    }

    /**
     * takeUntil completes the upstream when the matching key arrives. LATEST backpressure keeps
     * only the newest event if they arrive faster than they are consumed.
     */
    private fun <T> bindLifeCycle(event: String): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream: Flowable<T> ->
            upstream.takeUntil(
                this.lifeCycleSubject
                .filter { e: String? -> e == event }
                .toFlowable(BackpressureStrategy.LATEST)
            )
        }
    }
}
