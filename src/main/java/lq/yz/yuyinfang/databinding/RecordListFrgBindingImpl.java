/*
 * Binds a record-list view model to a root FrameLayout that holds a RefreshLayout list and an
 * included error/empty layout. Setting the view model, or a change in one of its four observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the LiveData whose bits are set, and
 * re-registers their observers. It pushes the results into the list's visibility and into the
 * included binding. The included binding shares this binding's lifecycle owner and invalidation,
 * and it is executed at the end of each pass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordListFrgBindingImpl extends RecordListFrgBinding  {

    /**
     * Maps each layout index to its include; shared by all instances and used when mapBindings
     * builds the binding array in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: the root at index 0 includes the error/empty layout, whose
        // binding goes into slot 2, while the RefreshLayout takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_and_empty"},
            new int[] {2},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_and_empty});
        // No views are looked up by id alone, so only the three slots above are filled.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecordListFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns the three-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordListFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange; slot 2
        // is cast to the included binding and slot 1 to the list.
        super(bindingComponent, root, 5
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) bindings[2]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the markers that located these views during mapping.
        this.mboundView0.setTag(null);
        this.recyclerRecordList.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating everything, which replaces the all-ones initial
        // flags with 0x40 so the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and each field mask tested in executeBindings
                // (0x6f, 0x61, 0x6e, 0x64, 0x68, 0x62) includes it, so plain assignment is enough
                // to force a full recompute.
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so its own bindings are also redrawn on the
        // next pass.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included binding both count, so a clean parent with a
            // dirty child still reports true.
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
        // Only the recordListFrgVM variable id is accepted; any other id returns false and leaves
        // the binding unchanged.
        if (lq.yz.yuyinfang.BR.recordListFrgVM == variableId) {
            setRecordListFrgVM((lq.yz.yuyinfang.message.record.RecordListFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordListFrgVM(@Nullable lq.yz.yuyinfang.message.record.RecordListFrgVM RecordListFrgVM) {
        this.mRecordListFrgVM = RecordListFrgVM;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new view model (or null) causes all four
            // LiveData to be fetched from it again and their observers to move to the new
            // instances.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells observers of this binding's own bindable property, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.recordListFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout observe its LiveData under the same
        // lifecycle as this one.
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration (0 emptyText, 1
        // isShowRefresh, 2 isEmptyList, 3 isShowLoading) plus 4 for the included binding; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordListFrgVMEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecordListFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRecordListFrgVMIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRecordListFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordListFrgVMEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> RecordListFrgVMEmptyText, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false, and a
        // true result lets the base class schedule a rebind. The handlers below follow the same
        // rule for their own bits.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordListFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordListFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordListFrgVMIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordListFrgVMIsEmptyList, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordListFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordListFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding NetworkError, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordListFrgVMEmptyTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> recordListFrgVMEmptyText = null;
        boolean isShowLoadingBoolean1 = false;
        // Every LiveData local starts null, so with no view model each value below stays null and
        // unboxes to false.
        lq.yz.yuyinfang.message.record.RecordListFrgVM recordListFrgVM = mRecordListFrgVM;
        java.lang.Boolean recordListFrgVMIsEmptyListGetValue = null;
        java.lang.Boolean recordListFrgVMIsShowRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordListFrgVMIsEmptyList = null;
        int isShowRecyleViewInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordListFrgVMIsShowRefresh = null;
        boolean isShowLoadingBoolean1IsShowRecyleViewBoolean = false;
        boolean isShowLoadingBoolean1IsShowRecyleViewBoolean1 = false;
        boolean recordListFrgVMIsEmptyListBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recordListFrgVMIsShowLoading = null;
        java.lang.Boolean recordListFrgVMIsShowLoadingGetValue = null;

        // 0x6f covers invalidate-all, the view model and the four field bits; each inner block
        // narrows this to its own field bit plus 0x60.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (recordListFrgVM != null) {
                            // read recordListFrgVM.emptyText
                            recordListFrgVMEmptyText = recordListFrgVM.getEmptyText();
                        }
                        // Registering before reading means a later change to emptyText reaches
                        // onFieldChange as slot 0 and sets bit 0x1.
                        updateLiveDataRegistration(0, recordListFrgVMEmptyText);


                        if (recordListFrgVMEmptyText != null) {
                            // read recordListFrgVM.emptyText.getValue()
                            recordListFrgVMEmptyTextGetValue = recordListFrgVMEmptyText.getValue();
                        }
                }
                // 0x6e includes all three state bits because the list's visibility depends on
                // refresh, loading and empty together, so a change to any of them re-evaluates the
                // whole chain below.
                if (((dirtyFlags & 0x6eL) != 0)) {

                        if (recordListFrgVM != null) {
                            // read recordListFrgVM.isShowRefresh
                            recordListFrgVMIsShowRefresh = recordListFrgVM.isShowRefresh();
                        }
                        updateLiveDataRegistration(1, recordListFrgVMIsShowRefresh);


                        if (recordListFrgVMIsShowRefresh != null) {
                            // read recordListFrgVM.isShowRefresh.getValue()
                            recordListFrgVMIsShowRefreshGetValue = recordListFrgVMIsShowRefresh.getValue();
                        }


                        // read recordListFrgVM.isShowRefresh.getValue() ? true : false
                        isShowLoadingBoolean1IsShowRecyleViewBoolean1 = ViewDataBinding.safeUnbox(recordListFrgVMIsShowRefreshGetValue);
                        // Bit 0x400 records that refresh is true and 0x200 that it is false; only
                        // 0x200 leads on to reading isShowLoading below.
                        if((dirtyFlags & 0x6eL) != 0) {
                            if(isShowLoadingBoolean1IsShowRecyleViewBoolean1) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                // This block reads isEmptyList for the included layout; the visibility chain reads
                // it separately below when it needs it.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (recordListFrgVM != null) {
                            // read recordListFrgVM.isEmptyList
                            recordListFrgVMIsEmptyList = recordListFrgVM.isEmptyList();
                        }
                        updateLiveDataRegistration(2, recordListFrgVMIsEmptyList);


                        if (recordListFrgVMIsEmptyList != null) {
                            // read recordListFrgVM.isEmptyList.getValue()
                            recordListFrgVMIsEmptyListGetValue = recordListFrgVMIsEmptyList.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (recordListFrgVM != null) {
                            // read recordListFrgVM.isShowLoading
                            recordListFrgVMIsShowLoading = recordListFrgVM.isShowLoading();
                        }
                        updateLiveDataRegistration(3, recordListFrgVMIsShowLoading);


                        if (recordListFrgVMIsShowLoading != null) {
                            // read recordListFrgVM.isShowLoading.getValue()
                            recordListFrgVMIsShowLoadingGetValue = recordListFrgVMIsShowLoading.getValue();
                        }
                }
        }
        // isShowLoading is read here only when refresh is false, and slot 3 is registered again.
        // This covers a pass where only the refresh bit 0x2 was dirty, so the 0x68 block above was
        // skipped but loading still decides visibility.
        if ((dirtyFlags & 0x200L) != 0) {

                if(recordListFrgVM != null) {
                    // read recordListFrgVM.isShowLoading
                    recordListFrgVMIsShowLoading = recordListFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(3, recordListFrgVMIsShowLoading);



                if (recordListFrgVMIsShowLoading != null) {
                    // read recordListFrgVM.isShowLoading.getValue()
                    recordListFrgVMIsShowLoadingGetValue = recordListFrgVMIsShowLoading.getValue();
                }


                // read recordListFrgVM.isShowLoading.getValue() ? true : false
                isShowLoadingBoolean1 = ViewDataBinding.safeUnbox(recordListFrgVMIsShowLoadingGetValue);
        }

        // isShowLoadingBoolean1 stays false whenever refresh was true, so the result equals
        // refresh OR loading. For example, refresh false and loading true gives true and sets
        // 0x100, which skips the empty-list read.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read isShowRefresh || isShowLoading
                isShowLoadingBoolean1IsShowRecyleViewBoolean = (((false) ? (true) : (isShowLoadingBoolean1))) ? (true) : (isShowLoadingBoolean1IsShowRecyleViewBoolean1);
                if((dirtyFlags & 0x6eL) != 0) {
                    if(isShowLoadingBoolean1IsShowRecyleViewBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }


        // isEmptyList is read only when neither refreshing nor loading (bit 0x80), and slot 2 is
        // registered again for passes where the 0x64 block did not run.
        if ((dirtyFlags & 0x80L) != 0) {

                if (recordListFrgVM != null) {
                    // read recordListFrgVM.isEmptyList
                    recordListFrgVMIsEmptyList = recordListFrgVM.isEmptyList();
                }
                updateLiveDataRegistration(2, recordListFrgVMIsEmptyList);


                if (recordListFrgVMIsEmptyList != null) {
                    // read recordListFrgVM.isEmptyList.getValue()
                    recordListFrgVMIsEmptyListGetValue = recordListFrgVMIsEmptyList.getValue();
                }


                // read recordListFrgVM.isEmptyList.getValue() ? true : false
                recordListFrgVMIsEmptyListBoolean = ViewDataBinding.safeUnbox(recordListFrgVMIsEmptyListGetValue);
        }

        // Example: refresh false, loading null and emptyList true give true, so the list becomes
        // GONE; all three false or null leave it VISIBLE.
        if ((dirtyFlags & 0x6eL) != 0) {

                // read isShowRefresh || isShowLoading || isEmptyList
                isShowLoadingBoolean1IsShowRecyleViewBoolean = ((isShowLoadingBoolean1IsShowRecyleViewBoolean) ? (true) : (recordListFrgVMIsEmptyListBoolean));
                if((dirtyFlags & 0x6eL) != 0) {
                    if(isShowLoadingBoolean1IsShowRecyleViewBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // hide the list while refreshing, loading or empty
                isShowRecyleViewInt0ViewVISIBLEViewGONE = ((isShowLoadingBoolean1IsShowRecyleViewBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6eL) != 0) {

            // Written only when a state bit, the view model or invalidate-all is dirty, so
            // unrelated changes such as emptyText leave visibility alone.
            this.recyclerRecordList.setVisibility(isShowRecyleViewInt0ViewVISIBLEViewGONE);
        }
        // The included layout gets each raw value, null included, under that value's own mask,
        // regardless of whether the visibility chain above skipped it.
        if ((dirtyFlags & 0x61L) != 0) {

            this.networkError.setEmptyText(recordListFrgVMEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.networkError.setIsEmptyList(recordListFrgVMIsEmptyListGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.networkError.setIsShowLoading(recordListFrgVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.networkError.setIsShowRefresh(recordListFrgVMIsShowRefreshGetValue);
        }
        // Running the included binding's pending work here applies the values just set on it
        // within this same pass.
        executeBindingsOn(networkError);
    }
    // bits 0-4: observed fields, bit 5: view model, bit 6: invalidate all; higher bits track branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
