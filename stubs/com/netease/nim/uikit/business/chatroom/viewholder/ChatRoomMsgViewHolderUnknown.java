// Stand-in for the NIM UI kit's ChatRoomMsgViewHolderUnknown (com.netease.nim.uikit.business.chatroom.viewholder):
// the row of a message kind that is not shown; it takes no space. The kit also uses it for P2P
// custom messages that have no registered row.
package com.netease.nim.uikit.business.chatroom.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderUnknown extends ChatRoomMsgViewHolderBase {
    public ChatRoomMsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return new View(parent.getContext());
    }

    @Override
    protected void inflateContentView() {
        view.setVisibility(View.GONE);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    protected void bindContentView() {
    }
}
