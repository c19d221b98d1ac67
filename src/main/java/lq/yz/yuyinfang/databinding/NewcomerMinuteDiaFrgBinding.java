/*
 * Abstract binding for the newcomer_minute_dia_frg layout. It exposes four views as public final
 * fields: a root ConstraintLayout, a background ImageView, a close ImageView and a call TextView.
 * It holds one nullable NewcomerMinuteDiaFrgVM variable. Callers obtain an instance through the
 * static inflate or bind factories, which route through the component-taking overloads into
 * ViewDataBinding. They can then reach the views directly and pass the view model to the abstract
 * setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.init.newcomerminute.NewcomerMinuteDiaFrgVM;

public abstract class NewcomerMinuteDiaFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCall;

  /**
   * Null until the setter runs; the getter returns the last stored reference.
   */
  @Bindable
  protected NewcomerMinuteDiaFrgVM mNewcomerMinuteDiaFrgVM;

  /**
   * The subclass passes the views in the order of its binding array: the root, the background, the
   * close button and then the call text.
   */
  protected NewcomerMinuteDiaFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clayoutRoot, ImageView ivBg, ImageView ivClose,
      TextView tvCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutRoot = clayoutRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvCall = tvCall;
  }

  @Nullable
  public NewcomerMinuteDiaFrgVM getNewcomerMinuteDiaFrgVM() {
    return mNewcomerMinuteDiaFrgVM;
  }

  public abstract void setNewcomerMinuteDiaFrgVM(@Nullable NewcomerMinuteDiaFrgVM newcomerMinuteDiaFrgVM);

  @NonNull
  public static NewcomerMinuteDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewcomerMinuteDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewcomerMinuteDiaFrgBinding>inflateInternal(inflater, R.layout.newcomer_minute_dia_frg, root, attachToRoot, component);
  }

  @NonNull
  public static NewcomerMinuteDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewcomerMinuteDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<NewcomerMinuteDiaFrgBinding>inflateInternal(inflater, R.layout.newcomer_minute_dia_frg, null, false, component);
  }

  public static NewcomerMinuteDiaFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewcomerMinuteDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (NewcomerMinuteDiaFrgBinding)bind(component, view, R.layout.newcomer_minute_dia_frg);
  }
}
