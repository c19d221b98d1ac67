/*
 * Declares the typed binding for the perfect_user_info_act layout. It exposes eight views, among
 * them an EditText, two ImageViews and a TextView, plus a PerfectUserInfoActVM variable. The
 * constructor only stores view references it receives already located. The static inflate and bind
 * overloads all resolve R.layout.perfect_user_info_act through ViewDataBinding, so callers get
 * whichever subclass is built for it.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActVM;

public abstract class PerfectUserInfoActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout birthDay;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final FrameLayout flayoutAvatar;

  @NonNull
  public final RelativeLayout gender;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDeleteNickname;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView tvBirth;

  /**
   * Null until a subclass runs setPerfectUserInfoActVM; the getter returns it as stored.
   */
  @Bindable
  protected PerfectUserInfoActVM mPerfectUserInfoActVM;

  /**
   * The views arrive in the same order as the fields above. None of them is an included layout, so
   * no child binding is registered here.
   */
  protected PerfectUserInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout birthDay, LinearLayout confirm, FrameLayout flayoutAvatar,
      RelativeLayout gender, ImageView ivAvatar, ImageView ivDeleteNickname, EditText nickName,
      TextView tvBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDay = birthDay;
    this.confirm = confirm;
    this.flayoutAvatar = flayoutAvatar;
    this.gender = gender;
    this.ivAvatar = ivAvatar;
    this.ivDeleteNickname = ivDeleteNickname;
    this.nickName = nickName;
    this.tvBirth = tvBirth;
  }

  public abstract void setPerfectUserInfoActVM(@Nullable PerfectUserInfoActVM perfectUserInfoActVM);

  @Nullable
  public PerfectUserInfoActVM getPerfectUserInfoActVM() {
    return mPerfectUserInfoActVM;
  }

  @NonNull
  public static PerfectUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerfectUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout parameters for the inflated root; when it
    // is true, root receives the inflated tree.
    return ViewDataBinding.<PerfectUserInfoActBinding>inflateInternal(inflater, R.layout.perfect_user_info_act, root, attachToRoot, component);
  }

  @NonNull
  public static PerfectUserInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PerfectUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<PerfectUserInfoActBinding>inflateInternal(inflater, R.layout.perfect_user_info_act, null, false, component);
  }

  public static PerfectUserInfoActBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, which must be the root of a perfect_user_info_act
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerfectUserInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the created binding, and the cast assumes the layout maps
    // to this class.
    return (PerfectUserInfoActBinding)bind(component, view, R.layout.perfect_user_info_act);
  }
}
