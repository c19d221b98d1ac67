/*
 * Binds the blacklist screen's layout to a BlacklistActVM. Three Boolean LiveData values on the
 * view model drive the visibility of the list and its empty-state text, and the loading and
 * refresh state of an included network-error layout. Setters and LiveData callbacks only OR bits
 * into mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and
 * clears those bits and recomputes just the expressions whose masks they hit. The included
 * networkError binding is kept in step: invalidation, pending-binding checks, the lifecycle owner
 * and execution are all forwarded to it.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lq.yz.yuyinfang.R;

public class BlacklistActBindingImpl extends BlacklistActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 the root, 1 recy, 2 the empty-state TextView, 3 the included
        // network-error layout, 4 the header and 5 the image view; these indices match the casts
        // in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The network_error_layout_matchp layout is included inside the view in slot 0, and its
        // binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {3},
            new int[] {R.layout.network_error_layout_matchp});
        // Views located by their id, each mapped to the slot it fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BlacklistActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlacklistActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: ids 0 to 3 cover the three observed LiveData values and
        // the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[4]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once these views are held in fields, the tags used to find them during mapping are reset
        // to null.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recy.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x3d, 0x31, 0x34,
                // 0x38), so setting it alone forces every expression to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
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
        // Work still pending in the included layout counts as well, so the result is true if
        // either binding has dirty flags.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the blacklistActVM id is accepted; any other id leaves the binding untouched and
        // returns false.
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.blacklistActVM == variableId) {
            setBlacklistActVM((lq.yz.yuyinfang.blacklist.BlacklistActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlacklistActVM(@Nullable lq.yz.yuyinfang.blacklist.BlacklistActVM BlacklistActVM) {
        this.mBlacklistActVM = BlacklistActVM;
        synchronized(this) {
            // Flag 4 (0x10) is in all three expression masks, so a new view model makes
            // executeBindings re-read all three LiveData fields and move the observers onto the
            // new instances.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own blacklistActVM property before the rebind is
        // scheduled.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.blacklistActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData bindings follow the same
        // lifecycle.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // loading, 2 no-data, 3 refresh); slot 1 is the included binding. Returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBlacklistActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 2 :
                return onChangeBlacklistActVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBlacklistActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlacklistActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlacklistActVMIsShowLoading, int fieldId) {
        // Only BR._all is acted on, the id a LiveData change arrives with; the bit makes the next
        // pass redo the loading expression. The three handlers below follow the same pattern with
        // their own bits.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlacklistActVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlacklistActVMNotHaveData, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlacklistActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlacklistActVMIsShowRefresh, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean blacklistActVMIsShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blacklistActVMIsShowLoading = null;
        int recyVisibility = 0;
        java.lang.Boolean blacklistActVMIsShowRefreshGetValue = null;
        int emptyViewVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blacklistActVMNotHaveData = null;
        java.lang.Boolean blacklistActVMNotHaveDataGetValue = null;
        lq.yz.yuyinfang.blacklist.BlacklistActVM blacklistActVM = mBlacklistActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blacklistActVMIsShowRefresh = null;

        // 0x3d is flags 0, 2, 3, 4 and 5, the union of the three expression masks below.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 means the loading LiveData changed (0x1), the view model was replaced (0x10) or
            // everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (blacklistActVM != null) {
                        // read blacklistActVM.isShowLoading
                        blacklistActVMIsShowLoading = blacklistActVM.isShowLoading();
                    }
                    // Observes the current LiveData in slot 0 in place of any earlier one; with no
                    // view model, null is passed and nothing is observed in that slot.
                    updateLiveDataRegistration(0, blacklistActVMIsShowLoading);


                    if (blacklistActVMIsShowLoading != null) {
                        // read blacklistActVM.isShowLoading.getValue()
                        blacklistActVMIsShowLoadingGetValue = blacklistActVMIsShowLoading.getValue();
                    }
            }
            // 0x34 covers the no-data LiveData, the view model and full invalidation. Example: a
            // value of true gives recy GONE (8) and the empty text VISIBLE (0). A value of false,
            // or null, which safeUnbox reads as false, gives the reverse.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (blacklistActVM != null) {
                        // read blacklistActVM.notHaveData
                        blacklistActVMNotHaveData = blacklistActVM.getNotHaveData();
                    }
                    updateLiveDataRegistration(2, blacklistActVMNotHaveData);


                    if (blacklistActVMNotHaveData != null) {
                        // read blacklistActVM.notHaveData.getValue()
                        blacklistActVMNotHaveDataGetValue = blacklistActVMNotHaveData.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue())
                boolean blacklistActVMNotHaveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVMNotHaveDataGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(blacklistActVMNotHaveDataBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 8 : 0
                    recyVisibility = ((blacklistActVMNotHaveDataBoolean) ? (8) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 0 : 8
                    emptyViewVisibility = ((blacklistActVMNotHaveDataBoolean) ? (0) : (8));
            }
            // 0x38 covers the refresh LiveData, the view model and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (blacklistActVM != null) {
                        // read blacklistActVM.isShowRefresh
                        blacklistActVMIsShowRefresh = blacklistActVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(3, blacklistActVMIsShowRefresh);


                    if (blacklistActVMIsShowRefresh != null) {
                        // read blacklistActVM.isShowRefresh.getValue()
                        blacklistActVMIsShowRefreshGetValue = blacklistActVMIsShowRefresh.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so each one only uses values
        // computed in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(emptyViewVisibility);
            this.recy.setVisibility(recyVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The raw Boolean, which may be null, is handed to the included binding without
            // unboxing.
            this.networkError.setIsShowLoading(blacklistActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowRefresh(blacklistActVMIsShowRefreshGetValue);
        }
        // Runs the included binding's pending work now, after its variables were set, so both
        // layouts update in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blacklistActVM.isShowLoading
        flag 1 (0x2L): networkError
        flag 2 (0x4L): blacklistActVM.notHaveData
        flag 3 (0x8L): blacklistActVM.isShowRefresh
        flag 4 (0x10L): blacklistActVM
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 8 : 0
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 0 : 8
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 8 : 0
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(blacklistActVM.notHaveData.getValue()) ? 0 : 8
    flag mapping end*/
}
