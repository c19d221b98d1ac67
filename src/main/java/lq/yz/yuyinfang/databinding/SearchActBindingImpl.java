/*
 * Binds the search screen: notHaveData alone chooses between the result list and an empty-state
 * text. isShowLoading and isShowRefresh are only forwarded to the included error layout. Setting
 * the view model, a LiveData change or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then clears those bits under the lock, rereads only the values they
 * cover, and applies them before it rebinds the include.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class SearchActBindingImpl extends SearchActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The include sits directly under the root (slot 0), and its binding goes
        // into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {3},
            new int[] {R.layout.network_error_layout_matchp});
        // Views with ids but no expressions are found by id: return icon 4, search field 5, clear
        // icon 6, search text 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_return, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.et_search, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_delete_search, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_search, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SearchActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is filled in one walk of the tree: 0 is the root LinearLayout, 1 the list, 2
        // the empty-state text, 3 the include binding, and 4 to 7 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, and here the include is slot 2, not 3.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These views were found by their tags, which are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recy.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Runs after every field is set, so that the first pass writes all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask in executeBindings (0x3b, 0x31, 0x32 and 0x38), so on
                // its own it forces a full recompute and replaces any other pending bits.
                mDirtyFlags = 0x20L;
        }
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
        // Also reports pending when only the include has changes.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // searchActVM is the only variable accepted; any other id returns false and changes
        // nothing.
        if (lq.yz.yuyinfang.BR.searchActVM == variableId) {
            setSearchActVM((lq.yz.yuyinfang.search.SearchActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchActVM(@Nullable lq.yz.yuyinfang.search.SearchActVM SearchActVM) {
        this.mSearchActVM = SearchActVM;
        synchronized(this) {
            // 0x10 is in every mask, so a new view model makes all three LiveData be looked up and
            // re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.searchActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner for its own LiveData observation.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered: 0 notHaveData, 1 isShowRefresh, 2 the include, 3 isShowLoading. The
        // bits follow the slot: 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 3 :
                return onChangeSearchActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMNotHaveData, int fieldId) {
        // Only BR._all, the id that LiveData changes come with, marks a bit; any other id returns
        // false.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMIsShowRefresh, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 notHaveData, 0x2 refresh, 0x4 include, 0x8 loading, 0x10 view model, 0x20
     * everything. 0x3b is every input except the include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps changes made during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchActVMNotHaveDataValue = false;
        java.lang.Boolean searchActVMIsShowLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchActVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchActVMIsShowRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchActVMNotHaveData = null;
        lq.yz.yuyinfang.search.SearchActVM searchActVM = mSearchActVM;
        java.lang.Boolean searchActVMNotHaveDataValue = null;
        int mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = 0;
        java.lang.Boolean searchActVMIsShowRefreshValue = null;
        int recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x31 covers notHaveData, the view model and full invalidation, which are the only
            // inputs to the two visibilities.
            if ((dirtyFlags & 0x31L) != 0) {



                    if (searchActVM != null) {
                        // read searchActVM.notHaveData
                        searchActVMNotHaveData = searchActVM.getNotHaveData();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when null,
                    // so a replaced view model's updates stop.
                    updateLiveDataRegistration(0, searchActVMNotHaveData);


                    if (searchActVMNotHaveData != null) {
                        // read searchActVM.notHaveData.getValue()
                        searchActVMNotHaveDataValue = searchActVMNotHaveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchActVM.notHaveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSearchActVMNotHaveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(searchActVMNotHaveDataValue);
                // safeUnbox has already turned a null value into false, so a missing view model or
                // LiveData counts as having data. The text is GONE and the list VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchActVMNotHaveDataValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchActVM.notHaveData.getValue()) ? View.VISIBLE : View.GONE
                    mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSearchActVMNotHaveDataValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchActVM.notHaveData.getValue()) ? View.GONE : View.VISIBLE
                    recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE = androidxDatabindingViewDataBindingSafeUnboxSearchActVMNotHaveDataValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // isShowRefresh is read only to forward it to the include.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (searchActVM != null) {
                        // read searchActVM.isShowRefresh
                        searchActVMIsShowRefresh = searchActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(1, searchActVMIsShowRefresh);


                    if (searchActVMIsShowRefresh != null) {
                        // read searchActVM.isShowRefresh.getValue()
                        searchActVMIsShowRefreshValue = searchActVMIsShowRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (searchActVM != null) {
                        // read searchActVM.isShowLoading
                        searchActVMIsShowLoading = searchActVM.isShowLoading();
                    }
                    // Loading is registered in slot 3, which matches case 3 in onFieldChange and
                    // bit 0x8.
                    updateLiveDataRegistration(3, searchActVMIsShowLoading);


                    if (searchActVMIsShowLoading != null) {
                        // read searchActVM.isShowLoading.getValue()
                        searchActVMIsShowLoadingValue = searchActVMIsShowLoading.getValue();
                    }
            }
        }
        // Example: notHaveData true shows the text and hides the list; false or null does the
        // reverse, so exactly one is visible.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(mboundView2AndroidVisibilityGONEMboundView2AndroidVisibilityVISIBLE);
            this.recy.setVisibility(recyAndroidVisibilityGONERecyAndroidVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // May pass null when the view model or its LiveData is null.
            this.networkError.setIsShowLoading(searchActVMIsShowLoadingValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.networkError.setIsShowRefresh(searchActVMIsShowRefreshValue);
        }
        // Rebinds the include in the same pass, so it reflects the loading and refresh values just
        // set.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
