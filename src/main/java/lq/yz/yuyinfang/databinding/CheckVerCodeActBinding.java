/*
 * Declares the typed binding for the check_ver_code_act layout: public handles to a button, a
 * toolbar back icon, a prompt text and a RoundRectInputBox, plus a bindable CheckVerCodeActVM
 * field that the concrete subclass sets. The static inflate and bind overloads supply the layout
 * resource and, unless given one, the default binding component. They then delegate to
 * ViewDataBinding and cast the result to this type.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.login.CheckVerCodeActVM;
import lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox;

public abstract class CheckVerCodeActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetVerCodeAgain;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final RoundRectInputBox verInput;

  @Bindable
  protected CheckVerCodeActVM mCheckVerCodeActVM;

  /**
   * The view arguments come from the subclass's bindings array; _localFieldCount tells the base
   * class how many LiveData observer slots to reserve.
   */
  protected CheckVerCodeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetVerCodeAgain, ImageView ivToolbarBack, TextView tvPrompt,
      RoundRectInputBox verInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetVerCodeAgain = btnGetVerCodeAgain;
    this.ivToolbarBack = ivToolbarBack;
    this.tvPrompt = tvPrompt;
    this.verInput = verInput;
  }

  /**
   * Implementations store the model, mark their bits dirty and schedule a rebind; nothing is
   * written to the views until that rebind runs.
   */
  public abstract void setCheckVerCodeActVM(@Nullable CheckVerCodeActVM checkVerCodeActVM);

  @Nullable
  public CheckVerCodeActVM getCheckVerCodeActVM() {
    return mCheckVerCodeActVM;
  }

  /**
   * Passes the default component, so a component set through DataBindingUtil applies without the
   * caller naming it.
   */
  @NonNull
  public static CheckVerCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckVerCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class registered for
    // R.layout.check_ver_code_act.
    return (CheckVerCodeActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.check_ver_code_act, root, attachToRoot, component);
  }

  @NonNull
  public static CheckVerCodeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckVerCodeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CheckVerCodeActBinding)ViewDataBinding.inflateInternal(inflater, R.layout.check_ver_code_act, null, false, component);
  }

  /**
   * For a view tree that is already inflated; it looks up the binding by this layout id rather
   * than inflating.
   */
  public static CheckVerCodeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckVerCodeActBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckVerCodeActBinding)bind(component, view, R.layout.check_ver_code_act);
  }
}
