/*
 * Declares the binding for the tourist_list_frg layout, which exposes the included network-error
 * binding and the RefreshLayout as fields and holds the TouristListFrgVM variable. Storing the
 * model and scheduling the rebind are left to the subclass setter. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind, with the default component when none is
 * given.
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
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout;
import lq.yz.yuyinfang.message.tourist.TouristListFrgVM;

public abstract class TouristListFrgBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorLayoutBinding networkError;

  @NonNull
  public final RefreshLayout recyclerTouristList;

  @Bindable
  protected TouristListFrgVM mTouristListFrgVM;

  /**
   * Registering networkError as a contained binding ties the included layout's binding to this
   * one.
   */
  protected TouristListFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutBinding networkError, RefreshLayout recyclerTouristList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    setContainedBinding(this.networkError);
    this.recyclerTouristList = recyclerTouristList;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setTouristListFrgVM(@Nullable TouristListFrgVM touristListFrgVM);

  @Nullable
  public TouristListFrgVM getTouristListFrgVM() {
    return mTouristListFrgVM;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the single-argument overload
   * inflates it with no parent and leaves it detached.
   */
  @NonNull
  public static TouristListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TouristListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TouristListFrgBinding>inflateInternal(inflater, R.layout.tourist_list_frg, root, attachToRoot, component);
  }

  @NonNull
  public static TouristListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TouristListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TouristListFrgBinding>inflateInternal(inflater, R.layout.tourist_list_frg, null, false, component);
  }

  /**
   * Binds a view already inflated from tourist_list_frg, using the default component.
   */
  public static TouristListFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouristListFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (TouristListFrgBinding)bind(component, view, R.layout.tourist_list_frg);
  }
}
