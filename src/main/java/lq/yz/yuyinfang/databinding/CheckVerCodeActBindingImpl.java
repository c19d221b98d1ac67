/*
 * Binds the verification-code screen to a CheckVerCodeActVM. Two LiveData values feed one button:
 * tvEnabled sets whether it is enabled and second sets its text. Setting the model or a LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes the bits,
 * re-reads only the LiveData they cover, re-registers observers in slots 0 and 1, and updates the
 * button.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

public class CheckVerCodeActBindingImpl extends CheckVerCodeActBinding {

    /**
     * No include tags in this layout, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views reached by id are mapped, to slots 2 to 4; slot 0 is the root and
        // slot 1 the button, found by binding tag.
        sViewsWithIds.put(R.id.iv_toolbar_back, 2);
        sViewsWithIds.put(R.id.tv_prompt, 3);
        sViewsWithIds.put(R.id.ver_input, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Five slots: the highest index used is 4.
     */
    public CheckVerCodeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CheckVerCodeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots, matching onFieldChange cases 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox) bindings[4]
            );
        // Only the tag-located views are cleared; the id-located ones were never given binding
        // tags.
        this.btnGetVerCodeAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once the view fields are assigned.
        invalidateAll();
    }

    /**
     * 0x8 lies in both 0xd and 0xe, so a full invalidation rewrites both the enabled state and the
     * text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than checkVerCodeActVM.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.checkVerCodeActVM == variableId) {
            setCheckVerCodeActVM((lq.yz.yuyinfang.account.login.CheckVerCodeActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model re-reads tvEnabled and second and moves both
     * observers onto its LiveData.
     */
    @Override
    public void setCheckVerCodeActVM(@Nullable lq.yz.yuyinfang.account.login.CheckVerCodeActVM CheckVerCodeActVM) {
        this.mCheckVerCodeActVM = CheckVerCodeActVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.checkVerCodeActVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is tvEnabled and slot 1 is second; each handler sets the bit 1 << slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheckVerCodeActVMTvEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckVerCodeActVMSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change reports, marks the flag.
     */
    private boolean onChangeCheckVerCodeActVMTvEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckVerCodeActVMTvEnabled, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckVerCodeActVMSecond(androidx.lifecycle.MutableLiveData<java.lang.String> CheckVerCodeActVMSecond, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change during the pass triggers a new
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checkVerCodeActVMTvEnabled = null;
        java.lang.String checkVerCodeActVMSecondGetValue = null;
        boolean checkVerCodeActVMTvEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> checkVerCodeActVMSecond = null;
        lq.yz.yuyinfang.account.login.CheckVerCodeActVM checkVerCodeActVM = mCheckVerCodeActVM;

        // 0xf is the union of 0xd (tvEnabled) and 0xe (second).
        if ((dirtyFlags & 0xfL) != 0) {


                // Example: only second changed, so the flags are 0x2. Then 0x2 & 0xd is 0, and
                // tvEnabled is neither read nor written back.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (checkVerCodeActVM != null) {
                            // read checkVerCodeActVM.tvEnabled
                            checkVerCodeActVMTvEnabled = checkVerCodeActVM.getTvEnabled();
                        }
                        // Registering null when the model is null drops the earlier observer in
                        // slot 0.
                        updateLiveDataRegistration(0, checkVerCodeActVMTvEnabled);


                        // Without a model or value the result stays false, so the button is
                        // disabled.
                        if (checkVerCodeActVMTvEnabled != null) {
                            // read safeUnbox(checkVerCodeActVM.tvEnabled.getValue())
                            checkVerCodeActVMTvEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(checkVerCodeActVMTvEnabled.getValue());
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if (checkVerCodeActVM != null) {
                            // read checkVerCodeActVM.second
                            checkVerCodeActVMSecond = checkVerCodeActVM.getSecond();
                        }
                        // Slot 1 observes the text LiveData, so each new string posted there
                        // re-runs this branch.
                        updateLiveDataRegistration(1, checkVerCodeActVMSecond);


                        if (checkVerCodeActVMSecond != null) {
                            // read checkVerCodeActVM.second.getValue()
                            checkVerCodeActVMSecondGetValue = checkVerCodeActVMSecond.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled state and text are applied separately, each under its own mask.
            this.btnGetVerCodeAgain.setEnabled(checkVerCodeActVMTvEnabledGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null second value, or no model, is passed as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGetVerCodeAgain, checkVerCodeActVMSecondGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkVerCodeActVM.tvEnabled
        flag 1 (0x2L): checkVerCodeActVM.second
        flag 2 (0x4L): checkVerCodeActVM
        flag 3 (0x8L): null
    flag mapping end*/
}
