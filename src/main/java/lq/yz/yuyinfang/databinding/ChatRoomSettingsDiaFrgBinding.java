/*
 * Declares typed view handles and two bindable view-model slots for the chat room settings dialog
 * layout, plus static factories that inflate or bind that layout. Each overload without a
 * component delegates to one that receives DataBindingUtil.getDefaultComponent(). That overload
 * hands the chat_room_settings_dia_frg layout id to ViewDataBinding, which returns the concrete
 * binding. Views are fixed at construction and exposed as final fields. The two model fields are
 * set through abstract setters and read back through plain getters.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.chatroom.dialog.setting.ChatRoomSettingsDiaFrgVM;
import lq.yz.yuyinfang.utils.chat.ChatViewModel;

public abstract class ChatRoomSettingsDiaFrgBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor, so callers get the
     * views already resolved from the layout.
     */
    @NonNull
    public final LinearLayout cleanIncome;
    @NonNull
    public final ImageView ivGpjy;
    @NonNull
    public final ImageView ivMsdstj;
    @NonNull
    public final LinearLayout layoutLockRoom;
    @NonNull
    public final LinearLayout llayoutModifyRoomInfo;
    @NonNull
    public final LinearLayout llayoutOnlineUserList;
    @NonNull
    public final LinearLayout llayoutRewardDetails;
    @NonNull
    public final LinearLayout llayoutRoot;
    @NonNull
    public final LinearLayout switchAnchorIncomeStat;
    @NonNull
    public final SwitchCompat switchFreeMicrophone;
    @NonNull
    public final SwitchCompat switchFreeSeat;
    @NonNull
    public final LinearLayout switchPublicScreen;
    @NonNull
    public final LinearLayout tvDismiss;
    @NonNull
    public final LinearLayout tvOffRoom;
    @NonNull
    public final LinearLayout tvOutRoom;
    @NonNull
    public final LinearLayout tvOutTheRoom;
    @Bindable
    protected ChatViewModel mChatVMforSetting;
    @Bindable
    protected ChatRoomSettingsDiaFrgVM mChatRoomSettingsDiaFrgVM;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the view arguments
     * must arrive in this declared order, since each is stored in the field of the same name.
     */
    protected ChatRoomSettingsDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cleanIncome
        , ImageView ivGpjy
        , ImageView ivMsdstj
        , LinearLayout layoutLockRoom
        , LinearLayout llayoutModifyRoomInfo
        , LinearLayout llayoutOnlineUserList
        , LinearLayout llayoutRewardDetails
        , LinearLayout llayoutRoot
        , LinearLayout switchAnchorIncomeStat
        , SwitchCompat switchFreeMicrophone
        , SwitchCompat switchFreeSeat
        , LinearLayout switchPublicScreen
        , LinearLayout tvDismiss
        , LinearLayout tvOffRoom
        , LinearLayout tvOutRoom
        , LinearLayout tvOutTheRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanIncome = cleanIncome;
        this.ivGpjy = ivGpjy;
        this.ivMsdstj = ivMsdstj;
        this.layoutLockRoom = layoutLockRoom;
        this.llayoutModifyRoomInfo = llayoutModifyRoomInfo;
        this.llayoutOnlineUserList = llayoutOnlineUserList;
        this.llayoutRewardDetails = llayoutRewardDetails;
        this.llayoutRoot = llayoutRoot;
        this.switchAnchorIncomeStat = switchAnchorIncomeStat;
        this.switchFreeMicrophone = switchFreeMicrophone;
        this.switchFreeSeat = switchFreeSeat;
        this.switchPublicScreen = switchPublicScreen;
        this.tvDismiss = tvDismiss;
        this.tvOffRoom = tvOffRoom;
        this.tvOutRoom = tvOutRoom;
        this.tvOutTheRoom = tvOutTheRoom;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and rebound; this
     * class never assigns mChatVMforSetting itself.
     */
    public abstract void setChatVMforSetting(@Nullable ChatViewModel chatVMforSetting);

    @Nullable
    public ChatViewModel getChatVMforSetting() {
        return mChatVMforSetting;
    }

    /**
     * Same pattern as setChatVMforSetting; getChatRoomSettingsDiaFrgVM below only returns whatever
     * the implementation stored.
     */
    public abstract void setChatRoomSettingsDiaFrgVM(@Nullable ChatRoomSettingsDiaFrgVM chatRoomSettingsDiaFrgVM);

    @Nullable
    public ChatRoomSettingsDiaFrgVM getChatRoomSettingsDiaFrgVM() {
        return mChatRoomSettingsDiaFrgVM;
    }

    @NonNull
    public static ChatRoomSettingsDiaFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatRoomSettingsDiaFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates chat_room_settings_dia_frg, attaching it to root only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<ChatRoomSettingsDiaFrgBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.chat_room_settings_dia_frg, root, attachToRoot, component);
    }

    @NonNull
    public static ChatRoomSettingsDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ChatRoomSettingsDiaFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attach false, so the inflated tree is returned detached and
        // its root layout params are not resolved against any container.
        return ViewDataBinding.<ChatRoomSettingsDiaFrgBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.chat_room_settings_dia_frg, null, false, component);
    }

    /**
     * For a view already inflated from this layout; binds it with the default component.
     */
    public static ChatRoomSettingsDiaFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatRoomSettingsDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
        return (ChatRoomSettingsDiaFrgBinding)bind(component, view, lq.yz.yuyinfang.R.layout.chat_room_settings_dia_frg);
    }
}
