/*
 * Typed handle for the feedback_act layout: it exposes the layout's button, text input and two
 * text views as final fields, holds a bindable FeedbackActVM reference and offers static inflate
 * and bind entry points. Every factory delegates to ViewDataBinding with R.layout.feedback_act,
 * and the plain overloads fill in DataBindingUtil's default component. The concrete subclass
 * decides what the view-model setter does.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.feedback.FeedbackActVM;

public abstract class FeedbackActBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLog;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is written only through setFeedbackActVM in the subclass, and getFeedbackActVM
   * returns null until that setter runs.
   */
  @Bindable
  protected FeedbackActVM mFeedbackActVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already mapped from the layout.
   */
  protected FeedbackActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLog, EditText etContent, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLog = btnLog;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setFeedbackActVM(@Nullable FeedbackActVM feedbackActVM);

  @Nullable
  public FeedbackActVM getFeedbackActVM() {
    return mFeedbackActVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * with the last argument removed.
   */
  @Deprecated
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackActBinding>inflateInternal(inflater, R.layout.feedback_act, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so the caller must attach the result.
   */
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)} instead
   * with the last argument removed.
   */
  @Deprecated
  @NonNull
  public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackActBinding>inflateInternal(inflater, R.layout.feedback_act, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of a feedback_act layout.
   */
  public static FeedbackActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FeedbackActBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackActBinding)bind(component, view, R.layout.feedback_act);
  }
}
