/*
 * Declares the typed view references and the view-model slot for the room-type screen layout,
 * along with static helpers that inflate or bind that layout. Each overload that takes no
 * component calls its counterpart with DataBindingUtil's default component, and that counterpart
 * creates the binding through ViewDataBinding. Subclasses must implement setModifyRoomTypeActVM,
 * and the getter only returns the stored field.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.modifyroom.modifyroomtype.ModifyRoomTypeActVM;

public abstract class ModifyRoomTypeActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatRoomActHeader;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected ModifyRoomTypeActVM mModifyRoomTypeActVM;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the four views are looked
   * up once by the subclass and kept as final references.
   */
  protected ModifyRoomTypeActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chatRoomActHeader, RecyclerView recy, ImageView tvBack, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomActHeader = chatRoomActHeader;
    this.recy = recy;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
  }

  public abstract void setModifyRoomTypeActVM(@Nullable ModifyRoomTypeActVM modifyRoomTypeActVM);

  @Nullable
  public ModifyRoomTypeActVM getModifyRoomTypeActVM() {
    return mModifyRoomTypeActVM;
  }

  @NonNull
  public static ModifyRoomTypeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyRoomTypeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates modify_room_type_act and returns its binding; with attachToRoot
    // false the inflated view is not added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.modify_room_type_act, root, attachToRoot, component);
  }

  @NonNull
  public static ModifyRoomTypeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModifyRoomTypeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a container are applied to the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.modify_room_type_act, null, false, component);
  }

  public static ModifyRoomTypeActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModifyRoomTypeActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding.
    return (ModifyRoomTypeActBinding)bind(component, view, R.layout.modify_room_type_act);
  }
}
