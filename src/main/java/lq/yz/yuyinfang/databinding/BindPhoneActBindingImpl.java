/*
 * Keeps tvGetVerCode in step with two LiveData values of the model: tvEnabled sets whether it can
 * be pressed and second sets its text. Four dirty bits drive this: setting the model or
 * invalidateAll marks both outputs, while a change from one LiveData marks only its own output.
 * executeBindings takes the bits under a lock, re-registers observers on whatever LiveData the
 * current model returns, reads their values and writes only the properties whose bits are set.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

/**
 * Puts the model's second and tvEnabled LiveData values on tvGetVerCode (the resend countdown).
 * The other views are only held for callers.
 */
public class BindPhoneActBindingImpl extends BindPhoneActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is tvGetVerCode, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 hold views found by id; 6 slots in all.
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.et_checkCodeBind, 3);
        sViewsWithIds.put(R.id.et_phone_num, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BindPhoneActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BindPhoneActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 for tvEnabled, 1 for second.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that let mapBindings find tvGetVerCode, then the root is tagged with this
        // binding.
        this.tvGetVerCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both output masks below include, so the first pass sets
                // both the enabled state and the text.
                mDirtyFlags = 0x8L;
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
        if (lq.yz.yuyinfang.BR.bindPhoneActVM == variableId) {
            setBindPhoneActVM((lq.yz.yuyinfang.account.bindphone.BindPhoneActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindPhoneActVM(@Nullable lq.yz.yuyinfang.account.bindphone.BindPhoneActVM BindPhoneActVM) {
        this.mBindPhoneActVM = BindPhoneActVM;
        synchronized(this) {
            // Flag 2 (0x4) dirties both outputs, as the new model may return different LiveData
            // objects.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change to BR.bindPhoneActVM listeners before the rebind is queued.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.bindPhoneActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for tvEnabled, 1 for
        // second.
        switch (localFieldId) {
            case 0 :
                return onChangeBindPhoneActVMTvEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBindPhoneActVMSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindPhoneActVMTvEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BindPhoneActVMTvEnabled, int fieldId) {
        // LiveData changes are reported with BR._all; returning true asks the base for a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindPhoneActVMSecond(androidx.lifecycle.MutableLiveData<java.lang.String> BindPhoneActVMSecond, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindPhoneActVMSecondGetValue = null;
        java.lang.Boolean bindPhoneActVMTvEnabledGetValue = null;
        lq.yz.yuyinfang.account.bindphone.BindPhoneActVM bindPhoneActVM = mBindPhoneActVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> bindPhoneActVMSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> bindPhoneActVMTvEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindPhoneActVMTvEnabledGetValue = false;

        // 0xf covers all four flags; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is tvEnabled, model and full rebind. Example: a change only to second leaves
            // 0x2, and 0x2 & 0xd is 0, so this block and setEnabled below are skipped while the
            // text is still updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (bindPhoneActVM != null) {
                        // read bindPhoneActVM.tvEnabled
                        bindPhoneActVMTvEnabled = bindPhoneActVM.getTvEnabled();
                    }
                    // Moves observer slot 0 to the current LiveData; a null model passes null and
                    // drops the observer.
                    updateLiveDataRegistration(0, bindPhoneActVMTvEnabled);


                    // With no model or no value this stays null, and safeUnbox below turns it into
                    // false, so the button is disabled.
                    if (bindPhoneActVMTvEnabled != null) {
                        // read bindPhoneActVM.tvEnabled.getValue()
                        bindPhoneActVMTvEnabledGetValue = bindPhoneActVMTvEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bindPhoneActVM.tvEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBindPhoneActVMTvEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bindPhoneActVMTvEnabledGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (bindPhoneActVM != null) {
                        // read bindPhoneActVM.second
                        bindPhoneActVMSecond = bindPhoneActVM.getSecond();
                    }
                    // Same for slot 1 and second.
                    updateLiveDataRegistration(1, bindPhoneActVMSecond);


                    if (bindPhoneActVMSecond != null) {
                        // read bindPhoneActVM.second.getValue()
                        bindPhoneActVMSecondGetValue = bindPhoneActVMSecond.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvGetVerCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBindPhoneActVMTvEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or value sets null text, which the TextView shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerCode, bindPhoneActVMSecondGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindPhoneActVM.tvEnabled
        flag 1 (0x2L): bindPhoneActVM.second
        flag 2 (0x4L): bindPhoneActVM
        flag 3 (0x8L): null
    flag mapping end*/
}
