/*
 * Abstract binding for the recharge QR code dialog layout. It holds references to the layout's
 * views and to the included network-error binding, plus the bound RechargeQRCodeDiaFrgVM, which a
 * concrete subclass sets and turns into view updates. Every inflate and bind variant passes
 * R.layout.recharge_qr_code_dia_frg to ViewDataBinding. The shorter variants supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrgVM;

public abstract class RechargeQrCodeDiaFrgBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setRechargeQRCodeDiaFrgVM and read by the getter and by the
   * subclass when it rebinds. It may be null.
   */
  @Bindable
  protected RechargeQRCodeDiaFrgVM mRechargeQRCodeDiaFrgVM;

  @NonNull
  public final ConstraintLayout clayoutRoot;

  @NonNull
  public final FrameLayout flayoutQrImage;

  @NonNull
  public final ConstraintLayout flayoutRoot;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llayoutRechargePrompt;

  /**
   * Binding of an included layout rather than a plain view. The constructor registers it as a
   * child so its updates run together with this binding's.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final QMUIRoundButton qmuiRoundButtonSaveImage;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRechargePrompt2;

  @NonNull
  public final TextView tvUsePrompt;

  protected RechargeQrCodeDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clayoutRoot, FrameLayout flayoutQrImage, ConstraintLayout flayoutRoot,
      ImageView ivQrCode, LinearLayout llayoutRechargePrompt,
      NetworkErrorLayoutMatchpBinding networkError, QMUIRoundButton qmuiRoundButtonSaveImage,
      TextView tvAmount, TextView tvRechargePrompt2, TextView tvUsePrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutRoot = clayoutRoot;
    this.flayoutQrImage = flayoutQrImage;
    this.flayoutRoot = flayoutRoot;
    this.ivQrCode = ivQrCode;
    this.llayoutRechargePrompt = llayoutRechargePrompt;
    this.networkError = networkError;
    // Registers this binding as the parent of the included binding, so the child's rebind requests
    // are routed through this binding instead of running on their own.
    setContainedBinding(this.networkError);
    this.qmuiRoundButtonSaveImage = qmuiRoundButtonSaveImage;
    this.tvAmount = tvAmount;
    this.tvRechargePrompt2 = tvRechargePrompt2;
    this.tvUsePrompt = tvUsePrompt;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind so that
   * the views pick up the new view model.
   */
  public abstract void setRechargeQRCodeDiaFrgVM(
      @Nullable RechargeQRCodeDiaFrgVM rechargeQRCodeDiaFrgVM);

  @Nullable
  public RechargeQRCodeDiaFrgVM getRechargeQRCodeDiaFrgVM() {
    return mRechargeQRCodeDiaFrgVM;
  }

  @NonNull
  public static RechargeQrCodeDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. The result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeQrCodeDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root that the caller
    // must add to a hierarchy itself.
    return (RechargeQrCodeDiaFrgBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.recharge_qr_code_dia_frg, null, false, component);
  }

  @NonNull
  public static RechargeQrCodeDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeQrCodeDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RechargeQrCodeDiaFrgBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.recharge_qr_code_dia_frg, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from recharge_qr_code_dia_frg. The cast assumes the binding
   * found or created for that layout is of this type.
   */
  public static RechargeQrCodeDiaFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeQrCodeDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeQrCodeDiaFrgBinding) bind(component, view, R.layout.recharge_qr_code_dia_frg);
  }
}
