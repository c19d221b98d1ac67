/*
 * Gives typed access to the views of the mine_wallet_act layout, plus one bindable slot for a
 * MineWalletActVM. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.mine_wallet_act. That call builds the concrete subclass, which passes the
 * located views to the protected constructor. The constructor only copies those views into public
 * final fields. Callers then set the view model through the abstract setter. The subclass stores
 * it in mMineWalletActVM and schedules a rebind, and the getter reads that field back.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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
import lq.yz.yuyinfang.mine.wallet.MineWalletActVM;

public abstract class MineWalletActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final GridView gvWodeLiwu;

  @NonNull
  public final ImageView ivDuihuan;

  @NonNull
  public final ImageView ivTixian;

  @NonNull
  public final ImageView ivToolbarBackWallet;

  @NonNull
  public final ImageView ivWodeshouyiWallet;

  @NonNull
  public final ImageView ivWodeyueWallet;

  @NonNull
  public final ImageView ivZengsong;

  @NonNull
  public final LinearLayout llAlipaySl;

  @NonNull
  public final LinearLayout llLyPaySl;

  @NonNull
  public final LinearLayout llWdShouyi;

  @NonNull
  public final LinearLayout llWodeshouyi;

  @NonNull
  public final LinearLayout llWodeyue;

  @NonNull
  public final LinearLayout llWodeyuenew;

  @NonNull
  public final LinearLayout llWxpaySl;

  @NonNull
  public final RecyclerView recyclerRechargeItemListNew;

  @NonNull
  public final RelativeLayout rlQbShouyi;

  @NonNull
  public final RelativeLayout rlQbYue;

  @NonNull
  public final TextView tvCzxyNew;

  @NonNull
  public final TextView tvMybagText;

  @NonNull
  public final TextView tvWalletDetails;

  @NonNull
  public final TextView tvWodeshouyiWallet;

  @NonNull
  public final TextView tvWodeyueWallet;

  /**
   * Holds the view model set through setMineWalletActVM; it stays null until a caller sets it, so
   * getMineWalletActVM can return null.
   */
  @Bindable
  protected MineWalletActVM mMineWalletActVM;

  /**
   * Receives views already looked up in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the subclass tracks; it is passed on to the base class, which keeps one
   * listener slot per field.
   */
  protected MineWalletActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, GridView gvWodeLiwu, ImageView ivDuihuan,
      ImageView ivTixian, ImageView ivToolbarBackWallet, ImageView ivWodeshouyiWallet,
      ImageView ivWodeyueWallet, ImageView ivZengsong, LinearLayout llAlipaySl,
      LinearLayout llLyPaySl, LinearLayout llWdShouyi, LinearLayout llWodeshouyi,
      LinearLayout llWodeyue, LinearLayout llWodeyuenew, LinearLayout llWxpaySl,
      RecyclerView recyclerRechargeItemListNew, RelativeLayout rlQbShouyi, RelativeLayout rlQbYue,
      TextView tvCzxyNew, TextView tvMybagText, TextView tvWalletDetails,
      TextView tvWodeshouyiWallet, TextView tvWodeyueWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.gvWodeLiwu = gvWodeLiwu;
    this.ivDuihuan = ivDuihuan;
    this.ivTixian = ivTixian;
    this.ivToolbarBackWallet = ivToolbarBackWallet;
    this.ivWodeshouyiWallet = ivWodeshouyiWallet;
    this.ivWodeyueWallet = ivWodeyueWallet;
    this.ivZengsong = ivZengsong;
    this.llAlipaySl = llAlipaySl;
    this.llLyPaySl = llLyPaySl;
    this.llWdShouyi = llWdShouyi;
    this.llWodeshouyi = llWodeshouyi;
    this.llWodeyue = llWodeyue;
    this.llWodeyuenew = llWodeyuenew;
    this.llWxpaySl = llWxpaySl;
    this.recyclerRechargeItemListNew = recyclerRechargeItemListNew;
    this.rlQbShouyi = rlQbShouyi;
    this.rlQbYue = rlQbYue;
    this.tvCzxyNew = tvCzxyNew;
    this.tvMybagText = tvMybagText;
    this.tvWalletDetails = tvWalletDetails;
    this.tvWodeshouyiWallet = tvWodeshouyiWallet;
    this.tvWodeyueWallet = tvWodeyueWallet;
  }

  /**
   * The subclass stores the model and marks the binding dirty, so the views refresh on the next
   * binding pass.
   */
  public abstract void setMineWalletActVM(@Nullable MineWalletActVM MineWalletActVM);

  @Nullable
  public MineWalletActVM getMineWalletActVM() {
    return mMineWalletActVM;
  }

  /**
   * Inflates with the default DataBindingComponent; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static MineWalletActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineWalletActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_wallet_act and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<MineWalletActBinding>inflateInternal(inflater, R.layout.mine_wallet_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add the root view itself.
   */
  @NonNull
  public static MineWalletActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineWalletActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineWalletActBinding>inflateInternal(inflater, R.layout.mine_wallet_act, null, false, component);
  }

  /**
   * Wraps a view already inflated from mine_wallet_act; the view passed must be that layout's
   * root.
   */
  public static MineWalletActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWalletActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (MineWalletActBinding)bind(component, view, R.layout.mine_wallet_act);
  }
}
