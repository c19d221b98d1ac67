// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser extends java.io.Serializable {
    /** Rebuilds a custom attachment from its wire form; null when it cannot. */
    MsgAttachment parse(String attach);
}
