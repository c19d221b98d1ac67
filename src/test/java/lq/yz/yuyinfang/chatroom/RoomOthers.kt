package lq.yz.yuyinfang.chatroom

import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import standin.backend.Backend

/** What another user does through the backend's REST API, signed in with their own token; fails on an error answer. */
fun Backend.asUser(uid: String, method: String, path: String, json: String) {
    val token = JsonParser.parseString(login(uid)).asJsonObject.get("token").asString
    val req = Request.Builder().url(url() + path).header("authenticate", token)
        .method(method, json.toRequestBody("application/json".toMediaType())).build()
    val answer = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
    check(JsonParser.parseString(answer).asJsonObject.get("code").asInt == 200) { answer }
}
