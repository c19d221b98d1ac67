/*
 * Binds the user-info editing layout to an EditUserInfoActVM. It watches the model's age, intro,
 * nickname, isShowRefresh and isShowLoading LiveData and pushes their values into two edit fields,
 * an age text, the scroll view's visibility and the included network-error binding. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose masks they hit. Bits 0x1
 * to 0x20 follow local fields 0 to 5, 0x40 the view model, 0x80 a full invalidation, and 0x100 to
 * 0x800 are branch markers for one pass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditUserInfoActBindingImpl extends EditUserInfoActBinding  {

    /**
     * Slot 0 (the root) includes the network-error layout, whose binding lands in slot 5; 21 is
     * the total slot count shared with mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_matchp"},
            new int[] {5},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        // Maps view IDs to slots 6 to 20 so mapBindings can place views that have an ID but no
        // expression; slots 1 to 4 are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_back, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_confirm, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_clear_nickname, 8);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.llayout_gender, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_male, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_male, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_male, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_female, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_female, 14);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_female, 15);
        sViewsWithIds.put(com.torvirel.wave.R.id.llayout_age, 16);
        sViewsWithIds.put(com.torvirel.wave.R.id.recy, 17);
        sViewsWithIds.put(com.torvirel.wave.R.id.llayout_label, 18);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_5, 19);
        sViewsWithIds.put(com.torvirel.wave.R.id.qmui_float_layout, 20);
    }
    /**
     * Views with expressions but no public field: slot 0 is the root, slot 1 the scroll view whose
     * visibility is bound, and slot 3 the text showing the age.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EditUserInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 21-element array whose indexes follow the
        // two static tables, which the cast list below relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EditUserInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields and must match cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[5]
            , (com.qmuiteam.qmui.widget.QMUIFloatLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings used these tags to locate the views; they are cleared once the views are
        // placed in their fields.
        this.etMyIntroduce.setTag(null);
        this.etMyNickname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones initial flags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this one bit forces every
                // value to be reread and every view rebound.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or in the included binding.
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
        // Only the view-model id is accepted; any other id leaves state alone and returns false so
        // the caller can tell the variable does not belong here.
        if (lq.yz.yuyinfang.BR.editUserInfoActVM == variableId) {
            setEditUserInfoActVM((lq.yz.yuyinfang.account.edituserinfo.EditUserInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditUserInfoActVM(@Nullable lq.yz.yuyinfang.account.edituserinfo.EditUserInfoActVM EditUserInfoActVM) {
        // Bit 0x40 is part of every mask, so a new model makes every derived value stale,
        // including registrations on the old model's LiveData.
        this.mEditUserInfoActVM = EditUserInfoActVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the bindable property, then schedules executeBindings.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.editUserInfoActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 age, 1 intro, 2
        // isShowRefresh, 3 nickname, 5 isShowLoading); slot 4 is the included binding. Returning
        // true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeEditUserInfoActVMAge((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEditUserInfoActVMIntro((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEditUserInfoActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEditUserInfoActVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 5 :
                return onChangeEditUserInfoActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMAge(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMAge, int fieldId) {
        // Only BR._all marks the field dirty; any other field id is ignored and returns false.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMIntro(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMIntro, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoActVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> EditUserInfoActVMNickname, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        // Bit 0x10 appears in none of the masks in executeBindings, so it only keeps
        // hasPendingBindings true until the next pass clears the flags.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditUserInfoActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditUserInfoActVMIsShowLoading, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during the pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lq.yz.yuyinfang.account.edituserinfo.EditUserInfoActVM editUserInfoActVM = mEditUserInfoActVM;
        java.lang.String editUserInfoActVMAgeGet = null;
        java.lang.String editUserInfoActVMIntroGet = null;
        java.lang.Boolean editUserInfoActVMIsShowRefreshGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMNickname = null;
        int mboundView1Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMAge = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoActVMIsShowLoading = null;
        boolean editUserInfoActVMIsShowRefreshGetBoolean = false;
        java.lang.String editUserInfoActVMNicknameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> editUserInfoActVMIntro = null;
        java.lang.Boolean editUserInfoActVMIsShowLoadingGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> editUserInfoActVMIsShowRefresh = null;
        boolean editUserInfoActVMIsShowLoadingGetBoolean = false;

        // 0xef covers every bit from 0x1 to 0x80 except 0x10, so a change confined to the included
        // binding skips all model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 is age (0x1), new model (0x40) or full invalidation (0x80); for example, dirty
            // 0x40 enters here because 0x40 & 0xc1 is nonzero.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read editUserInfoActVM.age
                    editUserInfoActVMAge = editUserInfoActVM != null ? editUserInfoActVM.getAge() : null;
                    // Moves the slot-0 observer to the current LiveData; a null model leaves
                    // nothing observed and the age text becomes null.
                    updateLiveDataRegistration(0, editUserInfoActVMAge);


                    if (editUserInfoActVMAge != null) {
                        // read editUserInfoActVM.age.getValue()
                        editUserInfoActVMAgeGet = editUserInfoActVMAge.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read editUserInfoActVM.intro
                    editUserInfoActVMIntro = editUserInfoActVM != null ? editUserInfoActVM.getIntro() : null;
                    updateLiveDataRegistration(1, editUserInfoActVMIntro);


                    if (editUserInfoActVMIntro != null) {
                        // read editUserInfoActVM.intro.getValue()
                        editUserInfoActVMIntroGet = editUserInfoActVMIntro.getValue();
                    }
            }
            // 0xe4 includes the loading bit 0x20 because the scroll view's visibility depends on
            // both flags, so isShowRefresh is reread whenever isShowLoading changes.
            if ((dirtyFlags & 0xe4L) != 0) {


                    // read editUserInfoActVM.isShowRefresh
                    editUserInfoActVMIsShowRefresh = editUserInfoActVM != null ? editUserInfoActVM.isShowRefresh() : null;
                    updateLiveDataRegistration(2, editUserInfoActVMIsShowRefresh);


                    if (editUserInfoActVMIsShowRefresh != null) {
                        // read editUserInfoActVM.isShowRefresh.getValue()
                        editUserInfoActVMIsShowRefreshGet = editUserInfoActVMIsShowRefresh.getValue();
                    }


                    // read safeUnbox(editUserInfoActVM.isShowRefresh.getValue())
                    editUserInfoActVMIsShowRefreshGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoActVMIsShowRefreshGet);
                // 0x800 marks refresh true and 0x400 marks it false; 0x400 alone decides below
                // whether loading is read for the visibility, mirroring a short-circuit OR.
                if((dirtyFlags & 0xe4L) != 0) {
                    if(editUserInfoActVMIsShowRefreshGetBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read editUserInfoActVM.nickname
                    editUserInfoActVMNickname = editUserInfoActVM != null ? editUserInfoActVM.getNickname() : null;
                    updateLiveDataRegistration(3, editUserInfoActVMNickname);


                    if (editUserInfoActVMNickname != null) {
                        // read editUserInfoActVM.nickname.getValue()
                        editUserInfoActVMNicknameGet = editUserInfoActVMNickname.getValue();
                    }
            }
            // 0xe0 reads isShowLoading for the value handed to the included binding.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read editUserInfoActVM.isShowLoading
                    editUserInfoActVMIsShowLoading = editUserInfoActVM != null ? editUserInfoActVM.isShowLoading() : null;
                    updateLiveDataRegistration(5, editUserInfoActVMIsShowLoading);


                    if (editUserInfoActVMIsShowLoading != null) {
                        // read editUserInfoActVM.isShowLoading.getValue()
                        editUserInfoActVMIsShowLoadingGet = editUserInfoActVMIsShowLoading.getValue();
                    }
            }
        }

        // Runs only when refresh is false. It rereads isShowLoading, which may already be held
        // from the block above, and unboxes it; a null value gives false.
        if ((dirtyFlags & 0x400L) != 0) {



                // read editUserInfoActVM.isShowLoading
                editUserInfoActVMIsShowLoading = editUserInfoActVM != null ? editUserInfoActVM.isShowLoading() : null;
                updateLiveDataRegistration(5, editUserInfoActVMIsShowLoading);


                if (editUserInfoActVMIsShowLoading != null) {
                    // read editUserInfoActVM.isShowLoading.getValue()
                    editUserInfoActVMIsShowLoadingGet = editUserInfoActVMIsShowLoading.getValue();
                }


                // read safeUnbox(editUserInfoActVM.isShowLoading.getValue())
                editUserInfoActVMIsShowLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editUserInfoActVMIsShowLoadingGet);
        }

        // Worked cases: refresh true gives GONE without the loading boolean; refresh false with
        // loading true gives GONE; both false or null gives VISIBLE.
        if ((dirtyFlags & 0xe4L) != 0) {
            // the scroll view is hidden while the refresh or the loading view is showing
            boolean editUserInfoActVMIsShowRefreshOrIsShowLoading = editUserInfoActVMIsShowRefreshGetBoolean ? true : editUserInfoActVMIsShowLoadingGetBoolean;
            if(editUserInfoActVMIsShowRefreshOrIsShowLoading) {
                    // These branch bits go into the local copy only and are not tested later in
                    // this method.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            mboundView1Visibility = editUserInfoActVMIsShowRefreshOrIsShowLoading ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs when intro, the model or everything changed; the adapter leaves text untouched
            // when it already matches, so typing in the field is not disturbed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyIntroduce, editUserInfoActVMIntroGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyNickname, editUserInfoActVMNicknameGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, editUserInfoActVMAgeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Boxed values are passed as read, so a null LiveData value reaches the included
            // binding as null.
            this.networkError.setIsShowLoading(editUserInfoActVMIsShowLoadingGet);
        }
        // 0xc4 lacks 0x20, so a loading-only change does not resend the refresh value.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.networkError.setIsShowRefresh(editUserInfoActVMIsShowRefreshGet);
        }
        // Runs the included binding's pending updates within this same pass.
        executeBindingsOn(networkError);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
