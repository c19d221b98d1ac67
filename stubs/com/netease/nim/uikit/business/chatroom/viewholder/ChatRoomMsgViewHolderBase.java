// Stand-in for the NIM UI kit's ChatRoomMsgViewHolderBase (com.netease.nim.uikit.business.chatroom.viewholder):
// a chat room message row: always on the left, no avatar, in the left bubble.
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public abstract class ChatRoomMsgViewHolderBase extends MsgViewHolderBase {
    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isAlignLeft() {
        return true;
    }
}
