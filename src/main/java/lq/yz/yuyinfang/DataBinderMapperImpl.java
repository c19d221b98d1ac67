/*
 * Maps Android layout resource ids and root-view tags to the binding class for each of this
 * module's 55 bound layouts, and answers reverse lookups for the data binding framework. A layout
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks a switch case, and the case checks the root view's tag before building the matching
 * binding. getLayoutId goes the other way, from tag text to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. collectDependencies returns the mappers of three other modules, so their layouts
 * can be looked up as well.
 */
package lq.yz.yuyinfang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lq.yz.yuyinfang.databinding.AboutUsActBindingImpl;
import lq.yz.yuyinfang.databinding.AdultPromptDiaFrgBindingImpl;
import lq.yz.yuyinfang.databinding.BindPhoneActBindingImpl;
import lq.yz.yuyinfang.databinding.BlacklistActBindingImpl;
import lq.yz.yuyinfang.databinding.ChatRoomActBindingImpl;
import lq.yz.yuyinfang.databinding.ChatRoomListFrgBindingImpl;
import lq.yz.yuyinfang.databinding.ChatRoomSettingsDiaFrgBindingImpl;
import lq.yz.yuyinfang.databinding.CheckVerCodeActBindingImpl;
import lq.yz.yuyinfang.databinding.DetailsChildFrgBindingImpl;
import lq.yz.yuyinfang.databinding.EditSimpleInfoActBindingImpl;
import lq.yz.yuyinfang.databinding.EditUserInfoActBindingImpl;
import lq.yz.yuyinfang.databinding.EmojiSelectorDfBindingImpl;
import lq.yz.yuyinfang.databinding.FansAndFollowChildFrgBindingImpl;
import lq.yz.yuyinfang.databinding.FeedbackActBindingImpl;
import lq.yz.yuyinfang.databinding.ForcedUpdateActBindingImpl;
import lq.yz.yuyinfang.databinding.InputVerificationCodeActBindingImpl;
import lq.yz.yuyinfang.databinding.LabelActBindingImpl;
import lq.yz.yuyinfang.databinding.LayoutAbsUserListFrgBindingImpl;
import lq.yz.yuyinfang.databinding.LayoutVoiceDatingFrgBindingImpl;
import lq.yz.yuyinfang.databinding.LogActBindingImpl;
import lq.yz.yuyinfang.databinding.LoginActBindingImpl;
import lq.yz.yuyinfang.databinding.LoginActNewBindingImpl;
import lq.yz.yuyinfang.databinding.LookUserInfoActBindingImpl;
import lq.yz.yuyinfang.databinding.MainActBindingImpl;
import lq.yz.yuyinfang.databinding.MessageFrgBindingImpl;
import lq.yz.yuyinfang.databinding.MineFrgBindingImpl;
import lq.yz.yuyinfang.databinding.MineWalletActBindingImpl;
import lq.yz.yuyinfang.databinding.ModifyRoomInfoActBindingImpl;
import lq.yz.yuyinfang.databinding.ModifyRoomTypeActBindingImpl;
import lq.yz.yuyinfang.databinding.MyFansActBindingImpl;
import lq.yz.yuyinfang.databinding.MyFollowActBindingImpl;
import lq.yz.yuyinfang.databinding.MyLevelActBindingImpl;
import lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBindingImpl;
import lq.yz.yuyinfang.databinding.NetworkErrorLayoutBindingImpl;
import lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBindingImpl;
import lq.yz.yuyinfang.databinding.NewcomerMinuteDiaFrgBindingImpl;
import lq.yz.yuyinfang.databinding.NewsFrgBindingImpl;
import lq.yz.yuyinfang.databinding.OnlineUserListActBindingImpl;
import lq.yz.yuyinfang.databinding.PerfectUserInfoActBindingImpl;
import lq.yz.yuyinfang.databinding.PerfectUserInfoActNewBindingImpl;
import lq.yz.yuyinfang.databinding.PhoneLoginActBindingImpl;
import lq.yz.yuyinfang.databinding.QueuePositionDialogFrgBindingImpl;
import lq.yz.yuyinfang.databinding.RechargeActBindingImpl;
import lq.yz.yuyinfang.databinding.RechargeQrCodeDiaFrgBindingImpl;
import lq.yz.yuyinfang.databinding.RecordListFrgBindingImpl;
import lq.yz.yuyinfang.databinding.RequestMicrophoneDiaFrgBindingImpl;
import lq.yz.yuyinfang.databinding.RewardDetailsActBindingImpl;
import lq.yz.yuyinfang.databinding.SearchActBindingImpl;
import lq.yz.yuyinfang.databinding.SettingActBindingImpl;
import lq.yz.yuyinfang.databinding.SimpleSendGiftDialogFrgBindingImpl;
import lq.yz.yuyinfang.databinding.TouristListFrgBindingImpl;
import lq.yz.yuyinfang.databinding.VideoPlayActBindingImpl;
import lq.yz.yuyinfang.databinding.WealthListActBindingImpl;
import lq.yz.yuyinfang.databinding.WealthListForRoomActBindingImpl;
import lq.yz.yuyinfang.databinding.WithdrawActBindingImpl;

