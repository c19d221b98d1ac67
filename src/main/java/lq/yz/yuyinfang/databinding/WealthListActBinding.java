/*
 * Declares the typed view holder for the wealth_list_act layout. It exposes the layout's views as
 * public final fields and holds the WealthListActVM that the layout's expressions read.
 * networkError is the binding of an included layout, not a plain view. The constructor links it
 * with setContainedBinding, so it is tied to this binding. The static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.wealth_list_act, using the default
 * component when none is given.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.chatroom.wealthlist.WealthListActVM;

public abstract class WealthListActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDayWeek;

  /**
   * Binding object of the included layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvDayList;

  @NonNull
  public final TextView tvHandLucky;

  @NonNull
  public final TextView tvLocalTycoon;

  @NonNull
  public final TextView tvWeekList;

  /**
   * Null until a concrete subclass's setWealthListActVM stores a model.
   */
  @Bindable
  protected WealthListActVM mWealthListActVM;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches; the views
   * arrive already resolved.
   */
  protected WealthListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDayWeek, NetworkErrorLayoutMatchpBinding networkError,
      BaseRecyclerView recy, TextView tvCharm, TextView tvDayList, TextView tvHandLucky,
      TextView tvLocalTycoon, TextView tvWeekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDayWeek = llDayWeek;
    this.networkError = networkError;
    // Must follow the assignment above, since before it this.networkError is still null and there
    // would be nothing to link.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvCharm = tvCharm;
    this.tvDayList = tvDayList;
    this.tvHandLucky = tvHandLucky;
    this.tvLocalTycoon = tvLocalTycoon;
    this.tvWeekList = tvWeekList;
  }

  /**
   * Takes a nullable model, so implementations must cope with clearing the model as well as
   * replacing it.
   */
  public abstract void setWealthListActVM(@Nullable WealthListActVM wealthListActVM);

  @Nullable
  public WealthListActVM getWealthListActVM() {
    return mWealthListActVM;
  }

  @NonNull
  public static WealthListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WealthListActBinding>inflateInternal(inflater, R.layout.wealth_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static WealthListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<WealthListActBinding>inflateInternal(inflater, R.layout.wealth_list_act, null, false, component);
  }

  public static WealthListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthListActBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root view of an inflated wealth_list_act layout; the result is cast to
    // this type.
    return (WealthListActBinding)bind(component, view, R.layout.wealth_list_act);
  }
}
