/*
 * Declares the typed binding for the online_user_list_act layout. It exposes a header, a title
 * image, a recycler list and an included network-error layout as a nested binding, plus an
 * OnlineUserListActVM variable. A subclass implements the setter and the rebinding. The static
 * inflate and bind overloads all resolve R.layout.online_user_list_act through ViewDataBinding, so
 * callers get that subclass back.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.chatroom.onlineuserlist.OnlineUserListActVM;

public abstract class OnlineUserListActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  /**
   * This is a child binding for the included network_error_layout_matchp layout, not a plain view.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Stays null until setOnlineUserListActVM runs; the getter returns it unchanged.
   */
  @Bindable
  protected OnlineUserListActVM mOnlineUserListActVM;

  protected OnlineUserListActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, NetworkErrorLayoutMatchpBinding networkError,
      BaseRecyclerView recy, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.networkError = networkError;
    // Registers the included binding as a child, so rebind requests from the included layout are
    // routed through this binding. It must come after the assignment because it uses the stored
    // reference.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnlineUserListActVM(@Nullable OnlineUserListActVM onlineUserListActVM);

  @Nullable
  public OnlineUserListActVM getOnlineUserListActVM() {
    return mOnlineUserListActVM;
  }

  @NonNull
  public static OnlineUserListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineUserListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to inflateInternal, which hands it to the binding it creates.
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<OnlineUserListActBinding>inflateInternal(inflater, R.layout.online_user_list_act, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineUserListActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineUserListActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnlineUserListActBinding>inflateInternal(inflater, R.layout.online_user_list_act, null, false, component);
  }

  public static OnlineUserListActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineUserListActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an online_user_list_act layout, and the result is cast to this
    // type.
    return (OnlineUserListActBinding)bind(component, view, R.layout.online_user_list_act);
  }
}
