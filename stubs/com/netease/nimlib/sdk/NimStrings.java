// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk;

/** Status-bar templates; %s is the sender's nick. */
public class NimStrings {
    public String status_bar_image_message = "%s sent an image";
    public String status_bar_audio_message = "%s sent a voice message";
    public String status_bar_video_message = "%s sent a video";
    public String status_bar_file_message = "%s sent a file";
    public String status_bar_location_message = "%s sent a location";
    public String status_bar_custom_message = "%s sent a message";
    public String status_bar_avchat_message = "%s: call";
    public String status_bar_unsupported_message = "%s sent an unsupported message";
}
