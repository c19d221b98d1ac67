// Stand-in for the Agora RTC SDK's engine (io.agora.rtc.RtcEngine): no native voice engine, only
// the calls the app makes. Creating an engine and muting the local stream succeed (return 0);
// joining a channel (no media, no network) is reported to the handler on the main thread. The
// channel it is in and its muted local audio can be read back, as the voice service would see them.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RtcEngine {
    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private boolean localAudioMuted;
    private String channel;
    private static RtcEngine current;

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(context.getApplicationContext(), appId, handler);
        return current;
    }

    /** Frees the engine made last; with nothing native held, it only leaves its channel. */
    public static void destroy() {
        if (current != null) current.channel = null;
        current = null;
    }

    /** Stops (true) or resumes (false) sending the local audio stream. */
    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** Joins channelName as optionalUid; the handler hears of it. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        channel = channelName;
        new Handler(Looper.getMainLooper()).post(() -> handler.onJoinChannelSuccess(channelName, optionalUid, 0));
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    /** What the voice service sees of this device: the channel it is in (null: none), its local audio muted. */
    public String channel() { return channel; }

    public boolean isLocalAudioMuted() { return localAudioMuted; }
}
