/*
 * Typed handle for the forced_update_act layout. It exposes no views, only a bindable
 * ForcedUpdateActVM reference, together with static inflate and bind factories. Each factory
 * passes R.layout.forced_update_act to ViewDataBinding, and the plain overloads fill in
 * DataBindingUtil's default component.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.forcedupdate.ForcedUpdateActVM;

public abstract class ForcedUpdateActBinding extends ViewDataBinding {
  /**
   * This field is set only through the subclass's setter and stays null until then.
   */
  @Bindable
  protected ForcedUpdateActVM mForcedUpdateActVM;

  /**
   * There are no view arguments because the layout exposes no named views.
   */
  protected ForcedUpdateActBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setForcedUpdateActVM(@Nullable ForcedUpdateActVM forcedUpdateActVM);

  @Nullable
  public ForcedUpdateActVM getForcedUpdateActVM() {
    return mForcedUpdateActVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * with the last argument removed.
   */
  @Deprecated
  @NonNull
  public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForcedUpdateActBinding>inflateInternal(inflater, R.layout.forced_update_act, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so the caller must attach the result.
   */
  @NonNull
  public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead
   * with the last argument removed.
   */
  @Deprecated
  @NonNull
  public static ForcedUpdateActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForcedUpdateActBinding>inflateInternal(inflater, R.layout.forced_update_act, null, false, component);
  }

  /**
   * The view passed in must be the root of a forced_update_act layout.
   */
  public static ForcedUpdateActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ForcedUpdateActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForcedUpdateActBinding)bind(component, view, R.layout.forced_update_act);
  }
}
