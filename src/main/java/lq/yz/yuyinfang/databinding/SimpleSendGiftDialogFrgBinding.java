/*
 * Declares the binding type for the simple_send_gift_dialog_frg layout. It exposes fourteen final
 * view references, among them a RecyclerView, a ComboSelectView and two plain View indicators,
 * plus a bindable SimpleSendGiftDialogFrgVM slot. The static factories inflate or bind the layout
 * through ViewDataBinding, and the concrete subclass supplies the views to the constructor and
 * implements the view model setter.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM;
import lq.yz.yuyinfang.chatroom.widget.ComboSelectView;

public abstract class SimpleSendGiftDialogFrgBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated tree and cannot be
   * replaced afterwards.
   */
  @NonNull
  public final TextView btnGift;

  @NonNull
  public final ComboSelectView comboView;

  @NonNull
  public final FrameLayout flGiftHeaderViewContainer;

  @NonNull
  public final LinearLayout groupTitle;

  /**
   * indicator1 and indicator2 are typed only as View, so callers get just the base View API on
   * them without a cast.
   */
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final ImageView ivDou;

  @NonNull
  public final RecyclerView recyclerGiftList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ImageView tvRecharge2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle21;

  /**
   * Holds the view model that getSimpleSendGiftDialogFrgVM returns; it stays null until the
   * subclass setter stores one.
   */
  @Bindable
  protected SimpleSendGiftDialogFrgVM mSimpleSendGiftDialogFrgVM;

  protected SimpleSendGiftDialogFrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGift, ComboSelectView comboView,
      FrameLayout flGiftHeaderViewContainer, LinearLayout groupTitle, View indicator1,
      View indicator2, ImageView ivDou, RecyclerView recyclerGiftList, TextView tvAmount,
      TextView tvRecharge, ImageView tvRecharge2, TextView tvTitle1, TextView tvTitle2,
      TextView tvTitle21) {
    // Constructor arguments arrive in the same order as the fields, and each parameter is copied
    // into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGift = btnGift;
    this.comboView = comboView;
    this.flGiftHeaderViewContainer = flGiftHeaderViewContainer;
    this.groupTitle = groupTitle;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivDou = ivDou;
    this.recyclerGiftList = recyclerGiftList;
    this.tvAmount = tvAmount;
    this.tvRecharge = tvRecharge;
    this.tvRecharge2 = tvRecharge2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle21 = tvTitle21;
  }

  /**
   * Left abstract so the concrete binding decides whether storing the view model also schedules a
   * rebind.
   */
  public abstract void setSimpleSendGiftDialogFrgVM(
      @Nullable SimpleSendGiftDialogFrgVM simpleSendGiftDialogFrgVM);

  @Nullable
  public SimpleSendGiftDialogFrgVM getSimpleSendGiftDialogFrgVM() {
    return mSimpleSendGiftDialogFrgVM;
  }

  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.simple_send_gift_dialog_frg into root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<SimpleSendGiftDialogFrgBinding>inflateInternal(inflater, R.layout.simple_send_gift_dialog_frg, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSendGiftDialogFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<SimpleSendGiftDialogFrgBinding>inflateInternal(inflater, R.layout.simple_send_gift_dialog_frg, null, false, component);
  }

  public static SimpleSendGiftDialogFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleSendGiftDialogFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, with the layout id selecting the binding
    // class, and casts the result to this type.
    return (SimpleSendGiftDialogFrgBinding)bind(component, view, R.layout.simple_send_gift_dialog_frg);
  }
}
