/*
 * Holds the typed view references and the factory methods for the edit_user_info_act layout. These
 * cover two EditTexts, several ImageViews, LinearLayouts and TextViews, a RelativeLayout, a
 * QMUIFloatLayout, a RecyclerView and an included network-error binding. The protected constructor
 * stores the views a subclass passes in and registers the include as a contained binding.
 * Inflation goes through inflateInternal and binding an existing view through
 * ViewDataBinding.bind, both keyed by the layout id; the view model setter is left abstract.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.edituserinfo.EditUserInfoActVM;

public abstract class EditUserInfoActBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMyIntroduce;

  @NonNull
  public final EditText etMyNickname;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivClearNickname;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llayoutAge;

  @NonNull
  public final LinearLayout llayoutGender;

  @NonNull
  public final RelativeLayout llayoutLabel;

  /**
   * A binding of an included layout rather than a plain view; the constructor registers it as a
   * contained binding.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final QMUIFloatLayout qmuiFloatLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @Bindable
  protected EditUserInfoActVM mEditUserInfoActVM;

  /**
   * The subclass must pass the views in this exact parameter order, which matches the field order;
   * swapping two views of the same type would still compile.
   */
  protected EditUserInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMyIntroduce, EditText etMyNickname, ImageView iv5, ImageView ivClearNickname,
      ImageView ivFemale, ImageView ivMale, LinearLayout llFemale, LinearLayout llMale,
      LinearLayout llayoutAge, LinearLayout llayoutGender, RelativeLayout llayoutLabel,
      NetworkErrorLayoutMatchpBinding networkError, QMUIFloatLayout qmuiFloatLayout,
      RecyclerView recy, ImageView tvBack, TextView tvConfirm, TextView tvFemale, TextView tvMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMyIntroduce = etMyIntroduce;
    this.etMyNickname = etMyNickname;
    this.iv5 = iv5;
    this.ivClearNickname = ivClearNickname;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.llayoutAge = llayoutAge;
    this.llayoutGender = llayoutGender;
    this.llayoutLabel = llayoutLabel;
    this.networkError = networkError;
    // Makes this binding the container of the include, so the include's rebind requests are
    // handled through this binding; it reads the field, so it must come after the assignment.
    setContainedBinding(this.networkError);
    this.qmuiFloatLayout = qmuiFloatLayout;
    this.recy = recy;
    this.tvBack = tvBack;
    this.tvConfirm = tvConfirm;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  public abstract void setEditUserInfoActVM(@Nullable EditUserInfoActVM editUserInfoActVM);

  @Nullable
  public EditUserInfoActVM getEditUserInfoActVM() {
    return mEditUserInfoActVM;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot act as in LayoutInflater.inflate.
   */
  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditUserInfoActBinding>inflateInternal(inflater, R.layout.edit_user_info_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditUserInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditUserInfoActBinding>inflateInternal(inflater, R.layout.edit_user_info_act, null, false, component);
  }

  /**
   * Binds a view already inflated from edit_user_info_act, using the default component.
   */
  public static EditUserInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditUserInfoActBinding)bind(component, view, R.layout.edit_user_info_act);
  }
}
