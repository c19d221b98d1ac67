/*
 * Binds the call_evaluation_dia_frg layout to a CallEvaluationDiaFrgVM. The constructor maps the
 * views into an 8-slot array by id, marks everything dirty and requests a rebind. Setting the
 * model, or a change in evaluationLevelText, ORs a bit into mDirtyFlags under the instance lock.
 * executeBindings then takes and clears those flags, re-registers the LiveData observer in slot 0
 * and writes the current value into the level TextView. Setters, observers and executeBindings all
 * share mDirtyFlags, so every access to it is synchronized.
 */
package lq.yz.yuyinfang.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds call_evaluation_dia_frg: the level TextView (slot 1) shows
 * callEvaluationDiaFrgVM.evaluationLevelText; the other views are found by id.
 * Bits of mDirtyFlags: 0x1 evaluationLevelText, 0x2 the CallEvaluationDiaFrgVM variable, 0x4 full invalidate.
 */
public class CallEvaluationDiaFrgBindingImpl extends CallEvaluationDiaFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the bound TextView; the rest are found by id, 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.llayout_content_root, 2);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.iv_avatar, 3);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.iv_close, 4);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.star_evaluation, 5);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.recy, 6);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public CallEvaluationDiaFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root, the bound TextView and the six views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallEvaluationDiaFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, for evaluationLevelText. The arguments do not
        // follow array order: ivAvatar is bindings[3] while llayoutContentRoot is bindings[2].
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (lq.yz.yuyinfang.baselib.widget.StarEvaluationDisplayView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the placeholder tags mapBindings used to find these views.
        this.clayoutRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the TextView is set even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings reacts to any of the
                // low three bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is BR.callEvaluationDiaFrgVM; any other id returns false.
        if (lq.yz.yuyinfang.baselib.BR.callEvaluationDiaFrgVM == variableId) {
            setCallEvaluationDiaFrgVM((lq.yz.yuyinfang.baselib.dialog.evaluation.CallEvaluationDiaFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallEvaluationDiaFrgVM(@Nullable lq.yz.yuyinfang.baselib.dialog.evaluation.CallEvaluationDiaFrgVM CallEvaluationDiaFrgVM) {
        this.mCallEvaluationDiaFrgVM = CallEvaluationDiaFrgVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read evaluationLevelText from the new model, so the
            // observer moves over when the model is swapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.baselib.BR.callEvaluationDiaFrgVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData. Any other slot returns false and
                // schedules nothing.
                return onChangeCallEvaluationDiaFrgVMEvaluationLevelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallEvaluationDiaFrgVMEvaluationLevelText(androidx.lifecycle.MutableLiveData<java.lang.String> CallEvaluationDiaFrgVMEvaluationLevelText, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == lq.yz.yuyinfang.baselib.BR._all) {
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
            // The flags are copied and then zeroed under the lock. A change made during this pass
            // therefore sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> callEvaluationDiaFrgVMEvaluationLevelText = null;
        java.lang.String callEvaluationDiaFrgVMEvaluationLevelTextGetValue = null;
        lq.yz.yuyinfang.baselib.dialog.evaluation.CallEvaluationDiaFrgVM callEvaluationDiaFrgVM = mCallEvaluationDiaFrgVM;

        // 0x7 covers all three flags, so any one of them alone, such as 0x1 from a LiveData
        // update, triggers a re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (callEvaluationDiaFrgVM != null) {
                    // read callEvaluationDiaFrgVM.evaluationLevelText
                    callEvaluationDiaFrgVMEvaluationLevelText = callEvaluationDiaFrgVM.getEvaluationLevelText();
                }
                // Called even with null, which drops any earlier observer in slot 0.
                updateLiveDataRegistration(0, callEvaluationDiaFrgVMEvaluationLevelText);


                // The value can still be null when the LiveData exists but has never been given a
                // value.
                if (callEvaluationDiaFrgVMEvaluationLevelText != null) {
                    // read callEvaluationDiaFrgVM.evaluationLevelText.getValue()
                    callEvaluationDiaFrgVMEvaluationLevelTextGetValue = callEvaluationDiaFrgVMEvaluationLevelText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is null when the model or LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, callEvaluationDiaFrgVMEvaluationLevelTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callEvaluationDiaFrgVM.evaluationLevelText
        flag 1 (0x2L): callEvaluationDiaFrgVM
        flag 2 (0x4L): null
    flag mapping end*/
}
