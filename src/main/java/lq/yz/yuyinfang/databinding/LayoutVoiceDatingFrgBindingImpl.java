/*
 * Binds the voice dating list screen to a VoiceDatingFrgVM. It reads the model's LiveData values,
 * sets the room button text, passes loading, refresh, empty and empty-text state to an included
 * error/empty layout, and hides the list while refreshing, loading or empty. Setters,
 * invalidateAll and LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and recomputes only the
 * views whose inputs are dirty. Branch results are added as extra bits to the local copy, so a
 * LiveData is read only when its value is needed.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutVoiceDatingFrgBindingImpl extends LayoutVoiceDatingFrgBinding  {

    /**
     * Slot 2, the FrameLayout kept in mboundView2, hosts one included layout whose binding lands
     * in slot 4. The table is sized for the 8 slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 5, 6 and 7; those views are only looked up by id, and no
     * expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"network_error_layout_and_empty"},
            new int[] {4},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_and_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.btn_search, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_search, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.btn_see_top_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills an 8-slot array: 0 root, 1 button text, 2
     * frame, 3 refresh layout, 4 included binding, 5 to 7 id-only views. The private constructor
     * then casts these into fields.
     */
    public LayoutVoiceDatingFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutVoiceDatingFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[3]
            );
        // Tags used to locate views are cleared once the views are held in fields. setRootTag then
        // ties this binding to the root, so the binding can be found again from that view.
        this.btnRoomController.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewVoiceDatingList.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with the single bit
        // 0x80. Every mask in executeBindings includes 0x80, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so a full refresh reaches the error/empty views
        // as well as this layout.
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
        // Pending work in the included binding also counts, so a zero mask here is not enough to
        // report that nothing is pending.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.voiceDatingFrgVM == variableId) {
            setVoiceDatingFrgVM((lq.yz.yuyinfang.voicedating.VoiceDatingFrgVM) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoiceDatingFrgVM(@Nullable lq.yz.yuyinfang.voicedating.VoiceDatingFrgVM VoiceDatingFrgVM) {
        this.mVoiceDatingFrgVM = VoiceDatingFrgVM;
        // Bit 0x40 is in every mask of executeBindings, so replacing the model recomputes all
        // views and re-registers each LiveData taken from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs observers of this binding's own property; requestRebind
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.voiceDatingFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner. LiveData registered
        // through updateLiveDataRegistration is observed only while an owner is set.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n maps to dirty bit 1 << n; for example, id 3 (emptyText) sets 0x8. A
        // true return marks the binding dirty so a rebind is requested, and ids outside 0 to 5
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceDatingFrgVMRoomIsOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVoiceDatingFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVoiceDatingFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVoiceDatingFrgVMEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) object, fieldId);
            case 5 :
                return onChangeVoiceDatingFrgVMIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId BR._all sets the bit and returns true. Any other fieldId
     * leaves the flags unchanged; the five handlers below follow the same rule for their own bits.
     */
    private boolean onChangeVoiceDatingFrgVMRoomIsOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMRoomIsOpened, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceDatingFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceDatingFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceDatingFrgVMEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> VoiceDatingFrgVMEmptyText, int fieldId) {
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
    private boolean onChangeVoiceDatingFrgVMIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsEmptyList, int fieldId) {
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
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VoiceDatingFrgVMOpenRoom = null;
        boolean VoiceDatingFrgVMIsShowRefreshGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> VoiceDatingFrgVMEmptyText = null;
        java.lang.String VoiceDatingFrgVMEmptyTextGetValue = null;
        java.lang.Boolean VoiceDatingFrgVMIsShowLoadingGetValue = null;
        java.lang.Boolean VoiceDatingFrgVMIsEmptyListGetValue = null;
        java.lang.String VoiceDatingFrgVMReturnRoom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsEmptyList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMRoomIsOpened = null;
        boolean VoiceDatingFrgVMIsEmptyListGetValue1 = false;
        boolean VoiceDatingFrgVMIsShowLoadingGetValue1 = false;
        java.lang.Boolean VoiceDatingFrgVMRoomIsOpenedGetValue = null;
        boolean VoiceDatingFrgVMIsShowRefreshOrLoading = false;
        boolean networkErrorIsEmptyContent = false;
        int recyclerViewVoiceDatingListVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsShowRefresh = null;
        boolean VoiceDatingFrgVMRoomIsOpenedGetValue1 = false;
        java.lang.String VoiceDatingFrgVMRoomController = null;
        java.lang.Boolean VoiceDatingFrgVMIsShowRefreshGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VoiceDatingFrgVMIsShowLoading = null;
        // The model is read once into a local. With a null model every LiveData stays null,
        // safeUnbox turns each missing Boolean into false, and the included views receive null
        // values.
        lq.yz.yuyinfang.voicedating.VoiceDatingFrgVM VoiceDatingFrgVM = mVoiceDatingFrgVM;

        // 0xef is the union of every input bit except 0x10, so any model, LiveData or full
        // invalidation change enters the reading stage.
        if ((dirtyFlags & 0xefL) != 0) {


            // Example: with roomIsOpened holding false, safeUnbox gives false and bit 0x400 is
            // added. Only openRoom is then read below, and returnRoom is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (VoiceDatingFrgVM != null) {
                        // read VoiceDatingFrgVM.roomIsOpened
                        VoiceDatingFrgVMRoomIsOpened = VoiceDatingFrgVM.getRoomIsOpened();
                    }
                    // Registering under id 0 replaces whatever LiveData was watched for that id
                    // before, so after a model swap the new roomIsOpened is the one observed.
                    updateLiveDataRegistration(0, VoiceDatingFrgVMRoomIsOpened);


                    if (VoiceDatingFrgVMRoomIsOpened != null) {
                        // read VoiceDatingFrgVM.roomIsOpened.getValue()
                        VoiceDatingFrgVMRoomIsOpenedGetValue = VoiceDatingFrgVMRoomIsOpened.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVM.roomIsOpened.getValue())
                    VoiceDatingFrgVMRoomIsOpenedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVMRoomIsOpenedGetValue);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(VoiceDatingFrgVMRoomIsOpenedGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }


            // 0xe6 also covers isShowLoading and isEmptyList because the list visibility depends
            // on all three. The refresh value alone chooses bit 0x8000 or 0x4000.
            if ((dirtyFlags & 0xe6L) != 0) {

                    if (VoiceDatingFrgVM != null) {
                        // read VoiceDatingFrgVM.isShowRefresh
                        VoiceDatingFrgVMIsShowRefresh = VoiceDatingFrgVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(1, VoiceDatingFrgVMIsShowRefresh);


                    if (VoiceDatingFrgVMIsShowRefresh != null) {
                        // read VoiceDatingFrgVM.isShowRefresh.getValue()
                        VoiceDatingFrgVMIsShowRefreshGetValue = VoiceDatingFrgVMIsShowRefresh.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVM.isShowRefresh.getValue())
                    VoiceDatingFrgVMIsShowRefreshGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVMIsShowRefreshGetValue);
                if((dirtyFlags & 0xe6L) != 0) {
                    if(VoiceDatingFrgVMIsShowRefreshGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }


            // This boxed read feeds only the included layout's loading setter. The unboxed value
            // used for visibility is read later, and only when refresh is false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (VoiceDatingFrgVM != null) {
                        // read VoiceDatingFrgVM.isShowLoading
                        VoiceDatingFrgVMIsShowLoading = VoiceDatingFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(2, VoiceDatingFrgVMIsShowLoading);


                    if (VoiceDatingFrgVMIsShowLoading != null) {
                        // read VoiceDatingFrgVM.isShowLoading.getValue()
                        VoiceDatingFrgVMIsShowLoadingGetValue = VoiceDatingFrgVMIsShowLoading.getValue();
                    }
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (VoiceDatingFrgVM != null) {
                        // read VoiceDatingFrgVM.emptyText
                        VoiceDatingFrgVMEmptyText = VoiceDatingFrgVM.getEmptyText();
                    }
                    updateLiveDataRegistration(3, VoiceDatingFrgVMEmptyText);


                    if (VoiceDatingFrgVMEmptyText != null) {
                        // read VoiceDatingFrgVM.emptyText.getValue()
                        VoiceDatingFrgVMEmptyTextGetValue = VoiceDatingFrgVMEmptyText.getValue();
                    }
            }


            // The boxed empty-list value read here goes only to the included layout; visibility
            // uses a separately unboxed copy read under bit 0x1000.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (VoiceDatingFrgVM != null) {
                        // read VoiceDatingFrgVM.isEmptyList
                        VoiceDatingFrgVMIsEmptyList = VoiceDatingFrgVM.isEmptyList();
                    }
                    updateLiveDataRegistration(5, VoiceDatingFrgVMIsEmptyList);


                    if (VoiceDatingFrgVMIsEmptyList != null) {
                        // read VoiceDatingFrgVM.isEmptyList.getValue()
                        VoiceDatingFrgVMIsEmptyListGetValue = VoiceDatingFrgVMIsEmptyList.getValue();
                    }
            }
        }

        // Bits 0x400 and 0x800 come only from the room branch above, so each pass reads at most
        // one of openRoom and returnRoom.
        if ((dirtyFlags & 0x400L) != 0) {

                if (VoiceDatingFrgVM != null) {
                    // read VoiceDatingFrgVM.openRoom
                    VoiceDatingFrgVMOpenRoom = VoiceDatingFrgVM.getOpenRoom();
                }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                if (VoiceDatingFrgVM != null) {
                    // read VoiceDatingFrgVM.returnRoom
                    VoiceDatingFrgVMReturnRoom = VoiceDatingFrgVM.getReturnRoom();
                }
        }

        // Loading is unboxed only when refresh is false, matching the short-circuit in refresh ?
        // true : loading. When refresh is true, VoiceDatingFrgVMIsShowLoadingGetValue1 stays false
        // and is not needed.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (VoiceDatingFrgVM != null) {
                    // read VoiceDatingFrgVM.isShowLoading
                    VoiceDatingFrgVMIsShowLoading = VoiceDatingFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(2, VoiceDatingFrgVMIsShowLoading);


                if (VoiceDatingFrgVMIsShowLoading != null) {
                    // read VoiceDatingFrgVM.isShowLoading.getValue()
                    VoiceDatingFrgVMIsShowLoadingGetValue = VoiceDatingFrgVMIsShowLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVM.isShowLoading.getValue())
                VoiceDatingFrgVMIsShowLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVMIsShowLoadingGetValue);
        }

        if ((dirtyFlags & 0xc1L) != 0) {

                // read (!androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVM.roomIsOpened.getValue())) ? VoiceDatingFrgVM.openRoom : VoiceDatingFrgVM.returnRoom
                VoiceDatingFrgVMRoomController = ((!VoiceDatingFrgVMRoomIsOpenedGetValue1) ? (VoiceDatingFrgVMOpenRoom) : (VoiceDatingFrgVMReturnRoom));
        }

        // Example: refresh false and loading true give true, so bit 0x2000 is set and isEmptyList
        // is not unboxed below.
        if ((dirtyFlags & 0xe6L) != 0) {

                VoiceDatingFrgVMIsShowRefreshOrLoading = ((VoiceDatingFrgVMIsShowRefreshGetValue1) ? (true) : (VoiceDatingFrgVMIsShowLoadingGetValue1));
            if((dirtyFlags & 0xe6L) != 0) {
                if(VoiceDatingFrgVMIsShowRefreshOrLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Bit 0x1000 means neither refreshing nor loading, and only then does the empty-list value
        // decide visibility. With refresh true, that value is never read here.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (VoiceDatingFrgVM != null) {
                    // read VoiceDatingFrgVM.isEmptyList
                    VoiceDatingFrgVMIsEmptyList = VoiceDatingFrgVM.isEmptyList();
                }
                updateLiveDataRegistration(5, VoiceDatingFrgVMIsEmptyList);


                if (VoiceDatingFrgVMIsEmptyList != null) {
                    // read VoiceDatingFrgVM.isEmptyList.getValue()
                    VoiceDatingFrgVMIsEmptyListGetValue = VoiceDatingFrgVMIsEmptyList.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVM.isEmptyList.getValue())
                VoiceDatingFrgVMIsEmptyListGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VoiceDatingFrgVMIsEmptyListGetValue);
        }

        // Trace: refresh false, loading false and empty list true give networkErrorIsEmptyContent
        // true, so the list becomes GONE. All three false give VISIBLE.
        if ((dirtyFlags & 0xe6L) != 0) {

                // the list is hidden while refreshing, loading or empty
                networkErrorIsEmptyContent = ((VoiceDatingFrgVMIsShowRefreshOrLoading) ? (true) : (VoiceDatingFrgVMIsEmptyListGetValue1));
            if((dirtyFlags & 0xe6L) != 0) {
                if(networkErrorIsEmptyContent) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                recyclerViewVoiceDatingListVisibility = ((networkErrorIsEmptyContent) ? (View.GONE) : (View.VISIBLE));
        }

        // Each write is guarded by the bits of its own inputs plus 0x40 and 0x80. An emptyText
        // change alone (0x8) therefore reaches only setEmptyText.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRoomController, VoiceDatingFrgVMRoomController);
        }
        // The included binding gets the boxed values, so a missing LiveData or an unset value
        // passes null rather than false.
        if ((dirtyFlags & 0xc8L) != 0) {
            this.networkError.setEmptyText(VoiceDatingFrgVMEmptyTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.networkError.setIsEmptyList(VoiceDatingFrgVMIsEmptyListGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.networkError.setIsShowLoading(VoiceDatingFrgVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.networkError.setIsShowRefresh(VoiceDatingFrgVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0xe6L) != 0) {
            this.recyclerViewVoiceDatingList.setVisibility(recyclerViewVoiceDatingListVisibility);
        }
        // Runs the included binding's pending work now, after the setters above, so both layouts
        // update in the same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceDatingFrgVM.roomIsOpened
        flag 1 (0x2L): voiceDatingFrgVM.isShowRefresh
        flag 2 (0x4L): voiceDatingFrgVM.isShowLoading
        flag 3 (0x8L): voiceDatingFrgVM.emptyText
        flag 4 (0x10L): networkError
        flag 5 (0x20L): voiceDatingFrgVM.isEmptyList
        flag 6 (0x40L): voiceDatingFrgVM
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): list shown
        flag 9 (0x200L): list hidden
        flag 10 (0x400L): room not opened
        flag 11 (0x800L): room opened
        flag 12 (0x1000L): neither refreshing nor loading
        flag 13 (0x2000L): refreshing or loading
        flag 14 (0x4000L): not refreshing
        flag 15 (0x8000L): refreshing
    flag mapping end*/
}
