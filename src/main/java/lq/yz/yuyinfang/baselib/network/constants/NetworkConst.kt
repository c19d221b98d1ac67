/*
 * String keys and an API path shared by network callers. This one holds the call-secret endpoint
 * path.
 */
package lq.yz.yuyinfang.baselib.network.constants

interface NetworkConst {
    companion object {
        const val COMMENT = "comment"
        const val FEED = "feed"
        const val URL = "url"
        const val UID = "uid"
        const val DESCRIPTION = "des"
        const val PAGE = "page"
        const val CALL_SECRET_URL = "/consume/call/secret"
    }
}
