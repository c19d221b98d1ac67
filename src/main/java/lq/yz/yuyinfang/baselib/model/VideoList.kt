/*
 * Holds one Gson-parsed page of videos plus the paging block under paginate.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class VideoList(var data: MutableList<Video> = mutableListOf(),
                     @SerializedName("paginate") var page: Paginate = Paginate()) : BaseModel()
