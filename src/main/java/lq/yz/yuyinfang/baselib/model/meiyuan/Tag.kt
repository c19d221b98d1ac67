/*
 * Describes one tag parsed by Gson; the id key fills tid.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName

import lq.yz.yuyinfang.baselib.model.BaseModel

/**
 * Missing keys keep the defaults: color #FFC501, isSelected 0.
 */
data class Tag(@SerializedName("id") var tid: String = "",
               var name: String = "",
               @SerializedName("bg_color") var bgColor: String = "#FFC501",
               @SerializedName("is_selected") var isSelected: Int = 0) : BaseModel()
