/*
 * Declares typed handles for the views of the mine_frg layout and a bindable MineFrgVM, plus
 * static entry points that inflate or bind that layout. A subclass passes in the views already
 * located and cast, this constructor stores them in the public final fields, and the subclass
 * supplies setMineFrgVM. Callers read the fields directly instead of looking views up by id. The
 * inflate and bind variants that take no component pass the default component from
 * DataBindingUtil.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import lq.yz.yuyinfang.mine.MineFrgVM;

public abstract class MineFrgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFx;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHyzx;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivSzzx;

  @NonNull
  public final ImageView ivWdfj;

  @NonNull
  public final ImageView ivZxkf;

  @NonNull
  public final RelativeLayout llMine;

  @NonNull
  public final LinearLayout llMineFans;

  @NonNull
  public final LinearLayout llMineFansGuanzhu;

  @NonNull
  public final LinearLayout llMineGuanzhu;

  @NonNull
  public final RelativeLayout rlHyzx;

  @NonNull
  public final RelativeLayout rlWdfj;

  @NonNull
  public final RelativeLayout sectionContactUs;

  @NonNull
  public final RelativeLayout sectionPersonalSettings;

  @NonNull
  public final RelativeLayout sectionShare;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvGuanzhuCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvWdqb;

  @NonNull
  public final ImageView viewCommonInfo;

  /**
   * Holds the view model last given to setMineFrgVM; getMineFrgVM returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected MineFrgVM mMineFrgVM;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass will watch;
   * each view argument is stored unchanged in the field of the same name.
   */
  protected MineFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRecharge, FrameLayout flAvatar, ImageView ivAvatar, ImageView ivFx,
      ImageView ivGender, ImageView ivHyzx, ImageView ivMineBg, ImageView ivSzzx, ImageView ivWdfj,
      ImageView ivZxkf, RelativeLayout llMine, LinearLayout llMineFans,
      LinearLayout llMineFansGuanzhu, LinearLayout llMineGuanzhu, RelativeLayout rlHyzx,
      RelativeLayout rlWdfj, RelativeLayout sectionContactUs,
      RelativeLayout sectionPersonalSettings, RelativeLayout sectionShare, TextView tvBalance,
      TextView tvFansCount, TextView tvGuanzhuCount, TextView tvIntroduce, TextView tvLevel,
      TextView tvNickname, TextView tvUid, TextView tvWdqb, ImageView viewCommonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivFx = ivFx;
    this.ivGender = ivGender;
    this.ivHyzx = ivHyzx;
    this.ivMineBg = ivMineBg;
    this.ivSzzx = ivSzzx;
    this.ivWdfj = ivWdfj;
    this.ivZxkf = ivZxkf;
    this.llMine = llMine;
    this.llMineFans = llMineFans;
    this.llMineFansGuanzhu = llMineFansGuanzhu;
    this.llMineGuanzhu = llMineGuanzhu;
    this.rlHyzx = rlHyzx;
    this.rlWdfj = rlWdfj;
    this.sectionContactUs = sectionContactUs;
    this.sectionPersonalSettings = sectionPersonalSettings;
    this.sectionShare = sectionShare;
    this.tvBalance = tvBalance;
    this.tvFansCount = tvFansCount;
    this.tvGuanzhuCount = tvGuanzhuCount;
    this.tvIntroduce = tvIntroduce;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
    this.tvWdqb = tvWdqb;
    this.viewCommonInfo = viewCommonInfo;
  }

  /**
   * MineFrgBindingImpl implements this by storing the value, marking its dirty bit and requesting
   * a rebind, so the views refresh on the next pass.
   */
  public abstract void setMineFrgVM(@Nullable MineFrgVM mineFrgVM);

  @Nullable
  public MineFrgVM getMineFrgVM() {
    return mMineFrgVM;
  }

  @NonNull
  public static MineFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.mine_frg; with attachToRoot false the parent only supplies layout params,
    // and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFrgBinding>inflateInternal(inflater, R.layout.mine_frg, root, attachToRoot, component);
  }

  @NonNull
  public static MineFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created detached and without
    // parent layout params.
    return ViewDataBinding.<MineFrgBinding>inflateInternal(inflater, R.layout.mine_frg, null, false, component);
  }

  public static MineFrgBinding bind(@NonNull View view) {
    // Wraps a view that already holds the mine_frg layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being a mine_frg root, so the binding found for that layout id is of
    // this type.
    return (MineFrgBinding)bind(component, view, R.layout.mine_frg);
  }
}
