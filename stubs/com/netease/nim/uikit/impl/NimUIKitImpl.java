// Stand-in for the NIM UI kit's NimUIKitImpl (com.netease.nim.uikit.impl): the recent-contact
// customization and the registry of message rows.
package com.netease.nim.uikit.impl;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class NimUIKitImpl {
    private static RecentCustomization recentCustomization;
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> p2pRows = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> chatRoomRows = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipRow;

    private NimUIKitImpl() {
    }

    public static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new RecentCustomization();
        }
        return recentCustomization;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> row) {
        p2pRows.put(attachment, row);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> row) {
        chatRoomRows.put(attachment, row);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> row) {
        tipRow = row;
    }

    /**
     * The row for a message: a custom message's attachment class (or its nearest registered
     * superclass), the tip row for tips; else text rows, and a hidden row for unregistered
     * custom messages and, in chat rooms, for anything that is not text.
     */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message, boolean chatRoom) {
        Map<Class<?>, Class<? extends MsgViewHolderBase>> rows = chatRoom ? chatRoomRows : p2pRows;
        MsgTypeEnum type = message.getMsgType();
        MsgAttachment attachment = message.getAttachment();
        if (type == MsgTypeEnum.custom && attachment != null) {
            for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
                Class<? extends MsgViewHolderBase> row = rows.get(c);
                if (row != null) return row;
            }
            return ChatRoomMsgViewHolderUnknown.class;
        }
        if (chatRoom) {
            return type == MsgTypeEnum.text ? ChatRoomMsgViewHolderText.class : ChatRoomMsgViewHolderUnknown.class;
        }
        if (type == MsgTypeEnum.tip && tipRow != null) {
            return tipRow;
        }
        return MsgViewHolderText.class;
    }

    /** A row of the class, built with its one-argument (adapter) constructor. */
    public static MsgViewHolderBase newViewHolder(Class<? extends MsgViewHolderBase> row, BaseMultiItemFetchLoadAdapter adapter) {
        try {
            Constructor<? extends MsgViewHolderBase> constructor = row.getDeclaredConstructor(BaseMultiItemFetchLoadAdapter.class);
            constructor.setAccessible(true);
            return constructor.newInstance(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create message row " + row.getName(), e);
        }
    }
}
