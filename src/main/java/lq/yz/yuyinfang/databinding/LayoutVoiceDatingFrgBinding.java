/*
 * Declares the binding type for the voice-dating screen layout: public handles to its buttons,
 * search icon, refresh-layout list and included error/empty binding, plus the bound view-model
 * field. Instances come only from the static inflate and bind methods, which route to
 * ViewDataBinding with R.layout.layout_voice_dating_frg. A concrete subclass supplies
 * setVoiceDatingFrgVM.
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

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout;
import lq.yz.yuyinfang.voicedating.VoiceDatingFrgVM;

public abstract class LayoutVoiceDatingFrgBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnRoomController;

  @NonNull
  public final RelativeLayout btnSearch;

  @NonNull
  public final LinearLayout btnSeeTopList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NetworkErrorLayoutAndEmptyBinding networkError;

  @NonNull
  public final RefreshLayout recyclerViewVoiceDatingList;

  /**
   * Holds the current model that getVoiceDatingFrgVM returns; subclasses write it through
   * setVoiceDatingFrgVM.
   */
  @Bindable
  protected VoiceDatingFrgVM mVoiceDatingFrgVM;

  protected LayoutVoiceDatingFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRoomController, RelativeLayout btnSearch, LinearLayout btnSeeTopList,
      ImageView ivSearch, NetworkErrorLayoutAndEmptyBinding networkError,
      RefreshLayout recyclerViewVoiceDatingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRoomController = btnRoomController;
    this.btnSearch = btnSearch;
    this.btnSeeTopList = btnSeeTopList;
    this.ivSearch = ivSearch;
    this.networkError = networkError;
    // Registering the include as a contained binding ties it to this binding's lifecycle and
    // rebinding.
    setContainedBinding(this.networkError);
    this.recyclerViewVoiceDatingList = recyclerViewVoiceDatingList;
  }

  public abstract void setVoiceDatingFrgVM(@Nullable VoiceDatingFrgVM voiceDatingFrgVM);

  @Nullable
  public VoiceDatingFrgVM getVoiceDatingFrgVM() {
    return mVoiceDatingFrgVM;
  }

  @NonNull
  public static LayoutVoiceDatingFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the overload below is the one that
    // actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoiceDatingFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoiceDatingFrgBinding>inflateInternal(inflater, R.layout.layout_voice_dating_frg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceDatingFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVoiceDatingFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<LayoutVoiceDatingFrgBinding>inflateInternal(inflater, R.layout.layout_voice_dating_frg, null, false, component);
  }

  public static LayoutVoiceDatingFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceDatingFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_voice_dating_frg; bind matches bindings
    // by that layout id.
    return (LayoutVoiceDatingFrgBinding)bind(component, view, R.layout.layout_voice_dating_frg);
  }
}
