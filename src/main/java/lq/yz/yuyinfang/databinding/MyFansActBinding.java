/*
 * Holds typed references to the fans-list screen's views and a MyFansActVM slot, with static
 * helpers that inflate or bind my_fans_act. The views are an included network-error layout, a
 * BaseRecyclerView and a title TextView. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the longer ones. A subclass supplies setMyFansActVM, and
 * the getter only returns the stored field.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.myfans.MyFansActVM;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;

public abstract class MyFansActBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyFansActVM mMyFansActVM;

  protected MyFansActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutMatchpBinding networkError, BaseRecyclerView recy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Records this binding as the container of the included layout's binding, so rebind requests
    // from the included layout go through this binding.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  public abstract void setMyFansActVM(@Nullable MyFansActVM myFansActVM);

  @Nullable
  public MyFansActVM getMyFansActVM() {
    return mMyFansActVM;
  }

  @NonNull
  public static MyFansActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFansActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_fans_act, root, attachToRoot, component);
  }

  @NonNull
  public static MyFansActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFansActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_fans_act, null, false, component);
  }

  public static MyFansActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFansActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (MyFansActBinding)bind(component, view, R.layout.my_fans_act);
  }
}
