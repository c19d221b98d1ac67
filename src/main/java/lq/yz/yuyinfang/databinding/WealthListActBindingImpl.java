/*
 * Binds the wealth list screen to a WealthListActVM. It maps the inflated view tree into fields,
 * observes three Boolean LiveData values of the view model, and turns them into view visibility
 * and into values for the included network-error binding. Changes arrive through
 * setWealthListActVM or onFieldChange, and each ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes only the
 * views whose bits are set. The included networkError binding is invalidated, given the lifecycle
 * owner and executed together with this one, so the two stay in step.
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

public class WealthListActBindingImpl extends WealthListActBinding  {

    /**
     * Tells mapBindings that view slot 1 (the FrameLayout) contains one included
     * network_error_layout_matchp layout, whose binding is stored at slot 4 of the 12-entry
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 5 to 11, so mapBindings stores those views at the
     * fixed indices that the constructor casts and passes to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {R.layout.network_error_layout_matchp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_back, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_local_tycoon, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_charm, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_hand_lucky, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_day_week, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_day_list, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_week_list, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * Holds one bit per dependency, as listed in the flag mapping at the end. Starting at -1L
     * marks every bit dirty until the constructor's invalidateAll narrows it to the invalidate-all
     * bit 0x20.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks the inflated root once and fills 12 slots: 0 to 3 for tagged views, 4 for the included
     * binding and 5 to 11 for views with ids.
     */
    public WealthListActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 4 reserves observer slots 0 to 3, which match the four cases in
     * onFieldChange. The tags used during mapping are cleared on the bound views, and
     * invalidateAll at the end schedules the first full bind.
     */
    private WealthListActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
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
     * Sets only bit 0x20, which every mask in executeBindings contains, so the next pass redoes
     * all reads and view updates. The included binding is invalidated as well, so it rebinds in
     * the same cycle.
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
     * Reports pending work if any of its own dirty bits is set or if the included binding still
     * has pending bindings.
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
     * Handles only the wealthListActVM id; for any other id nothing is stored and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.wealthListActVM == variableId) {
            setWealthListActVM((lq.yz.yuyinfang.chatroom.wealthlist.WealthListActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x31, 0x34 and 0x38, so a new view model, null included, makes all
     * three LiveData be re-read and re-registered on the next pass. With null, the reads yield
     * null LiveData and the values unbox to false or pass on as null.
     */
    @Override
    public void setWealthListActVM(@Nullable lq.yz.yuyinfang.chatroom.wealthlist.WealthListActVM WealthListActVM) {
        this.mWealthListActVM = WealthListActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.wealthListActVM);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so its own LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings (0 NotHaveData, 2
     * IsShowLoading, 3 IsShowRefresh). Slot 1 is the included binding, registered through
     * setContainedBinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWealthListActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 2 :
                return onChangeWealthListActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeWealthListActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id leaves the flags as they
     * are. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeWealthListActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListActVMNotHaveData, int fieldId) {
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
    private boolean onChangeWealthListActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListActVMIsShowLoading, int fieldId) {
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
    private boolean onChangeWealthListActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WealthListActVMIsShowRefresh, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wealthListActVMNotHaveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListActVMNotHaveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue = false;
        int recyVisibilityAndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue8Recy = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListActVMIsShowLoading = null;
        int mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue0 = 0;
        java.lang.Boolean wealthListActVMIsShowLoadingGetValue = null;
        java.lang.Boolean wealthListActVMIsShowRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> wealthListActVMIsShowRefresh = null;
        lq.yz.yuyinfang.chatroom.wealthlist.WealthListActVM WealthListActVM = mWealthListActVM;

        // 0x3d covers bits 0, 2, 3, 4 and 5, which are all view-model inputs. When only bit 1 is
        // set (the included binding changed), every read is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means NotHaveData, the view model or invalidate-all changed. Slot 0 is
            // re-registered each time, so observation follows whichever LiveData the current view
            // model returns. A null view model, LiveData or value unboxes to false.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (WealthListActVM != null) {
                        // read WealthListActVM.NotHaveData
                        wealthListActVMNotHaveData = WealthListActVM.getNotHaveData();
                    }
                    updateLiveDataRegistration(0, wealthListActVMNotHaveData);


                    if (wealthListActVMNotHaveData != null) {
                        // read WealthListActVM.NotHaveData.getValue()
                        wealthListActVMNotHaveDataGetValue = wealthListActVMNotHaveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListActVM.NotHaveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(wealthListActVMNotHaveDataGetValue);
                // Records the branch taken on NotHaveData in bits 0x40 to 0x200 of the local copy
                // only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListActVM.NotHaveData.getValue()) ? View.VISIBLE : View.GONE
                    mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue0 = ((androidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(WealthListActVM.NotHaveData.getValue()) ? View.GONE : View.VISIBLE
                    recyVisibilityAndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue8Recy = (((androidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // IsShowLoading uses slot 2 and the same pattern, but it is not unboxed, because the
            // included binding's setter takes a Boolean; null is passed on as null.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (WealthListActVM != null) {
                        // read WealthListActVM.IsShowLoading
                        wealthListActVMIsShowLoading = WealthListActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(2, wealthListActVMIsShowLoading);


                    if (wealthListActVMIsShowLoading != null) {
                        // read WealthListActVM.IsShowLoading.getValue()
                        wealthListActVMIsShowLoadingGetValue = wealthListActVMIsShowLoading.getValue();
                    }
            }
            // IsShowRefresh uses slot 3 and is passed to the included binding as a Boolean in the
            // same way.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (WealthListActVM != null) {
                        // read WealthListActVM.IsShowRefresh
                        wealthListActVMIsShowRefresh = WealthListActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(3, wealthListActVMIsShowRefresh);


                    if (wealthListActVMIsShowRefresh != null) {
                        // read WealthListActVM.IsShowRefresh.getValue()
                        wealthListActVMIsShowRefreshGetValue = wealthListActVMIsShowRefresh.getValue();
                    }
            }
        }
        // Example: NotHaveData holding true makes mboundView3 VISIBLE and recy GONE, while false
        // or null gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(mboundView3AndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue0);
            this.recy.setVisibility(recyVisibilityAndroidxDatabindingViewDataBindingSafeUnboxWealthListActVMNotHaveDataGetValue8Recy);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.networkError.setIsShowLoading(wealthListActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowRefresh(wealthListActVMIsShowRefreshGetValue);
        }
        // Runs the included binding's pending work after its variables were set above, so its
        // views show the new values in this same pass.
        executeBindingsOn(networkError);
    }
    /* flag mapping
        flag 0 (0x1L): WealthListActVM.NotHaveData
        flag 1 (0x2L): networkError
        flag 2 (0x4L): WealthListActVM.IsShowLoading
        flag 3 (0x8L): WealthListActVM.IsShowRefresh
        flag 4 (0x10L): WealthListActVM
        flag 5 (0x20L): invalidateAll
        flags 6 to 9 (0x40L to 0x200L): branch taken on androidx.databinding.ViewDataBinding.safeUnbox(WealthListActVM.NotHaveData.getValue())
    flag mapping end*/
}
