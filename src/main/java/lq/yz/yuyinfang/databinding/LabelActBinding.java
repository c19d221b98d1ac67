/*
 * Gives typed access to the float layout and the back and confirm TextViews of the label_act
 * layout, and holds the LabelActVM it is bound to. Every inflate and bind overload ends in the
 * base class's inflation or binding with the label_act layout. When no component is passed, the
 * default binding component is used. The subclass implements setLabelActVM.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.label.LabelActVM;

public abstract class LabelActBinding extends ViewDataBinding {
  @NonNull
  public final QMUIFloatLayout qmuiFloatLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Null until setLabelActVM stores a view model; getLabelActVM returns this field.
   */
  @Bindable
  protected LabelActVM mLabelActVM;

  /**
   * The fields are final, so each view reference stays fixed once the hierarchy has been mapped.
   */
  protected LabelActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIFloatLayout qmuiFloatLayout, TextView tvBack, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qmuiFloatLayout = qmuiFloatLayout;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setLabelActVM(@Nullable LabelActVM labelActVM);

  @Nullable
  public LabelActVM getLabelActVM() {
    return mLabelActVM;
  }

  @NonNull
  public static LabelActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<LabelActBinding>inflateInternal(inflater, R.layout.label_act, root, attachToRoot, component);
  }

  @NonNull
  public static LabelActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<LabelActBinding>inflateInternal(inflater, R.layout.label_act, null, false, component);
  }

  public static LabelActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabelActBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a label_act hierarchy for this cast to hold.
    return (LabelActBinding)bind(component, view, R.layout.label_act);
  }
}
