/*
 * Recording happens in setCallback: MediaSession's own method runs first, then the session goes
 * into the shared sessions map under its token. A TransportControls call finds its
 * MediaController, looks up that controller's token in the map and invokes the matching method on
 * the session's callback stub. A controller therefore reaches only a session that set a callback
 * before the call is made.
 */
package lq.yz.yuyinfang.profile

import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Handler
import android.os.Process
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The system's media session service, which Robolectric lacks: it remembers each session that
 * takes a callback, and [Controls] hands a controller's transport calls to that session's callback
 * binder, as the service does on a device.
 */
@Implements(MediaSession::class)
class SessionService : ShadowMediaSession() {
    @RealObject private lateinit var session: MediaSession

    @Implementation
    protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        // @Direct runs MediaSession's own setCallback rather than this shadow, so the callback is
        // installed as usual before the session is recorded.
        reflector(Real::class.java, session).setCallback(callback, handler)
        sessions[session.sessionToken] = session
    }

    @ForType(MediaSession::class)
    interface Real {
        @Direct
        fun setCallback(callback: MediaSession.Callback?, handler: Handler?)
    }

    @Implements(MediaController.TransportControls::class)
    class Controls {
        @RealObject private lateinit var controls: MediaController.TransportControls

        private fun send(call: String, vararg args: ReflectionHelpers.ClassParameter<*>) {
            // this$0 is the MediaController that encloses this inner TransportControls instance.
            val controller = ReflectionHelpers.getField<MediaController>(controls, "this$0")
            // A controller whose token has no recorded session returns here, so the transport call
            // is dropped without an error.
            val stub = ReflectionHelpers.getField<Any>(sessions[controller.sessionToken] ?: return, "mCbStub")
            // Each stub method takes the caller's package name, pid and uid ahead of its own
            // arguments; here the pid and uid are this process's.
            ReflectionHelpers.callInstanceMethod<Any>(stub, call, from(String::class.java, controller.packageName),
                from(Int::class.java, Process.myPid()), from(Int::class.java, Process.myUid()), *args)
        }

        @Implementation
        fun prepareFromSearch(query: String?, extras: android.os.Bundle?) =
            send("onPrepareFromSearch", from(String::class.java, query), from(android.os.Bundle::class.java, extras))

        @Implementation
        fun play() = send("onPlay")

        @Implementation
        fun pause() = send("onPause")

        @Implementation
        fun stop() = send("onStop")

        @Implementation
        fun skipToQueueItem(id: Long) = send("onSkipToTrack", from(Long::class.java, id))
    }

    companion object {
        /**
         * Keyed by token, so a controller built from a session's token finds that session; a later
         * setCallback on the same session only puts the same entry again.
         */
        val sessions = HashMap<MediaSession.Token, MediaSession>()
    }
}
