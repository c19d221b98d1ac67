/*
 * Keeps the send-code TextView in step with two LiveData values of the view model: tvEnabled
 * drives its enabled state and text color, and second drives its text. Setting the view model, or
 * a change to an observed value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected values, moves the LiveData
 * observers onto the current objects and writes the view. The other views of the layout are only
 * exposed as fields and are never written here.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.wave.R;

public class InputVerificationCodeActBindingImpl extends InputVerificationCodeActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // send-code TextView, which is located by its binding tag, so the id-mapped views take
        // slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_prompt, 3);
        sViewsWithIds.put(R.id.ver_input, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InputVerificationCodeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots mapBindings fills: the root, the send-code TextView and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputVerificationCodeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for tvEnabled and 1 for second, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (lq.yz.yuyinfang.baselib.widget.roundrectinputbox.RoundRectInputBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the send-code view.
        this.mboundView0.setTag(null);
        this.tvSendVerCode.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks that executeBindings tests
                // (0xd and 0xe), so both view updates run.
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
        // Returns false for any id other than the view-model id, so the caller can tell that the
        // variable does not belong to this layout.
        if (lq.yz.yuyinfang.BR.inputVerificationCodeActVM == variableId) {
            setInputVerificationCodeActVM((lq.yz.yuyinfang.account.inputvercode.InputVerCodeActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInputVerificationCodeActVM(@Nullable lq.yz.yuyinfang.account.inputvercode.InputVerCodeActVM InputVerificationCodeActVM) {
        this.mInputVerificationCodeActVM = InputVerificationCodeActVM;
        synchronized(this) {
            // 0x4 marks the view model itself as changed. It falls in both masks, so replacing the
            // view model re-reads tvEnabled and second and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.inputVerificationCodeActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot passed to updateLiveDataRegistration: 0 for tvEnabled
                // and 1 for second. Any other slot returns false and causes no rebind.
                return onChangeInputVerificationCodeActVMTvEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInputVerificationCodeActVMSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputVerificationCodeActVMTvEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> InputVerificationCodeActVMTvEnabled, int fieldId) {
        // A LiveData change arrives as BR._all. Only then is bit 0x1 set and true returned, so
        // that a rebind is scheduled.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputVerificationCodeActVMSecond(androidx.lifecycle.MutableLiveData<java.lang.String> InputVerificationCodeActVMSecond, int fieldId) {
        // Same rule as for tvEnabled, but it sets bit 0x2 for second.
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
            // Taking and clearing the bits under the lock means that a change arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int inputVerificationCodeActVMFvTvEnabledGetValue0 = 0;
        java.lang.String inputVerificationCodeActVMFvSecond0 = null;
        java.lang.Boolean inputVerificationCodeActVMFvTvEnabledGetValue = null;
        lq.yz.yuyinfang.account.inputvercode.InputVerCodeActVM inputVerificationCodeActVM = mInputVerificationCodeActVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> inputVerificationCodeActVMFvSecond = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> inputVerificationCodeActVMFvTvEnabled = null;
        boolean inputVerificationCodeActVMFvTvEnabledGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers tvEnabled, the view model and full refresh. For example, a change to
            // tvEnabled alone gives 0x1: it passes this test and fails the 0xe test, so only the
            // enabled state and color are redone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (inputVerificationCodeActVM != null) {
                        // read InputVerificationCodeActVM.tvEnabled
                        inputVerificationCodeActVMFvTvEnabled = inputVerificationCodeActVM.getTvEnabled();
                    }
                    // When the view model is null, the LiveData passed here is null and the
                    // observer for slot 0 is dropped; otherwise the observer moves to the current
                    // LiveData.
                    updateLiveDataRegistration(0, inputVerificationCodeActVMFvTvEnabled);


                    // If the LiveData or its value is null, the Boolean stays null and safeUnbox
                    // turns it into false, so the view is disabled and gets color_bebebe.
                    if (inputVerificationCodeActVMFvTvEnabled != null) {
                        // read InputVerificationCodeActVM.tvEnabled.getValue()
                        inputVerificationCodeActVMFvTvEnabledGetValue = inputVerificationCodeActVMFvTvEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(InputVerificationCodeActVM.tvEnabled.getValue())
                    inputVerificationCodeActVMFvTvEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(inputVerificationCodeActVMFvTvEnabledGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(inputVerificationCodeActVMFvTvEnabledGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(InputVerificationCodeActVM.tvEnabled.getValue()) ? @color/white : @color/color_bebebe
                    inputVerificationCodeActVMFvTvEnabledGetValue0 = ((inputVerificationCodeActVMFvTvEnabledGetValueBoolean) ? (getColorFromResource(tvSendVerCode, lq.yz.yuyinfang.R.color.white)) : (getColorFromResource(tvSendVerCode, lq.yz.yuyinfang.R.color.color_bebebe)));
            }
            // 0xe covers second, the view model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (inputVerificationCodeActVM != null) {
                        // read InputVerificationCodeActVM.second
                        inputVerificationCodeActVMFvSecond = inputVerificationCodeActVM.getSecond();
                    }
                    updateLiveDataRegistration(1, inputVerificationCodeActVMFvSecond);


                    // A null view model or LiveData leaves the text null.
                    if (inputVerificationCodeActVMFvSecond != null) {
                        // read InputVerificationCodeActVM.second.getValue()
                        inputVerificationCodeActVMFvSecond0 = inputVerificationCodeActVMFvSecond.getValue();
                    }
            }
        }
        // Views are written only after all reads and under the same masks, so a pass where only
        // second changed leaves the enabled state and color untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvSendVerCode.setEnabled(inputVerificationCodeActVMFvTvEnabledGetValueBoolean);
            this.tvSendVerCode.setTextColor(((int) inputVerificationCodeActVMFvTvEnabledGetValue0));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendVerCode, inputVerificationCodeActVMFvSecond0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InputVerificationCodeActVM.tvEnabled
        flag 1 (0x2L): InputVerificationCodeActVM.second
        flag 2 (0x4L): inputVerificationCodeActVM
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(InputVerificationCodeActVM.tvEnabled.getValue()) ? @color/white : @color/color_bebebe
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(InputVerificationCodeActVM.tvEnabled.getValue()) ? @color/white : @color/color_bebebe
    flag mapping end*/
}
