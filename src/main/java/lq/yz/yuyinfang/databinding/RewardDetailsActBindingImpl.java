/*
 * Keeps the reward list, an empty-state text and the included network-error layout in step with
 * three Boolean LiveData values of RewardDetailsActVM. Setting the view model, a change in an
 * observed LiveData, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the values they
 * cover, and writes the results to the views. Loading and refresh are also forwarded to the
 * included binding, which is rebound at the end of each pass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class RewardDetailsActBindingImpl extends RewardDetailsActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in all. Slot 1, the FrameLayout, holds the network_error_layout_matchp
        // include, and that include's binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {R.layout.network_error_layout_matchp});
        // These views have ids but no expressions, so they are found by id and placed in slots 5
        // (header) and 6 (title).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RewardDetailsActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 7-slot array: 0 is the root
        // ConstraintLayout, 1 the FrameLayout, 2 the list, 3 the empty-state text, 4 the include
        // binding, 5 the header and 6 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardDetailsActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[5]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; once the references are held, the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recy.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it
        // instead of mapping the tree again.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first pass sets all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x20 is in every mask that executeBindings tests
                // (0x37, 0x34 and 0x32), so on its own it forces every value to be recomputed and
                // replaces any other pending bits.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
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
        // A pending change in the included binding counts too, even when this binding has no bits
        // set.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rewardDetailsActVM is the only variable id handled here; any other id changes nothing
        // and returns false.
        if (lq.yz.yuyinfang.BR.rewardDetailsActVM == variableId) {
            // The cast throws ClassCastException if the value is not a RewardDetailsActVM.
            setRewardDetailsActVM((lq.yz.yuyinfang.chatroom.rewarddetails.RewardDetailsActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRewardDetailsActVM(@Nullable lq.yz.yuyinfang.chatroom.rewarddetails.RewardDetailsActVM RewardDetailsActVM) {
        this.mRewardDetailsActVM = RewardDetailsActVM;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new view model makes all three LiveData be looked up
            // again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding's bindable property that the view model changed.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.rewardDetailsActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 notHaveData, 1
        // isShowRefresh, 2 isShowLoading, 3 the included binding. Returning true marks this
        // binding dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardDetailsActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRewardDetailsActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRewardDetailsActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardDetailsActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RewardDetailsActVMNotHaveData, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardDetailsActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RewardDetailsActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardDetailsActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RewardDetailsActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits: 0x1 notHaveData, 0x2 isShowRefresh, 0x4 isShowLoading, 0x8 the include, 0x10 the
     * view model, 0x20 everything. 0x37 is all of them except 0x8. Bits from 0x40 upward are set
     * only on the local copy, to record which side of a condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rewardDetailsActVMNotHaveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rewardDetailsActVMIsShowRefresh = null;
        int mboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = 0;
        int recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE = 0;
        boolean rewardDetailsActVMIsShowLoadingValueInvertTrue0 = false;
        boolean rewardDetailsActVMIsShowRefreshValueInvertTrue0 = false;
        java.lang.Boolean rewardDetailsActVMIsShowRefreshValue = null;
        java.lang.Boolean rewardDetailsActVMIsShowLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rewardDetailsActVMIsShowLoading = null;
        java.lang.Boolean rewardDetailsActVMNotHaveDataValue = null;
        lq.yz.yuyinfang.chatroom.rewarddetails.RewardDetailsActVM rewardDetailsActVM = mRewardDetailsActVM;

        // Visibility depends on all three LiveData values, so any input except a change only in
        // the include reruns this block.
        if ((dirtyFlags & 0x37L) != 0) {


                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.notHaveData
                    rewardDetailsActVMNotHaveData = rewardDetailsActVM.getNotHaveData();
                }
                // Moves observation of slot 0 to the current LiveData, or drops it when that
                // LiveData is null, so updates from a replaced view model stop arriving.
                updateLiveDataRegistration(0, rewardDetailsActVMNotHaveData);


                if (rewardDetailsActVMNotHaveData != null) {
                    // read rewardDetailsActVM.notHaveData.getValue()
                    rewardDetailsActVMNotHaveDataValue = rewardDetailsActVMNotHaveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.notHaveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVMNotHaveDataValue);
            // 0x800 marks notHaveData as true. Only in that case is isShowLoading read below for
            // the visibility test.
            if((dirtyFlags & 0x37L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // isShowRefresh is read here to be forwarded to the include; the 0x200 block reads it
            // again for the visibility test.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (rewardDetailsActVM != null) {
                        // read rewardDetailsActVM.isShowRefresh
                        rewardDetailsActVMIsShowRefresh = rewardDetailsActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(1, rewardDetailsActVMIsShowRefresh);


                    if (rewardDetailsActVMIsShowRefresh != null) {
                        // read rewardDetailsActVM.isShowRefresh.getValue()
                        rewardDetailsActVMIsShowRefreshValue = rewardDetailsActVMIsShowRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (rewardDetailsActVM != null) {
                        // read rewardDetailsActVM.isShowLoading
                        rewardDetailsActVMIsShowLoading = rewardDetailsActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(2, rewardDetailsActVMIsShowLoading);


                    if (rewardDetailsActVMIsShowLoading != null) {
                        // read rewardDetailsActVM.isShowLoading.getValue()
                        rewardDetailsActVMIsShowLoadingValue = rewardDetailsActVMIsShowLoading.getValue();
                    }
            }
        }
        // Runs only when notHaveData is true. safeUnbox turns a null value into false, so a null
        // isShowLoading counts as not loading and the inverted value becomes true.
        if ((dirtyFlags & 0x800L) != 0) {

                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowLoading
                    rewardDetailsActVMIsShowLoading = rewardDetailsActVM.isShowLoading();
                }
                updateLiveDataRegistration(2, rewardDetailsActVMIsShowLoading);


                if (rewardDetailsActVMIsShowLoading != null) {
                    // read rewardDetailsActVM.isShowLoading.getValue()
                    rewardDetailsActVMIsShowLoadingValue = rewardDetailsActVMIsShowLoading.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowLoading.getValue())
                rewardDetailsActVMIsShowLoadingValueInvertTrue0 = !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVMIsShowLoadingValue);
        }
        if((dirtyFlags & 0x37L) != 0) {

                // Combines the results into notHaveData AND NOT loading. Example: notHaveData true
                // with loading null gives true; notHaveData false gives false whatever loading is.
                rewardDetailsActVMIsShowLoadingValueInvertTrue0 = androidxDatabindingViewDataBindingSafeUnboxRewardDetailsActVMNotHaveDataValue ? rewardDetailsActVMIsShowLoadingValueInvertTrue0 : false;
            if((dirtyFlags & 0x37L) != 0) {
                if(rewardDetailsActVMIsShowLoadingValueInvertTrue0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0x200 marks the previous result as true; only then is refresh needed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (rewardDetailsActVM != null) {
                    // read rewardDetailsActVM.isShowRefresh
                    rewardDetailsActVMIsShowRefresh = rewardDetailsActVM.isShowRefresh();
                }
                updateLiveDataRegistration(1, rewardDetailsActVMIsShowRefresh);


                if (rewardDetailsActVMIsShowRefresh != null) {
                    // read rewardDetailsActVM.isShowRefresh.getValue()
                    rewardDetailsActVMIsShowRefreshValue = rewardDetailsActVMIsShowRefresh.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVM.isShowRefresh.getValue())
                rewardDetailsActVMIsShowRefreshValueInvertTrue0 = !androidx.databinding.ViewDataBinding.safeUnbox(rewardDetailsActVMIsShowRefreshValue);
        }
        if((dirtyFlags & 0x37L) != 0) {

                // Final value is notHaveData AND NOT loading AND NOT refresh. Example: true,
                // false, null gives true, so the text is VISIBLE and the list GONE; with refresh
                // true it gives false and the list is shown.
                rewardDetailsActVMIsShowRefreshValueInvertTrue0 = rewardDetailsActVMIsShowLoadingValueInvertTrue0 ? rewardDetailsActVMIsShowRefreshValueInvertTrue0 : false;
            if((dirtyFlags & 0x37L) != 0) {
                if(rewardDetailsActVMIsShowRefreshValueInvertTrue0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // the empty hint shows only with no data, no loading and no refresh
                mboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE = rewardDetailsActVMIsShowRefreshValueInvertTrue0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // The list takes the opposite state to the text, so exactly one of the two is
                // visible.
                recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE = rewardDetailsActVMIsShowRefreshValueInvertTrue0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x37L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidVisibilityGONEMboundView3AndroidVisibilityVISIBLE);
            this.recy.setVisibility(recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value is null when the view model or its LiveData is null, and it is passed on
            // as it is.
            this.networkError.setIsShowLoading(rewardDetailsActVMIsShowLoadingValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.networkError.setIsShowRefresh(rewardDetailsActVMIsShowRefreshValue);
        }
        // Rebinds the include in the same pass, after its new values are set, so it shows them at
        // once.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
