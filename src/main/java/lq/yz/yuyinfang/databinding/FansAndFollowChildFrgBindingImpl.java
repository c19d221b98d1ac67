/*
 * Binds a fans-and-follow list screen to its view model. It watches the model's refresh, loading
 * and empty-data LiveData and uses them to show or hide the list container and an empty-hint text,
 * and it passes the raw refresh and loading values on to an included network-error layout. Change
 * callbacks, the model setter and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads and re-registers only
 * the values whose masks are hit, writes only the affected views, and then flushes the included
 * binding. The flag mapping at the end of the class names each bit.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.fansandfollow.child.FansAndFollowChildFrgVM;

public class FansAndFollowChildFrgBindingImpl extends FansAndFollowChildFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots; the root view in slot 0 holds an include whose binding,
        // built from network_error_layout, goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout"},
            new int[] {3},
            new int[] {R.layout.network_error_layout});
        // No view is looked up by id alone, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root once and fills a four-entry array: 0 is the root FrameLayout, 1
     * the RefreshLayout, 2 the hint TextView and 3 the included network-error binding.
     */
    public FansAndFollowChildFrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FansAndFollowChildFrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields and matches local ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are only needed while mapping, so they are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerWalletDetails.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask that executeBindings tests, so this one bit forces a
                // full pass; it replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated as well; without this it would keep its old values on
        // a full rebind.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has any dirty bit or if the included layout
            // still has work of its own.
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
        // Only one variable id is known here; any other id leaves the state unchanged and returns
        // false.
        if (lq.yz.yuyinfang.BR.fansAndFollowFrgVM == variableId) {
            setFansAndFollowFrgVM((lq.yz.yuyinfang.account.fansandfollow.child.FansAndFollowChildFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFansAndFollowFrgVM(@Nullable lq.yz.yuyinfang.account.fansandfollow.child.FansAndFollowChildFrgVM FansAndFollowFrgVM) {
        this.mFansAndFollowFrgVM = FansAndFollowFrgVM;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new model, even null, makes each LiveData be re-read
            // and re-registered. With a null model every value unboxes to false: the list becomes
            // VISIBLE, the hint GONE, and the network-error layout receives null for both values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.fansAndFollowFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so that the included layout's LiveData observers follow
        // the same lifecycle.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids mirror the updateLiveDataRegistration calls. isShowRefresh() is observed under
        // ids 0 and 2 and isShowLoading() under ids 3 and 5, so each registration dirties only the
        // views that its own read feeds.
        switch (localFieldId) {
            case 0 :
                return onChangeFansAndFollowFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFansAndFollowFrgVMIsEmptyData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFansAndFollowFrgVMIsShowRefresh1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFansAndFollowFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding) object, fieldId);
            case 5 :
                return onChangeFansAndFollowFrgVMIsShowLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    private boolean onChangeFansAndFollowFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FansAndFollowFrgVMIsShowRefresh, int fieldId) {
        // Only the whole-object notification BR._all, which a LiveData change delivers, sets the
        // bit; returning true asks the base class to schedule a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansAndFollowFrgVMIsEmptyData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FansAndFollowFrgVMIsEmptyData, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansAndFollowFrgVMIsShowRefresh1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FansAndFollowFrgVMIsShowRefresh1, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansAndFollowFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FansAndFollowFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFansAndFollowFrgVMIsShowLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FansAndFollowFrgVMIsShowLoading1, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FansAndFollowChildFrgVM fansAndFollowFrgVM = mFansAndFollowFrgVM;
        MutableLiveData<java.lang.Boolean> fansAndFollowFrgVMIsShowRefresh = null;
        MutableLiveData<java.lang.Boolean> fansAndFollowFrgVMIsShowRefresh1 = null;
        MutableLiveData<java.lang.Boolean> fansAndFollowFrgVMIsShowLoading = null;
        MutableLiveData<java.lang.Boolean> fansAndFollowFrgVMIsShowLoading1 = null;
        MutableLiveData<java.lang.Boolean> fansAndFollowFrgVMIsEmptyData = null;
        java.lang.Boolean fansAndFollowFrgVMIsShowRefreshGetValue = null;
        java.lang.Boolean fansAndFollowFrgVMIsShowRefresh1GetValue = null;
        java.lang.Boolean fansAndFollowFrgVMIsShowLoadingGetValue = null;
        java.lang.Boolean fansAndFollowFrgVMIsShowLoading1GetValue = null;
        java.lang.Boolean fansAndFollowFrgVMIsEmptyDataGetValue = null;
        boolean showRefresh = false;
        boolean notShowRefresh = false;
        boolean showLoading = false;
        boolean notShowLoading = false;
        boolean refreshOrLoading = false;
        boolean notRefreshOrNotLoading = false;
        boolean emptyData = false;
        boolean showEmptyHint = false;
        int recyclerWalletDetailsVisibility = 0;
        int mboundView2Visibility = 0;

        // 0xef covers every source bit except 0x10, the included-layout bit.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 means invalidate-all, a new model or registration 0; this read of isShowRefresh
            // feeds only the network-error layout.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fansAndFollowFrgVM != null) {
                        // read fansAndFollowFrgVM.isShowRefresh()
                        fansAndFollowFrgVMIsShowRefresh = fansAndFollowFrgVM.isShowRefresh();
                    }
                    // Registering again on each pass moves the observer to the current LiveData,
                    // or drops it when the model or the LiveData is null.
                    updateLiveDataRegistration(0, fansAndFollowFrgVMIsShowRefresh);


                    if (fansAndFollowFrgVMIsShowRefresh != null) {
                        // read fansAndFollowFrgVM.isShowRefresh().getValue()
                        fansAndFollowFrgVMIsShowRefreshGetValue = fansAndFollowFrgVMIsShowRefresh.getValue();
                    }
            }
            // 0xce covers registrations 1 to 3 plus the model and invalidate bits; this read of
            // isShowRefresh drives the visibility logic.
            if ((dirtyFlags & 0xceL) != 0) {


                    if (fansAndFollowFrgVM != null) {
                        // read fansAndFollowFrgVM.isShowRefresh()
                        fansAndFollowFrgVMIsShowRefresh1 = fansAndFollowFrgVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(2, fansAndFollowFrgVMIsShowRefresh1);


                    if (fansAndFollowFrgVMIsShowRefresh1 != null) {
                        // read fansAndFollowFrgVM.isShowRefresh().getValue()
                        fansAndFollowFrgVMIsShowRefresh1GetValue = fansAndFollowFrgVMIsShowRefresh1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVM.isShowRefresh().getValue())
                    showRefresh = androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVMIsShowRefresh1GetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVM.isShowRefresh().getValue())
                    notShowRefresh = !showRefresh;
                // The extra bits 0x10000 and 0x20000 record which branch was taken, so later
                // blocks know which operands they need; for example, refresh true gives
                // notShowRefresh false and sets 0x10000.
                if((dirtyFlags & 0xceL) != 0) {
                    if(notShowRefresh) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // When 0xcc is hit, 0x200 or 0x100 records showRefresh. When only the empty-data
                // bit 0x2 started the pass, showRefresh is reset because the list visibility is
                // not recomputed.
                if((dirtyFlags & 0xccL) != 0) {
                    if(showRefresh) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                else {
                    showRefresh = false;
                }
            }

            // 0xe0 means invalidate-all, a new model or registration 5; this read of isShowLoading
            // feeds only the network-error layout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (fansAndFollowFrgVM != null) {
                        // read fansAndFollowFrgVM.isShowLoading()
                        fansAndFollowFrgVMIsShowLoading = fansAndFollowFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(5, fansAndFollowFrgVMIsShowLoading);


                    if (fansAndFollowFrgVMIsShowLoading != null) {
                        // read fansAndFollowFrgVM.isShowLoading().getValue()
                        fansAndFollowFrgVMIsShowLoadingGetValue = fansAndFollowFrgVMIsShowLoading.getValue();
                    }
            }
        }
        // Loading is read only when one of the branch bits that needs it is set. If the empty-data
        // bit alone started the pass and refresh is off, neither bit is set and the read is
        // skipped, because notShowRefresh already decides the result.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (fansAndFollowFrgVM != null) {
                    // read fansAndFollowFrgVM.isShowLoading()
                    fansAndFollowFrgVMIsShowLoading1 = fansAndFollowFrgVM.isShowLoading();
                }
                // Registration 3 is updated only inside this block, so it is not updated while the
                // block is skipped.
                updateLiveDataRegistration(3, fansAndFollowFrgVMIsShowLoading1);


                if (fansAndFollowFrgVMIsShowLoading1 != null) {
                    // read fansAndFollowFrgVM.isShowLoading().getValue()
                    fansAndFollowFrgVMIsShowLoading1GetValue = fansAndFollowFrgVMIsShowLoading1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVM.isShowLoading().getValue())
                showLoading = androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVMIsShowLoading1GetValue);

                // the negation is only needed while refreshing
                notShowLoading = ((dirtyFlags & 0x10000L) != 0) ? !showLoading : false;
                // the plain value is only needed while not refreshing
                if ((dirtyFlags & 0x100L) == 0) {
                    showLoading = false;
                }
        }
        // Example: refresh false and loading true give refreshOrLoading true, so the list is GONE;
        // with both false the list is VISIBLE.
        if ((dirtyFlags & 0xccL) != 0) {

                // the list is hidden while refreshing or loading
                refreshOrLoading = showRefresh ? true : showLoading;
            if((dirtyFlags & 0xccL) != 0) {
                    dirtyFlags |= (refreshOrLoading ? 0x8000L : 0x4000L);
            }

                recyclerWalletDetailsVisibility = refreshOrLoading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xceL) != 0) {

                // Example: refresh true and loading true make both operands false, so the hint is
                // forced hidden and isEmptyData is not read at all.
                notRefreshOrNotLoading = notShowRefresh ? true : notShowLoading;
            if((dirtyFlags & 0xceL) != 0) {
                if(notRefreshOrNotLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Registration 1, isEmptyData, is updated only when its value is needed, so while refresh
        // and loading are both true its observer stays as it was.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (fansAndFollowFrgVM != null) {
                        // read fansAndFollowFrgVM.isEmptyData()
                        fansAndFollowFrgVMIsEmptyData = fansAndFollowFrgVM.isEmptyData();
                    }
                    updateLiveDataRegistration(1, fansAndFollowFrgVMIsEmptyData);


                    if (fansAndFollowFrgVMIsEmptyData != null) {
                        // read fansAndFollowFrgVM.isEmptyData().getValue()
                        fansAndFollowFrgVMIsEmptyDataGetValue = fansAndFollowFrgVMIsEmptyData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVM.isEmptyData().getValue())
                    emptyData = androidx.databinding.ViewDataBinding.safeUnbox(fansAndFollowFrgVMIsEmptyDataGetValue);
        }
        if ((dirtyFlags & 0xceL) != 0) {

                // the empty hint shows for empty data unless both refreshing and loading
                showEmptyHint = notRefreshOrNotLoading ? emptyData : false;
            if((dirtyFlags & 0xceL) != 0) {
                if(showEmptyHint) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // Example: refresh false and emptyData true give showEmptyHint true, so the hint
                // TextView becomes VISIBLE.
                mboundView2Visibility = showEmptyHint ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xceL) != 0) {
            // Each view is written only when its mask was hit, so unrelated changes skip needless
            // setVisibility calls.
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The Boolean is passed without safeUnbox, so a missing model or an unset value
            // reaches the included binding as null.
            this.networkError.setIsShowLoading(fansAndFollowFrgVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.networkError.setIsShowRefresh(fansAndFollowFrgVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            this.recyclerWalletDetails.setVisibility(recyclerWalletDetailsVisibility);
        }
        // Runs the included binding's pending work now, within this pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fansAndFollowFrgVM.isShowRefresh()
        flag 1 (0x2L): fansAndFollowFrgVM.isEmptyData()
        flag 2 (0x4L): fansAndFollowFrgVM.isShowRefresh()
        flag 3 (0x8L): fansAndFollowFrgVM.isShowLoading()
        flag 4 (0x10L): networkError
        flag 5 (0x20L): fansAndFollowFrgVM.isShowLoading()
        flag 6 (0x40L): fansAndFollowFrgVM
        flag 7 (0x80L): null
        flag 8 (0x100L): showRefresh false
        flag 9 (0x200L): showRefresh true
        flag 10 (0x400L): notRefreshOrNotLoading false
        flag 11 (0x800L): notRefreshOrNotLoading true
        flag 12 (0x1000L): showEmptyHint false
        flag 13 (0x2000L): showEmptyHint true
        flag 14 (0x4000L): refreshOrLoading false
        flag 15 (0x8000L): refreshOrLoading true
        flag 16 (0x10000L): notShowRefresh false
        flag 17 (0x20000L): notShowRefresh true
    flag mapping end*/
}
