/*
 * Gives typed access to the views of the reward_details_act layout and holds a RewardDetailsActVM,
 * with static factories that either inflate that layout or attach to a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component to its sibling.
 * The overloads that take a component hand the layout id to ViewDataBinding, which returns the
 * binding for that layout. Storing the view model and pushing values into the views are left to
 * the subclass.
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
import lq.yz.yuyinfang.chatroom.rewarddetails.RewardDetailsActVM;

public abstract class RewardDetailsActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  /**
   * This is a nested binding for the included error layout, not a View, so values meant for that
   * layout are set through its own setters.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Stays null until setRewardDetailsActVM runs; the subclass reads it on each rebind, and
   * getRewardDetailsActVM returns it as stored.
   */
  @Bindable
  protected RewardDetailsActVM mRewardDetailsActVM;

  protected RewardDetailsActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, NetworkErrorLayoutMatchpBinding networkError,
      BaseRecyclerView recy, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.networkError = networkError;
    // Registers the included binding as a child of this one, so networkError has to be assigned
    // before this call.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  public abstract void setRewardDetailsActVM(@Nullable RewardDetailsActVM rewardDetailsActVM);

  @Nullable
  public RewardDetailsActVM getRewardDetailsActVM() {
    return mRewardDetailsActVM;
  }

  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters
    // for the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RewardDetailsActBinding>inflateInternal(inflater, R.layout.reward_details_act, root, attachToRoot, component);
  }

  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardDetailsActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout is inflated detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<RewardDetailsActBinding>inflateInternal(inflater, R.layout.reward_details_act, null, false, component);
  }

  public static RewardDetailsActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardDetailsActBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree already inflated from reward_details_act instead of inflating a new
    // one.
    return (RewardDetailsActBinding)bind(component, view, R.layout.reward_details_act);
  }
}
