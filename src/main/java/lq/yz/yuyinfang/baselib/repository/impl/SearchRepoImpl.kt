/*
 * Singleton search repository that sends a keyword through a lazily created Retrofit SearchService
 * and flatMaps the response through BaseResponseFunc to get a Flowable of Search.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.Search
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.SearchService
import lq.yz.yuyinfang.baselib.repository.api.SearchRepo

class SearchRepoImpl : SearchRepo {

    private val mService: SearchService by lazy {
        RetrofitBuilder.instance.create(SearchService::class.java)
    }

    /**
     * The JVM initializes this holder object on its first use, so instance builds one
     * SearchRepoImpl lazily.
     */
    private object SearchRepoImplHolder {
        internal val holder = SearchRepoImpl()
    }

    companion object {
        val instance
            get() = SearchRepoImplHolder.holder
    }

    override fun search(keyword: String): Flowable<Search> {
        return mService.search(keyword)
            .flatMap(BaseResponseFunc())
    }

}
