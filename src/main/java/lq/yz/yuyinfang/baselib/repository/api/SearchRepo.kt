/*
 * Declares a single keyword search that emits a Search result as a Flowable.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Search

interface SearchRepo {
    /**
     * 搜索
     */
    fun search(keyword:String): Flowable<Search>
}
