/*
 * Gives typed access to the views of modify_room_info_act, including the binding of an included
 * network-error layout, plus one bindable slot for a ModifyRoomInfoActVM. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.modify_room_info_act.
 * That call creates the concrete subclass, which passes its views to the protected constructor.
 * The constructor copies the views into public final fields and registers the included binding as
 * a child. The view model is set through the abstract setter and read back through the getter.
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

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.modifyroom.modifyroominfo.ModifyRoomInfoActVM;
import lq.yz.yuyinfang.mycustomview.GridViewForScrollView;

public abstract class ModifyRoomInfoActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final GridViewForScrollView gridRoomBg;

  @NonNull
  public final GridViewForScrollView gridRoomType;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClearRoomname;

  @NonNull
  public final ImageView ivXgHead;

  @NonNull
  public final LinearLayout llayoutBg;

  /**
   * This is the included layout's binding rather than a plain view, so that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final RelativeLayout rlXgHead;

  @NonNull
  public final EditText tvAnnouncement;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final EditText tvRoomName;

  @NonNull
  public final TextView tvSaveContent;

  /**
   * Stays null until setModifyRoomInfoActVM is called, so the getter can return null.
   */
  @Bindable
  protected ModifyRoomInfoActVM mModifyRoomInfoActVM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the base class
   * keeps one listener slot for each.
   */
  protected ModifyRoomInfoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, GridViewForScrollView gridRoomBg,
      GridViewForScrollView gridRoomType, ImageView ivAvatar, ImageView ivBg,
      ImageView ivClearRoomname, ImageView ivXgHead, LinearLayout llayoutBg,
      NetworkErrorLayoutMatchpBinding networkError, RelativeLayout rlXgHead, EditText tvAnnouncement,
      ImageView tvBack, EditText tvRoomName, TextView tvSaveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.gridRoomBg = gridRoomBg;
    this.gridRoomType = gridRoomType;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClearRoomname = ivClearRoomname;
    this.ivXgHead = ivXgHead;
    this.llayoutBg = llayoutBg;
    this.networkError = networkError;
    // Registers the included binding as contained in this one, so a rebind requested by the
    // included binding is routed through this binding.
    setContainedBinding(this.networkError);
    this.rlXgHead = rlXgHead;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBack = tvBack;
    this.tvRoomName = tvRoomName;
    this.tvSaveContent = tvSaveContent;
  }

  /**
   * Implemented by the concrete subclass for this layout, which stores the model and schedules a
   * rebind.
   */
  public abstract void setModifyRoomInfoActVM(@Nullable ModifyRoomInfoActVM ModifyRoomInfoActVM);

  @Nullable
  public ModifyRoomInfoActVM getModifyRoomInfoActVM() {
    return mModifyRoomInfoActVM;
  }

  /**
   * Uses the default DataBindingComponent; the overload that takes a component does the inflating.
   */
  @NonNull
  public static ModifyRoomInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyRoomInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.modify_room_info_act and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ModifyRoomInfoActBinding>inflateInternal(inflater, R.layout.modify_room_info_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyRoomInfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModifyRoomInfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<ModifyRoomInfoActBinding>inflateInternal(inflater, R.layout.modify_room_info_act, null, false, component);
  }

  /**
   * Binds a view already inflated from modify_room_info_act; it must be that layout's root.
   */
  public static ModifyRoomInfoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyRoomInfoActBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModifyRoomInfoActBinding)bind(component, view, R.layout.modify_room_info_act);
  }
}
