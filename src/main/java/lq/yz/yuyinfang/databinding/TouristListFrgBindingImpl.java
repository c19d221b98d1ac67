/*
 * Binds the tourist list layout to a TouristListFrgVM. An empty-data text shows when notHaveData
 * is true, the RefreshLayout hides while isShowRefresh or isShowLoading is true, and both flags
 * are forwarded to the included network-error binding. Changes to the model or its three LiveData
 * values set bits in mDirtyFlags and request a rebind. executeBindings clears those bits, updates
 * only the affected views and then runs the included binding's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are each passed on to the included binding so the two
 * stay in step.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TouristListFrgBindingImpl extends TouristListFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included network_error_layout sits inside root slot 0 and lands in slot 3 of the
        // bindings array; there is no id map, so slots 1 and 2 come only from tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout"},
            new int[] {3},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TouristListFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root FrameLayout, 1 the RefreshLayout, 2 the
        // empty-data TextView and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TouristListFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers indices 0, 1 and 3 for LiveData and index 2 for the
        // included binding, matching onFieldChange.
        super(bindingComponent, root, 4
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerTouristList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to bit 5 (0x20), which every mask contains, and invalidates the included
     * binding too, so its views are also fully rebound.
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
     * Reports pending work if either this binding or the included one has work waiting.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.touristListFrgVM == variableId) {
            setTouristListFrgVM((lq.yz.yuyinfang.message.tourist.TouristListFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model sets bit 4 (0x10), which every view mask contains, so all views here rebind.
     */
    @Override
    public void setTouristListFrgVM(@Nullable lq.yz.yuyinfang.message.tourist.TouristListFrgVM TouristListFrgVM) {
        this.mTouristListFrgVM = TouristListFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.touristListFrgVM);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding as well, so both use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Index 2 is the included binding rather than a LiveData. Its change sets bit 2 (0x4), which
     * no view mask tests, but it still marks this binding dirty so that a rebind reaches
     * executeBindingsOn(networkError).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTouristListFrgVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTouristListFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) object, fieldId);
            case 3 :
                return onChangeTouristListFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTouristListFrgVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TouristListFrgVMNotHaveData, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTouristListFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TouristListFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTouristListFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TouristListFrgVMIsShowLoading, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes made during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lq.yz.yuyinfang.message.tourist.TouristListFrgVM touristListFrgVM = mTouristListFrgVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> touristListFrgVMNotHaveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> touristListFrgVMIsShowRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> touristListFrgVMIsShowLoading = null;
        java.lang.Boolean touristListFrgVMNotHaveDataGetValue = null;
        java.lang.Boolean touristListFrgVMIsShowRefreshGetValue = null;
        java.lang.Boolean touristListFrgVMIsShowLoadingGetValue = null;
        boolean notHaveData = false;
        boolean isShowRefresh = false;
        boolean isShowLoading = false;
        int notHaveDataViewVISIBLEViewGONE = 0;
        int isShowRefreshOrIsShowLoadingViewGONEViewVISIBLE = 0;

        // 0x3b holds every source bit except bit 2, the included binding.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 is notHaveData (bit 0) plus bits 4 and 5. A null model or value unboxes to
            // false, so the empty-data text defaults to GONE.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (touristListFrgVM != null) {
                        // read TouristListFrgVM.notHaveData
                        touristListFrgVMNotHaveData = touristListFrgVM.getNotHaveData();
                    }
                    updateLiveDataRegistration(0, touristListFrgVMNotHaveData);


                    if (touristListFrgVMNotHaveData != null) {
                        // read TouristListFrgVM.notHaveData.getValue()
                        touristListFrgVMNotHaveDataGetValue = touristListFrgVMNotHaveData.getValue();
                    }


                    // read safeUnbox(TouristListFrgVM.notHaveData.getValue())
                    notHaveData = androidx.databinding.ViewDataBinding.safeUnbox(touristListFrgVMNotHaveDataGetValue);

                if((dirtyFlags & 0x31L) != 0) {
                    if(notHaveData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TouristListFrgVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
                    notHaveDataViewVISIBLEViewGONE = ((notHaveData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x3a includes isShowLoading's bit 3 as well as isShowRefresh's bit 1, because the
            // RefreshLayout's visibility depends on both; a loading change therefore re-reads
            // isShowRefresh too.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (touristListFrgVM != null) {
                        // read TouristListFrgVM.isShowRefresh
                        touristListFrgVMIsShowRefresh = touristListFrgVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(1, touristListFrgVMIsShowRefresh);


                    if (touristListFrgVMIsShowRefresh != null) {
                        // read TouristListFrgVM.isShowRefresh.getValue()
                        touristListFrgVMIsShowRefreshGetValue = touristListFrgVMIsShowRefresh.getValue();
                    }


                    // read safeUnbox(TouristListFrgVM.isShowRefresh.getValue())
                    isShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(touristListFrgVMIsShowRefreshGetValue);

                // Bit 10 (0x400) is set only when isShowRefresh is false, the one case in which
                // isShowLoading must be unboxed below.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(isShowRefresh) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // The raw Boolean read here is only forwarded to the included binding, so this block
            // does not unbox it.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (touristListFrgVM != null) {
                        // read TouristListFrgVM.isShowLoading
                        touristListFrgVMIsShowLoading = touristListFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(3, touristListFrgVMIsShowLoading);


                    if (touristListFrgVMIsShowLoading != null) {
                        // read TouristListFrgVM.isShowLoading.getValue()
                        touristListFrgVMIsShowLoadingGetValue = touristListFrgVMIsShowLoading.getValue();
                    }
            }
        }

        // isShowLoading is only needed when isShowRefresh is false
        if ((dirtyFlags & 0x400L) != 0) {



                // Reached only when isShowRefresh is false, so the loading flag alone decides the
                // list's visibility; a null model or value unboxes to false.
                if (touristListFrgVM != null) {
                    // read TouristListFrgVM.isShowLoading
                    touristListFrgVMIsShowLoading = touristListFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(3, touristListFrgVMIsShowLoading);


                if (touristListFrgVMIsShowLoading != null) {
                    // read TouristListFrgVM.isShowLoading.getValue()
                    touristListFrgVMIsShowLoadingGetValue = touristListFrgVMIsShowLoading.getValue();
                }


                // read safeUnbox(TouristListFrgVM.isShowLoading.getValue())
                isShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(touristListFrgVMIsShowLoadingGetValue);
        }

        // Computes isShowRefresh || isShowLoading by forcing isShowLoading to true when refresh is
        // true. If refresh is false and loading is true, the list is GONE; if both are false, it
        // is VISIBLE; if refresh is true, it is GONE whatever loading holds.
        if ((dirtyFlags & 0x3aL) != 0) {

                // read TouristListFrgVM.isShowRefresh.getValue() ? true : TouristListFrgVM.isShowLoading.getValue()
                if (isShowRefresh) {
                    isShowLoading = true;
                }
            if((dirtyFlags & 0x3aL) != 0) {
                if(isShowLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (isShowRefresh || isShowLoading) ? View.GONE : View.VISIBLE
                isShowRefreshOrIsShowLoadingViewGONEViewVISIBLE = ((isShowLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the empty-data text's visibility only when bit 0, 4 or 5 is set.
            this.mboundView2.setVisibility(notHaveDataViewVISIBLEViewGONE);
        }
        // Forwards the raw Boolean, which may be null, to the included binding whenever loading,
        // the model or a full invalidation is flagged.
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowLoading(touristListFrgVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Forwards the refresh Boolean under 0x32, that is, a change in bit 1, 4 or 5.
            this.networkError.setIsShowRefresh(touristListFrgVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Uses the same 0x3a mask as the visibility computation above, so the list is updated
            // whenever either flag or the model changes.
            this.recyclerTouristList.setVisibility(isShowRefreshOrIsShowLoadingViewGONEViewVISIBLE);
        }

        // Runs the included binding's pending work on every pass, after its variables were set
        // above, so its views reflect the values just forwarded.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): touristListFrgVM.notHaveData
        flag 1 (0x2L): touristListFrgVM.isShowRefresh
        flag 2 (0x4L): networkError
        flag 3 (0x8L): touristListFrgVM.isShowLoading
        flag 4 (0x10L): touristListFrgVM
        flag 5 (0x20L): null
        flag 6 (0x40L): (isShowRefresh || isShowLoading) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (isShowRefresh || isShowLoading) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TouristListFrgVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): TouristListFrgVM.notHaveData.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): TouristListFrgVM.isShowRefresh.getValue() ? true : TouristListFrgVM.isShowLoading.getValue()
        flag 11 (0x800L): TouristListFrgVM.isShowRefresh.getValue() ? true : TouristListFrgVM.isShowLoading.getValue()
    flag mapping end*/
}
