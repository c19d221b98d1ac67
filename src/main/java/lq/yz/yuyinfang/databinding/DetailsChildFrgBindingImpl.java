/*
 * Binds three LiveData Boolean flags from a view model to one screen: whether it is loading,
 * refreshing or has no data. These flags set the visibility of a list view and of a hint TextView,
 * and two of them are passed unchanged to an included network-error binding. Setting the view
 * model, invalidating, or a LiveData change sets bits in mDirtyFlags under a lock. executeBindings
 * then takes and clears those bits, recomputes only the expressions whose masks match, and pushes
 * the results to the views. Each LiveData is observed through its own numbered slot, and
 * onFieldChange maps that slot back to its own dirty bit.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailsChildFrgBindingImpl extends DetailsChildFrgBinding  {

    /**
     * Describes the single include: the view at index 0 (the root) holds network_error_layout, and
     * its binding lands at index 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Stays null: no extra view is mapped by id, so only the tagged views and the include fill the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout"},
            new int[] {3},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Hint view whose visibility executeBindings sets from the 0xd6 group of bits.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and returns a 4-element array for the private constructor: root
     * FrameLayout, RefreshLayout, TextView and the include binding.
     */
    public DetailsChildFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailsChildFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable slots; it must cover ids 0 to 5, which
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 6
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views; the root gets the binding tag
        // through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerWalletDetails.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x80. Every dependency mask in executeBindings (0xc1, 0xd4,
     * 0xd6, 0xe0, 0xf7) contains that bit, so the next pass recomputes everything; the include is
     * invalidated too so its own fields rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any bit is still set here or the include still has work; the include
     * is checked outside the lock.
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
     * Only the detailsChildFrgVM variable id is accepted; any other id returns false and changes
     * nothing. A non-null value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.detailsChildFrgVM == variableId) {
            setDetailsChildFrgVM((lq.yz.yuyinfang.mine.wallet.details.DetailsChildFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 0x40, which is in every dependency mask, so the
     * next pass re-reads each LiveData and moves every slot to the new objects. With a null view
     * model each slot is registered with null and every flag unboxes to false. The list then ends
     * VISIBLE, the hint GONE, and the include gets null for both values.
     */
    @Override
    public void setDetailsChildFrgVM(@Nullable lq.yz.yuyinfang.mine.wallet.details.DetailsChildFrgVM DetailsChildFrgVM) {
        this.mDetailsChildFrgVM = DetailsChildFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.detailsChildFrgVM);
        super.requestRebind();
    }

    /**
     * The include gets the same lifecycle owner, so its LiveData-backed bindings follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true means a dirty bit was set and a rebind should follow. Slots 0 and 2 both read
     * isShowLoading, and slots 4 and 5 both read isShowRefresh. Each use is registered separately,
     * so a change marks only the bit of the expression that read it. Slot 3 is the include.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsChildFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsChildFrgVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailsChildFrgVMIsShowLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) object, fieldId);
            case 4 :
                return onChangeDetailsChildFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailsChildFrgVMIsShowRefresh1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks bit 0x1, which only mask 0xc1 uses, feeding setIsShowLoading on
     * the include; any other id returns false and no rebind follows.
     */
    private boolean onChangeDetailsChildFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailsChildFrgVMIsShowLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Slot 1 maps to bit 0x2, which only the 0xd6 masks contain, so an empty-data change
     * recomputes just the hint.
     */
    private boolean onChangeDetailsChildFrgVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailsChildFrgVMIsEmptyData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2 maps to bit 0x4, which is in both 0xd4 and 0xd6, so a loading change recomputes the
     * list and hint visibility.
     */
    private boolean onChangeDetailsChildFrgVMIsShowLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailsChildFrgVMIsShowLoading1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x8 is in no mask of executeBindings, so a change in the include alone reaches only the
     * executeBindingsOn call at its end.
     */
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding NetworkError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Slot 4 maps to bit 0x10, which feeds both visibilities through masks 0xd4 and 0xd6.
     */
    private boolean onChangeDetailsChildFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailsChildFrgVMIsShowRefresh, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5 maps to bit 0x20, which feeds only setIsShowRefresh on the include, through mask
     * 0xe0.
     */
    private boolean onChangeDetailsChildFrgVMIsShowRefresh1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DetailsChildFrgVMIsShowRefresh1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bits at 0x100 and above are set only on the local copy; each records a computed boolean so
     * later blocks read a LiveData only when a branch needs it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailsChildFrgVMIsShowRefreshViewDataBindingSafeUnboxIsShowRefresh = false;
        boolean detailsChildFrgVMIsShowRefreshNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsChildFrgVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsChildFrgVMIsShowLoading1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsChildFrgVMIsShowRefresh = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsChildFrgVMIsShowRefresh1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> detailsChildFrgVMIsEmptyData = null;
        java.lang.Boolean detailsChildFrgVMIsShowLoadingJavaLangObjectNull = null;
        java.lang.Boolean detailsChildFrgVMIsShowLoading1GetValue1 = null;
        java.lang.Boolean detailsChildFrgVMIsShowRefresh1GetValue = null;
        java.lang.Boolean detailsChildFrgVMIsShowRefreshGetValue = null;
        java.lang.Boolean detailsChildFrgVMIsEmptyDataJavaLangObjectNull = null;
        boolean detailsChildFrgVMIsShowLoading1GetValue = false;
        boolean detailsChildFrgVMIsEmptyDataGetValue = false;
        boolean recyclerWalletDetailsGONE = false;
        boolean mboundView2CheckEmptyData = false;
        boolean mboundView2VISIBLE = false;
        int recyclerWalletDetailsVISIBLERecyclerWalletDetailsGONERecyclerWalletDetailsVISIBLE = 0;
        int mboundView2VISIBLEMboundView2GONEMboundView2VISIBLE = 0;
        // Read once into a local so the whole pass uses one view model even if the setter runs
        // meanwhile.
        lq.yz.yuyinfang.mine.wallet.details.DetailsChildFrgVM detailsChildFrgVM = mDetailsChildFrgVM;

        // Skips every view-model read when bit 0x8 (the include) is the only one set.
        if ((dirtyFlags & 0xf7L) != 0) {


                // The slot 0 value stays a possibly null Boolean, because it goes to the include
                // without unboxing.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (detailsChildFrgVM != null) {
                            // read detailsChildFrgVM.isShowLoading
                            detailsChildFrgVMIsShowLoading = detailsChildFrgVM.isShowLoading();
                        }
                        // Points slot 0 at the current LiveData; with a null argument the slot is
                        // left observing nothing.
                        updateLiveDataRegistration(0, detailsChildFrgVMIsShowLoading);


                        if (detailsChildFrgVMIsShowLoading != null) {
                            // read detailsChildFrgVM.isShowLoading.getValue()
                            detailsChildFrgVMIsShowLoadingJavaLangObjectNull = detailsChildFrgVMIsShowLoading.getValue();
                        }
                }
                // Refresh is read here when the view model, slot 4, loading or empty data changed,
                // because both visibility results depend on it.
                if ((dirtyFlags & 0xd6L) != 0) {


                        if (detailsChildFrgVM != null) {
                            // read detailsChildFrgVM.isShowRefresh
                            detailsChildFrgVMIsShowRefresh1 = detailsChildFrgVM.isShowRefresh();
                        }
                        updateLiveDataRegistration(4, detailsChildFrgVMIsShowRefresh1);


                        if (detailsChildFrgVMIsShowRefresh1 != null) {
                            // read detailsChildFrgVM.isShowRefresh.getValue()
                            detailsChildFrgVMIsShowRefresh1GetValue = detailsChildFrgVMIsShowRefresh1.getValue();
                        }
                        // read ViewDataBinding.safeUnbox(detailsChildFrgVM.isShowRefresh.getValue())
                        detailsChildFrgVMIsShowRefreshViewDataBindingSafeUnboxIsShowRefresh = ViewDataBinding.safeUnbox(detailsChildFrgVMIsShowRefresh1GetValue);
                    // Only the not-refreshing outcome (0x1000) makes the list visibility depend on
                    // loading, which is why the 0x11000 block below reads it.
                    if((dirtyFlags & 0xd4L) != 0) {
                        if(detailsChildFrgVMIsShowRefreshViewDataBindingSafeUnboxIsShowRefresh) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read !ViewDataBinding.safeUnbox(detailsChildFrgVM.isShowRefresh.getValue())
                        detailsChildFrgVMIsShowRefreshNot = !detailsChildFrgVMIsShowRefreshViewDataBindingSafeUnboxIsShowRefresh;
                    // Only the refreshing outcome (0x10000) makes the hint depend on loading.
                    // Example: with only isEmptyData changed and refresh false, 0x20000 is set,
                    // the 0x11000 block is skipped and loading is not read again.
                    if((dirtyFlags & 0xd6L) != 0) {
                        if(detailsChildFrgVMIsShowRefreshNot) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                }
                // Slot 5 reads isShowRefresh again only for the include, which gets the Boolean as
                // it is.
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (detailsChildFrgVM != null) {
                            // read detailsChildFrgVM.isShowRefresh
                            detailsChildFrgVMIsShowRefresh = detailsChildFrgVM.isShowRefresh();
                        }
                        updateLiveDataRegistration(5, detailsChildFrgVMIsShowRefresh);


                        if (detailsChildFrgVMIsShowRefresh != null) {
                            // read detailsChildFrgVM.isShowRefresh.getValue()
                            detailsChildFrgVMIsShowRefreshGetValue = detailsChildFrgVMIsShowRefresh.getValue();
                        }
                }
        }
        // Loading is read when either visibility needs it: 0x1000 for the list while not
        // refreshing, or 0x10000 for the hint while refreshing.
        if ((dirtyFlags & 0x11000L) != 0) {

                if (detailsChildFrgVM != null) {
                    // read detailsChildFrgVM.isShowLoading
                    detailsChildFrgVMIsShowLoading1 = detailsChildFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(2, detailsChildFrgVMIsShowLoading1);


                if (detailsChildFrgVMIsShowLoading1 != null) {
                    // read detailsChildFrgVM.isShowLoading.getValue()
                    detailsChildFrgVMIsShowLoading1GetValue1 = detailsChildFrgVMIsShowLoading1.getValue();
                }
                // read ViewDataBinding.safeUnbox(detailsChildFrgVM.isShowLoading.getValue())
                detailsChildFrgVMIsShowLoading1GetValue = ViewDataBinding.safeUnbox(detailsChildFrgVMIsShowLoading1GetValue1);
        }

        // Example: refresh false and loading true set bit 0x200 and give View.GONE; refresh false
        // and loading false give View.VISIBLE.
        if ((dirtyFlags & 0xd4L) != 0) {
            // the list is hidden while refreshing or loading
            recyclerWalletDetailsGONE = ((detailsChildFrgVMIsShowRefreshViewDataBindingSafeUnboxIsShowRefresh) ? (true) : (detailsChildFrgVMIsShowLoading1GetValue));
            if(recyclerWalletDetailsGONE) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            recyclerWalletDetailsVISIBLERecyclerWalletDetailsGONERecyclerWalletDetailsVISIBLE = ((recyclerWalletDetailsGONE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With refresh false the check is true whatever loading is; with refresh true it is
        // !loading. So during a refresh with loading true the hint stays hidden without reading
        // isEmptyData.
        if ((dirtyFlags & 0xd6L) != 0) {
            // read !isShowRefresh ? true : !isShowLoading
            mboundView2CheckEmptyData = ((detailsChildFrgVMIsShowRefreshNot) ? (true) : (!detailsChildFrgVMIsShowLoading1GetValue));
            if(mboundView2CheckEmptyData) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // isEmptyData is read, and slot 1 re-registered, only when the check above is true;
        // otherwise slot 1 keeps its earlier registration.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (detailsChildFrgVM != null) {
                    // read detailsChildFrgVM.isEmptyData
                    detailsChildFrgVMIsEmptyData = detailsChildFrgVM.isEmptyData();
                }
                updateLiveDataRegistration(1, detailsChildFrgVMIsEmptyData);


                if (detailsChildFrgVMIsEmptyData != null) {
                    // read detailsChildFrgVM.isEmptyData.getValue()
                    detailsChildFrgVMIsEmptyDataJavaLangObjectNull = detailsChildFrgVMIsEmptyData.getValue();
                }
                // read ViewDataBinding.safeUnbox(detailsChildFrgVM.isEmptyData.getValue())
                detailsChildFrgVMIsEmptyDataGetValue = ViewDataBinding.safeUnbox(detailsChildFrgVMIsEmptyDataJavaLangObjectNull);
        }
        // Example: refresh false, loading true and isEmptyData true give View.VISIBLE; a null
        // isEmptyData value unboxes to false and gives View.GONE.
        if ((dirtyFlags & 0xd6L) != 0) {
            // the empty hint is shown only for empty data
            mboundView2VISIBLE = ((mboundView2CheckEmptyData) ? (detailsChildFrgVMIsEmptyDataGetValue) : (false));
            if(mboundView2VISIBLE) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            mboundView2VISIBLEMboundView2GONEMboundView2VISIBLE = ((mboundView2VISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }


        // Each view update below runs only when its mask matches, so a view whose inputs did not
        // change is not touched.
        if ((dirtyFlags & 0xd6L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONEMboundView2VISIBLE);
        }
        // The include gets the boxed values from slots 0 and 5, nulls included.
        if ((dirtyFlags & 0xc1L) != 0) {

                this.networkError.setIsShowLoading(detailsChildFrgVMIsShowLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                this.networkError.setIsShowRefresh(detailsChildFrgVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0xd4L) != 0) {

            this.recyclerWalletDetails.setVisibility(recyclerWalletDetailsVISIBLERecyclerWalletDetailsGONERecyclerWalletDetailsVISIBLE);
        }
        // Runs the include's pending bindings after its values were set above, so it shows the
        // results of this pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsChildFrgVM.isShowLoading
        flag 1 (0x2L): detailsChildFrgVM.isEmptyData
        flag 2 (0x4L): detailsChildFrgVM.isShowLoading
        flag 3 (0x8L): networkError
        flag 4 (0x10L): detailsChildFrgVM.isShowRefresh
        flag 5 (0x20L): detailsChildFrgVM.isShowRefresh
        flag 6 (0x40L): detailsChildFrgVM
        flag 7 (0x80L): all
        flags 8/9 (0x100L/0x200L): recyclerWalletDetails hidden, false/true
        flags 10/11 (0x400L/0x800L): mboundView2 visible, false/true
        flags 12/13 (0x1000L/0x2000L): isShowRefresh, false/true
        flags 14/15 (0x4000L/0x8000L): !isShowRefresh ? true : !isShowLoading, false/true
        flags 16/17 (0x10000L/0x20000L): !isShowRefresh, false/true
    flag mapping end*/
}
