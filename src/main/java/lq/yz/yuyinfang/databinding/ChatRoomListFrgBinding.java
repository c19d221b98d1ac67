/*
 * Declares the views of R.layout.chat_room_list_frg and a single bindable ChatRoomListFrgVM field,
 * with the setter left abstract for a concrete subclass. networkError is itself the binding of an
 * included layout, and the constructor registers it as contained in this one. The static inflate
 * and bind overloads all pass this layout id to ViewDataBinding, using the default component
 * unless one is given.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout;
import lq.yz.yuyinfang.chatroom.list.ChatRoomListFrgVM;

public abstract class ChatRoomListFrgBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final NetworkErrorLayoutBinding networkError;

  @NonNull
  public final RefreshLayout recyclerChatRoomList;

  @NonNull
  public final TextView tvCreateChatRoom;

  @Bindable
  protected ChatRoomListFrgVM mChatRoomListFrgVM;

  protected ChatRoomListFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, NetworkErrorLayoutBinding networkError,
      RefreshLayout recyclerChatRoomList, TextView tvCreateChatRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.networkError = networkError;
    // Makes this binding the containing parent of networkError, so rebind requests from the
    // included layout are routed through this binding.
    setContainedBinding(this.networkError);
    this.recyclerChatRoomList = recyclerChatRoomList;
    this.tvCreateChatRoom = tvCreateChatRoom;
  }

  public abstract void setChatRoomListFrgVM(@Nullable ChatRoomListFrgVM chatRoomListFrgVM);

  /**
   * Returns the field as last assigned; it is null until a view model is set.
   */
  @Nullable
  public ChatRoomListFrgVM getChatRoomListFrgVM() {
    return mChatRoomListFrgVM;
  }

  @NonNull
  public static ChatRoomListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.chat_room_list_frg and builds the matching binding for it.
    return ViewDataBinding.<ChatRoomListFrgBinding>inflateInternal(inflater, R.layout.chat_room_list_frg, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomListFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatRoomListFrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is never attached and gets no parent layout params.
    return ViewDataBinding.<ChatRoomListFrgBinding>inflateInternal(inflater, R.layout.chat_room_list_frg, null, false, component);
  }

  public static ChatRoomListFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomListFrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the chat_room_list_frg binding before the result is cast to this type.
    return (ChatRoomListFrgBinding)bind(component, view, R.layout.chat_room_list_frg);
  }
}
