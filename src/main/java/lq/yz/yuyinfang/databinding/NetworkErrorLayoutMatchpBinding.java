/*
 * Abstract binding for the network_error_layout_matchp resource. It has the same shape as the
 * plain network error binding: a public refresh ImageView, nullable refresh and loading flags with
 * getters and abstract setters, and static inflate and bind factories. The factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those overloads call ViewDataBinding to inflate or bind the matchp layout.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public abstract class NetworkErrorLayoutMatchpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView refreshButton;

  /**
   * Null until the setter runs; the getter returns whatever was last stored.
   */
  @Bindable
  protected Boolean mIsShowRefresh;

  @Bindable
  protected Boolean mIsShowLoading;

  protected NetworkErrorLayoutMatchpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }

  @Nullable
  public Boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  /**
   * Implemented by NetworkErrorLayoutMatchpBindingImpl, which stores the value, sets dirty bit 0x2
   * and requests a rebind.
   */
  public abstract void setIsShowRefresh(@Nullable Boolean isShowRefresh);

  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

  @NonNull
  public static NetworkErrorLayoutMatchpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorLayoutMatchpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<NetworkErrorLayoutMatchpBinding>inflateInternal(inflater, R.layout.network_error_layout_matchp, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkErrorLayoutMatchpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorLayoutMatchpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<NetworkErrorLayoutMatchpBinding>inflateInternal(inflater, R.layout.network_error_layout_matchp, null, false, component);
  }

  public static NetworkErrorLayoutMatchpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkErrorLayoutMatchpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and the matchp layout id is of this type.
    return (NetworkErrorLayoutMatchpBinding)bind(component, view, R.layout.network_error_layout_matchp);
  }
}
