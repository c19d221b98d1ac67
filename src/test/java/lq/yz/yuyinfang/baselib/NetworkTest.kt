/*
 * Checks the HTTP layer against the in-process server that Backend points RetrofitBuilder at. A
 * repository call is sent with the logged-in user's token in a header. Its envelope is unwrapped
 * to the data object. An error envelope reaches the subscriber as an RxError, while a token error
 * logs the user out instead of reaching the subscriber.
 */
package lq.yz.yuyinfang.baselib

import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.ResponseCode
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * The unwrapped value and the RxError both go into the same list, so a test can wait for the
     * list to fill and then check which of the two arrived.
     */
    private fun <T> observe(result: MutableList<Any?>) = object : ResponseObserver<T>() {
        override fun onSuccess(t: T) { result.add(t) }
        override fun onError(rxError: RxError) { result.add(rxError) }
    }

    @Test
    fun repositoryCallIsUnwrappedFromTheEnvelopeAndCarriesTheToken() {
        val server = Backend.server
        // The login has to happen first, because the request header asserted below is expected to
        // carry this user's token.
        LoginContext.instance.login(UserInfoExt().apply { token = "tok-1"; uid = "7" })
        // The response is queued before the call so the server answers the next request with it;
        // the test expects the data field of the envelope to become the UpdateInfo.
        server.enqueue(MockResponse().setBody("""{"code":200,"message":"ok","data":{"url":"u","notice":"n","version":"2.0"}}"""))
        val result = mutableListOf<Any?>()
        RepositoryFactory.settingRepo.getUpdateInfo().subscribe(observe<UpdateInfo>(result))
        Backend.idleUntil { result.isNotEmpty() }

        // Each call here has exactly one queued response, so the request taken is the one just
        // made.
        val request = server.takeRequest()
        assertEquals("/app/version", request.path)
        assertEquals("tok-1", request.getHeader("authenticate"))
        assertEquals("2.0", (result.single() as UpdateInfo).version)
    }

    @Test
    fun errorsReachTheSubscriberAndATokenErrorLogsOut() {
        val server = Backend.server
        LoginContext.instance.login(UserInfoExt().apply { token = "tok-2"; uid = "8" })
        // A 400 status with a body code: the test expects the code to be read from the body and
        // the user to stay logged in.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":5700002,"message":"blocked"}"""))
        val failed = mutableListOf<Any?>()
        RepositoryFactory.settingRepo.getUpdateInfo().subscribe(observe<UpdateInfo>(failed))
        Backend.idleUntil { failed.isNotEmpty() }
        assertEquals(ResponseCode.IN_BLACK_LST, (failed.single() as RxError).code)
        assertTrue(LoginContext.instance.isLogin())

        // A 401 with this code is expected to log the user out instead of reporting to the
        // subscriber, so the wait is on the login state and `expired` stays empty.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":4010002,"message":"token expired"}"""))
        val expired = mutableListOf<Any?>()
        RepositoryFactory.settingRepo.getUpdateInfo().subscribe(observe<UpdateInfo>(expired))
        Backend.idleUntil { !LoginContext.instance.isLogin() }
        assertFalse(LoginContext.instance.isLogin())
        assertNull(LoginContext.instance.getUser())
        assertTrue(expired.isEmpty())
    }
}
