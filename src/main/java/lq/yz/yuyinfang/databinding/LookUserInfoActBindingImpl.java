/*
 * Binds the user-info screen layout to a LookUserInfoActVM. Two LiveData<Boolean> flags, loading
 * and refresh, drive an included network-error layout and the visibility of the header recycler
 * view. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * values whose bits are set, and pushes them to the views. The included binding shares this
 * binding's lifecycle owner, invalidation and pending state, and its own bindings run at the end
 * of each pass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LookUserInfoActBindingImpl extends LookUserInfoActBinding {

    /**
     * Describes the one included layout: the root view (index 0) contains the network-error
     * layout, whose binding goes to index 2 of the 15-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {2},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        // Gives the views with ids their fixed indices 3 to 14 in the bindings array. Indices 0 to
        // 2 are absent: 2 is the include, and 0 and 1 are the root and the recycler view, whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_back, 3);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_more, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_bianji, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.llayout_shy, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_chat_by_text_controller_1, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_chat_by_video, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_chat_by_text_controller_2, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_bottom, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_other_show, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_guanzhu_other, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_chat_by_text, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_edit_self_info, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // State tracking
    private long mDirtyFlags = -1L;

    public LookUserInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers indices 0 to 14 as read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LookUserInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observed local fields, matching ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[2]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the recycler view are held as fields from here on, so their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.recyclerViewUserHeaderInfo.setTag(null);
        setRootTag(root);
        // Starting with every value dirty makes the first executeBindings read the view model and
        // set every bound view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is the flag map's 'null' entry and is part of every mask (0x19, 0x1a,
                // 0x1b), so it forces a complete pass. Assigning rather than OR-ing drops the
                // finer bits, which bit 4 already covers.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it is invalidated too; otherwise its views
        // would keep old values after a full refresh.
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
        // Pending work in the include counts as pending here, so anything waiting on
        // hasPendingBindings also waits for the error layout.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the lookUserInfoActVM id is accepted; any other id returns false, telling the
        // caller that the variable does not belong to this layout.
        if (lq.yz.yuyinfang.BR.lookUserInfoActVM == variableId) {
            setLookUserInfoActVM((lq.yz.yuyinfang.lookuserinfo.LookUserInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLookUserInfoActVM(@Nullable lq.yz.yuyinfang.lookuserinfo.LookUserInfoActVM LookUserInfoActVM) {
        this.mLookUserInfoActVM = LookUserInfoActVM;
        synchronized(this) {
            // Bit 3 is in masks 0x19, 0x1a and 0x1b, so a new view model makes the next pass fetch
            // both LiveData fields again and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.lookUserInfoActVM);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout's LiveData expressions are observed under the same
        // lifecycle as this binding's.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateLiveDataRegistration (0 for loading, 1 for
        // refresh) plus 2 for the include. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLookUserInfoActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLookUserInfoActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLookUserInfoActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LookUserInfoActVMIsShowLoading, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLookUserInfoActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LookUserInfoActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 2, so this only makes a pass run; the
                    // include's own values are applied by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean lookUserInfoActVMIsShowLoading = null;
        lq.yz.yuyinfang.lookuserinfo.LookUserInfoActVM lookUserInfoActVM = mLookUserInfoActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> lookUserInfoActVMIsShowRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> lookUserInfoActVMIsShowLoading1 = null;
        int lookUserInfoActVMIsShowLoadingViewVISIBLEViewGONE = 0;
        boolean lookUserInfoActVMIsShowRefreshOrIsShowLoading = false;
        java.lang.Boolean lookUserInfoActVMIsShowRefresh1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowRefresh = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowLoading = false;

        // 0x1b is bits 0, 1, 3 and 4: either flag changed, a new view model was set, or everything
        // was invalidated.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is bits 0, 3 and 4. The raw loading Boolean read here goes to the include
            // unchanged, which may be null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (lookUserInfoActVM != null) {
                        // read LookUserInfoActVM.isShowLoading
                        lookUserInfoActVMIsShowLoading1 = lookUserInfoActVM.isShowLoading();
                    }
                    // Registering slot 0 on the current LiveData moves the observer to it; when
                    // the view model is null the value is null and the old observer is dropped.
                    updateLiveDataRegistration(0, lookUserInfoActVMIsShowLoading1);


                if (lookUserInfoActVMIsShowLoading1 != null) {
                    // read LookUserInfoActVM.isShowLoading.getValue()
                    lookUserInfoActVMIsShowLoading = lookUserInfoActVMIsShowLoading1.getValue();
                }
            }
            // The refresh flag is read on any 0x1b bit, because the header visibility needs it
            // even when only loading changed.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (lookUserInfoActVM != null) {
                        // read LookUserInfoActVM.isShowRefresh
                        lookUserInfoActVMIsShowRefresh = lookUserInfoActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(1, lookUserInfoActVMIsShowRefresh);


                if (lookUserInfoActVMIsShowRefresh != null) {
                    // read LookUserInfoActVM.isShowRefresh.getValue()
                    lookUserInfoActVMIsShowRefresh1 = lookUserInfoActVMIsShowRefresh.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(LookUserInfoActVM.isShowRefresh.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(lookUserInfoActVMIsShowRefresh1);
            // if LookUserInfoActVM.isShowRefresh.getValue()
            if((dirtyFlags & 0x1bL) != 0) {
                // Setting bit 6 or bit 5 from the refresh value lets the next block unbox loading
                // only when refresh is false, which is all the OR below needs.
                if(androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowRefresh) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                    // This branch runs only when refresh is false. For example, refresh false and
                    // loading true make the OR true, so the header is GONE.
                    if (lookUserInfoActVM != null) {
                        // read LookUserInfoActVM.isShowLoading
                        lookUserInfoActVMIsShowLoading1 = lookUserInfoActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(0, lookUserInfoActVMIsShowLoading1);


                if (lookUserInfoActVMIsShowLoading1 != null) {
                    // read LookUserInfoActVM.isShowLoading.getValue()
                    lookUserInfoActVMIsShowLoading = lookUserInfoActVMIsShowLoading1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(LookUserInfoActVM.isShowLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(lookUserInfoActVMIsShowLoading);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // This is a short-circuit OR: with refresh true, loading is never unboxed and
                // stays false, yet the result is still true.
                lookUserInfoActVMIsShowRefreshOrIsShowLoading = (androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowRefresh) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxLookUserInfoActVMIsShowLoading);
            if((dirtyFlags & 0x1b) != 0) {
                if(lookUserInfoActVMIsShowRefreshOrIsShowLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // hide the header list while refreshing or loading
                lookUserInfoActVMIsShowLoadingViewVISIBLEViewGONE = (lookUserInfoActVMIsShowRefreshOrIsShowLoading) ? (8) : (0);
        }
        // Null Booleans pass to the include as they are, while the header uses safeUnbox, where
        // null counts as false. So with both flags null the header stays VISIBLE (0).
        if ((dirtyFlags & 0x19L) != 0) {
            this.networkError.setIsShowLoading(lookUserInfoActVMIsShowLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.networkError.setIsShowRefresh(lookUserInfoActVMIsShowRefresh1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the header list shows only when neither
            // flag is true.
            this.recyclerViewUserHeaderInfo.setVisibility(lookUserInfoActVMIsShowLoadingViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings in this same pass, after both of its flags were set
        // above, so the error layout updates together with the header.
        executeBindingsOn(networkError);
    }
    /* flag bit map
        bit 0 : lookUserInfoActVM.isShowLoading
        bit 1 : lookUserInfoActVM.isShowRefresh
        bit 2 : networkError
        bit 3 : lookUserInfoActVM
        bit 4 : null
        bit 5 : !androidx.databinding.ViewDataBinding.safeUnbox(lookUserInfoActVM.isShowRefresh.getValue())
        bit 6 : androidx.databinding.ViewDataBinding.safeUnbox(lookUserInfoActVM.isShowRefresh.getValue())
        bit 7 : !(isShowRefresh or isShowLoading)
        bit 8 : isShowRefresh or isShowLoading
    flag mapping end*/
}
