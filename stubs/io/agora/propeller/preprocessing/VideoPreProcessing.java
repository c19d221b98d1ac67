// Stand-in for the Agora sample's video pre-processing hook
// (io.agora.propeller.preprocessing.VideoPreProcessing): no native frame hook, only the switch.
package io.agora.propeller.preprocessing;

public class VideoPreProcessing {
    private boolean enabled;

    public void enablePreProcessing(boolean enable) {
        enabled = enable;
    }
}
