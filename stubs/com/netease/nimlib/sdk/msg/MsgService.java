// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.SdkCore;
import com.netease.nimlib.sdk.SdkMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** P2P messages and recent contacts of the logged-in account. */
public class MsgService {
    /** setChattingAccount: every session counts as open / none is. */
    public static final String MSG_CHATTING_ACCOUNT_ALL = "all";
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;

    /** Custom attachments are written with toJson on send and rebuilt by this parser on delivery. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) { SdkCore.setParser(parser); }

    /** Sends through ImCloud; the status (success/fail) is set on the message and reported to observeMsgStatus. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String me = SdkCore.account();
        int code;
        if (me == null || !(message instanceof SdkMessage) || !me.equals(message.getFromAccount())) {
            code = me == null ? ImCloud.LOCAL_ERROR : ImCloud.PARAM_ERROR;
        } else {
            message.setStatus(MsgStatusEnum.sending);
            code = ImCloud.sendP2P((SdkMessage) message, false);
        }
        message.setStatus(code == ImCloud.OK ? MsgStatusEnum.success : MsgStatusEnum.fail);
        SdkCore.msgStatus.post(message);
        return new SdkCore.Call<>(code, null);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        String me = SdkCore.account();
        return me == null || uuids == null ? new ArrayList<>() : new ArrayList<>(ImCloud.messagesByUuid(me, uuids));
    }

    /** Up to limit messages of the anchor's session before (QUERY_OLD) or after it; asc orders them oldest first. */
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        String me = SdkCore.account();
        List<IMMessage> out = new ArrayList<>();
        if (me == null || anchor == null) return SdkCore.Call.ok(out);
        long t = anchor.getTime() > 0 ? anchor.getTime() : Long.MAX_VALUE;
        boolean old = direction != QueryDirectionEnum.QUERY_NEW;
        for (SdkMessage m : ImCloud.conversation(me, anchor.getSessionId())) {
            if (!m.isTheSame(anchor) && (old ? m.getTime() <= t : m.getTime() >= t)) out.add(m);
        }
        if (out.size() > limit) out = new ArrayList<>(old ? out.subList(out.size() - limit, out.size()) : out.subList(0, limit));
        if (!asc) Collections.reverse(out);
        return SdkCore.Call.ok(out);
    }

    public List<RecentContact> queryRecentContactsBlock() {
        String me = SdkCore.account();
        return me == null ? new ArrayList<>() : ImCloud.recents(me);
    }

    /** Newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return SdkCore.Call.ok(queryRecentContactsBlock());
    }

    public int getTotalUnreadCount() {
        int n = 0;
        for (RecentContact c : queryRecentContactsBlock()) n += c.getUnreadCount();
        return n;
    }

    public void clearUnreadCount(String account, SessionTypeEnum type) {
        String me = SdkCore.account();
        if (me != null) ImCloud.clearRecent(me, account, false);
    }

    public void deleteRecentContact(RecentContact recent) {
        String me = SdkCore.account();
        if (me != null && recent != null) ImCloud.clearRecent(me, recent.getContactId(), true);
    }

    /** The session on screen: its incoming messages add no unread count (and its count is cleared). */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        SdkCore.setChattingAccount(account);
        if (account != null && !MSG_CHATTING_ACCOUNT_ALL.equals(account)) clearUnreadCount(account, type);
    }
}
