// Stand-in for the NIM UI kit's chat room message list (com.netease.nim.uikit.business.chatroom.fragment),
// with the app maker's additions (sendTxt, isShowEmoji): the room's messages (rows from the chat room
// registrations) above a bar with a text entry and an emoji button, built in code. Incoming room
// messages go through the app's ChatRoomMsgHelper.filterMsg, which also posts the room events.
package com.netease.nim.uikit.business.chatroom.fragment;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.chatroom.adapter.ChatRoomMsgAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.lq.ChatRoomMsgHelper;
import com.netease.nim.uikit.lq.NimMsgRoomCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessageFragment extends Fragment {
    private String roomId;
    private final List<IMMessage> messages = new ArrayList<>();
    private RecyclerView messageList;
    private ChatRoomMsgAdapter adapter;
    private TextView inputEntry;
    private TextView emojiButton;
    private boolean showEmoji = true;
    private View.OnClickListener inputClickListener;
    private View.OnClickListener emojiClickListener;

    private final Observer<List<ChatRoomMessage>> incomingObserver = received -> {
        List<ChatRoomMessage> ours = new ArrayList<>();
        for (ChatRoomMessage m : received) {
            if (roomId == null || roomId.equals(m.getSessionId())) ours.add(m);
        }
        List<ChatRoomMessage> shown = ChatRoomMsgHelper.INSTANCE.filterMsg(ours, false);
        if (!shown.isEmpty() && adapter != null) {
            adapter.appendData(new ArrayList<IMMessage>(shown));
            scrollToBottom();
        }
    };

    /** The room whose messages are listed; by default the room entered last (NimUIKit). */
    public void init(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (roomId == null) {
            roomId = NimUIKit.getChatRoomId();
        }
        Context context = inflater.getContext();
        // The kit inflates its layout resource with message and input panels; this stub builds
        // only a RecyclerView list and a two-view bar in code.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messages.clear();
        messages.addAll(NimMsgRoomCache.INSTANCE.getMessages());
        adapter = new ChatRoomMsgAdapter(messageList, messages);
        messageList.setAdapter(adapter);

        LinearLayout bar = new LinearLayout(context);
        int pad = ScreenUtil.dip2px(8);
        // Unlike the kit's input panel, which has an editable text field, this entry is a plain
        // TextView whose text cannot be typed into; a click only goes to the listener from
        // setOnInputClickListener.
        inputEntry = new TextView(context);
        inputEntry.setPadding(pad, pad, pad, pad);
        inputEntry.setTextColor(Color.LTGRAY);
        inputEntry.setText("说点什么…");
        inputEntry.setOnClickListener(v -> {
            if (inputClickListener != null) inputClickListener.onClick(v);
        });
        // The kit's emoji button opens its emoticon picker; here the button opens nothing and only
        // forwards the click to the listener from setOnEmojiClickListener.
        emojiButton = new TextView(context);
        emojiButton.setPadding(pad, pad, pad, pad);
        emojiButton.setTextColor(Color.WHITE);
        emojiButton.setText("表情");
        emojiButton.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
        emojiButton.setOnClickListener(v -> {
            if (emojiClickListener != null) emojiClickListener.onClick(v);
        });
        bar.addView(inputEntry, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(emojiButton);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingObserver, true);
        scrollToBottom();
        return root;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingObserver, false);
        adapter = null;
        super.onDestroyView();
    }

    /** Sends to the room and lists the message at once; a refusal (e.g. muted) is toasted. */
    public void sendMessage(ChatRoomMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        if (code != 200 && getContext() != null) {
                            ToastHelper.showToast(getContext(), "消息发送失败：" + code);
                        }
                    }
                });
        NimMsgRoomCache.INSTANCE.addItem(message);
        if (adapter != null) {
            adapter.appendData(message);
            scrollToBottom();
        }
    }

    public void sendTxt(String text) {
        sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, text));
    }

    /** Shows the emoji button only for true (null hides it). */
    public void isShowEmoji(Boolean show) {
        showEmoji = Boolean.TRUE.equals(show);
        if (emojiButton != null) {
            emojiButton.setVisibility(showEmoji ? View.VISIBLE : View.GONE);
        }
    }

    public void setOnInputClickListener(View.OnClickListener listener) {
        inputClickListener = listener;
    }

    public void setOnEmojiClickListener(View.OnClickListener listener) {
        emojiClickListener = listener;
    }

    private void scrollToBottom() {
        if (adapter != null) messageList.scrollToPosition(adapter.getBottomDataPosition());
    }
}
