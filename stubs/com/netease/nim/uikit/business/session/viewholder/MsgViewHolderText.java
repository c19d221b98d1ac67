// Stand-in for the NIM UI kit's text row (com.netease.nim.uikit.business.session.viewholder): a text
// or tip message's content, built in code. Also the fallback for kinds without a registered row.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderText extends MsgViewHolderBase {
    protected TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        textView = new TextView(parent.getContext());
        int pad = ScreenUtil.dip2px(8);
        textView.setPadding(pad, pad, pad, pad);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setMaxWidth(ScreenUtil.screenWidth * 2 / 3);
        return textView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        MsgTypeEnum type = message.getMsgType();
        boolean hasText = type == MsgTypeEnum.text || type == MsgTypeEnum.tip;
        textView.setText(hasText ? message.getContent() : "[不支持的消息]");
        textView.setTextColor(styleType == 0 && isReceivedMessage() ? Color.BLACK : Color.WHITE);
    }
}
