/*
 * Connects the mine_frg layout to a MineFrgVM, where the only expression shows or hides rlWdfj
 * based on the view model's isHomeowner LiveData. Setting the view model, a change in that
 * LiveData, or invalidateAll each set one bit of mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits under the instance lock, re-reads isHomeowner through observer slot
 * 0, and sets rlWdfj to VISIBLE or GONE. Every other view is only located and exposed through the
 * fields of MineFrgBinding.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MineFrgBindingImpl extends MineFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists every view found by id, in slots 2 to 28; slot 0 is the root, and slot 1, rlWdfj,
        // carries a binding expression, so mapBindings finds it by tag instead of through this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_mine_bg, 2);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_mine, 3);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.fl_avatar, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_avatar, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_nickname, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_uid, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_level, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_gender, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_introduce, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.view_common_info, 11);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.ll_mine_fans_guanzhu, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_mine_fans, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_fans_count, 14);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_mine_guanzhu, 15);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_guanzhu_count, 16);
        sViewsWithIds.put(com.torvirel.wave.R.id.btn_recharge, 17);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.tv_wdqb, 18);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_balance, 19);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_wdfj, 20);
        sViewsWithIds.put(com.torvirel.wave.R.id.rl_hyzx, 21);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_hyzx, 22);
        sViewsWithIds.put(com.torvirel.wave.R.id.section_contact_us, 23);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_zxkf, 24);
        sViewsWithIds.put(com.torvirel.wave.R.id.section_share, 25);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_fx, 26);
        sViewsWithIds.put(com.torvirel.wave.R.id.section_personal_settings, 27);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_szzx, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MineFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indexes 0 to 28, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MineFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observer slot used for isHomeowner; each array index below must line
        // up with its MineFrgBinding constructor parameter, since it is cast to that parameter's
        // view type.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlWdfj was found through its binding tag, so the tag is cleared once the view is
        // captured.
        this.rlWdfj.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4 alone, which still lies inside mask
        // 0x7, so the first pass sets the visibility of rlWdfj.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.mineFrgVM returns false and changes nothing.
        if (lq.yz.yuyinfang.BR.mineFrgVM == variableId) {
            setMineFrgVM((lq.yz.yuyinfang.mine.MineFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineFrgVM(@Nullable lq.yz.yuyinfang.mine.MineFrgVM MineFrgVM) {
        this.mMineFrgVM = MineFrgVM;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new or null view model re-reads isHomeowner and
            // moves slot 0 to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.mineFrgVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFrgVMIsHomeowner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFrgVMIsHomeowner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineFrgVMIsHomeowner, int fieldId) {
        // Marks isHomeowner dirty only for whole-object change notifications; returning true asks
        // the base class to rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset together under the lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mineFrgVMIsHomeownerViewVISIBLEViewGONE = 0;
        lq.yz.yuyinfang.mine.MineFrgVM mineFrgVM = mMineFrgVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineFrgVMIsHomeowner = null;
        java.lang.Boolean mineFrgVMIsHomeownerGetValue = null;
        boolean mineFrgVMIsHomeownerAndroidDatabindingViewDataBindingSafeUnboxMineFrgVMIsHomeowner = false;

        // Mask 0x7 joins the LiveData bit 0x1, the view model bit 0x2 and the full-rebind bit 0x4;
        // the nested check uses the same mask, so either all of the work below runs or none of it
        // does.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (mineFrgVM != null) {
                        // read mineFrgVM.isHomeowner
                        mineFrgVMIsHomeowner = mineFrgVM.isHomeowner();
                    }
                    // Registered even when null, so slot 0 always tracks whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(0, mineFrgVMIsHomeowner);


                    // Worked cases: a value of TRUE gives true and VISIBLE, while FALSE, a null
                    // value, a null LiveData or a null view model all become false through
                    // safeUnbox and give GONE.
                    if (mineFrgVMIsHomeowner != null) {
                        // read mineFrgVM.isHomeowner.getValue()
                        mineFrgVMIsHomeownerGetValue = mineFrgVMIsHomeowner.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineFrgVM.isHomeowner.getValue())
                    mineFrgVMIsHomeownerAndroidDatabindingViewDataBindingSafeUnboxMineFrgVMIsHomeowner = androidx.databinding.ViewDataBinding.safeUnbox(mineFrgVMIsHomeownerGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(mineFrgVMIsHomeownerAndroidDatabindingViewDataBindingSafeUnboxMineFrgVMIsHomeowner) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineFrgVM.isHomeowner.getValue()) ? View.VISIBLE : View.GONE
                    mineFrgVMIsHomeownerViewVISIBLEViewGONE = ((mineFrgVMIsHomeownerAndroidDatabindingViewDataBindingSafeUnboxMineFrgVMIsHomeowner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // rlWdfj is the only view this binding writes, and its visibility is set on every pass
            // where any bit of 0x7 was set, even when the computed value has not changed.
            this.rlWdfj.setVisibility(mineFrgVMIsHomeownerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineFrgVM.isHomeowner
        flag 1 (0x2L): mineFrgVM
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(mineFrgVM.isHomeowner.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(mineFrgVM.isHomeowner.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
