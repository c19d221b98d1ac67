/*
 * Binds the room wealth list layout to a WealthListForRoomActVM. It observes three Boolean
 * LiveData values and turns them into the visibility of the empty-state text, the list and the
 * included network-error view. The list and the error view depend on one combined condition:
 * loading or refresh, and not no-data. Inputs set bits in mDirtyFlags through the setter or
 * onFieldChange, and executeBindings copies the bits and reads only the affected LiveData, reading
 * IsShowRefresh on demand when IsShowLoading is false. The included networkError binding gets the
 * lifecycle owner, invalidation and the loading and refresh values, and is executed at the end of
 * each pass.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class WealthListForRoomActBindingImpl extends WealthListForRoomActBinding  {

    /**
     * Slot 1 (the FrameLayout) holds one included network_error_layout_matchp layout, whose
     * binding is stored at slot 4 of the 10-entry bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 9; the constructor's casts rely on these exact indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {R.layout.network_error_layout_matchp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_back, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_fortune_list, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_charm_list, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_day_list, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_week_list, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Holds the dirty bits listed in the flag mapping at the end. -1L marks every bit until the
     * constructor's invalidateAll resets it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public WealthListForRoomActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The four observer slots (0 to 3) match onFieldChange. Here slot 0 is IsShowLoading and slot
     * 2 is NotHaveData, the reverse of WealthListActBindingImpl, so the bit masks below differ as
     * well.
     */
    private WealthListForRoomActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x20 is in every mask used by executeBindings, so the next pass redoes every
     * read and every view update, and the included binding is invalidated too.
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
     * Reports pending work if an own dirty bit is set or the included binding still has pending
     * bindings.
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
     * Handles only the wealthListForRoomActVM id; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.wealthListForRoomActVM == variableId) {
            setWealthListForRoomActVM((lq.yz.yuyinfang.wealthlist.WealthListForRoomActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in masks 0x31, 0x34, 0x38 and 0x3d, so a new view model, null included,
     * re-registers all three LiveData and recomputes all views on the next pass.
     */
    @Override
    public void setWealthListForRoomActVM(@Nullable lq.yz.yuyinfang.wealthlist.WealthListForRoomActVM WealthListForRoomActVM) {
        this.mWealthListForRoomActVM = WealthListForRoomActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.wealthListForRoomActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot ids match updateLiveDataRegistration: 0 is IsShowLoading, 2 is NotHaveData and 3 is
     * IsShowRefresh. Slot 1 is the contained networkError binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWealthListForRoomActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 2 :
                return onChangeWealthListForRoomActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWealthListForRoomActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, setting bit 0x1 and returning true. The other three handlers do
     * the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeWealthListForRoomActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListForRoomActVMIsShowLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWealthListForRoomActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListForRoomActVMNotHaveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeWealthListForRoomActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListForRoomActVMIsShowRefresh, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wealthListForRoomActVMIsShowLoadingGetValue = null;
        java.lang.Boolean wealthListForRoomActVMNotHaveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue = false;
        int mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListForRoomActVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListForRoomActVMNotHaveData = null;
        int recyAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValue = false;
        java.lang.Boolean wealthListForRoomActVMIsShowRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListForRoomActVMIsShowRefresh = null;
        int networkErrorRootAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0NetworkErrorRootVISIBLEGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy = false;
        lq.yz.yuyinfang.wealthlist.WealthListForRoomActVM WealthListForRoomActVM = mWealthListForRoomActVM;

        // 0x3d covers IsShowLoading, NotHaveData, IsShowRefresh, the view model and
        // invalidate-all. Whenever any of these changes, IsShowLoading and NotHaveData are both
        // read, because both feed the combined condition. safeUnbox turns a null view model,
        // LiveData or value into false.
        if ((dirtyFlags & 0x3dL) != 0) {


                if (WealthListForRoomActVM != null) {
                    // read WealthListForRoomActVM.IsShowLoading
                    wealthListForRoomActVMIsShowLoading = WealthListForRoomActVM.isShowLoading();
                    // read WealthListForRoomActVM.NotHaveData
                    wealthListForRoomActVMNotHaveData = WealthListForRoomActVM.getNotHaveData();
                }
                updateLiveDataRegistration(0, wealthListForRoomActVMIsShowLoading);
                updateLiveDataRegistration(2, wealthListForRoomActVMNotHaveData);


                if (wealthListForRoomActVMIsShowLoading != null) {
                    // read WealthListForRoomActVM.IsShowLoading.getValue()
                    wealthListForRoomActVMIsShowLoadingGetValue = wealthListForRoomActVMIsShowLoading.getValue();
                }
                if (wealthListForRoomActVMNotHaveData != null) {
                    // read WealthListForRoomActVM.NotHaveData.getValue()
                    wealthListForRoomActVMNotHaveDataGetValue = wealthListForRoomActVMNotHaveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.IsShowLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wealthListForRoomActVMIsShowLoadingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.NotHaveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wealthListForRoomActVMNotHaveDataGetValue);
            // Records the NotHaveData branch in the local bits 0x1000 or 0x2000; these never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x34L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When IsShowLoading is false, bit 0x400 is set, and that bit is what makes the block
            // after the 0x38 check unbox IsShowRefresh.
            if((dirtyFlags & 0x3dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The empty-state text depends only on NotHaveData (mask 0x34): true shows it, while
            // false or null hides it.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.NotHaveData.getValue()) ? View.VISIBLE : View.GONE
                    mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0 = ((androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads IsShowRefresh when its own bit, the view model or invalidate-all changed, so
            // the included binding gets the current value even when IsShowLoading is true and the
            // 0x400 block is skipped.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (WealthListForRoomActVM != null) {
                        // read WealthListForRoomActVM.IsShowRefresh
                        wealthListForRoomActVMIsShowRefresh = WealthListForRoomActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(3, wealthListForRoomActVMIsShowRefresh);


                    if (wealthListForRoomActVMIsShowRefresh != null) {
                        // read WealthListForRoomActVM.IsShowRefresh.getValue()
                        wealthListForRoomActVMIsShowRefreshGetValue = wealthListForRoomActVMIsShowRefresh.getValue();
                    }
            }
        }
        // IsShowRefresh is only needed when IsShowLoading is false
        if ((dirtyFlags & 0x400L) != 0) {

                // Reading again here re-registers slot 3. The unboxed refresh value is computed
                // only in this block, so when IsShowLoading is true it stays false, and the
                // ternary below does not use it in that case.
                if (WealthListForRoomActVM != null) {
                    // read WealthListForRoomActVM.IsShowRefresh
                    wealthListForRoomActVMIsShowRefresh = WealthListForRoomActVM.isShowRefresh();
                }
                updateLiveDataRegistration(3, wealthListForRoomActVMIsShowRefresh);


                if (wealthListForRoomActVMIsShowRefresh != null) {
                    // read WealthListForRoomActVM.IsShowRefresh.getValue()
                    wealthListForRoomActVMIsShowRefreshGetValue = wealthListForRoomActVMIsShowRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.IsShowRefresh.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wealthListForRoomActVMIsShowRefreshGetValue);
        }

        // Example: IsShowLoading false, IsShowRefresh true and NotHaveData false give (false ?
        // true : true) && true = true, so the list becomes GONE and the error view VISIBLE. With
        // NotHaveData true the result is false whatever the other two are, so the list is VISIBLE,
        // the error view GONE, and mboundView3 is shown.
        if ((dirtyFlags & 0x3dL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.IsShowLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.IsShowRefresh.getValue())) & !androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.NotHaveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy = ((androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValue)) && !androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue;
            // Records the branch of the combined condition in bits 0x40 to 0x200 of the local copy
            // only.
            if((dirtyFlags & 0x3dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read (...) ? View.GONE : View.VISIBLE
                recyAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy = ((androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (...) ? View.VISIBLE : View.GONE
                networkErrorRootAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0NetworkErrorRootVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Sets the visibility of the included layout's root directly. Both values come from the
        // same boolean, so the error view and the list are opposite: one VISIBLE, the other GONE.
        if ((dirtyFlags & 0x3dL) != 0) {

            this.networkError.getRoot().setVisibility(networkErrorRootAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowRefreshGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0NetworkErrorRootVISIBLEGONE);
            this.recy.setVisibility(recyAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMIsShowLoadingGetValueAndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue8Recy);
        }
        // The loading value is passed as a Boolean, so null reaches the included binding
        // unchanged. Mask 0x31 covers IsShowLoading, the view model and invalidate-all.
        if ((dirtyFlags & 0x31L) != 0) {

            this.networkError.setIsShowLoading(wealthListForRoomActVMIsShowLoadingGetValue);
        }
        // If only IsShowLoading changed, 0x38 does not match, so this setter is skipped and the
        // included binding keeps its last refresh value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowRefresh(wealthListForRoomActVMIsShowRefreshGetValue);
        }
        // Applies the empty-state visibility computed under the same 0x34 mask.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListForRoomActVMNotHaveDataGetValue0);
        }
        // Runs the included binding's pending work after its values were set above, so it updates
        // in this same pass.
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): WealthListForRoomActVM.IsShowLoading
        flag 1 (0x2L): networkError
        flag 2 (0x4L): WealthListForRoomActVM.NotHaveData
        flag 3 (0x8L): WealthListForRoomActVM.IsShowRefresh
        flag 4 (0x10L): WealthListForRoomActVM
        flag 5 (0x20L): invalidateAll
        flags 6 to 9 (0x40L to 0x200L): branch taken on the combined loading/refresh/no-data condition
        flag 10 (0x400L): IsShowLoading is false, so IsShowRefresh has to be read
        flag 11 (0x800L): IsShowLoading is true
        flags 12, 13 (0x1000L, 0x2000L): branch taken on androidx.databinding.ViewDataBinding.safeUnbox(WealthListForRoomActVM.NotHaveData.getValue())
    flag mapping end*/
}
