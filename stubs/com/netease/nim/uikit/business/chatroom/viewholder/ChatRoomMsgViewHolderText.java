// Stand-in for the NIM UI kit's chat room text row (com.netease.nim.uikit.business.chatroom.viewholder):
// "nick: text" of a chat room text message.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;

public class ChatRoomMsgViewHolderText extends ChatRoomMsgViewHolderBase {
    private TextView textView;

    public ChatRoomMsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        textView = new TextView(parent.getContext());
        int pad = ScreenUtil.dip2px(6);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        String nick = null;
        if (message instanceof ChatRoomMessage) {
            ChatRoomMessageExtension ext = ((ChatRoomMessage) message).getChatRoomMessageExtension();
            nick = ext == null ? null : ext.getSenderNick();
        }
        if (nick == null || nick.isEmpty()) {
            nick = UserInfoHelper.getUserName(message.getFromAccount());
        }
        textView.setText(nick + "：" + message.getContent());
    }
}
