// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.List;

public class MsgServiceObserve {
    /** Incoming P2P messages, custom attachments already parsed by the registered parser. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        SdkCore.received.register(observer, register);
    }

    /** Sent messages after their status changed (success or fail). */
    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        SdkCore.msgStatus.register(observer, register);
    }

    /** Recent contacts that changed (new message, unread count cleared). */
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        SdkCore.recentContacts.register(observer, register);
    }
}
