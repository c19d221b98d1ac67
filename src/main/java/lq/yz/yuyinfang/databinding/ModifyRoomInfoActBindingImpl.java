/*
 * Binds the room-info editing screen to a ModifyRoomInfoActVM. It passes the view model's
 * isShowRefresh and isShowLoading LiveData values into the included network-error layout. The
 * constructor maps the inflated view tree into an array, hands the views to the superclass and
 * calls invalidateAll. After that, the setter and the LiveData callbacks set bits in mDirtyFlags,
 * and the setter requests a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the LiveData whose bits are set, re-registers their observers, and pushes the
 * values into the included binding before running its bindings.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModifyRoomInfoActBindingImpl extends ModifyRoomInfoActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root, the one included layout and the thirteen views with ids,
        // matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root at slot 0 holds one include, whose binding lands in slot 1; the constructor
        // casts that slot to NetworkErrorLayoutMatchpBinding.
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {1},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        // Maps each view id to its slot in the bindings array; the ids are read from two different
        // R classes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_bg, 2);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.chat_room_act_header, 3);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_back, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_save_content, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_avatar, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.rl_xg_head, 7);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_xg_head, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_room_name, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_clear_roomname, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.gridRoomType, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_announcement, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.llayout_bg, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.gridRoomBg, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ModifyRoomInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 15-element array using the two static
        // tables, and the private constructor then picks views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModifyRoomInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields watched through onFieldChange: the included binding
        // (0), isShowRefresh (1) and isShowLoading (2). Each cast must match the view type found
        // in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (lq.yz.yuyinfang.mycustomview.GridViewForScrollView) bindings[14]
            , (lq.yz.yuyinfang.mycustomview.GridViewForScrollView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root container's own tag before setRootTag records this binding on the root
        // view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes both values into the included
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and lies inside both the 0x1a and 0x1c masks, so
                // the next pass re-reads both LiveData fields; the included binding keeps its own
                // flags, so it is invalidated separately.
                mDirtyFlags = 0x10L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the included binding still has work
            // of its own.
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
        // Only this one variable id is accepted; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was ignored.
        if (lq.yz.yuyinfang.BR.modifyRoomInfoActVM == variableId) {
            setModifyRoomInfoActVM((lq.yz.yuyinfang.modifyroom.modifyroominfo.ModifyRoomInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModifyRoomInfoActVM(@Nullable lq.yz.yuyinfang.modifyroom.modifyroominfo.ModifyRoomInfoActVM ModifyRoomInfoActVM) {
        this.mModifyRoomInfoActVM = ModifyRoomInfoActVM;
        synchronized(this) {
            // 0x8 is inside both masks (0x1a = 0x10|0x8|0x2, 0x1c = 0x10|0x8|0x4), so swapping the
            // view model re-reads and re-registers both LiveData fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.modifyRoomInfoActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's own LiveData observers follow the same
        // lifecycle.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateLiveDataRegistration or by the contained binding;
        // each known slot sets its own dirty bit, and an unknown slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 1 :
                return onChangeModifyRoomInfoActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModifyRoomInfoActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        // Only a whole-object (_all) notification marks this dirty; a notification for any other
        // property id returns false and causes no rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyRoomInfoActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModifyRoomInfoActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModifyRoomInfoActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModifyRoomInfoActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a bit set by another thread during
        // this pass survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modifyRoomInfoActVMIsShowRefreshGetValue = null;
        lq.yz.yuyinfang.modifyroom.modifyroominfo.ModifyRoomInfoActVM modifyRoomInfoActVM = mModifyRoomInfoActVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modifyRoomInfoActVMIsShowRefresh = null;
        java.lang.Boolean modifyRoomInfoActVMIsShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modifyRoomInfoActVMIsShowLoading = null;

        // 0x1e covers bits 1 to 4; a change that set only bit 0 (the included binding) skips
        // reading the view model and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: a new isShowRefresh value sets 0x2; 0x2 & 0x1a is nonzero but 0x2 & 0x1c is
            // zero, so only the refresh value is re-read and pushed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (modifyRoomInfoActVM != null) {
                        // read ModifyRoomInfoActVM.isShowRefresh
                        modifyRoomInfoActVMIsShowRefresh = modifyRoomInfoActVM.isShowRefresh();
                    }
                    // Runs even when the LiveData is null, so a view model that is gone no longer
                    // keeps an observer on slot 1.
                    updateLiveDataRegistration(1, modifyRoomInfoActVMIsShowRefresh);


                    // With a null view model or a null LiveData the value stays null, and null is
                    // what the included binding receives.
                    if (modifyRoomInfoActVMIsShowRefresh != null) {
                        // read ModifyRoomInfoActVM.isShowRefresh.getValue()
                        modifyRoomInfoActVMIsShowRefreshGetValue = modifyRoomInfoActVMIsShowRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (modifyRoomInfoActVM != null) {
                        // read ModifyRoomInfoActVM.isShowLoading
                        modifyRoomInfoActVMIsShowLoading = modifyRoomInfoActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(2, modifyRoomInfoActVMIsShowLoading);


                    if (modifyRoomInfoActVMIsShowLoading != null) {
                        // read ModifyRoomInfoActVM.isShowLoading.getValue()
                        modifyRoomInfoActVMIsShowLoadingGetValue = modifyRoomInfoActVMIsShowLoading.getValue();
                    }
            }
        }
        // Uses the same masks as the reads above, so a value is pushed only in a pass that re-read
        // it.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.networkError.setIsShowLoading(modifyRoomInfoActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.networkError.setIsShowRefresh(modifyRoomInfoActVMIsShowRefreshGetValue);
        }
        // Runs the included layout's bindings after both of its inputs are set, so it applies them
        // in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkError
        flag 1 (0x2L): modifyRoomInfoActVM.isShowRefresh
        flag 2 (0x4L): modifyRoomInfoActVM.isShowLoading
        flag 3 (0x8L): modifyRoomInfoActVM
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
