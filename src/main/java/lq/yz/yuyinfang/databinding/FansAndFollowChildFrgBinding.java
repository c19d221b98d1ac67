/*
 * Declares the fields and factory methods for layout fans_and_follow_child_frg: an included
 * network-error binding, a RefreshLayout and a FansAndFollowChildFrgVM variable, which a concrete
 * subclass binds to views. The inflate and bind overloads all resolve to that layout, and the
 * shorter ones supply DataBindingUtil's default component. The included binding is attached to
 * this one in the constructor, before any binding pass runs.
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
import lq.yz.yuyinfang.account.fansandfollow.child.FansAndFollowChildFrgVM;
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout;

public abstract class FansAndFollowChildFrgBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorLayoutBinding networkError;

  @NonNull
  public final RefreshLayout recyclerWalletDetails;

  /**
   * Declared as FansAndFollowFrgVM although its type is FansAndFollowChildFrgVM; it is read
   * through the getter and written only through the subclass setter.
   */
  @Bindable
  protected FansAndFollowChildFrgVM mFansAndFollowFrgVM;

  protected FansAndFollowChildFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NetworkErrorLayoutBinding networkError,
      RefreshLayout recyclerWalletDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Marks the included binding as contained by this one, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.networkError);
    this.recyclerWalletDetails = recyclerWalletDetails;
  }

  public abstract void setFansAndFollowFrgVM(@Nullable FansAndFollowChildFrgVM fansAndFollowFrgVM);

  @Nullable
  public FansAndFollowChildFrgVM getFansAndFollowFrgVM() {
    return mFansAndFollowFrgVM;
  }

  @NonNull
  public static FansAndFollowChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansAndFollowChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; the cast result is the binding for fans_and_follow_child_frg.
    return ViewDataBinding.<FansAndFollowChildFrgBinding>inflateInternal(inflater, R.layout.fans_and_follow_child_frg, root, attachToRoot, component);
  }

  @NonNull
  public static FansAndFollowChildFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FansAndFollowChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and the caller must attach it.
    return ViewDataBinding.<FansAndFollowChildFrgBinding>inflateInternal(inflater, R.layout.fans_and_follow_child_frg, null, false, component);
  }

  public static FansAndFollowChildFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansAndFollowChildFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view came from
    // fans_and_follow_child_frg.
    return (FansAndFollowChildFrgBinding)bind(component, view, R.layout.fans_and_follow_child_frg);
  }
}
