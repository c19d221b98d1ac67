/*
 * Declares the typed view holder for the wealth_list_for_room_act layout. It has public final
 * fields for the views the screen code uses, a bindable WealthListForRoomActVM field, and static
 * inflate and bind factories that resolve to the concrete binding through ViewDataBinding. The
 * subclass supplies setWealthListForRoomActVM and the update logic, while this class only stores
 * the view references its constructor receives.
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
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.wealthlist.WealthListForRoomActVM;

public abstract class WealthListForRoomActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvCharmList;

  @NonNull
  public final TextView tvDayList;

  @NonNull
  public final TextView tvFortuneList;

  @NonNull
  public final TextView tvWeekList;

  /**
   * Written only by the subclass setter; the getter returns it and gives null until a view model
   * has been set.
   */
  @Bindable
  protected WealthListForRoomActVM mWealthListForRoomActVM;

  /**
   * networkError is registered as a contained binding, so its changes reach the subclass's
   * onFieldChange as slot 1.
   */
  protected WealthListForRoomActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, NetworkErrorLayoutMatchpBinding networkError, BaseRecyclerView recy,
      TextView tvCharmList, TextView tvDayList, TextView tvFortuneList, TextView tvWeekList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.networkError = networkError;
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvCharmList = tvCharmList;
    this.tvDayList = tvDayList;
    this.tvFortuneList = tvFortuneList;
    this.tvWeekList = tvWeekList;
  }

  public abstract void setWealthListForRoomActVM(@Nullable WealthListForRoomActVM wealthListForRoomActVM);

  @Nullable
  public WealthListForRoomActVM getWealthListForRoomActVM() {
    return mWealthListForRoomActVM;
  }

  /**
   * The four inflate overloads all end in inflateInternal with the same layout id and differ only
   * in parent, attach flag and component; the ones without a component use DataBindingUtil's
   * default.
   */
  @NonNull
  public static WealthListForRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthListForRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WealthListForRoomActBinding>inflateInternal(inflater, R.layout.wealth_list_for_room_act, root, attachToRoot, component);
  }

  @NonNull
  public static WealthListForRoomActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WealthListForRoomActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WealthListForRoomActBinding>inflateInternal(inflater, R.layout.wealth_list_for_room_act, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default binding component.
   */
  public static WealthListForRoomActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WealthListForRoomActBinding bind(@NonNull View view, @Nullable Object component) {
    return (WealthListForRoomActBinding)bind(component, view, R.layout.wealth_list_for_room_act);
  }
}
