/*
 * Declares the typed view holder for the video_play_act layout. Each public final field is a view
 * from that layout, and mVideoPlayActVM holds the view model that the layout's expressions read.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.video_play_act. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views, hands them to the
 * constructor, and implements setVideoPlayActVM.
 */
package lq.yz.yuyinfang.databinding;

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

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.videoshow.VideoPlayActVM;

public abstract class VideoPlayActBinding extends ViewDataBinding {
  @NonNull
  public final SimpleExoPlayerView videoPlayRvItemPlayView;

  @NonNull
  public final ImageView videoShowClose;

  @NonNull
  public final TextView videoShowCommentBtn;

  @NonNull
  public final ImageView videoShowCover;

  @NonNull
  public final BaseRecyclerView videoShowRv;

  @NonNull
  public final ImageView videoShowSendGift;

  @NonNull
  public final ImageView videoShowUserAvatar;

  @NonNull
  public final TextView videoShowUserFollow;

  @NonNull
  public final LinearLayout videoShowUserinfoLl;

  @NonNull
  public final ImageView videoShowVideoFollow;

  /**
   * Read by getVideoPlayActVM; it stays null until a concrete subclass's setVideoPlayActVM stores
   * a model.
   */
  @Bindable
  protected VideoPlayActVM mVideoPlayActVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * must already be resolved from the inflated tree, because this constructor only stores them.
   */
  protected VideoPlayActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleExoPlayerView videoPlayRvItemPlayView, ImageView videoShowClose,
      TextView videoShowCommentBtn, ImageView videoShowCover, BaseRecyclerView videoShowRv,
      ImageView videoShowSendGift, ImageView videoShowUserAvatar, TextView videoShowUserFollow,
      LinearLayout videoShowUserinfoLl, ImageView videoShowVideoFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayRvItemPlayView = videoPlayRvItemPlayView;
    this.videoShowClose = videoShowClose;
    this.videoShowCommentBtn = videoShowCommentBtn;
    this.videoShowCover = videoShowCover;
    this.videoShowRv = videoShowRv;
    this.videoShowSendGift = videoShowSendGift;
    this.videoShowUserAvatar = videoShowUserAvatar;
    this.videoShowUserFollow = videoShowUserFollow;
    this.videoShowUserinfoLl = videoShowUserinfoLl;
    this.videoShowVideoFollow = videoShowVideoFollow;
  }

  /**
   * Takes a nullable model, so implementations must cope with clearing the model as well as
   * replacing it.
   */
  public abstract void setVideoPlayActVM(@Nullable VideoPlayActVM videoPlayActVM);

  @Nullable
  public VideoPlayActVM getVideoPlayActVM() {
    return mVideoPlayActVM;
  }

  @NonNull
  public static VideoPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlayActBinding>inflateInternal(inflater, R.layout.video_play_act, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPlayActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<VideoPlayActBinding>inflateInternal(inflater, R.layout.video_play_act, null, false, component);
  }

  public static VideoPlayActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPlayActBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root view of an inflated video_play_act layout; the result is cast to
    // this type.
    return (VideoPlayActBinding)bind(component, view, R.layout.video_play_act);
  }
}
