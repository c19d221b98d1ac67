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
import lq.yz.yuyinfang.account.myfollow.MyFollowActVM;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;

/**
 * Base for the my_follow_act layout. It exposes the list, title and included error layout and
 * holds the view model. The subclass supplies the setter and the binding logic.
 */
public abstract class MyFollowActBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setMyFollowActVM, and may be null.
   */
  @Bindable
  protected MyFollowActVM mMyFollowActVM;

  protected MyFollowActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutMatchpBinding networkError, BaseRecyclerView recy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Marks the include as contained by this binding, so rebinds the include requests are routed
    // through this one.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a {@link ViewDataBinding} object for the provided {@link LayoutInflater} and returns
   * the binding without attaching to root ViewGroup.
   *
   * @param inflater The {@link LayoutInflater} to inflate the view with.
   * @return A binding with inflated view.
   */
  @NonNull
  public static MyFollowActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view already inflated using the default {@link DataBindingComponent}.
   *
   * @param view The root view to bind.
   * @return The {@link MyFollowActBinding} bound to {@code view}.
   */
  public static MyFollowActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a {@link ViewDataBinding} object for the provided {@link LayoutInflater} into the
   * given parent, attaching it when {@code attachToParent} is true.
   *
   * @param inflater The {@link LayoutInflater} to inflate the view with.
   * @return A binding with inflated view.
   */
  @NonNull
  public static MyFollowActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument inflate delegates to.
   */
  @Deprecated
  @NonNull
  public static MyFollowActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MyFollowActBinding>inflateInternal(inflater, R.layout.my_follow_act, parent, attachToParent, component);
  }

  /**
   * Bind a view already inflated using a specific {@link DataBindingComponent}.
   *
   * @param view The root view to bind.
   * @param component The binding component to use.
   * @return The {@link MyFollowActBinding} bound to {@code view}.
   */
  @Deprecated
  public static MyFollowActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from my_follow_act for the cast to hold.
    return (MyFollowActBinding)bind(component, view, R.layout.my_follow_act);
  }

  /**
   * Inflates with no parent and never attaches. The root's layout params are therefore not
   * resolved against any parent.
   */
  @Deprecated
  @NonNull
  public static MyFollowActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFollowActBinding>inflateInternal(inflater, R.layout.my_follow_act, null, false, component);
  }

  /**
   * Null is accepted and clears the model.
   */
  public abstract void setMyFollowActVM(@Nullable MyFollowActVM myFollowActVM);

  @Nullable
  public MyFollowActVM getMyFollowActVM() {
    return mMyFollowActVM;
  }
}
