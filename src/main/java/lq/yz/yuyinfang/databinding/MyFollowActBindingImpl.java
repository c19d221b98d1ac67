/*
 * Binds a layout to a MyFollowActVM. It watches three Boolean LiveData values on the model, no
 * data, refresh and loading, and shows a hint text instead of the list only when there is no data
 * and neither loading nor refresh is on. Model setters and LiveData callbacks record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings then snapshots those bits, rereads
 * only the affected values, sets the two visibilities and feeds loading and refresh into the
 * included network-error layout. It finishes by executing that included binding.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.myfollow.MyFollowActVM;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;

public class MyFollowActBindingImpl extends MyFollowActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the view in slot 1 holds the included network_error_layout_matchp,
        // whose binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {R.layout.network_error_layout_matchp});
        sViewsWithIds = new SparseIntArray();
        // tv_title carries no expression and is reached through its id, landing in slot 5.
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Hint text made visible only when the list is hidden.
     */
    @NonNull
    private final TextView mboundView3;

    public MyFollowActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots in one walk of the view tree, guided by the tags, the
        // include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyFollowActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, ids 0 to 3, which must match the slots used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (NetworkErrorLayoutMatchpBinding) bindings[4]
            , (BaseRecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recy.setTag(null);
        // Associates the root view with this binding before the first full bind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20, discarding earlier bits. Every recompute mask contains 0x20,
     * so the next pass redoes all outputs, and the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the included layout counts too, so this returns true until both bindings are
     * settled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than myFollowActVM returns false so the caller knows this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.myFollowActVM == variableId) {
            setMyFollowActVM((MyFollowActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x10 reaches all three masks, so a new or null model causes every LiveData slot to
     * be re-pointed and reread.
     */
    @Override
    public void setMyFollowActVM(@Nullable MyFollowActVM myFollowActVM) {
        this.mMyFollowActVM = myFollowActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.myFollowActVM);
        super.requestRebind();
    }

    /**
     * Keeps the included binding's LiveData observation tied to the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots here are 0 for no data, 1 for refresh, 3 for loading, and 2 for the included binding;
     * a true result schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyFollowActVMNotHaveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMyFollowActVMIsShowRefresh((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 3 :
                return onChangeMyFollowActVMIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyFollowActVMNotHaveData(MutableLiveData<Boolean> MyFollowActVMNotHaveData, int fieldId) {
        // Only BR._all counts as a change; other field ids return false and set no bit.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyFollowActVMIsShowRefresh(MutableLiveData<Boolean> MyFollowActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears in no mask below, so a change in the included layout only reaches
     * executeBindingsOn.
     */
    private boolean onChangeNetworkError(NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyFollowActVMIsShowLoading(MutableLiveData<Boolean> MyFollowActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0x3b holds every input of the visibility rule. Mask 0x32 holds refresh (0x2, 0x10,
     * 0x20), and mask 0x38 holds loading (0x8, 0x10, 0x20). Bits from 0x40 up are set only on the
     * local copy to mark which side of a condition ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFollowActVM mMyFollowActVM = this.mMyFollowActVM;
        MutableLiveData<Boolean> myFollowActVMNotHaveData = null;
        boolean myFollowActVMNotHaveDataGetValue = false;
        MutableLiveData<Boolean> myFollowActVMIsShowRefresh = null;
        Boolean myFollowActVMIsShowRefreshGetValue = null;
        MutableLiveData<Boolean> myFollowActVMIsShowLoading = null;
        Boolean myFollowActVMIsShowLoadingGetValue = null;
        boolean noDataAndNotLoading = false;
        boolean showEmptyHint = false;
        int mboundView3Visibility = 0;
        int recyVisibility = 0;

        if ((dirtyFlags & 0x3bL) != 0) {
                if (mMyFollowActVM != null) {
                    myFollowActVMNotHaveData = mMyFollowActVM.getNotHaveData();
                }
                // Points slot 0 at the current no-data LiveData so its later changes set bit 0x1.
                updateLiveDataRegistration(0, myFollowActVMNotHaveData);
                // A null LiveData or null value becomes false, so the hint stays hidden until the
                // model explicitly reports no data.
                myFollowActVMNotHaveDataGetValue = ViewDataBinding.safeUnbox(myFollowActVMNotHaveData != null ? myFollowActVMNotHaveData.getValue() : null);
            if((dirtyFlags & 0x3bL) != 0) {
                // 0x200 marks that the loading value is needed; with data present the hint is off
                // and loading is not read for it.
                if(myFollowActVMNotHaveDataGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (mMyFollowActVM != null) {
                            myFollowActVMIsShowRefresh = mMyFollowActVM.isShowRefresh();
                        }
                        updateLiveDataRegistration(1, myFollowActVMIsShowRefresh);
                        if (myFollowActVMIsShowRefresh != null) {
                            myFollowActVMIsShowRefreshGetValue = myFollowActVMIsShowRefresh.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (mMyFollowActVM != null) {
                            myFollowActVMIsShowLoading = mMyFollowActVM.isShowLoading();
                        }
                        updateLiveDataRegistration(3, myFollowActVMIsShowLoading);
                        if (myFollowActVMIsShowLoading != null) {
                            myFollowActVMIsShowLoadingGetValue = myFollowActVMIsShowLoading.getValue();
                        }
                }
        }

        // Loading is reread because a change of bit 0x1 alone skips the 0x38 block. When the model
        // is null, the LiveData from that block is used.
        if ((dirtyFlags & 0x200L) != 0) {
                MutableLiveData<Boolean> isShowLoading = mMyFollowActVM != null ? mMyFollowActVM.isShowLoading() : myFollowActVMIsShowLoading;
                updateLiveDataRegistration(3, isShowLoading);
                if (isShowLoading != null) {
                    myFollowActVMIsShowLoadingGetValue = isShowLoading.getValue();
                }
                // A null loading value unboxes to false, counting as not loading.
                noDataAndNotLoading = !ViewDataBinding.safeUnbox(myFollowActVMIsShowLoadingGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
                // Completes notHaveData && !loading. For example, notHaveData true with loading
                // false gives true and sets 0x2000.
                noDataAndNotLoading = myFollowActVMNotHaveDataGetValue ? noDataAndNotLoading : false;
            if((dirtyFlags & 0x3bL) != 0) {
                if(noDataAndNotLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Refresh is reread because a change of bit 0x8 alone skips the 0x32 block but still needs
        // the value.
        if ((dirtyFlags & 0x2000L) != 0) {
                if (mMyFollowActVM != null) {
                    myFollowActVMIsShowRefresh = mMyFollowActVM.isShowRefresh();
                }
                updateLiveDataRegistration(1, myFollowActVMIsShowRefresh);
                if (myFollowActVMIsShowRefresh != null) {
                    myFollowActVMIsShowRefreshGetValue = myFollowActVMIsShowRefresh.getValue();
                }
                // For example, refresh true gives false, so during a refresh the list stays
                // visible even without data.
                showEmptyHint = !ViewDataBinding.safeUnbox(myFollowActVMIsShowRefreshGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
                // the empty hint shows only without data while neither loading nor refreshing
                showEmptyHint = noDataAndNotLoading ? showEmptyHint : false;
            if((dirtyFlags & 0x3bL) != 0) {
                if(showEmptyHint) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }
                // The two visibilities are always opposite: with the hint on, the text is VISIBLE
                // and the list is GONE.
                mboundView3Visibility = showEmptyHint ? View.VISIBLE : View.GONE;
                recyVisibility = showEmptyHint ? View.GONE : View.VISIBLE;
        }

        // The views are left alone when only the included binding changed (0x4).
        if ((dirtyFlags & 0x3bL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.recy.setVisibility(recyVisibility);
        }
        // The included layout gets the raw Boolean, null when there is no model or no value.
        if ((dirtyFlags & 0x38L) != 0) {
            this.networkError.setIsShowLoading(myFollowActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.networkError.setIsShowRefresh(myFollowActVMIsShowRefreshGetValue);
        }
        // Runs the included binding's pending work in the same pass, keeping both layouts in step.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
