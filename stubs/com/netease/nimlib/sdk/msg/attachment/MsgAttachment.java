// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment extends java.io.Serializable {
    /** The wire form of the attachment; send is true when building an outgoing message. */
    String toJson(boolean send);
}
