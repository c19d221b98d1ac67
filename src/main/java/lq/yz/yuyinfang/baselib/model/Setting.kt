/*
 * Gson model of app-wide settings, where each property reads a snake_case JSON key and keeps its
 * initial value when that key is absent; callTimeout is held as a string while callHeartbeatTimer
 * is an int.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * 描述:              所有setting.
 */
class Setting : BaseModel() {
    // setting基本信息

    // 用户使用协议 url
    @SerializedName("user_agreement")
    var userAgreementUrl: String = ""

    // 用户隐私协议 url
    @SerializedName("user_privacy")
    var userPrivacy: String = ""

    // 呼叫超时时间
    @SerializedName("call_timeout") var callTimeout = "60"

    // 系统消息网易 uid
    @SerializedName("system_netease_uid") var systemNeteaseUid = ""

    // 客服网易 uid
    @SerializedName("customer_service_netease_uid") var customerServiceNeteaseUid = ""

    // 呼叫心跳时间
    @SerializedName("call_ht_timer") var callHeartbeatTimer = 5

    //  等级说明页链接
    @SerializedName("user_level_intro_url") var userLevelIntroUrl = ""

    //  公告
    @SerializedName("attention_oa_notice") var attentionOaNotice = ""

    /**
     * Read from the JSON key send_text_msg despite the property name, and holds a string that
     * starts at "1".
     */
    @SerializedName("send_text_msg") var sendCustomMsg = "1"

    //  合作协议
    @SerializedName("partner_agreement") var agreementPartnerUrl = ""
}
