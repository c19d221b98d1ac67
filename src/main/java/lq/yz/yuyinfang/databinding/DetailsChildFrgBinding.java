/*
 * Declares the typed binding for the details_child_frg layout: a RefreshLayout, the binding of an
 * included network-error layout, and a bindable DetailsChildFrgVM that the concrete subclass sets.
 * The static inflate and bind overloads pick the layout resource and, unless given one, the
 * default component, then cast the result of ViewDataBinding's helpers to this type.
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
import lq.yz.yuyinfang.mine.wallet.details.DetailsChildFrgVM;

public abstract class DetailsChildFrgBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, because the layout pulls in another bound layout.
   */
  @NonNull
  public final NetworkErrorLayoutBinding networkError;

  @NonNull
  public final RefreshLayout recyclerWalletDetails;

  @Bindable
  protected DetailsChildFrgVM mDetailsChildFrgVM;

  /**
   * The included binding is built by the subclass and passed in already created.
   */
  protected DetailsChildFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutBinding networkError, RefreshLayout recyclerWalletDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Registers the included binding as a child of this one, so the library links its rebinds to
    // this binding.
    setContainedBinding(this.networkError);
    this.recyclerWalletDetails = recyclerWalletDetails;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing views immediately.
   */
  public abstract void setDetailsChildFrgVM(@Nullable DetailsChildFrgVM detailsChildFrgVM);

  @Nullable
  public DetailsChildFrgVM getDetailsChildFrgVM() {
    return mDetailsChildFrgVM;
  }

  @NonNull
  public static DetailsChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DetailsChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for
    // R.layout.details_child_frg.
    return (DetailsChildFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_child_frg, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsChildFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DetailsChildFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DetailsChildFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_child_frg, null, false, component);
  }

  /**
   * Binds an already inflated tree by looking it up under this layout id instead of inflating.
   */
  public static DetailsChildFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DetailsChildFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsChildFrgBinding)bind(component, view, R.layout.details_child_frg);
  }
}
