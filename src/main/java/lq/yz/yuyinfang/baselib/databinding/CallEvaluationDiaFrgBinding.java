/*
 * Declares the typed binding for the call_evaluation_dia_frg layout, with the view references and
 * the model slot that a concrete subclass fills in. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.call_evaluation_dia_frg and casts the
 * result to this type. Callers inflate or bind first, then pass a CallEvaluationDiaFrgVM through
 * setCallEvaluationDiaFrgVM. The getter returns whatever was last stored there, which may be null.
 */
package lq.yz.yuyinfang.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import lq.yz.yuyinfang.baselib.widget.StarEvaluationDisplayView;

import lq.yz.yuyinfang.baselib.R;
import lq.yz.yuyinfang.baselib.dialog.evaluation.CallEvaluationDiaFrgVM;

/**
 * Base binding for call_evaluation_dia_frg. It exposes the views that have ids and holds the bindable
 * CallEvaluationDiaFrgVM variable.
 */
public abstract class CallEvaluationDiaFrgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutRoot;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llayoutContentRoot;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final StarEvaluationDisplayView starEvaluation;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected CallEvaluationDiaFrgVM mCallEvaluationDiaFrgVM;

  protected CallEvaluationDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutRoot,
      ImageView ivAvatar,
      ImageView ivClose,
      LinearLayout llayoutContentRoot,
      RecyclerView recy,
      StarEvaluationDisplayView starEvaluation,
      TextView tvConfirm) {
    // _localFieldCount is the number of LiveData observer slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each reference stays fixed to the same view for the life of the
    // binding.
    this.clayoutRoot = clayoutRoot;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llayoutContentRoot = llayoutContentRoot;
    this.recy = recy;
    this.starEvaluation = starEvaluation;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind after storing the
   * model.
   */
  public abstract void setCallEvaluationDiaFrgVM(@Nullable CallEvaluationDiaFrgVM callEvaluationDiaFrgVM);

  @Nullable
  public CallEvaluationDiaFrgVM getCallEvaluationDiaFrgVM() {
    return mCallEvaluationDiaFrgVM;
  }

  @NonNull
  public static CallEvaluationDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is also added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CallEvaluationDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CallEvaluationDiaFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_evaluation_dia_frg, root, attachToRoot, component);
  }

  @NonNull
  public static CallEvaluationDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CallEvaluationDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CallEvaluationDiaFrgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_evaluation_dia_frg, null, false, component);
  }

  /**
   * Expects the root view of a call_evaluation_dia_frg layout, because that layout id is what is
   * passed on to bind.
   */
  public static CallEvaluationDiaFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CallEvaluationDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (CallEvaluationDiaFrgBinding)bind(component, view, R.layout.call_evaluation_dia_frg);
  }
}
