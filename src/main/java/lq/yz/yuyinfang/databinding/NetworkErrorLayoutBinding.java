/*
 * Abstract binding for the network_error_layout resource. It exposes the refresh ImageView and
 * holds two nullable Boolean flags, one for the refresh UI and one for the loading UI. It also
 * offers static factories that inflate or bind that layout. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the
 * actual inflate or bind through ViewDataBinding. The getters return the stored flags, and the
 * abstract setters are left to NetworkErrorLayoutBindingImpl, which stores the value and schedules
 * a rebind.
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

/** Binding for network_error_layout.xml */
public abstract class NetworkErrorLayoutBinding extends ViewDataBinding {

  @NonNull public final ImageView refreshButton;

  /**
   * Null until setIsShowLoading runs; the Impl's safeUnbox turns null into false, so an unset flag
   * means hidden.
   */
  @Bindable protected Boolean mIsShowRefresh;

  @Bindable protected Boolean mIsShowLoading;

  protected NetworkErrorLayoutBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }

  /** @return true if refresh button should be visible */
  @Nullable
  public Boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  /** @return true if loading view should be visible */
  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false, the root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.inflateInternal(
        inflater, R.layout.network_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkErrorLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.inflateInternal(
        inflater, R.layout.network_error_layout, null, false, component);
  }

  public static NetworkErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from network_error_layout; ViewDataBinding.bind resolves the
    // binding for that layout id.
    return (NetworkErrorLayoutBinding) ViewDataBinding.bind(component, view, R.layout.network_error_layout);
  }

  /** Sets whether the refresh UI should be shown. */
  public abstract void setIsShowRefresh(@Nullable Boolean isShowRefresh);

  /** Sets whether the loading UI should be shown. */
  public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);
}
