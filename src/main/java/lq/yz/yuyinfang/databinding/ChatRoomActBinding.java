/*
 * Declares typed references to the views of R.layout.chat_room_act, plus four bindable view-model
 * fields, and leaves the four variable setters abstract for a concrete subclass. Callers get an
 * instance through the static inflate or bind methods. Each of these passes that layout id to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given. The constructor
 * then stores each view reference it is handed. The getters only read the protected view-model
 * fields, which stay null until something assigns them.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.chatroom.ChatRoomActVM;
import lq.yz.yuyinfang.chatroom.widget.ChatSeatView;
import lq.yz.yuyinfang.utils.ChatroomPrizeUtil;
import lq.yz.yuyinfang.utils.chat.ChatViewModel;
import lq.yz.yuyinfang.utils.chat.room.ChatRoomInfoVM;
import lq.yz.yuyinfang.utils.gift.widget.GiftPanel;

public abstract class ChatRoomActBinding extends ViewDataBinding {

  @NonNull
  public final ImageView activeLotteryBtn;

  @NonNull
  public final LinearLayout chatRoomActBodyMain;

  @NonNull
  public final LinearLayout chatRoomActCompereMain;

  @NonNull
  public final LinearLayout chatRoomActHeader;

  @NonNull
  public final ImageView chatRoomActNavigator;

  @NonNull
  public final LinearLayout chatRoomActSeat1Main;

  @NonNull
  public final LinearLayout chatRoomActSeat2Main;

  @NonNull
  public final ImageView chatRoomBgImg;

  @NonNull
  public final ImageView chatRoomHeaderEndBtn;

  @NonNull
  public final FrameLayout chatRoomMsgContainer;

  @NonNull
  public final LinearLayout chatRoomNoticeImg;

  @NonNull
  public final LinearLayout chatRoomOwnerMain;

  @NonNull
  public final LinearLayout chatRoomShoucangImg;

  @NonNull
  public final LinearLayout chatRoomShowRank;

  @NonNull
  public final SVGAImageView chatRoomSvgaPlayer;

  @NonNull
  public final ChatSeatView compereSeat;

  @NonNull
  public final GiftPanel giftPanel;

  @NonNull
  public final ImageView ivScImg;

  @NonNull
  public final FrameLayout rankImg0;

  @NonNull
  public final FrameLayout rankImg1;

  @NonNull
  public final FrameLayout rankImg2;

  @NonNull
  public final FrameLayout rankImg3;

  @NonNull
  public final ChatSeatView seat1;

  @NonNull
  public final ChatSeatView seat2;

  @NonNull
  public final ChatSeatView seat3;

  @NonNull
  public final ChatSeatView seat4;

  @NonNull
  public final ChatSeatView seat5;

  @NonNull
  public final ChatSeatView seat6;

  @NonNull
  public final ChatSeatView seat7;

  @NonNull
  public final ChatSeatView seat8;

  @NonNull
  public final TextView tvFangzhuName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvScfj;

  @NonNull
  public final TextView tvShowPrizeInfo;

  @NonNull
  public final TextView tvShowVoiceList;

  @NonNull
  public final TextView tvShowVoiceList1;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout chatRoomGiftBtn;

  @Bindable
  protected ChatRoomInfoVM mChatRoomInfoVM;

  @Bindable
  protected ChatRoomActVM mChatRoomActVM;

  @Bindable
  protected ChatViewModel mChatVM;

  @Bindable
  protected ChatroomPrizeUtil mPrizeInfoVM;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding and sets how many observable fields a
   * subclass can register. The view arguments arrive in the same order as the fields and are
   * stored as given. None of them is an included-layout binding, so no setContainedBinding call is
   * made.
   */
  protected ChatRoomActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activeLotteryBtn, LinearLayout chatRoomActBodyMain,
      LinearLayout chatRoomActCompereMain, LinearLayout chatRoomActHeader,
      ImageView chatRoomActNavigator, LinearLayout chatRoomActSeat1Main,
      LinearLayout chatRoomActSeat2Main, ImageView chatRoomBgImg, ImageView chatRoomHeaderEndBtn,
      FrameLayout chatRoomMsgContainer, LinearLayout chatRoomNoticeImg,
      LinearLayout chatRoomOwnerMain, LinearLayout chatRoomShoucangImg,
      LinearLayout chatRoomShowRank, SVGAImageView chatRoomSvgaPlayer, ChatSeatView compereSeat,
      GiftPanel giftPanel, ImageView ivScImg, FrameLayout rankImg0, FrameLayout rankImg1,
      FrameLayout rankImg2, FrameLayout rankImg3, ChatSeatView seat1, ChatSeatView seat2,
      ChatSeatView seat3, ChatSeatView seat4, ChatSeatView seat5, ChatSeatView seat6,
      ChatSeatView seat7, ChatSeatView seat8, TextView tvFangzhuName, TextView tvRoomId,
      TextView tvScfj, TextView tvShowPrizeInfo, TextView tvShowVoiceList, TextView tvShowVoiceList1,
      ImageView ivVoice, LinearLayout chatRoomGiftBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLotteryBtn = activeLotteryBtn;
    this.chatRoomActBodyMain = chatRoomActBodyMain;
    this.chatRoomActCompereMain = chatRoomActCompereMain;
    this.chatRoomActHeader = chatRoomActHeader;
    this.chatRoomActNavigator = chatRoomActNavigator;
    this.chatRoomActSeat1Main = chatRoomActSeat1Main;
    this.chatRoomActSeat2Main = chatRoomActSeat2Main;
    this.chatRoomBgImg = chatRoomBgImg;
    this.chatRoomHeaderEndBtn = chatRoomHeaderEndBtn;
    this.chatRoomMsgContainer = chatRoomMsgContainer;
    this.chatRoomNoticeImg = chatRoomNoticeImg;
    this.chatRoomOwnerMain = chatRoomOwnerMain;
    this.chatRoomShoucangImg = chatRoomShoucangImg;
    this.chatRoomShowRank = chatRoomShowRank;
    this.chatRoomSvgaPlayer = chatRoomSvgaPlayer;
    this.compereSeat = compereSeat;
    this.giftPanel = giftPanel;
    this.ivScImg = ivScImg;
    this.rankImg0 = rankImg0;
    this.rankImg1 = rankImg1;
    this.rankImg2 = rankImg2;
    this.rankImg3 = rankImg3;
    this.seat1 = seat1;
    this.seat2 = seat2;
    this.seat3 = seat3;
    this.seat4 = seat4;
    this.seat5 = seat5;
    this.seat6 = seat6;
    this.seat7 = seat7;
    this.seat8 = seat8;
    this.tvFangzhuName = tvFangzhuName;
    this.tvRoomId = tvRoomId;
    this.tvScfj = tvScfj;
    this.tvShowPrizeInfo = tvShowPrizeInfo;
    this.tvShowVoiceList = tvShowVoiceList;
    this.tvShowVoiceList1 = tvShowVoiceList1;
    this.ivVoice = ivVoice;
    this.chatRoomGiftBtn = chatRoomGiftBtn;
  }

  /**
   * The setters are abstract; whatever a subclass does in them, the getters only read the
   * protected fields and never touch the views.
   */
  public abstract void setChatRoomInfoVM(@Nullable ChatRoomInfoVM chatRoomInfoVM);

  @Nullable
  public ChatRoomInfoVM getChatRoomInfoVM() {
    return mChatRoomInfoVM;
  }

  public abstract void setChatRoomActVM(@Nullable ChatRoomActVM chatRoomActVM);

  @Nullable
  public ChatRoomActVM getChatRoomActVM() {
    return mChatRoomActVM;
  }

  public abstract void setChatVM(@Nullable ChatViewModel chatVM);

  @Nullable
  public ChatViewModel getChatVM() {
    return mChatVM;
  }

  public abstract void setPrizeInfoVM(@Nullable ChatroomPrizeUtil prizeInfoVM);

  @Nullable
  public ChatroomPrizeUtil getPrizeInfoVM() {
    return mPrizeInfoVM;
  }

  /**
   * Inflates chat_room_act with the default component; with attachToRoot true, the inflated root
   * view is added to root, as LayoutInflater defines it.
   */
  @NonNull
  public static ChatRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component. inflateInternal inflates R.layout.chat_room_act and
   * builds the matching binding, typed here as ChatRoomActBinding.
   */
  @Deprecated
  @NonNull
  public static ChatRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomActBinding>inflateInternal(inflater, R.layout.chat_room_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and no parent layout params are
   * applied to its root.
   */
  @NonNull
  public static ChatRoomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRoomActBinding>inflateInternal(inflater, R.layout.chat_room_act, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_room_act, using the default component.
   */
  public static ChatRoomActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library picks the binding for chat_room_act; the result is
    // then cast to this type.
    return (ChatRoomActBinding)bind(component, view, R.layout.chat_room_act);
  }
}