/**
 * Has no instance state; the static tables below are filled once when their classes initialise and
 * are only read afterwards in this class, so any instance behaves like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout it does not handle. A constant of 0
   * would make its layout unreachable. A new layout needs the next unused number here, plus
   * matching entries in the lookup table, the switch and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTUSACT = 1;

  private static final int LAYOUT_ADULTPROMPTDIAFRG = 2;

  private static final int LAYOUT_BINDPHONEACT = 3;

  private static final int LAYOUT_BLACKLISTACT = 4;

  private static final int LAYOUT_CHATROOMACT = 5;

  private static final int LAYOUT_CHATROOMLISTFRG = 6;

  private static final int LAYOUT_CHATROOMSETTINGSDIAFRG = 7;

  private static final int LAYOUT_CHECKVERCODEACT = 8;

  private static final int LAYOUT_DETAILSCHILDFRG = 9;

  private static final int LAYOUT_EDITSIMPLEINFOACT = 10;

  private static final int LAYOUT_EDITUSERINFOACT = 11;

  private static final int LAYOUT_EMOJISELECTORDF = 12;

  private static final int LAYOUT_FANSANDFOLLOWCHILDFRG = 13;

  private static final int LAYOUT_FEEDBACKACT = 14;

  private static final int LAYOUT_FORCEDUPDATEACT = 15;

  private static final int LAYOUT_INPUTVERIFICATIONCODEACT = 16;

  private static final int LAYOUT_LABELACT = 17;

  private static final int LAYOUT_LAYOUTABSUSERLISTFRG = 18;

  private static final int LAYOUT_LAYOUTVOICEDATINGFRG = 19;

  private static final int LAYOUT_LOGACT = 20;

  private static final int LAYOUT_LOGINACT = 21;

  private static final int LAYOUT_LOGINACTNEW = 22;

  private static final int LAYOUT_LOOKUSERINFOACT = 23;

  /**
   * Example: the static block stores R.layout.main_act against 24, and case 24 in getDataBinder
   * accepts only the tag "layout/main_act_0".
   */
  private static final int LAYOUT_MAINACT = 24;

  private static final int LAYOUT_MESSAGEFRG = 25;

  private static final int LAYOUT_MINEFRG = 26;

  private static final int LAYOUT_MINEWALLETACT = 27;

  private static final int LAYOUT_MODIFYROOMINFOACT = 28;

  private static final int LAYOUT_MODIFYROOMTYPEACT = 29;

  private static final int LAYOUT_MYFANSACT = 30;

  private static final int LAYOUT_MYFOLLOWACT = 31;

  private static final int LAYOUT_MYLEVELACT = 32;

  /**
   * The three network_error_layout constants, 33, 34 and 35, belong to three separate layouts;
   * each has its own resource id, tag and binding class despite the shared prefix.
   */
  private static final int LAYOUT_NETWORKERRORLAYOUT = 33;

  private static final int LAYOUT_NETWORKERRORLAYOUTANDEMPTY = 34;

  private static final int LAYOUT_NETWORKERRORLAYOUTMATCHP = 35;

  private static final int LAYOUT_NEWCOMERMINUTEDIAFRG = 36;

  private static final int LAYOUT_NEWSFRG = 37;

  private static final int LAYOUT_ONLINEUSERLISTACT = 38;

  private static final int LAYOUT_PERFECTUSERINFOACT = 39;

  /**
   * Separate from PERFECTUSERINFOACT (39); the two layouts differ in resource name and binding
   * class, and each has its own switch case.
   */
  private static final int LAYOUT_PERFECTUSERINFOACTNEW = 40;

  private static final int LAYOUT_PHONELOGINACT = 41;

  private static final int LAYOUT_QUEUEPOSITIONDIALOGFRG = 42;

  private static final int LAYOUT_RECHARGEACT = 43;

  private static final int LAYOUT_RECHARGEQRCODEDIAFRG = 44;

  private static final int LAYOUT_RECORDLISTFRG = 45;

  private static final int LAYOUT_REQUESTMICROPHONEDIAFRG = 46;

  private static final int LAYOUT_REWARDDETAILSACT = 47;

  private static final int LAYOUT_SEARCHACT = 48;

  private static final int LAYOUT_SETTINGACT = 49;

  private static final int LAYOUT_SIMPLESENDGIFTDIALOGFRG = 50;

  private static final int LAYOUT_TOURISTLISTFRG = 51;

  private static final int LAYOUT_VIDEOPLAYACT = 52;

  private static final int LAYOUT_WEALTHLISTACT = 53;

  private static final int LAYOUT_WEALTHLISTFORROOMACT = 54;

  /**
   * Highest local number; it equals the layout count, 55, which is also the starting capacity
   * given to the lookup table below.
   */
  private static final int LAYOUT_WITHDRAWACT = 55;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 55 only
   * presizes the backing arrays; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once during class initialisation, before any getDataBinder call can read the table.
    // Each put links one resource id to one local number. If two layouts shared a number, both
    // would reach the same switch case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.about_us_act, LAYOUT_ABOUTUSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.adult_prompt_dia_frg, LAYOUT_ADULTPROMPTDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.bind_phone_act, LAYOUT_BINDPHONEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.blacklist_act, LAYOUT_BLACKLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.chat_room_act, LAYOUT_CHATROOMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.chat_room_list_frg, LAYOUT_CHATROOMLISTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.chat_room_settings_dia_frg, LAYOUT_CHATROOMSETTINGSDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.check_ver_code_act, LAYOUT_CHECKVERCODEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.details_child_frg, LAYOUT_DETAILSCHILDFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.edit_simple_info_act, LAYOUT_EDITSIMPLEINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.edit_user_info_act, LAYOUT_EDITUSERINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.emoji_selector_df, LAYOUT_EMOJISELECTORDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.fans_and_follow_child_frg, LAYOUT_FANSANDFOLLOWCHILDFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.feedback_act, LAYOUT_FEEDBACKACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.forced_update_act, LAYOUT_FORCEDUPDATEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.input_verification_code_act, LAYOUT_INPUTVERIFICATIONCODEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.label_act, LAYOUT_LABELACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.layout_abs_user_list_frg, LAYOUT_LAYOUTABSUSERLISTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.layout_voice_dating_frg, LAYOUT_LAYOUTVOICEDATINGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.log_act, LAYOUT_LOGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.login_act, LAYOUT_LOGINACT);
    // login_act and login_act_new are distinct resources with distinct numbers, 21 and 22, so each
    // reaches its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.login_act_new, LAYOUT_LOGINACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.look_user_info_act, LAYOUT_LOOKUSERINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.main_act, LAYOUT_MAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.message_frg, LAYOUT_MESSAGEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.mine_frg, LAYOUT_MINEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.mine_wallet_act, LAYOUT_MINEWALLETACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.modify_room_info_act, LAYOUT_MODIFYROOMINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.modify_room_type_act, LAYOUT_MODIFYROOMTYPEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.my_fans_act, LAYOUT_MYFANSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.my_follow_act, LAYOUT_MYFOLLOWACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.my_level_act, LAYOUT_MYLEVELACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.network_error_layout, LAYOUT_NETWORKERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.network_error_layout_and_empty, LAYOUT_NETWORKERRORLAYOUTANDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.network_error_layout_matchp, LAYOUT_NETWORKERRORLAYOUTMATCHP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.newcomer_minute_dia_frg, LAYOUT_NEWCOMERMINUTEDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.news_frg, LAYOUT_NEWSFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.online_user_list_act, LAYOUT_ONLINEUSERLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.perfect_user_info_act, LAYOUT_PERFECTUSERINFOACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.perfect_user_info_act_new, LAYOUT_PERFECTUSERINFOACTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.phone_login_act, LAYOUT_PHONELOGINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.queue_position_dialog_frg, LAYOUT_QUEUEPOSITIONDIALOGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.recharge_act, LAYOUT_RECHARGEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.recharge_qr_code_dia_frg, LAYOUT_RECHARGEQRCODEDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.record_list_frg, LAYOUT_RECORDLISTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.request_microphone_dia_frg, LAYOUT_REQUESTMICROPHONEDIAFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.reward_details_act, LAYOUT_REWARDDETAILSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.search_act, LAYOUT_SEARCHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.setting_act, LAYOUT_SETTINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.simple_send_gift_dialog_frg, LAYOUT_SIMPLESENDGIFTDIALOGFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.tourist_list_frg, LAYOUT_TOURISTLISTFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.video_play_act, LAYOUT_VIDEOPLAYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.wealth_list_act, LAYOUT_WEALTHLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.wealth_list_for_room_act, LAYOUT_WEALTHLISTFORROOMACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lq.yz.yuyinfang.R.layout.withdraw_act, LAYOUT_WITHDRAWACT);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.main_act gives 24 from the table,
   * the view's tag must be exactly "layout/main_act_0", and a new MainActBindingImpl is returned.
   * With the tag "layout/main_act_1", an IllegalArgumentException naming main_act and the received
   * tag is thrown instead. A layout id not in the table yields 0, and the method returns null
   * without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No default is passed, so a miss returns 0, the SparseIntArray default, which the next check
    // turns into a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout belongs to this mapper; any other id skips straight
    // to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts may carry any tag, or none.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a layout in the table, a missing tag is an error rather than a miss: a
        // RuntimeException is thrown instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag that is not a String,
      // such as an Integer, never matches and ends in the IllegalArgumentException. Every case
      // either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSACT: {
          // The trailing _0 is part of the expected tag. This exact string is also the key for
          // about_us_act in InnerLayoutIdLookup, and the two must stay identical.
          if ("layout/about_us_act_0".equals(tag)) {
            return new AboutUsActBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatched layout can be identified from
          // the exception text alone.
          throw new IllegalArgumentException("The tag for about_us_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ADULTPROMPTDIAFRG: {
          if ("layout/adult_prompt_dia_frg_0".equals(tag)) {
            return new AdultPromptDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adult_prompt_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDPHONEACT: {
          if ("layout/bind_phone_act_0".equals(tag)) {
            return new BindPhoneActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_phone_act is invalid. Received: " + tag);
        }
        case  LAYOUT_BLACKLISTACT: {
          if ("layout/blacklist_act_0".equals(tag)) {
            return new BlacklistActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blacklist_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMACT: {
          if ("layout/chat_room_act_0".equals(tag)) {
            return new ChatRoomActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_act is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMLISTFRG: {
          if ("layout/chat_room_list_frg_0".equals(tag)) {
            return new ChatRoomListFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_list_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATROOMSETTINGSDIAFRG: {
          if ("layout/chat_room_settings_dia_frg_0".equals(tag)) {
            return new ChatRoomSettingsDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_settings_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKVERCODEACT: {
          if ("layout/check_ver_code_act_0".equals(tag)) {
            return new CheckVerCodeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_ver_code_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSCHILDFRG: {
          if ("layout/details_child_frg_0".equals(tag)) {
            return new DetailsChildFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_child_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSIMPLEINFOACT: {
          if ("layout/edit_simple_info_act_0".equals(tag)) {
            return new EditSimpleInfoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_simple_info_act is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITUSERINFOACT: {
          if ("layout/edit_user_info_act_0".equals(tag)) {
            return new EditUserInfoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_user_info_act is invalid. Received: " + tag);
        }
        // This resource name ends in df, and the tag follows the resource name exactly, so
        // "layout/emoji_selector_df_0" is the only value this case accepts.
        case  LAYOUT_EMOJISELECTORDF: {
          if ("layout/emoji_selector_df_0".equals(tag)) {
            return new EmojiSelectorDfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_selector_df is invalid. Received: " + tag);
        }
        case  LAYOUT_FANSANDFOLLOWCHILDFRG: {
          if ("layout/fans_and_follow_child_frg_0".equals(tag)) {
            return new FansAndFollowChildFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fans_and_follow_child_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACT: {
          if ("layout/feedback_act_0".equals(tag)) {
            return new FeedbackActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FORCEDUPDATEACT: {
          if ("layout/forced_update_act_0".equals(tag)) {
            return new ForcedUpdateActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forced_update_act is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTVERIFICATIONCODEACT: {
          if ("layout/input_verification_code_act_0".equals(tag)) {
            return new InputVerificationCodeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_verification_code_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELACT: {
          if ("layout/label_act_0".equals(tag)) {
            return new LabelActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_act is invalid. Received: " + tag);
        }
        // The resource name itself begins with layout_, so the expected tag reads
        // "layout/layout_abs_user_list_frg_0", and both occurrences of the word are required.
        case  LAYOUT_LAYOUTABSUSERLISTFRG: {
          if ("layout/layout_abs_user_list_frg_0".equals(tag)) {
            return new LayoutAbsUserListFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_abs_user_list_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVOICEDATINGFRG: {
          if ("layout/layout_voice_dating_frg_0".equals(tag)) {
            return new LayoutVoiceDatingFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_voice_dating_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACT: {
          if ("layout/log_act_0".equals(tag)) {
            return new LogActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_act is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACT: {
          if ("layout/login_act_0".equals(tag)) {
            return new LoginActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_act is invalid. Received: " + tag);
        }
        // The tag "layout/login_act_0" would fail here, because this case requires the _new form;
        // it is accepted only under LAYOUT_LOGINACT.
        case  LAYOUT_LOGINACTNEW: {
          if ("layout/login_act_new_0".equals(tag)) {
            return new LoginActNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_act_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOOKUSERINFOACT: {
          if ("layout/look_user_info_act_0".equals(tag)) {
            return new LookUserInfoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for look_user_info_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACT: {
          if ("layout/main_act_0".equals(tag)) {
            return new MainActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEFRG: {
          if ("layout/message_frg_0".equals(tag)) {
            return new MessageFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRG: {
          if ("layout/mine_frg_0".equals(tag)) {
            return new MineFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEWALLETACT: {
          if ("layout/mine_wallet_act_0".equals(tag)) {
            return new MineWalletActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_wallet_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYROOMINFOACT: {
          if ("layout/modify_room_info_act_0".equals(tag)) {
            return new ModifyRoomInfoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_room_info_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFYROOMTYPEACT: {
          if ("layout/modify_room_type_act_0".equals(tag)) {
            return new ModifyRoomTypeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modify_room_type_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFANSACT: {
          if ("layout/my_fans_act_0".equals(tag)) {
            return new MyFansActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fans_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFOLLOWACT: {
          if ("layout/my_follow_act_0".equals(tag)) {
            return new MyFollowActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_follow_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLEVELACT: {
          if ("layout/my_level_act_0".equals(tag)) {
            return new MyLevelActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_level_act is invalid. Received: " + tag);
        }
        // The comparison is exact, so "layout/network_error_layout_and_empty_0" does not satisfy
        // this case even though it begins with the same text; it belongs to case 34.
        case  LAYOUT_NETWORKERRORLAYOUT: {
          if ("layout/network_error_layout_0".equals(tag)) {
            return new NetworkErrorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORLAYOUTANDEMPTY: {
          if ("layout/network_error_layout_and_empty_0".equals(tag)) {
            return new NetworkErrorLayoutAndEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_layout_and_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKERRORLAYOUTMATCHP: {
          if ("layout/network_error_layout_matchp_0".equals(tag)) {
            return new NetworkErrorLayoutMatchpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_error_layout_matchp is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCOMERMINUTEDIAFRG: {
          if ("layout/newcomer_minute_dia_frg_0".equals(tag)) {
            return new NewcomerMinuteDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for newcomer_minute_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRG: {
          if ("layout/news_frg_0".equals(tag)) {
            return new NewsFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLINEUSERLISTACT: {
          if ("layout/online_user_list_act_0".equals(tag)) {
            return new OnlineUserListActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for online_user_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTUSERINFOACT: {
          if ("layout/perfect_user_info_act_0".equals(tag)) {
            return new PerfectUserInfoActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perfect_user_info_act is invalid. Received: " + tag);
        }
        case  LAYOUT_PERFECTUSERINFOACTNEW: {
          if ("layout/perfect_user_info_act_new_0".equals(tag)) {
            return new PerfectUserInfoActNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for perfect_user_info_act_new is invalid. Received: " + tag);
        }
        case  LAYOUT_PHONELOGINACT: {
          if ("layout/phone_login_act_0".equals(tag)) {
            return new PhoneLoginActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for phone_login_act is invalid. Received: " + tag);
        }
        // Unlike most dialog layouts here, the resource name spells out dialog, and the expected
        // tag repeats that spelling.
        case  LAYOUT_QUEUEPOSITIONDIALOGFRG: {
          if ("layout/queue_position_dialog_frg_0".equals(tag)) {
            return new QueuePositionDialogFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for queue_position_dialog_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEACT: {
          if ("layout/recharge_act_0".equals(tag)) {
            return new RechargeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_act is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEQRCODEDIAFRG: {
          if ("layout/recharge_qr_code_dia_frg_0".equals(tag)) {
            return new RechargeQrCodeDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_qr_code_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDLISTFRG: {
          if ("layout/record_list_frg_0".equals(tag)) {
            return new RecordListFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for record_list_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTMICROPHONEDIAFRG: {
          if ("layout/request_microphone_dia_frg_0".equals(tag)) {
            return new RequestMicrophoneDiaFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for request_microphone_dia_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDDETAILSACT: {
          if ("layout/reward_details_act_0".equals(tag)) {
            return new RewardDetailsActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_details_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACT: {
          if ("layout/search_act_0".equals(tag)) {
            return new SearchActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACT: {
          if ("layout/setting_act_0".equals(tag)) {
            return new SettingActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_act is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLESENDGIFTDIALOGFRG: {
          if ("layout/simple_send_gift_dialog_frg_0".equals(tag)) {
            return new SimpleSendGiftDialogFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_send_gift_dialog_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURISTLISTFRG: {
          if ("layout/tourist_list_frg_0".equals(tag)) {
            return new TouristListFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tourist_list_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOPLAYACT: {
          if ("layout/video_play_act_0".equals(tag)) {
            return new VideoPlayActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_play_act is invalid. Received: " + tag);
        }
        // wealth_list_act and wealth_list_for_room_act (case 54) are different layouts; a tag from
        // one is rejected by the other's case.
        case  LAYOUT_WEALTHLISTACT: {
          if ("layout/wealth_list_act_0".equals(tag)) {
            return new WealthListActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_WEALTHLISTFORROOMACT: {
          if ("layout/wealth_list_for_room_act_0".equals(tag)) {
            return new WealthListForRoomActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wealth_list_for_room_act is invalid. Received: " + tag);
        }
        // Last of the 55 cases. The switch has no default, so a positive number outside 1 to 55
        // would leave it and reach return null.
        case  LAYOUT_WITHDRAWACT: {
          if ("layout/withdraw_act_0".equals(tag)) {
            return new WithdrawActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for withdraw_act is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in the lookup table; for every number the table holds, a
    // case above has already returned or thrown.
    return null;
  }

  /**
   * Overload that receives an array of root views. Null or empty input gives null before any
   * lookup. For a layout in the table, the first view's tag must be non-null or a RuntimeException
   * is thrown. The switch has no cases, so every path past the tag check returns null; for
   * example, R.layout.main_act with a tagged views[0] yields null, not a MainActBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length guards the views[0] read below from an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: a miss gives 0, and the method returns null
    // without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other elements of the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed here, so control always leaves the switch and reaches
      // the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root-view tag such as "layout/search_act_0"
   * into R.layout.search_act. Null and unknown tags both give 0, so 0 is the only not-found
   * signal, and callers must not treat it as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also avoids touching InnerLayoutIdLookup, whose table is built only when
    // sKeys is first accessed.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers initialisation of the holder class, so its 55 entries are not
    // built until a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss makes HashMap.get return null, which must be checked before unboxing; unboxing null
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable's name by numeric id: 45 gives "chatVM" and 0 gives "_all". Ids outside 0
   * to 61 have no entry, so SparseArray.get returns null, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialised on the first call that reaches this
    // line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding three freshly constructed mappers in a fixed order:
   * the androidx base adapters mapper, the com.netease.nim.uikit mapper and the
   * lq.yz.yuyinfang.baselib mapper. Nothing is cached, so repeated calls create new instances each
   * time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the adds below; another dependency only needs another add, since
    // ArrayList grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new lq.yz.yuyinfang.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so it is built only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run without gaps from 0 to 61, one name each; the capacity of 63 only presizes storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 maps to "_all"; the remaining ids map to variable names such as mainActVM or
      // isShowLoading, and no name appears twice.
      sKeys.put(0, "_all");
      sKeys.put(1, "webViewDialogFrgVM");
      sKeys.put(2, "callEvaluationDiaFrgVM");
      sKeys.put(3, "webViewActVM");
      sKeys.put(4, "chatRoomInfoVM");
      sKeys.put(5, "fansAndFollowFrgVM");
      sKeys.put(6, "editSimpleInfoActVM");
      sKeys.put(7, "aboutUsActVM");
      sKeys.put(8, "absUserListFrgVM");
      sKeys.put(9, "rewardDetailsActVM");
      sKeys.put(10, "queuePositionDialogFrgVM");
      sKeys.put(11, "myFansActVM");
      sKeys.put(12, "withdrawActVM");
      sKeys.put(13, "isEmptyList");
      sKeys.put(14, "modifyRoomTypeActVM");
      sKeys.put(15, "rechargeQRCodeDiaFrgVM");
      sKeys.put(16, "phoneLoginActVM");
      sKeys.put(17, "checkVerCodeActVM");
      sKeys.put(18, "voiceDatingFrgVM");
      sKeys.put(19, "chatRoomListFrgVM");
      sKeys.put(20, "editUserInfoActVM");
      sKeys.put(21, "emojiSelectorDFVM");
      sKeys.put(22, "bindPhoneActVM");
      sKeys.put(23, "mineFrgVM");
      sKeys.put(24, "searchActVM");
      sKeys.put(25, "chatRoomSettingsDiaFrgVM");
      sKeys.put(26, "chatVMforSetting");
      sKeys.put(27, "simpleSendGiftDialogFrgVM");
      sKeys.put(28, "labelActVM");
      sKeys.put(29, "newcomerMinuteDiaFrgVM");
      sKeys.put(30, "logActVM");
      sKeys.put(31, "messageFrgVM");
      sKeys.put(32, "wealthListActVM");
      sKeys.put(33, "wealthListForRoomActVM");
      sKeys.put(34, "emptyText");
      sKeys.put(35, "myLevelActVM");
      sKeys.put(36, "mineWalletActVM");
      sKeys.put(37, "loginActVM");
      sKeys.put(38, "detailsChildFrgVM");
      sKeys.put(39, "recordListFrgVM");
      sKeys.put(40, "rechargeActVM");
      sKeys.put(41, "mainActVM");
      sKeys.put(42, "onlineUserListActVM");
      sKeys.put(43, "modifyRoomInfoActVM");
      sKeys.put(44, "blacklistActVM");
      sKeys.put(45, "chatVM");
      sKeys.put(46, "feedbackActVM");
      sKeys.put(47, "chatRoomActVM");
      sKeys.put(48, "isShowLoading");
      sKeys.put(49, "isShowRefresh");
      sKeys.put(50, "prizeInfoVM");
      sKeys.put(51, "perfectUserInfoActVM");
      sKeys.put(52, "myFollowActVM");
      sKeys.put(53, "svm");
      sKeys.put(54, "forcedUpdateActVM");
      sKeys.put(55, "requestMicrophoneDiaFrgVM");
      sKeys.put(56, "touristListFrgVM");
      sKeys.put(57, "newsFrgVM");
      sKeys.put(58, "inputVerificationCodeActVM");
      sKeys.put(59, "videoPlayActVM");
      sKeys.put(60, "lookUserInfoActVM");
      // Last entry, id 61; convertBrIdToString returns null for 62 and above.
      sKeys.put(61, "adultPromptDiaFrgVM");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built lazily on first access like InnerBrLookup. Its keys
   * must match, character for character, the tag literals in getDataBinder's switch, because a tag
   * resolved here is expected to pass the check there for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry for each of the 55 layouts in INTERNAL_LAYOUT_ID_LOOKUP. The capacity argument is
     * only a starting size; HashMap resizes as entries are added, so it does not cap the count.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Round trip: "layout/about_us_act_0" maps to R.layout.about_us_act, getDataBinder maps that
      // id to 1, and case 1 accepts this same string as the tag.
      sKeys.put("layout/about_us_act_0", lq.yz.yuyinfang.R.layout.about_us_act);
      sKeys.put("layout/adult_prompt_dia_frg_0", lq.yz.yuyinfang.R.layout.adult_prompt_dia_frg);
      sKeys.put("layout/bind_phone_act_0", lq.yz.yuyinfang.R.layout.bind_phone_act);
      sKeys.put("layout/blacklist_act_0", lq.yz.yuyinfang.R.layout.blacklist_act);
      sKeys.put("layout/chat_room_act_0", lq.yz.yuyinfang.R.layout.chat_room_act);
      sKeys.put("layout/chat_room_list_frg_0", lq.yz.yuyinfang.R.layout.chat_room_list_frg);
      sKeys.put("layout/chat_room_settings_dia_frg_0", lq.yz.yuyinfang.R.layout.chat_room_settings_dia_frg);
      sKeys.put("layout/check_ver_code_act_0", lq.yz.yuyinfang.R.layout.check_ver_code_act);
      sKeys.put("layout/details_child_frg_0", lq.yz.yuyinfang.R.layout.details_child_frg);
      sKeys.put("layout/edit_simple_info_act_0", lq.yz.yuyinfang.R.layout.edit_simple_info_act);
      sKeys.put("layout/edit_user_info_act_0", lq.yz.yuyinfang.R.layout.edit_user_info_act);
      sKeys.put("layout/emoji_selector_df_0", lq.yz.yuyinfang.R.layout.emoji_selector_df);
      sKeys.put("layout/fans_and_follow_child_frg_0", lq.yz.yuyinfang.R.layout.fans_and_follow_child_frg);
      sKeys.put("layout/feedback_act_0", lq.yz.yuyinfang.R.layout.feedback_act);
      sKeys.put("layout/forced_update_act_0", lq.yz.yuyinfang.R.layout.forced_update_act);
      sKeys.put("layout/input_verification_code_act_0", lq.yz.yuyinfang.R.layout.input_verification_code_act);
      sKeys.put("layout/label_act_0", lq.yz.yuyinfang.R.layout.label_act);
      sKeys.put("layout/layout_abs_user_list_frg_0", lq.yz.yuyinfang.R.layout.layout_abs_user_list_frg);
      sKeys.put("layout/layout_voice_dating_frg_0", lq.yz.yuyinfang.R.layout.layout_voice_dating_frg);
      sKeys.put("layout/log_act_0", lq.yz.yuyinfang.R.layout.log_act);
      sKeys.put("layout/login_act_0", lq.yz.yuyinfang.R.layout.login_act);
      // login_act_new has its own key, so the tag text alone decides which of the two login
      // resource ids comes back.
      sKeys.put("layout/login_act_new_0", lq.yz.yuyinfang.R.layout.login_act_new);
      sKeys.put("layout/look_user_info_act_0", lq.yz.yuyinfang.R.layout.look_user_info_act);
      sKeys.put("layout/main_act_0", lq.yz.yuyinfang.R.layout.main_act);
      sKeys.put("layout/message_frg_0", lq.yz.yuyinfang.R.layout.message_frg);
      sKeys.put("layout/mine_frg_0", lq.yz.yuyinfang.R.layout.mine_frg);
      sKeys.put("layout/mine_wallet_act_0", lq.yz.yuyinfang.R.layout.mine_wallet_act);
      sKeys.put("layout/modify_room_info_act_0", lq.yz.yuyinfang.R.layout.modify_room_info_act);
      sKeys.put("layout/modify_room_type_act_0", lq.yz.yuyinfang.R.layout.modify_room_type_act);
      sKeys.put("layout/my_fans_act_0", lq.yz.yuyinfang.R.layout.my_fans_act);
      sKeys.put("layout/my_follow_act_0", lq.yz.yuyinfang.R.layout.my_follow_act);
      sKeys.put("layout/my_level_act_0", lq.yz.yuyinfang.R.layout.my_level_act);
      // The three network error layouts have three separate keys; getLayoutId matches the whole
      // tag, so a shared prefix never returns the wrong id.
      sKeys.put("layout/network_error_layout_0", lq.yz.yuyinfang.R.layout.network_error_layout);
      sKeys.put("layout/network_error_layout_and_empty_0", lq.yz.yuyinfang.R.layout.network_error_layout_and_empty);
      sKeys.put("layout/network_error_layout_matchp_0", lq.yz.yuyinfang.R.layout.network_error_layout_matchp);
      sKeys.put("layout/newcomer_minute_dia_frg_0", lq.yz.yuyinfang.R.layout.newcomer_minute_dia_frg);
      sKeys.put("layout/news_frg_0", lq.yz.yuyinfang.R.layout.news_frg);
      sKeys.put("layout/online_user_list_act_0", lq.yz.yuyinfang.R.layout.online_user_list_act);
      sKeys.put("layout/perfect_user_info_act_0", lq.yz.yuyinfang.R.layout.perfect_user_info_act);
      sKeys.put("layout/perfect_user_info_act_new_0", lq.yz.yuyinfang.R.layout.perfect_user_info_act_new);
      sKeys.put("layout/phone_login_act_0", lq.yz.yuyinfang.R.layout.phone_login_act);
      sKeys.put("layout/queue_position_dialog_frg_0", lq.yz.yuyinfang.R.layout.queue_position_dialog_frg);
      sKeys.put("layout/recharge_act_0", lq.yz.yuyinfang.R.layout.recharge_act);
      sKeys.put("layout/recharge_qr_code_dia_frg_0", lq.yz.yuyinfang.R.layout.recharge_qr_code_dia_frg);
      sKeys.put("layout/record_list_frg_0", lq.yz.yuyinfang.R.layout.record_list_frg);
      sKeys.put("layout/request_microphone_dia_frg_0", lq.yz.yuyinfang.R.layout.request_microphone_dia_frg);
      sKeys.put("layout/reward_details_act_0", lq.yz.yuyinfang.R.layout.reward_details_act);
      sKeys.put("layout/search_act_0", lq.yz.yuyinfang.R.layout.search_act);
      sKeys.put("layout/setting_act_0", lq.yz.yuyinfang.R.layout.setting_act);
      sKeys.put("layout/simple_send_gift_dialog_frg_0", lq.yz.yuyinfang.R.layout.simple_send_gift_dialog_frg);
      sKeys.put("layout/tourist_list_frg_0", lq.yz.yuyinfang.R.layout.tourist_list_frg);
      sKeys.put("layout/video_play_act_0", lq.yz.yuyinfang.R.layout.video_play_act);
      sKeys.put("layout/wealth_list_act_0", lq.yz.yuyinfang.R.layout.wealth_list_act);
      sKeys.put("layout/wealth_list_for_room_act_0", lq.yz.yuyinfang.R.layout.wealth_list_for_room_act);
      // Last entry. A layout added to the module needs a line here as well as in
      // INTERNAL_LAYOUT_ID_LOOKUP and the switch; otherwise getLayoutId returns 0 for its tag.
      sKeys.put("layout/withdraw_act_0", lq.yz.yuyinfang.R.layout.withdraw_act);
    }
  }
}
