// Stand-in for the NIM UI kit's MsgAdapter (com.netease.nim.uikit.business.session.module.list): the
// message list of a session. Each message gets the row registered for its kind (NimUIKit
// register*ViewHolder); rows of one kind share a RecyclerView view type.
package com.netease.nim.uikit.business.session.module.list;

import java.util.ArrayList;
import java.util.List;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Container container;
    private final int styleType;
    private final List<Class<? extends MsgViewHolderBase>> rowKinds = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        this(recyclerView, data, container, 0);
    }

    /** styleType is handed to every row (0: chat screen, else compact list). */
    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container, int styleType) {
        super(recyclerView, data);
        this.container = container;
        this.styleType = styleType;
    }

    /** The row class for a message. */
    protected Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        return NimUIKitImpl.getViewHolder(message, false);
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> kind = getViewHolderClass(getItem(position));
        int type = rowKinds.indexOf(kind);
        if (type < 0) {
            rowKinds.add(kind);
            type = rowKinds.size() - 1;
        }
        return type;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase row = NimUIKitImpl.newViewHolder(rowKinds.get(viewType), this);
        row.setStyleType(styleType);
        return row.createHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((MsgViewHolderBase.Holder) holder).item.bind(holder, getItem(position));
    }
}
