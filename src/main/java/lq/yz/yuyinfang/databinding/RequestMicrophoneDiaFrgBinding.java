/*
 * Declares typed handles for the request_microphone_dia_frg layout: an included error layout, a
 * BaseRecyclerView and two TextViews, plus the bindable view-model field. It also offers static
 * inflate and bind factories. Each factory resolves to the same layout id through inflateInternal
 * or bind, and the implementing subclass fills the fields through the protected constructor and
 * supplies the view-model setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrgVM;

public abstract class RequestMicrophoneDiaFrgBinding extends ViewDataBinding {
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final BaseRecyclerView recycler;

  @NonNull
  public final TextView tvRequestVoiceQueue;

  @NonNull
  public final TextView tvRoomAudienceList;

  @Bindable
  protected RequestMicrophoneDiaFrgVM mRequestMicrophoneDiaFrgVM;

  protected RequestMicrophoneDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkErrorLayoutMatchpBinding networkError, BaseRecyclerView recycler,
      TextView tvRequestVoiceQueue, TextView tvRoomAudienceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    setContainedBinding(this.networkError);
    this.recycler = recycler;
    this.tvRequestVoiceQueue = tvRequestVoiceQueue;
    this.tvRoomAudienceList = tvRoomAudienceList;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so views update on
   * the next pass rather than immediately.
   */
  public abstract void setRequestMicrophoneDiaFrgVM(
      @Nullable RequestMicrophoneDiaFrgVM requestMicrophoneDiaFrgVM);

  @Nullable
  public RequestMicrophoneDiaFrgVM getRequestMicrophoneDiaFrgVM() {
    return mRequestMicrophoneDiaFrgVM;
  }

  @NonNull
  public static RequestMicrophoneDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static RequestMicrophoneDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestMicrophoneDiaFrgBinding>inflateInternal(inflater, R.layout.request_microphone_dia_frg, root, attachToRoot, component);
  }

  @NonNull
  public static RequestMicrophoneDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the inflated root is returned unattached, and the
    // caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  @NonNull
  public static RequestMicrophoneDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestMicrophoneDiaFrgBinding>inflateInternal(inflater, R.layout.request_microphone_dia_frg, null, false, component);
  }

  public static RequestMicrophoneDiaFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static RequestMicrophoneDiaFrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is bound against the request_microphone_dia_frg layout id, and the result is cast
    // to this type.
    return (RequestMicrophoneDiaFrgBinding)bind(component, view, R.layout.request_microphone_dia_frg);
  }
}
