/*
 * Gives typed access to the recharge_act layout. Twelve views and the nested binding of an
 * included layout are exposed as final fields, and a RechargeActVM reference is kept for the
 * subclass to bind. The static inflate and bind methods reach ViewDataBinding, which builds the
 * concrete subclass. That subclass's constructor passes the located views here, and its setter
 * later decides how the view model reaches those views.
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
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.mine.wallet.recharge.RechargeActVM;

public abstract class RechargeActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final TextView cvALiPay;

  @NonNull
  public final TextView cvWeChatPay;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final ImageView ivWxHead;

  @NonNull
  public final ImageView ivZfbHead;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWxpay;

  /**
   * This is not a View but the binding object of the included layout, so that layout's own
   * variables, such as its loading and refresh flags, are set through it.
   */
  @NonNull
  public final NetworkErrorLayoutAndEmptyBinding networkError;

  @NonNull
  public final RecyclerView recyclerRechargeItemList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCzxy;

  @NonNull
  public final TextView tvRefreshBalance;

  /**
   * Only the subclass setter writes this field; the getter returns null until a view model is set.
   */
  @Bindable
  protected RechargeActVM mRechargeActVM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the remaining
   * arguments are views it has already located.
   */
  protected RechargeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, TextView cvALiPay, TextView cvWeChatPay,
      ImageView ivToolbarBack, ImageView ivWxHead, ImageView ivZfbHead, LinearLayout llAlipay,
      LinearLayout llWxpay, NetworkErrorLayoutAndEmptyBinding networkError,
      RecyclerView recyclerRechargeItemList, TextView tvAmount, TextView tvCzxy,
      TextView tvRefreshBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.cvALiPay = cvALiPay;
    this.cvWeChatPay = cvWeChatPay;
    this.ivToolbarBack = ivToolbarBack;
    this.ivWxHead = ivWxHead;
    this.ivZfbHead = ivZfbHead;
    this.llAlipay = llAlipay;
    this.llWxpay = llWxpay;
    this.networkError = networkError;
    // Links the included binding to this one, so the child's rebind requests are routed through
    // this binding.
    setContainedBinding(this.networkError);
    this.recyclerRechargeItemList = recyclerRechargeItemList;
    this.tvAmount = tvAmount;
    this.tvCzxy = tvCzxy;
    this.tvRefreshBalance = tvRefreshBalance;
  }

  /**
   * Abstract so the subclass can set dirty bits and request a rebind when the view model changes.
   */
  public abstract void setRechargeActVM(@Nullable RechargeActVM rechargeActVM);

  @Nullable
  public RechargeActVM getRechargeActVM() {
    return mRechargeActVM;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the four-argument form, which inflates
   * R.layout.recharge_act.
   */
  @NonNull
  public static RechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeActBinding>inflateInternal(inflater, R.layout.recharge_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must place the root view.
   */
  @NonNull
  public static RechargeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeActBinding>inflateInternal(inflater, R.layout.recharge_act, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static RechargeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeActBinding)bind(component, view, R.layout.recharge_act);
  }
}
