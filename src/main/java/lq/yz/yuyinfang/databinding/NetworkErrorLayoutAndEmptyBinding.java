/*
 * Declares the one view handle and four @Bindable variables of the network_error_layout_and_empty
 * layout: an empty-state text and three Boolean switches for loading, empty list and refresh.
 * Instances come from the inflate overloads or from bind, which forward to ViewDataBinding with
 * the default component. The setters are abstract, and the getters return the last stored values,
 * which may be null.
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

public abstract class NetworkErrorLayoutAndEmptyBinding extends ViewDataBinding {
  /**
   * Its visibility follows isShowRefresh in the subclass; it is the only view exposed as a field.
   */
  @NonNull
  public final ImageView refreshButton;

  @Bindable
  protected String mEmptyText;

  /**
   * Boxed Booleans, so these variables may be null; the subclass treats null as false through
   * safeUnbox.
   */
  @Bindable
  protected Boolean mIsShowLoading;

  @Bindable
  protected Boolean mIsEmptyList;

  @Bindable
  protected Boolean mIsShowRefresh;

  /**
   * The subclass observes no LiveData and passes 0 as _localFieldCount.
   */
  protected NetworkErrorLayoutAndEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }

  /**
   * Each implementation stores the value and requests a rebind; only the empty text changes the
   * message text, while the three flags drive visibility.
   */
  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  public abstract void setIsEmptyList(@Nullable Boolean isEmptyList);

  @Nullable
  public Boolean getIsEmptyList() {
    return mIsEmptyList;
  }

  public abstract void setIsShowRefresh(@Nullable Boolean isShowRefresh);

  @Nullable
  public Boolean getIsShowRefresh() {
    return mIsShowRefresh;
  }

  @NonNull
  public static NetworkErrorLayoutAndEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetworkErrorLayoutAndEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, and the binding is still what
    // gets returned.
    return ViewDataBinding.<NetworkErrorLayoutAndEmptyBinding>inflateInternal(inflater, R.layout.network_error_layout_and_empty, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkErrorLayoutAndEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetworkErrorLayoutAndEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NetworkErrorLayoutAndEmptyBinding>inflateInternal(inflater, R.layout.network_error_layout_and_empty, null, false, component);
  }

  public static NetworkErrorLayoutAndEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkErrorLayoutAndEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding's bind builds for this layout id.
    return (NetworkErrorLayoutAndEmptyBinding)bind(component, view, R.layout.network_error_layout_and_empty);
  }
}
