package lq.yz.yuyinfang.baselib.network.response

/**
 *  服务器返回最外层封装类
 */
data class BaseResponse<T>(var code:Int, var message:String,var data:T?)
