// Stand-in for the NIM UI kit's chat room message list adapter
// (com.netease.nim.uikit.business.chatroom.adapter): rows come from the chat room registrations.
package com.netease.nim.uikit.business.chatroom.adapter;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMsgAdapter extends MsgAdapter {
    public ChatRoomMsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data, null, 0);
    }

    @Override
    protected Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        return NimUIKitImpl.getViewHolder(message, true);
    }
}
