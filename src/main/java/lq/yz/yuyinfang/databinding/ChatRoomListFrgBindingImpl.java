/*
 * Binds the chat room list screen's layout to a view model that exposes four
 * MutableLiveData<Boolean> flags. These flags drive a text view's label and visibility, the
 * refresh list's visibility and an included network-error layout. Setters and LiveData callbacks
 * only record change bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected flags,
 * re-registers observers and writes the views. The included networkError binding shares this
 * binding's lifecycle owner, invalidation and pending state, and is executed at the end of each
 * pass.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

/**
 * Bit layout of mDirtyFlags used throughout: 0x1 isShowRefresh, 0x2 isUserRoomOpened, 0x4
 * networkError, 0x8 isHomeOwner, 0x10 isShowLoading, 0x20 the view model variable itself, 0x40 a
 * full invalidation; bit 1<<id matches each local field id in onFieldChange.
 */
public class ChatRoomListFrgBindingImpl extends ChatRoomListFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots, indices 0 to 5; slot 2, the FrameLayout, hosts the included
        // network_error_layout whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"network_error_layout"},
            new int[] {4},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout});
        // iv_search has an id but no expressions; it is fetched into slot 5 and handed to the base
        // constructor as the ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_search, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Host frame of the included error layout, slot 2; like mboundView0 it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks root and fills a 6-slot array indexed as set up in the static block, which
     * the private constructor then casts into typed views.
     */
    public ChatRoomListFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatRoomListFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4 in onFieldChange; each cast
        // must match its slot index, for example slot 3 is the RefreshLayout and slot 1 the
        // TextView.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping so these views no longer carry the layout tags used to
        // find them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerChatRoomList.setTag(null);
        this.tvCreateChatRoom.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings populates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x40 alone satisfies every mask checked in
                // executeBindings and older bits add nothing.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated too so its own views refresh in the same pass.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if either this binding or the included one still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only chatRoomListFrgVM is accepted; any other id returns false and leaves state
        // unchanged.
        if (lq.yz.yuyinfang.BR.chatRoomListFrgVM == variableId) {
            setChatRoomListFrgVM((lq.yz.yuyinfang.chatroom.list.ChatRoomListFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatRoomListFrgVM(@Nullable lq.yz.yuyinfang.chatroom.list.ChatRoomListFrgVM ChatRoomListFrgVM) {
        // Even the same or a null view model marks bit 0x20, forcing every flag to be re-read;
        // with null each LiveData is null, unregistered and unboxed to false, so the list becomes
        // VISIBLE and tvCreateChatRoom GONE.
        this.mChatRoomListFrgVM = ChatRoomListFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.chatRoomListFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed inside the include follows the same lifecycle.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // refresh, 1 room opened, 3 home owner, 4 loading; id 2 is the include.
        switch (localFieldId) {
            case 0 :
                return onChangeChatRoomListFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatRoomListFrgVMIsUserRoomOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeChatRoomListFrgVMIsHomeOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChatRoomListFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatRoomListFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatRoomListFrgVMIsShowRefresh, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; returning true tells the base class
        // a rebind is needed, while other field ids are ignored.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatRoomListFrgVMIsUserRoomOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatRoomListFrgVMIsUserRoomOpened, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is outside mask 0x7b, so a change in the include reads no view model values and only
     * leads to executeBindingsOn(networkError) at the end of the pass.
     */
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatRoomListFrgVMIsHomeOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatRoomListFrgVMIsHomeOwner, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatRoomListFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatRoomListFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by changes arriving during the pass are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lq.yz.yuyinfang.chatroom.list.ChatRoomListFrgVM chatRoomListFrgVM = mChatRoomListFrgVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatRoomListFrgVMIsShowRefresh = null;
        java.lang.Boolean chatRoomListFrgVMIsShowRefreshGetValue = null;
        boolean safeUnboxChatRoomListFrgVMIsShowRefresh = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatRoomListFrgVMIsUserRoomOpened = null;
        boolean safeUnboxChatRoomListFrgVMIsUserRoomOpened = false;
        java.lang.String chatRoomListFrgVMIsUserRoomOpenedStrJoinChatRoomStrOpenChatRoom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatRoomListFrgVMIsHomeOwner = null;
        boolean safeUnboxChatRoomListFrgVMIsHomeOwner = false;
        int chatRoomListFrgVMIsHomeOwnerViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatRoomListFrgVMIsShowLoading = null;
        java.lang.Boolean chatRoomListFrgVMIsShowLoadingGetValue = null;
        boolean safeUnboxChatRoomListFrgVMIsShowLoading = false;
        boolean chatRoomListFrgVMIsShowRefreshOrIsShowLoading = false;
        int chatRoomListFrgVMIsShowRefreshOrIsShowLoadingViewGONEViewVISIBLE = 0;

        // 0x7b covers every source bit except 0x4, the include, which needs no reads here.
        if ((dirtyFlags & 0x7bL) != 0) {


            // isShowRefresh is also read on a loading change (0x10), because the combined
            // refresh-or-loading visibility needs both values.
            if ((dirtyFlags & 0x71L) != 0) {

                if (chatRoomListFrgVM != null) {
                    // read ChatRoomListFrgVM.isShowRefresh
                    chatRoomListFrgVMIsShowRefresh = chatRoomListFrgVM.isShowRefresh();
                }
                // Registers an observer on the current LiveData under field id 0 and drops any
                // earlier one; a null LiveData just unregisters.
                updateLiveDataRegistration(0, chatRoomListFrgVMIsShowRefresh);


                if (chatRoomListFrgVMIsShowRefresh != null) {
                    // read ChatRoomListFrgVM.isShowRefresh.getValue()
                    chatRoomListFrgVMIsShowRefreshGetValue = chatRoomListFrgVMIsShowRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isShowRefresh.getValue())
                safeUnboxChatRoomListFrgVMIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(chatRoomListFrgVMIsShowRefreshGetValue);
                if((dirtyFlags & 0x71L) != 0) {
                    // Bit 0x2000 records that refresh is false and is what later triggers unboxing
                    // isShowLoading.
                    if(safeUnboxChatRoomListFrgVMIsShowRefresh) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (chatRoomListFrgVM != null) {
                    // read ChatRoomListFrgVM.isUserRoomOpened
                    chatRoomListFrgVMIsUserRoomOpened = chatRoomListFrgVM.isUserRoomOpened();
                }
                updateLiveDataRegistration(1, chatRoomListFrgVMIsUserRoomOpened);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isUserRoomOpened.getValue())
                safeUnboxChatRoomListFrgVMIsUserRoomOpened = androidx.databinding.ViewDataBinding.safeUnbox(chatRoomListFrgVMIsUserRoomOpened != null ? chatRoomListFrgVMIsUserRoomOpened.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxChatRoomListFrgVMIsUserRoomOpened) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isUserRoomOpened.getValue()) ? @string/str_join_chat_room : @string/str_open_chat_room
                chatRoomListFrgVMIsUserRoomOpenedStrJoinChatRoomStrOpenChatRoom = ((safeUnboxChatRoomListFrgVMIsUserRoomOpened) ? (tvCreateChatRoom.getResources().getString(R.string.str_join_chat_room)) : (tvCreateChatRoom.getResources().getString(R.string.str_open_chat_room)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (chatRoomListFrgVM != null) {
                    // read ChatRoomListFrgVM.isHomeOwner
                    chatRoomListFrgVMIsHomeOwner = chatRoomListFrgVM.isHomeOwner();
                }
                updateLiveDataRegistration(3, chatRoomListFrgVMIsHomeOwner);


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isHomeOwner.getValue())
                safeUnboxChatRoomListFrgVMIsHomeOwner = androidx.databinding.ViewDataBinding.safeUnbox(chatRoomListFrgVMIsHomeOwner != null ? chatRoomListFrgVMIsHomeOwner.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxChatRoomListFrgVMIsHomeOwner) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isHomeOwner.getValue()) ? View.VISIBLE : View.GONE
                chatRoomListFrgVMIsHomeOwnerViewVISIBLEViewGONE = ((safeUnboxChatRoomListFrgVMIsHomeOwner) ? (View.VISIBLE) : (View.GONE));
            }
            // Only the raw Boolean is taken here, for the include, which receives it unconverted.
            if ((dirtyFlags & 0x70L) != 0) {

                if (chatRoomListFrgVM != null) {
                    // read ChatRoomListFrgVM.isShowLoading
                    chatRoomListFrgVMIsShowLoading = chatRoomListFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(4, chatRoomListFrgVMIsShowLoading);


                if (chatRoomListFrgVMIsShowLoading != null) {
                    // read ChatRoomListFrgVM.isShowLoading.getValue()
                    chatRoomListFrgVMIsShowLoadingGetValue = chatRoomListFrgVMIsShowLoading.getValue();
                }
            }
        }

        // isShowLoading is only read when isShowRefresh is false
        if ((dirtyFlags & 0x2000L) != 0) {

                // Re-reads isShowLoading under the same field id 4 and unboxes it; when refresh is
                // true this block is skipped, the unboxed loading value stays false, and the OR
                // below never needs it.
                if (chatRoomListFrgVM != null) {
                    // read ChatRoomListFrgVM.isShowLoading
                    chatRoomListFrgVMIsShowLoading = chatRoomListFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(4, chatRoomListFrgVMIsShowLoading);


                if (chatRoomListFrgVMIsShowLoading != null) {
                    // read ChatRoomListFrgVM.isShowLoading.getValue()
                    chatRoomListFrgVMIsShowLoadingGetValue = chatRoomListFrgVMIsShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ChatRoomListFrgVM.isShowLoading.getValue())
                safeUnboxChatRoomListFrgVMIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(chatRoomListFrgVMIsShowLoadingGetValue);
        }

        // Example: refresh false and loading true give true, so the list is GONE; both false give
        // VISIBLE; refresh true gives GONE whatever loading holds.
        if ((dirtyFlags & 0x71L) != 0) {

                // read isShowRefresh ? true : isShowLoading
                chatRoomListFrgVMIsShowRefreshOrIsShowLoading = ((safeUnboxChatRoomListFrgVMIsShowRefresh) ? (true) : (safeUnboxChatRoomListFrgVMIsShowLoading));
                if((dirtyFlags & 0x71L) != 0) {
                    if(chatRoomListFrgVMIsShowRefreshOrIsShowLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read (isShowRefresh ? true : isShowLoading) ? View.GONE : View.VISIBLE
                chatRoomListFrgVMIsShowRefreshOrIsShowLoadingViewGONEViewVISIBLE = ((chatRoomListFrgVMIsShowRefreshOrIsShowLoading) ? (View.GONE) : (View.VISIBLE));
        }
        // Passes the possibly null Boolean straight to the include's setter.
        if ((dirtyFlags & 0x70L) != 0) {

            this.networkError.setIsShowLoading(chatRoomListFrgVMIsShowLoadingGetValue);
        }
        // Uses 0x61, not 0x71, because a loading change alone leaves the refresh value sent to the
        // include unchanged.
        if ((dirtyFlags & 0x61L) != 0) {

            this.networkError.setIsShowRefresh(chatRoomListFrgVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.recyclerChatRoomList.setVisibility(chatRoomListFrgVMIsShowRefreshOrIsShowLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateChatRoom, chatRoomListFrgVMIsUserRoomOpenedStrJoinChatRoomStrOpenChatRoom);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvCreateChatRoom.setVisibility(chatRoomListFrgVMIsHomeOwnerViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings last so the values set on it above apply in this
        // same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
