/*
 * One page of video comments: the list under "data" and pagination from "paginate".
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class VideoCommentResp(
        @SerializedName("paginate")
        var page: Paginate = Paginate(),
        var data: MutableList<VideoComment> = mutableListOf())
