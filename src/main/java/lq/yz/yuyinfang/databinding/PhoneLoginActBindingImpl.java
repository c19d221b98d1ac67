/*
 * Binds phone_login_act without observing anything. The constructor maps the root and three views
 * with ids, passes them to the base class, tags the root and marks a full rebind. executeBindings
 * only clears the dirty bits, so hasPendingBindings is true until the first rebind and false
 * afterward.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lq.yz.yuyinfang.R;

/**
 * Binds phone_login_act, which has no expressions.
 */
public class PhoneLoginActBindingImpl extends PhoneLoginActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views with ids; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_get_ver_code, 1);
        sViewsWithIds.put(R.id.et_phone_num, 2);
        sViewsWithIds.put(R.id.iv_toolbar_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhoneLoginActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhoneLoginActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, hence the zero field count and an onFieldChange that never reports
        // a change.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single rebind, which clears the bits and does nothing more.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one full-rebind bit. The model bit 0x1 is never set, because
                // setPhoneLoginActVM only stores the value.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and leaves the model unchanged.
        if (lq.yz.yuyinfang.BR.phoneLoginActVM == variableId) {
            setPhoneLoginActVM((lq.yz.yuyinfang.account.login.PhoneLoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneLoginActVM(@Nullable lq.yz.yuyinfang.account.login.PhoneLoginActVM PhoneLoginActVM) {
        // Only stored: no expression in the layout reads it.
        this.mPhoneLoginActVM = PhoneLoginActVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // With no expressions to refresh, clearing the bits completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneLoginActVM
        flag 1 (0x2L): null
    flag mapping end*/
}
