// Stand-in for the NIM UI kit's InputPanel (com.netease.nim.uikit.business.session.module.input): the
// input bar of a session, built in code into the given view: voice/keyboard switch, text field,
// hold-to-talk button, emoji button, gift button (R.id.sendGiftBtn) and send button
// (R.id.iv_send_text). This stand-in records no voice and has no emoji or "more" panel.
package com.netease.nim.uikit.business.session.module.input;

import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class InputPanel {
    protected final Container container;
    protected final View view;
    protected final List<BaseAction> actions;
    protected final Handler uiHandler = new Handler(Looper.getMainLooper());
    protected final boolean isTextAudioSwitchShow;

    protected EditText messageEditText;
    protected Button audioRecordBtn;
    protected View switchToTextButtonInInputBar;
    protected View switchToAudioButtonInInputBar;
    protected View emojiButtonInInputBar;
    protected View sendMessageButtonInInputBar;

    protected final Runnable showTextRunnable = new Runnable() {
        @Override
        public void run() {
            messageEditText.requestFocus();
            inputMethodManager().showSoftInput(messageEditText, 0);
        }
    };

    /** view must be a ViewGroup: the bar is added to it. */
    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        this.view = view;
        this.actions = actions;
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        buildInputBar((ViewGroup) view);
    }

    private void buildInputBar(ViewGroup parent) {
        Context context = parent.getContext();
        int pad = ScreenUtil.dip2px(6);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        bar.setBackgroundColor(Color.WHITE);
        switchToAudioButtonInInputBar = label(context, "语音");
        switchToTextButtonInInputBar = label(context, "键盘");
        messageEditText = new EditText(context);
        messageEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        messageEditText.setSingleLine(true);
        audioRecordBtn = new Button(context);
        audioRecordBtn.setText("按住 说话");
        emojiButtonInInputBar = label(context, "表情");
        FrameLayout giftButton = new FrameLayout(context);
        giftButton.setId(R.id.sendGiftBtn);
        giftButton.addView(label(context, "礼物"));
        TextView sendButton = label(context, "发送");
        sendButton.setId(R.id.iv_send_text);
        sendMessageButtonInInputBar = sendButton;

        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        bar.addView(switchToAudioButtonInInputBar);
        bar.addView(switchToTextButtonInInputBar);
        bar.addView(messageEditText, fill);
        bar.addView(audioRecordBtn, new LinearLayout.LayoutParams(fill));
        bar.addView(emojiButtonInInputBar);
        bar.addView(giftButton);
        bar.addView(sendButton);
        parent.addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        switchToAudioButtonInInputBar.setVisibility(isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setOnClickListener(v -> switchToAudioLayout());
        switchToTextButtonInInputBar.setOnClickListener(v -> switchToTextLayout(true));
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        messageEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEND) return false;
            onTextMessageSendButtonPressed();
            return true;
        });
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        int pad = ScreenUtil.dip2px(8);
        label.setPadding(pad, pad, pad, pad);
        label.setText(text);
        label.setTextColor(Color.DKGRAY);
        return label;
    }

    /** Sends the typed text through the session and clears the field. */
    protected void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (container.proxy.sendMessage(createTextMessage(text))) {
            messageEditText.setText("");
        }
    }

    protected IMMessage createTextMessage(String text) {
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    public void switchToTextLayout(boolean needShowInput) {
        hideEmojiLayout();
        hideActionPanelLayout();
        audioRecordBtn.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        switchToAudioButtonInInputBar.setVisibility(isTextAudioSwitchShow ? View.VISIBLE : View.GONE);
        if (needShowInput) {
            uiHandler.postDelayed(showTextRunnable, 200L);
        } else {
            hideInputMethod();
        }
    }

    protected void switchToAudioLayout() {
        hideInputMethod();
        messageEditText.setVisibility(View.GONE);
        audioRecordBtn.setVisibility(View.VISIBLE);
        switchToAudioButtonInInputBar.setVisibility(View.GONE);
        switchToTextButtonInInputBar.setVisibility(View.VISIBLE);
    }

    /** Nothing to hide: this stand-in has no emoji panel. */
    protected void hideEmojiLayout() {
    }

    /** Nothing to hide: this stand-in has no "more" panel. */
    protected void hideActionPanelLayout() {
    }

    protected void hideInputMethod() {
        uiHandler.removeCallbacks(showTextRunnable);
        inputMethodManager().hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        messageEditText.clearFocus();
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
    }
}
