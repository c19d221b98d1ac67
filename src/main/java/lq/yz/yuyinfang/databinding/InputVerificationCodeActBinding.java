/*
 * Gives typed access to the views of the input_verification_code_act layout and holds the view
 * model those views display. Every inflate and bind overload ends in the base class's inflation or
 * binding with that layout. When no component is given, the default binding component is used. The
 * concrete subclass implements setInputVerificationCodeActVM and pushes view-model values into the
 * views.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.inputvercode.InputVerCodeActVM;
import lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox;

public abstract class InputVerificationCodeActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvSendVerCode;

  @NonNull
  public final RoundRectInputBox verInput;

  /**
   * Null until setInputVerificationCodeActVM stores a view model; getInputVerificationCodeActVM
   * returns this field.
   */
  @Bindable
  protected InputVerCodeActVM mInputVerificationCodeActVM;

  /**
   * Takes views the subclass has already located in the inflated hierarchy; _localFieldCount tells
   * the base class how many observable values the bindings can watch.
   */
  protected InputVerificationCodeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvPrompt, TextView tvSendVerCode, RoundRectInputBox verInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvPrompt = tvPrompt;
    this.tvSendVerCode = tvSendVerCode;
    this.verInput = verInput;
  }

  public abstract void setInputVerificationCodeActVM(@Nullable InputVerCodeActVM inputVerificationCodeActVM);

  @Nullable
  public InputVerCodeActVM getInputVerificationCodeActVM() {
    return mInputVerificationCodeActVM;
  }

  @NonNull
  public static InputVerificationCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputVerificationCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when it is not attached,
    // root still supplies layout parameters.
    return ViewDataBinding.<InputVerificationCodeActBinding>inflateInternal(inflater, R.layout.input_verification_code_act, root, attachToRoot, component);
  }

  @NonNull
  public static InputVerificationCodeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputVerificationCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<InputVerificationCodeActBinding>inflateInternal(inflater, R.layout.input_verification_code_act, null, false, component);
  }

  public static InputVerificationCodeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputVerificationCodeActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view instead of inflating; the view must be the root of an
    // input_verification_code_act hierarchy.
    return (InputVerificationCodeActBinding)bind(component, view, R.layout.input_verification_code_act);
  }
}
