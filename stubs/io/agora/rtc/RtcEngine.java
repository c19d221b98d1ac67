// Stand-in for the Agora RTC SDK's engine (io.agora.rtc.RtcEngine): no native voice engine, only
// the calls the app makes. Creating an engine and muting the local stream succeed (return 0);
// neither of them makes the real engine report anything, so the handler is only kept.
package io.agora.rtc;

import android.content.Context;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private boolean localAudioMuted;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        return new RtcEngine(context.getApplicationContext(), appId, handler);
    }

    /** Stops (true) or resumes (false) sending the local audio stream. */
    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }
}
