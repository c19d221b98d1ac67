package lq.yz.yuyinfang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the app as a person would: the launcher's start, clicks, and what each screen shows. */
object AppRun {

    /** Grants what SplashAct asks for, as a person would at the system prompt. */
    fun grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE
        )
    }

    /** Runs the main looper for [millis] of simulated time in small steps, letting network replies land. */
    fun idle(millis: Long = 300) {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            left -= 50
        }
    }

    /** Runs the main looper until [done] or about ten seconds have passed. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) idle(100)
        return done()
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next screen [from] started, opened the way the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The texts of the visible text views under [view], in layout order, less those under [skip]. */
    fun texts(view: View?, skip: Set<View> = emptySet()): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown || v in skip) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        if (view != null) walk(view)
        return out
    }

    /** Taps the shown text [text] under [root] as a person would: the nearest clickable view holding it. */
    fun clickText(root: View, text: String) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text?.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no \"$text\" shown")
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: error("nothing clickable holds \"$text\"")).performClick()
        idle()
    }

    /** Clicks the view [id] on the screen or in a dialog over it. */
    fun click(act: FragmentActivity, id: Int) {
        val view = act.findViewById<View>(id) ?: act.supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.findViewById<View>(id) }.firstOrNull()
        (view ?: error("no view ${act.resources.getResourceEntryName(id)} on ${act.javaClass.simpleName}")).performClick()
        idle()
    }

    /** What a screen shows: its texts outside fragments, each visible fragment's, and any dialog over it. */
    fun screen(act: Activity): String {
        val frgs = (act as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        val shown = frgs.filter { it.isVisible && it !is androidx.fragment.app.DialogFragment && it.view != null }
        val frgViews = shown.mapNotNull { it.view }.toSet()
        val lines = mutableListOf("[${act.javaClass.simpleName}] " + texts(act.window.decorView, frgViews).joinToString(" | "))
        shown.forEach { lines.add("  <${it.javaClass.simpleName}> " + texts(it.view).joinToString(" | ")) }
        frgs.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .forEach { d -> d.dialog?.window?.let { lines.add("  [${d.javaClass.simpleName}] " + texts(it.decorView).joinToString(" | ")) } }
        return lines.joinToString("\n")
    }
}
