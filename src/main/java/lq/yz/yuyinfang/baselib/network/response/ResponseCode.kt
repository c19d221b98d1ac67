/*
 * Holds the numeric codes matched against the code field of server error bodies; the negative ones
 * are set on the client for unknown and unparseable errors.
 */
package lq.yz.yuyinfang.baselib.network.response

interface ResponseCode {

    companion object {
        val UNKONW_CODE = -1           //未知异常
        val ERROR_EOF_DETAILS = -2     //后台返回错误数据格式
        val SIGNATURE_REPEAT = 4600004  //签名重复
        val TOKEN_ERROR = 4010002      //token过期或被顶
        val FORCE_UPDATE = 5700001  //需要强制更新
        val IN_BLACK_LST = 5700002    //黑名单
        val BIND_PHONE_TIP = 4030009  //绑定手机号提示
        val ONE_SEAT_FAILED = 4030000
    }
}
