/*
 * Holds the typed view references and the factory methods for the edit_simple_info_act layout: a
 * header RelativeLayout, an EditText, a TextView and two title views, one an ImageView. The
 * inflate overloads go through inflateInternal and the bind overloads through
 * ViewDataBinding.bind, both keyed by the layout id. The view model sits in a bindable field with
 * a getter, and the setter is left abstract for the subclass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoActVM;

public abstract class EditSimpleInfoActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Declared as an ImageView although its name starts with tv; tvTitle1 is the TextView.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @Bindable
  protected EditSimpleInfoActVM mEditSimpleInfoActVM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the five views are
   * stored exactly as passed.
   */
  protected EditSimpleInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, EditText etContent, TextView tvConfirm, ImageView tvTitle,
      TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setEditSimpleInfoActVM(@Nullable EditSimpleInfoActVM editSimpleInfoActVM);

  @Nullable
  public EditSimpleInfoActVM getEditSimpleInfoActVM() {
    return mEditSimpleInfoActVM;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static EditSimpleInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSimpleInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditSimpleInfoActBinding>inflateInternal(inflater, R.layout.edit_simple_info_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static EditSimpleInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSimpleInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditSimpleInfoActBinding>inflateInternal(inflater, R.layout.edit_simple_info_act, null, false, component);
  }

  /**
   * Binds a view already inflated from edit_simple_info_act, using the default component.
   */
  public static EditSimpleInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditSimpleInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditSimpleInfoActBinding)bind(component, view, R.layout.edit_simple_info_act);
  }
}
