/*
 * Gives typed access to the views of the queue_position_dialog_frg layout and holds a
 * QueuePositionDialogFrgVM. Each static inflate or bind method ends in a ViewDataBinding call that
 * builds the concrete subclass, and that subclass passes the located views into the protected
 * constructor. Callers then read the final view fields and set the view model through the abstract
 * setter, whose rebinding behaviour the subclass decides.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.chatroom.dialog.queueposition.QueuePositionDialogFrgVM;

public abstract class QueuePositionDialogFrgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancel;

  @NonNull
  public final RecyclerView recyclerQueuePositionList;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewSeparation;

  /**
   * Only the subclass setter writes this field, so the getter returns null until a view model has
   * been set.
   */
  @Bindable
  protected QueuePositionDialogFrgVM mQueuePositionDialogFrgVM;

  /**
   * The subclass passes in views it has already located, so these final fields are never looked up
   * again after construction.
   */
  protected QueuePositionDialogFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancel, RecyclerView recyclerQueuePositionList, TextView tvPosition,
      View viewSeparation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recyclerQueuePositionList = recyclerQueuePositionList;
    this.tvPosition = tvPosition;
    this.viewSeparation = viewSeparation;
  }

  public abstract void setQueuePositionDialogFrgVM(@Nullable QueuePositionDialogFrgVM queuePositionDialogFrgVM);

  @Nullable
  public QueuePositionDialogFrgVM getQueuePositionDialogFrgVM() {
    return mQueuePositionDialogFrgVM;
  }

  /**
   * Fills in the default DataBindingComponent and delegates to the four-argument form;
   * attachToRoot has the same meaning as in LayoutInflater.
   */
  @NonNull
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueuePositionDialogFrgBinding>inflateInternal(inflater, R.layout.queue_position_dialog_frg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueuePositionDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QueuePositionDialogFrgBinding>inflateInternal(inflater, R.layout.queue_position_dialog_frg, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static QueuePositionDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueuePositionDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (QueuePositionDialogFrgBinding)bind(component, view, R.layout.queue_position_dialog_frg);
  }
}
