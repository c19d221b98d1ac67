/*
 * Abstract binding for the record list layout. It holds the included empty/network-error binding,
 * the RefreshLayout and the bound RecordListFrgVM, which a concrete subclass sets. Every inflate
 * and bind variant passes R.layout.record_list_frg to ViewDataBinding, and the shorter variants
 * supply the default binding component.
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
import lq.yz.yuyinfang.message.record.RecordListFrgVM;

public abstract class RecordListFrgBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setRecordListFrgVM and returned unchanged by the getter.
   * It may be null.
   */
  @Bindable
  protected RecordListFrgVM mRecordListFrgVM;

  @NonNull
  public final NetworkErrorLayoutAndEmptyBinding networkError;

  @NonNull
  public final RefreshLayout recyclerRecordList;

  protected RecordListFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutAndEmptyBinding networkError, RefreshLayout recyclerRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    // Makes this binding the parent of the included binding, so the child's rebind requests run
    // through this one.
    setContainedBinding(this.networkError);
    this.recyclerRecordList = recyclerRecordList;
  }

  /**
   * The subclass implementation is expected to store the view model and schedule a rebind.
   */
  public abstract void setRecordListFrgVM(@Nullable RecordListFrgVM recordListFrgVM);

  @Nullable
  public RecordListFrgVM getRecordListFrgVM() {
    return mRecordListFrgVM;
  }

  @NonNull
  public static RecordListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and the caller adds
    // it to a hierarchy.
    return (RecordListFrgBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.record_list_frg, null, false, component);
  }

  @NonNull
  public static RecordListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecordListFrgBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.record_list_frg, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from record_list_frg. The cast assumes the binding found for that
   * layout is of this type.
   */
  public static RecordListFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordListFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordListFrgBinding) bind(component, view, R.layout.record_list_frg);
  }
}
