// Stand-in for the NIM UI kit's entry point (com.netease.nim.uikit.api.NimUIKit), with the app
// maker's additions (getUidFromNimId, the three-argument startP2PSession): kit settings, login
// through the SDK, message row registration and the P2P session screen.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public final class NimUIKit {
    private static Context context;
    private static String account;
    private static UIKitOptions options = new UIKitOptions();
    private static SessionCustomization commonP2PSessionCustomization = new SessionCustomization();
    private static CustomPushContentProvider customPushContentProvider;
    private static SessionEventListener sessionListener;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static String chatRoomId;
    private static final UserInfoProvider userInfoProvider = a -> NimUserInfoCache.getInstance().getUserInfo(a);

    private NimUIKit() {
    }

    /**
     * Stores only the application context and the options, and starts ScreenUtil. The kit's own
     * init also sets up its providers, caches and observers.
     */
    public static void init(Context ctx, UIKitOptions kitOptions) {
        context = ctx.getApplicationContext();
        options = kitOptions == null ? new UIKitOptions() : kitOptions;
        ScreenUtil.init(context);
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    /** Logs in through the SDK; on success the account becomes the kit's account. */
    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        });
    }

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        account = null;
        chatRoomId = null;
    }

    /** Records the room the user is in; the chat room message list shows it by default. */
    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean flag) {
        chatRoomId = data.getRoomId();
    }

    public static void exitedChatRoom(String roomId) {
        if (roomId == null || roomId.equals(chatRoomId)) {
            chatRoomId = null;
        }
    }

    /** The room entered last, null when none. */
    public static String getChatRoomId() {
        return chatRoomId;
    }

    /** The app's user id inside an IM account id ("prefix_<uid>"): the part after the last '_'. */
    public static String getUidFromNimId(String nimId) {
        if (nimId == null) {
            return "";
        }
        return nimId.substring(nimId.lastIndexOf('_') + 1);
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> row) {
        NimUIKitImpl.registerMsgItemViewHolder(attachment, row);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends ChatRoomMsgViewHolderBase> row) {
        NimUIKitImpl.registerChatRoomMsgItemViewHolder(attachment, row);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> row) {
        NimUIKitImpl.registerTipMsgViewHolder(row);
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        NimUIKitImpl.setRecentCustomization(customization);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static SessionCustomization getCommonP2PSessionCustomization() {
        return commonP2PSessionCustomization;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    /**
     * Nothing in this stub reads the stored filter, so every message can be forwarded. The kit
     * asks the filter before it offers the forward action.
     */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    /**
     * Nothing in this stub reads the stored filter either. The kit asks it before it offers to
     * revoke a message.
     */
    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static void startP2PSession(Context ctx, String account) {
        startP2PSession(ctx, account, getUidFromNimId(account));
    }

    /** Opens the chat with the IM account; uid is the app's id of the same user. */
    public static void startP2PSession(Context ctx, String account, String uid) {
        Intent intent = new Intent(ctx, P2PMessageActivity.class)
                .putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account)
                .putExtra(P2PMessageActivity.EXTRA_UID, uid);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
