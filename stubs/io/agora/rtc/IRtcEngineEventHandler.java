// Stand-in for the Agora RTC SDK's engine event handler (io.agora.rtc.IRtcEngineEventHandler):
// the callbacks the app overrides, each a no-op by default.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** One speaker in a volume report; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onMicrophoneEnabled(boolean enabled) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }
}
