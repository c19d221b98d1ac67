package lq.yz.yuyinfang.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import standin.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

/** What another user's own client does: a JSON request to the backend with that user's token. */
fun Backend.asUser(uid: String, method: String, path: String, body: String = "{}"): String {
    val token = JsonParser.parseString(login(uid)).asJsonObject["token"].asString
    val c = URL(url() + path).openConnection() as HttpURLConnection
    c.requestMethod = method
    c.setRequestProperty("authenticate", token)
    c.setRequestProperty("Content-Type", "application/json")
    if (method != "GET") {
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return (if (c.responseCode < 300) c.inputStream else c.errorStream).bufferedReader().readText()
}

/** Taps the shown text [text] under [root] (the nearest clickable view holding it). */
fun tapText(root: View, text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(root) ?: error("no \"$text\" shown")
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}
