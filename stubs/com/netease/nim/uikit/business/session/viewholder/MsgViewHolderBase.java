// Stand-in for the NIM UI kit's MsgViewHolderBase (com.netease.nim.uikit.business.session.viewholder):
// one message row. The kit builds the row (avatar, bubble, alignment) in code; a subclass supplies
// the content layout and binds it.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    /** The whole row; the content layout sits inside it. */
    protected View view;
    protected IMMessage message;
    /** 0: a chat screen (avatars and bubbles); any other value: a compact list without them. */
    protected int styleType;

    private LinearLayout row;
    private FrameLayout contentContainer;
    private ImageView leftAvatar;
    private ImageView rightAvatar;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** A centred row (notices) without avatar or bubble. */
    protected boolean isMiddleItem() {
        return false;
    }

    protected int leftBackground() {
        return NimUIKit.getOptions().messageLeftBackground;
    }

    protected int rightBackground() {
        return NimUIKit.getOptions().messageRightBackground;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /** Which side the row sits on when it is not a middle item. */
    protected boolean isAlignLeft() {
        return isReceivedMessage();
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    /** The content view; by default the layout getContentResId() names. */
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(getContentResId(), parent, false);
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    /** Builds the row for this holder and inflates its content once. */
    public BaseViewHolder createHolder(ViewGroup parent) {
        context = parent.getContext();
        int pad = ScreenUtil.dip2px(styleType == 0 ? 8 : 3);
        row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(pad, pad, pad, pad);
        leftAvatar = newAvatar();
        rightAvatar = newAvatar();
        contentContainer = new FrameLayout(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, 0);
        row.addView(leftAvatar);
        row.addView(contentContainer, lp);
        row.addView(rightAvatar);
        view = row;
        contentContainer.addView(createContentView(LayoutInflater.from(context), contentContainer));
        inflateContentView();
        return new Holder(row, this);
    }

    /** Shows a message in this row. */
    public void bind(BaseViewHolder holder, IMMessage message) {
        this.message = message;
        bindHolder(holder);
    }

    /** Lays the row out for the bound message, then binds the content. */
    public void bindHolder(BaseViewHolder holder) {
        boolean middle = isMiddleItem();
        boolean left = !middle && isAlignLeft();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : (left ? Gravity.START : Gravity.END));
        boolean head = styleType == 0 && !middle && isShowHeadImage();
        leftAvatar.setVisibility(head && left ? View.VISIBLE : View.GONE);
        rightAvatar.setVisibility(head && !left ? View.VISIBLE : View.GONE);
        if (head) {
            loadAvatar(left ? leftAvatar : rightAvatar);
        }
        int bubble = styleType == 0 && !middle && isShowBubble() ? (left ? leftBackground() : rightBackground()) : 0;
        if (bubble != 0) {
            contentContainer.setBackgroundResource(bubble);
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }

    private ImageView newAvatar() {
        int size = ScreenUtil.dip2px(40);
        ImageView avatar = new ImageView(context);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatar.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) listener.onAvatarClicked(context, message);
        });
        avatar.setOnLongClickListener(v -> {
            SessionEventListener listener = NimUIKit.getSessionListener();
            if (listener != null) listener.onAvatarLongClicked(context, message);
            return listener != null;
        });
        return avatar;
    }

    private void loadAvatar(ImageView avatar) {
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(Color.LTGRAY);
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        String url = info == null ? null : info.getAvatar();
        if (TextUtils.isEmpty(url)) {
            avatar.setImageDrawable(placeholder);
        } else {
            Glide.with(context).load(url).placeholder(placeholder).circleCrop().into(avatar);
        }
    }

    /** The RecyclerView row that carries its holder. */
    public static class Holder extends BaseViewHolder {
        public final MsgViewHolderBase item;

        Holder(View row, MsgViewHolderBase item) {
            super(row);
            this.item = item;
        }
    }
}
