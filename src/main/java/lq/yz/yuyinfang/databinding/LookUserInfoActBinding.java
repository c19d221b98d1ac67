/*
 * Declares the look_user_info_act layout's views as public fields, including an included
 * network-error layout held as its own binding, along with a LookUserInfoActVM variable. Static
 * inflate and bind methods create or attach a binding for that layout using either the default or
 * a given component, and a subclass implements setLookUserInfoActVM.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoActVM;

public abstract class LookUserInfoActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOtherShow;

  @NonNull
  public final LinearLayout llayoutShy;

  /**
   * A binding for the included network-error layout rather than a plain view; its views are
   * reached through that binding.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recyclerViewUserHeaderInfo;

  @NonNull
  public final FrameLayout tvBianji;

  @NonNull
  public final TextView tvChatByText;

  @NonNull
  public final TextView tvChatByTextController1;

  @NonNull
  public final TextView tvChatByTextController2;

  @NonNull
  public final TextView tvChatByVideo;

  @NonNull
  public final TextView tvEditSelfInfo;

  @NonNull
  public final TextView tvGuanzhuOther;

  @Bindable
  protected LookUserInfoActVM mLookUserInfoActVM;

  /**
   * _localFieldCount comes from the subclass and sets how many observable fields it can register.
   */
  protected LookUserInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout ivMore, LinearLayout llBottom, LinearLayout llOtherShow,
      LinearLayout llayoutShy, NetworkErrorLayoutMatchpBinding networkError,
      BaseRecyclerView recyclerViewUserHeaderInfo, FrameLayout tvBianji, TextView tvChatByText,
      TextView tvChatByTextController1, TextView tvChatByTextController2, TextView tvChatByVideo,
      TextView tvEditSelfInfo, TextView tvGuanzhuOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llOtherShow = llOtherShow;
    this.llayoutShy = llayoutShy;
    this.networkError = networkError;
    // Marks this binding as the container of the included binding, so rebind requests from the
    // included binding are routed through this one.
    setContainedBinding(this.networkError);
    this.recyclerViewUserHeaderInfo = recyclerViewUserHeaderInfo;
    this.tvBianji = tvBianji;
    this.tvChatByText = tvChatByText;
    this.tvChatByTextController1 = tvChatByTextController1;
    this.tvChatByTextController2 = tvChatByTextController2;
    this.tvChatByVideo = tvChatByVideo;
    this.tvEditSelfInfo = tvEditSelfInfo;
    this.tvGuanzhuOther = tvGuanzhuOther;
  }

  /**
   * Implemented by the subclass; whatever it stores in mLookUserInfoActVM is what the getter
   * returns.
   */
  public abstract void setLookUserInfoActVM(@Nullable LookUserInfoActVM lookUserInfoActVM);

  @Nullable
  public LookUserInfoActVM getLookUserInfoActVM() {
    return mLookUserInfoActVM;
  }

  /**
   * Uses the default component. The view is added to root only when attachToRoot is true;
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static LookUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LookUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates look_user_info_act and returns its binding, passing the component
    // argument through.
    return ViewDataBinding.<LookUserInfoActBinding>inflateInternal(inflater, R.layout.look_user_info_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static LookUserInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LookUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LookUserInfoActBinding>inflateInternal(inflater, R.layout.look_user_info_act, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static LookUserInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookUserInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the look_user_info_act layout id and casts it to this type.
    return (LookUserInfoActBinding)bind(component, view, R.layout.look_user_info_act);
  }
}
