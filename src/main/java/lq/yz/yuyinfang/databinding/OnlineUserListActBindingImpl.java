/*
 * Keeps the list, an empty-state TextView and the included network-error binding in step with
 * three MutableLiveData<Boolean> values from OnlineUserListActVM. A new variable or a LiveData
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * the flags. It re-reads and re-observes only the LiveData whose own bit, the variable bit or the
 * full-invalidate bit is set. Finally it sets view visibility, passes two Booleans to the child
 * and runs the child's pending bindings. The bits are 0x1 child, 0x2 notHaveData, 0x4
 * isShowLoading, 0x8 isShowRefresh, 0x10 variable and 0x20 everything.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.chatroom.onlineuserlist.OnlineUserListActVM;

public class OnlineUserListActBindingImpl extends OnlineUserListActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. At root index 0, the include of network_error_layout_matchp
        // goes into slot 3, and that slot holds its binding object rather than its view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {3},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are views found by id. Slots 1 and 2, the recycler and the empty-state
        // text, are found by their binding tags.
        sViewsWithIds.put(R.id.chat_room_act_header, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OnlineUserListActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OnlineUserListActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable fields, matching local field ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The recycler is also a bound view, so its lookup tag is cleared like the others.
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of each mask 0x32, 0x34 and 0x38, so the next pass recomputes every
                // binding. The assignment also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same cycle.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers waiting for a settled tree include the
        // included layout.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of onlineUserListActVM
        if (lq.yz.yuyinfang.BR.onlineUserListActVM == variableId) {
            setOnlineUserListActVM((OnlineUserListActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineUserListActVM(@Nullable OnlineUserListActVM OnlineUserListActVM) {
        this.mOnlineUserListActVM = OnlineUserListActVM;
        synchronized(this) {
            // 0x10 is in all three masks, so a new view model makes every LiveData be fetched and
            // observed again. This moves the observers from the old model's LiveData to the new
            // one's.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding are notified of the property change before the rebind is
        // scheduled.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.onlineUserListActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child receives the same owner, so the LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the slot number used with updateLiveDataRegistration or the child
        // binding. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 1 :
                return onChangeOnlineUserListActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeOnlineUserListActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeOnlineUserListActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change from the notHaveData LiveData sets bit 0x2, which only the 0x32 checks test. The
     * two methods below do the same with 0x4 and 0x8.
     */
    private boolean onChangeOnlineUserListActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineUserListActVMNotHaveData, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineUserListActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineUserListActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineUserListActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OnlineUserListActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean onlineUserListActVMNotHaveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onlineUserListActVMNotHaveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onlineUserListActVMIsShowLoading = null;
        java.lang.Boolean onlineUserListActVMIsShowRefreshGetValue = null;
        java.lang.Boolean onlineUserListActVMIsShowLoadingGetValue = null;
        java.lang.Boolean onlineUserListActVMNotHaveDataGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> onlineUserListActVMIsShowRefresh = null;
        lq.yz.yuyinfang.chatroom.onlineuserlist.OnlineUserListActVM onlineUserListActVM = mOnlineUserListActVM;
        int onlineUserListActVMNotHaveDataVisibleGone = 0;
        int onlineUserListActVMNotHaveDataGoneVisible = 0;

        // 0x3e covers bits 0x2 through 0x20, so nothing is read when only the child's bit 0x1 is
        // set.
        if ((dirtyFlags & 0x3eL) != 0) {


            if((dirtyFlags & 0x32L) != 0) {

                if (onlineUserListActVM != null) {
                    // read onlineUserListActVM.notHaveData
                    onlineUserListActVMNotHaveData = onlineUserListActVM.getNotHaveData();
                }
                // The observer is registered before the value is read, so later changes to this
                // LiveData reach onFieldChange as local field 1. Passing null drops any earlier
                // observer.
                updateLiveDataRegistration(1, onlineUserListActVMNotHaveData);


                if (onlineUserListActVMNotHaveData != null) {
                    // read onlineUserListActVM.notHaveData.getValue()
                    onlineUserListActVMNotHaveDataGetValue1 = onlineUserListActVMNotHaveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(onlineUserListActVM.notHaveData.getValue())
                onlineUserListActVMNotHaveDataGetValue = ViewDataBinding.safeUnbox(onlineUserListActVMNotHaveDataGetValue1);
                // safeUnbox turns a null value, a null LiveData or a null view model into false.
                if(onlineUserListActVMNotHaveDataGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }



                    // With notHaveData true the empty-state text is VISIBLE and the list GONE.
                    // With false or no value the text is GONE and the list VISIBLE, so only one of
                    // the two shows.
                    onlineUserListActVMNotHaveDataVisibleGone = onlineUserListActVMNotHaveDataGetValue ? android.view.View.VISIBLE : android.view.View.GONE;

                    onlineUserListActVMNotHaveDataGoneVisible = onlineUserListActVMNotHaveDataGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }


            if((dirtyFlags & 0x34L) != 0) {

                if (onlineUserListActVM != null) {
                    // read onlineUserListActVM.isShowLoading
                    onlineUserListActVMIsShowLoading = onlineUserListActVM.isShowLoading();
                }
                // Slot 2 follows the same pattern, but the value stays a nullable Boolean because
                // it is passed to the child without unboxing.
                updateLiveDataRegistration(2, onlineUserListActVMIsShowLoading);


                if (onlineUserListActVMIsShowLoading != null) {
                    // read onlineUserListActVM.isShowLoading.getValue()
                    onlineUserListActVMIsShowLoadingGetValue = onlineUserListActVMIsShowLoading.getValue();
                }
            }


            if((dirtyFlags & 0x38L) != 0) {

                if (onlineUserListActVM != null) {
                    // read onlineUserListActVM.isShowRefresh
                    onlineUserListActVMIsShowRefresh = onlineUserListActVM.isShowRefresh();
                }
                // Slot 3 observes isShowRefresh. When the view model is null the registration is
                // cleared and the child receives null.
                updateLiveDataRegistration(3, onlineUserListActVMIsShowRefresh);


                if (onlineUserListActVMIsShowRefresh != null) {
                    // read onlineUserListActVM.isShowRefresh.getValue()
                    onlineUserListActVMIsShowRefreshGetValue = onlineUserListActVMIsShowRefresh.getValue();
                }
            }
        }
        // Views are only touched when their inputs were recomputed above, which is why the same
        // mask is checked again.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(onlineUserListActVMNotHaveDataVisibleGone);
            this.recy.setVisibility(onlineUserListActVMNotHaveDataGoneVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The child's pending bindings are run at the end of this pass by executeBindingsOn.
            this.networkError.setIsShowLoading(onlineUserListActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowRefresh(onlineUserListActVMIsShowRefreshGetValue);
        }
        // This runs last, so the child sees both Booleans set above in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
