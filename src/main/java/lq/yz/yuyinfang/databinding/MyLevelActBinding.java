/*
 * Exposes the views of the my_level_act layout as typed public fields and holds its one bound
 * variable, the MyLevelActVM. Callers get an instance from an inflate overload, which inflates
 * R.layout.my_level_act, or from bind on a view that already exists. Each shorter overload
 * forwards to a longer one with DataBindingUtil's default component, ending in ViewDataBinding's
 * inflateInternal or its protected bind. Setting the view model is left to a subclass, and the
 * getter reads the protected field that subclass writes.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.mylevel.MyLevelActVM;
import lq.yz.yuyinfang.customview.FloatTextProgressBar;

public abstract class MyLevelActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final FloatTextProgressBar floatTextProgressBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvJingyanNew;

  @NonNull
  public final TextView tvLevelFan;

  @NonNull
  public final TextView tvLevelNew;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected MyLevelActVM mMyLevelActVM;

  /**
   * The subclass passes every view already cast from its bindings array; _localFieldCount sizes
   * the table of observed fields kept by ViewDataBinding.
   */
  protected MyLevelActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, FloatTextProgressBar floatTextProgressBar,
      ImageView ivAvatar, LinearLayout ll1, RelativeLayout rlLevel, ImageView tvBack,
      TextView tvJingyan, TextView tvJingyanNew, TextView tvLevelFan, TextView tvLevelNew,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.floatTextProgressBar = floatTextProgressBar;
    this.ivAvatar = ivAvatar;
    this.ll1 = ll1;
    this.rlLevel = rlLevel;
    this.tvBack = tvBack;
    this.tvJingyan = tvJingyan;
    this.tvJingyanNew = tvJingyanNew;
    this.tvLevelFan = tvLevelFan;
    this.tvLevelNew = tvLevelNew;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is accepted
   * and leaves all three bound texts null on the next pass.
   */
  public abstract void setMyLevelActVM(@Nullable MyLevelActVM myLevelActVM);

  @Nullable
  public MyLevelActVM getMyLevelActVM() {
    return mMyLevelActVM;
  }

  @NonNull
  public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyLevelActBinding>inflateInternal(inflater, R.layout.my_level_act, root, attachToRoot, component);
  }

  @NonNull
  public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLevelActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // parent until it is added somewhere.
    return ViewDataBinding.<MyLevelActBinding>inflateInternal(inflater, R.layout.my_level_act, null, false, component);
  }

  public static MyLevelActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLevelActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is then
    // cast to this type.
    return (MyLevelActBinding)bind(component, view, R.layout.my_level_act);
  }
}
