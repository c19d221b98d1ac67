/*
 * Gives typed access to the views of the layout_abs_user_list_frg layout, which are an included
 * network-error/empty binding and a RefreshLayout, and holds the AbsUserListFrgVM they show. The
 * inflate and bind overloads all end in the base class's inflation or binding with that layout.
 * When no component is passed, the default binding component is used. The subclass implements
 * setAbsUserListFrgVM.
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
import lq.yz.yuyinfang.videochat.AbsUserListFrgVM;

public abstract class LayoutAbsUserListFrgBinding extends ViewDataBinding {
  /**
   * This is a binding of an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final NetworkErrorLayoutAndEmptyBinding networkError;

  @NonNull
  public final RefreshLayout recyclerViewAbsUserList;

  /**
   * Null until setAbsUserListFrgVM stores a view model; the getter returns this field.
   */
  @Bindable
  protected AbsUserListFrgVM mAbsUserListFrgVM;

  protected LayoutAbsUserListFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutAndEmptyBinding networkError, RefreshLayout recyclerViewAbsUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.networkError);
    this.recyclerViewAbsUserList = recyclerViewAbsUserList;
  }

  public abstract void setAbsUserListFrgVM(@Nullable AbsUserListFrgVM absUserListFrgVM);

  @Nullable
  public AbsUserListFrgVM getAbsUserListFrgVM() {
    return mAbsUserListFrgVM;
  }

  @NonNull
  public static LayoutAbsUserListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAbsUserListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated layout is added to root.
    return ViewDataBinding.<LayoutAbsUserListFrgBinding>inflateInternal(inflater, R.layout.layout_abs_user_list_frg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAbsUserListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAbsUserListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<LayoutAbsUserListFrgBinding>inflateInternal(inflater, R.layout.layout_abs_user_list_frg, null, false, component);
  }

  public static LayoutAbsUserListFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAbsUserListFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view, which must be the root of a layout_abs_user_list_frg hierarchy.
    return (LayoutAbsUserListFrgBinding)bind(component, view, R.layout.layout_abs_user_list_frg);
  }
}
