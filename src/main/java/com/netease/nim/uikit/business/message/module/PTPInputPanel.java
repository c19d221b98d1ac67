/*
 * Input bar for a one-to-one chat that adds a gift button and a send button, and hides the emoji
 * button. Before a typed message goes out, checkChat asks a user-info repository whether this peer
 * may be messaged and caches the answer in canbeChatWith. checkSend then either runs the pending
 * send or shows a toast. The constructor starts that lookup once with no pending action, so a
 * later click usually finds the answer cached. Every lookup subscription is kept in a list and
 * disposed in onDestroy.
 */
package com.netease.nim.uikit.business.message.module;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lq.yz.yuyinfang.baselib.base.BaseDialogFrg;
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift;
import lq.yz.yuyinfang.baselib.network.exception.RxError;
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver;
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory;

import org.jetbrains.annotations.NotNull;

public class PTPInputPanel extends InputPanel {

    private String sessionId;
    private FrameLayout giftBtn;
    private TextView sendTextBtn;
    private List<Disposable> disposable = new ArrayList<>();
    /**
     * Cached chat permission: -1 means not known yet (each check issues a new request), 0 lets the
     * send run, and 1 shows a toast instead of sending.
     */
    private Integer canbeChatWith = -1;
    private Context mContext;

    /**
     * mContext is assigned after initView, which is fine because the early lookup passes a null
     * action and checkSend never reaches the toast for a null action.
     */
    public PTPInputPanel(Context context, Container container, View rootView, List<BaseAction> actions, boolean forceBuildMsgKeyboard, String sessionId) {
        super(container, rootView, actions, false);
        this.sessionId = sessionId;
        initView();
        mContext = context;
    }

    /**
     * Runs the request on the IO scheduler and handles the result on the main thread, so the
     * action runs on the UI thread.
     */
    private void checkChat(Action action) {
        if (canbeChatWith == -1) {
            disposable.add(RepositoryFactory.INSTANCE.getUserInfoRepo().canBeChatWithU(NimUIKit.getUidFromNimId(sessionId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ResponseObserver<Map<String, Integer>>() {
                        @Override
                        public void onSuccess(Map<String, Integer> stringIntegerMap) {
                            // If the response has no "mutual_fans_chat" entry, the value stays -1
                            // and checkSend does nothing, so that click sends nothing.
                            if (stringIntegerMap.get("mutual_fans_chat") != null) {
                                canbeChatWith = stringIntegerMap.get("mutual_fans_chat");
                            }
                            checkSend(action);
                        }

                        @Override
                        public void onError(@NotNull RxError error) {
                            // An error during a real send counts as allowed, so 0 is cached and
                            // the message is sent; an error during the early lookup leaves -1, so
                            // the next click asks again.
                            if (action != null) {
                                canbeChatWith = 0;
                                checkSend(action);
                            }
                        }
                    }));
        } else {
            checkSend(action);
        }
    }

    private void checkSend(Action action) {
        // Example: a response of {"mutual_fans_chat": 1} caches 1, so every later click shows the
        // toast and never calls onTextMessageSendButtonPressed.
        if (canbeChatWith == 0 && action != null) {
            action.action();
        } else if (1 == canbeChatWith && action != null) {
            ToastHelper.showToast(mContext, "互相关注后才可以私聊");
        }
    }

    private void initView() {
        // Warms the cache with no pending action, so nothing is sent or shown here.
        checkChat(null);
        giftBtn = view.findViewById(R.id.sendGiftBtn);
        sendTextBtn = view.findViewById(R.id.iv_send_text);
        emojiButtonInInputBar.setVisibility(View.GONE);
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sendTextBtn.setOnClickListener(view -> {
            checkChat(() -> {
                onTextMessageSendButtonPressed();
            });
            // The outside listener is told about every click right away, whether the send is later
            // allowed, refused, or still waiting for the lookup.
            if (null != mListener) {
                mListener.sendTextClick();
            }
        });
        giftBtn.setOnClickListener(view -> {
            // The gift dialog gets the peer's IM id and its uid derived from that id, both from
            // sessionId.
            UserInfoForGift user = new UserInfoForGift();
            user.setImid(sessionId);
            user.setUid(NimUIKit.getUidFromNimId(sessionId));
            DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF").withParcelable("user_info", user).withBoolean("needHandleSelf", true).navigation();
            // The dialog opens only when the route returns a BaseDialogFrg and the button sits in
            // an AppCompatActivity; otherwise the click does nothing.
            if (fragment instanceof BaseDialogFrg && giftBtn.getContext() instanceof AppCompatActivity) {
                BaseDialogFrg baseDialogFrg = (BaseDialogFrg) fragment;
                baseDialogFrg.show((AppCompatActivity) giftBtn.getContext(), 0x1003);
            }
        });
        // Installs a session-wide listener through NimUIKit, so tapping any avatar opens that
        // sender's profile through the route, keyed by the uid derived from the sender's account.
        NimUIKit.setSessionListener(new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                String uid = NimUIKit.getUidFromNimId(message.getFromAccount());
                ARouter.getInstance().build("/lq/yz/yuyinfang/lookuserinfo/LookUserInfoAct")
                        .withString("key_user_id", uid)
                        .navigation(context);
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }

    @Override
    protected IMMessage createTextMessage(String text) {
        // Addresses the text to the container's account and session type, not to the sessionId
        // field.
        return MessageBuilder.createTextMessage(container.account, container.sessionType, text);
    }

    private void showSendTxtBtn() {
        giftBtn.setVisibility(View.GONE);
        sendTextBtn.setVisibility(View.VISIBLE);
    }

    private void hideSendTxtBtn() {
        giftBtn.setVisibility(View.VISIBLE);
        sendTextBtn.setVisibility(View.GONE);
    }

    public void hideEmojiPanel() {
        this.emojiButtonInInputBar.setVisibility(View.GONE);
    }

    public void hideVoicePanel() {
        this.switchToAudioButtonInInputBar.setVisibility(View.GONE);
    }

    @Override
    public void switchToTextLayout(boolean needShowInput) {
        hideEmojiLayout();
        hideActionPanelLayout();
        audioRecordBtn.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
        switchToTextButtonInInputBar.setVisibility(View.GONE);
        if (needShowInput) {
            // The keyboard is shown 200 ms later through the UI handler, after the emoji and
            // action panels have been hidden.
            uiHandler.postDelayed(showTextRunnable, 200L);
        } else {
            this.hideInputMethod();
        }
    }

    private OnSendTextClickListener mListener;

    public void setOnSendTextClickListener(OnSendTextClickListener listener) {
        mListener = listener;
    }

    public interface OnSendTextClickListener {
        void sendTextClick();
    }

    interface Action {
        void action();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes each subscription that is still active; the list is never cleared, so it holds
        // one entry for each lookup made.
        for (Disposable d : disposable) {
            if (d.isDisposed() == false) {
                d.dispose();
            }
        }
    }
}
