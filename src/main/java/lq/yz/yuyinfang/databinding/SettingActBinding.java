/*
 * Declares the binding type for the setting_act layout. It holds twelve final view references and
 * a bindable SettingActVM slot, while the concrete subclass supplies the views and the setter.
 * Callers get an instance from the static inflate or bind factories, which route through
 * ViewDataBinding with this layout id, and then pass a view model to setSvm.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.mine.widgets.SectionView;
import lq.yz.yuyinfang.setting.SettingActVM;

public abstract class SettingActBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor from the views the subclass
   * found in the inflated tree, so none can be reassigned later.
   */
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final ImageView ivPbtx;

  @NonNull
  public final ImageView ivPbxx;

  @NonNull
  public final RelativeLayout settingActAboutUs;

  @NonNull
  public final SectionView settingActAboutUs1;

  @NonNull
  public final SectionView settingActChat;

  @NonNull
  public final SectionView settingActGiftAnim;

  @NonNull
  public final TextView settingActLogout;

  @NonNull
  public final SectionView settingActLogout1;

  @NonNull
  public final ImageView settingActNavigator;

  @NonNull
  public final RelativeLayout settingActSomeXieyi;

  @NonNull
  public final RelativeLayout settingActYijianFankui;

  /**
   * View model slot read by getSvm; it stays null until the subclass's setSvm stores a value.
   */
  @Bindable
  protected SettingActVM mSvm;

  protected SettingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, ImageView ivPbtx, ImageView ivPbxx,
      RelativeLayout settingActAboutUs, SectionView settingActAboutUs1, SectionView settingActChat,
      SectionView settingActGiftAnim, TextView settingActLogout, SectionView settingActLogout1,
      ImageView settingActNavigator, RelativeLayout settingActSomeXieyi,
      RelativeLayout settingActYijianFankui) {
    // The superclass receives the local field count, which is how many observable fields the
    // subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.ivPbtx = ivPbtx;
    this.ivPbxx = ivPbxx;
    this.settingActAboutUs = settingActAboutUs;
    this.settingActAboutUs1 = settingActAboutUs1;
    this.settingActChat = settingActChat;
    this.settingActGiftAnim = settingActGiftAnim;
    this.settingActLogout = settingActLogout;
    this.settingActLogout1 = settingActLogout1;
    this.settingActNavigator = settingActNavigator;
    this.settingActSomeXieyi = settingActSomeXieyi;
    this.settingActYijianFankui = settingActYijianFankui;
  }

  public abstract void setSvm(@Nullable SettingActVM svm);

  @Nullable
  public SettingActVM getSvm() {
    return mSvm;
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.setting_act into root, attaches it only when attachToRoot
    // is true, and returns the binding built for it.
    return ViewDataBinding.<SettingActBinding>inflateInternal(inflater, R.layout.setting_act, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view is not attached to any
    // container, so the caller must add it.
    return ViewDataBinding.<SettingActBinding>inflateInternal(inflater, R.layout.setting_act, null, false, component);
  }

  public static SettingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from setting_act, with the layout id selecting the binding
    // class, and casts the result to this type.
    return (SettingActBinding)bind(component, view, R.layout.setting_act);
  }
}
