/*
 * Binds a layout to a MyFansActVM. It observes three Boolean LiveData values on the model:
 * loading, refresh and no data. From them it decides whether the list or a hint text is visible,
 * and it passes the loading and refresh values into the included network-error layout. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and recomputes only the outputs whose input
 * bits are set, then runs the included binding in the same pass.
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
import lq.yz.yuyinfang.account.myfans.MyFansActVM;
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;

public class MyFansActBindingImpl extends MyFansActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the view in slot 1 hosts the included network_error_layout_matchp,
        // and that layout's binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {R.layout.network_error_layout_matchp});
        sViewsWithIds = new SparseIntArray();
        // tv_title is found through its id and stored in slot 5, which the constructor passes up
        // as the title view.
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Text view that takes the list's place whenever the empty hint is on.
     */
    @NonNull
    private final TextView mboundView3;

    public MyFansActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array using the view tags, the
        // include table and the id table; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyFansActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (NetworkErrorLayoutMatchpBinding) bindings[4]
            , (BaseRecyclerView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recy.setTag(null);
        // Links the root view to this binding; invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 rather than ORing it in, which drops any earlier bits. Bit 0x20 is in every
     * mask that executeBindings tests, so every output is recomputed on the next pass.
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
     * Also reports true while only the included layout still has work, so a caller waiting on this
     * binding waits for that layout too.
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
     * Returns false for any id other than myFansActVM, so a caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.myFansActVM == variableId) {
            setMyFansActVM((MyFansActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every recompute mask. A new model, or null, therefore rereads all three
     * LiveData values and points the observed slots at the new ones.
     */
    @Override
    public void setMyFansActVM(@Nullable MyFansActVM myFansActVM) {
        this.mMyFansActVM = myFansActVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.myFansActVM);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes its LiveData under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 is no data, 3
     * is refresh, and 2 is the included binding. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyFansActVMIsShowLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMyFansActVMNotHaveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeNetworkError((NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 3 :
                return onChangeMyFansActVMIsShowRefresh((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyFansActVMIsShowLoading(MutableLiveData<Boolean> MyFansActVMIsShowLoading, int fieldId) {
        // Only the field id BR._all marks the value dirty; for any other id, false is returned and
        // no bit is set.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyFansActVMNotHaveData(MutableLiveData<Boolean> MyFansActVMNotHaveData, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a change here only leads to
     * executeBindingsOn for the included binding.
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
    private boolean onChangeMyFansActVMIsShowRefresh(MutableLiveData<Boolean> MyFansActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 0x3b covers every input of the visibility rule. Mask 0x31 covers the loading value
     * (0x1, 0x10, 0x20), and mask 0x38 covers the refresh value (0x8, 0x10, 0x20). Bits from 0x40
     * up exist only in the local copy and record which branch of a condition ran.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change landing during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFansActVM mMyFansActVM = this.mMyFansActVM;
        MutableLiveData<Boolean> myFansActVMIsShowLoading = null;
        Boolean myFansActVMIsShowLoadingGetValue = null;
        MutableLiveData<Boolean> myFansActVMNotHaveData = null;
        boolean myFansActVMNotHaveDataGetValue = false;
        MutableLiveData<Boolean> myFansActVMIsShowRefresh = null;
        Boolean myFansActVMIsShowRefreshGetValue = null;
        boolean noDataAndNotLoading = false;
        boolean showEmptyHint = false;
        int mboundView3Visibility = 0;
        int recyVisibility = 0;

        if ((dirtyFlags & 0x3bL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (mMyFansActVM != null) {
                            myFansActVMIsShowLoading = mMyFansActVM.isShowLoading();
                        }
                        // Points slot 0 at the current loading LiveData so its later changes set
                        // bit 0x1.
                        updateLiveDataRegistration(0, myFansActVMIsShowLoading);
                        if (myFansActVMIsShowLoading != null) {
                            myFansActVMIsShowLoadingGetValue = myFansActVMIsShowLoading.getValue();
                        }
                }
                if (mMyFansActVM != null) {
                    myFansActVMNotHaveData = mMyFansActVM.getNotHaveData();
                }
                updateLiveDataRegistration(1, myFansActVMNotHaveData);
                // safeUnbox turns a null value, or a missing LiveData, into false, so no answer
                // counts as having data and keeps the hint hidden.
                myFansActVMNotHaveDataGetValue = ViewDataBinding.safeUnbox(myFansActVMNotHaveData != null ? myFansActVMNotHaveData.getValue() : null);
            if((dirtyFlags & 0x3bL) != 0) {
                // Records which side of the first condition is needed; only the true side (0x80)
                // goes on to read the loading value.
                if(myFansActVMNotHaveDataGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (mMyFansActVM != null) {
                            myFansActVMIsShowRefresh = mMyFansActVM.isShowRefresh();
                        }
                        updateLiveDataRegistration(3, myFansActVMIsShowRefresh);
                        if (myFansActVMIsShowRefresh != null) {
                            myFansActVMIsShowRefreshGetValue = myFansActVMIsShowRefresh.getValue();
                        }
                }
        }

        // Loading is read here even if the 0x31 block already read it, because a change of bit 0x2
        // alone skips that block but still needs the value.
        if ((dirtyFlags & 0x80L) != 0) {
                if (mMyFansActVM != null) {
                    myFansActVMIsShowLoading = mMyFansActVM.isShowLoading();
                }
                updateLiveDataRegistration(0, myFansActVMIsShowLoading);
                if (myFansActVMIsShowLoading != null) {
                    myFansActVMIsShowLoadingGetValue = myFansActVMIsShowLoading.getValue();
                }
                // A null loading value unboxes to false, so an unknown state counts as not
                // loading.
                noDataAndNotLoading = !ViewDataBinding.safeUnbox(myFansActVMIsShowLoadingGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
                // Completes notHaveData && !loading. For example, notHaveData true with loading
                // true gives false, and refresh is then never consulted for the hint.
                noDataAndNotLoading = myFansActVMNotHaveDataGetValue ? noDataAndNotLoading : false;
            if((dirtyFlags & 0x3bL) != 0) {
                if(noDataAndNotLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
                // Taken only when there is no data and nothing is loading. It uses the model's
                // refresh LiveData, or the one from the 0x38 block when the model is null.
                MutableLiveData<Boolean> isShowRefresh = mMyFansActVM != null ? mMyFansActVM.isShowRefresh() : myFansActVMIsShowRefresh;
                updateLiveDataRegistration(3, isShowRefresh);
                if (isShowRefresh != null) {
                    myFansActVMIsShowRefreshGetValue = isShowRefresh.getValue();
                }
                // For example, refresh null or false gives true, so with no data and no loading
                // the hint shows.
                showEmptyHint = !ViewDataBinding.safeUnbox(myFansActVMIsShowRefreshGetValue);
        }

        if ((dirtyFlags & 0x3bL) != 0) {
                // the empty hint shows only without data while neither loading nor refreshing
                showEmptyHint = noDataAndNotLoading ? showEmptyHint : false;
            if((dirtyFlags & 0x3bL) != 0) {
                if(showEmptyHint) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // The list and the hint text always get opposite visibilities: with the hint on,
                // the list is GONE and the text is VISIBLE.
                recyVisibility = showEmptyHint ? View.GONE : View.VISIBLE;
                mboundView3Visibility = showEmptyHint ? View.VISIBLE : View.GONE;
        }

        // Views change only when an input of the visibility rule changed; a change in the included
        // binding alone (0x4) leaves them as they are.
        if ((dirtyFlags & 0x3bL) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.recy.setVisibility(recyVisibility);
        }
        // The included layout receives the raw Boolean, which is null when there is no model or
        // the LiveData holds no value.
        if ((dirtyFlags & 0x31L) != 0) {
            this.networkError.setIsShowLoading(myFansActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.networkError.setIsShowRefresh(myFansActVMIsShowRefreshGetValue);
        }
        // Runs the included binding's pending work in this same pass so both layouts update
        // together.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
