/*
 * Declares the login_act_new layout's views as public fields, along with a LoginActVM variable,
 * and provides the static inflate and bind entry points that create or attach a binding for that
 * layout. A subclass implements setLoginActVM and so decides how a new model reaches the views;
 * the getter only returns the stored field.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.login.LoginActVM;

public abstract class LoginActNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneNumLogin;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivTubiao;

  @NonNull
  public final TextView layoutPhoneLogin;

  @NonNull
  public final LinearLayout llTurnBack;

  @NonNull
  public final ImageView llayoutWeChatLogin;

  @NonNull
  public final TextView seeUserAgreement;

  @NonNull
  public final TextView seeUserAgreement2;

  @Bindable
  protected LoginActVM mLoginActVM;

  /**
   * Stores each view exactly as given; the subclass supplies them cast from its bindings array.
   */
  protected LoginActNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneNumLogin, ImageView ivClear, ImageView ivTubiao, TextView layoutPhoneLogin,
      LinearLayout llTurnBack, ImageView llayoutWeChatLogin, TextView seeUserAgreement,
      TextView seeUserAgreement2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNumLogin = etPhoneNumLogin;
    this.ivClear = ivClear;
    this.ivTubiao = ivTubiao;
    this.layoutPhoneLogin = layoutPhoneLogin;
    this.llTurnBack = llTurnBack;
    this.llayoutWeChatLogin = llayoutWeChatLogin;
    this.seeUserAgreement = seeUserAgreement;
    this.seeUserAgreement2 = seeUserAgreement2;
  }

  /**
   * Implementations store the model in mLoginActVM, which getLoginActVM returns.
   */
  public abstract void setLoginActVM(@Nullable LoginActVM loginActVM);

  @Nullable
  public LoginActVM getLoginActVM() {
    return mLoginActVM;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static LoginActNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActNewBinding>inflateInternal(inflater, R.layout.login_act_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static LoginActNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginActNewBinding>inflateInternal(inflater, R.layout.login_act_new, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LoginActNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the login_act_new layout id and casts it to this type.
    return (LoginActNewBinding)bind(component, view, R.layout.login_act_new);
  }
}
