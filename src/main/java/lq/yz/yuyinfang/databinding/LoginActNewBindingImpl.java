/*
 * Binding for the login_act_new layout that locates the layout's views and holds a LoginActVM
 * reference. No view here reads the model, so nothing is observed and executeBindings changes no
 * view. The constructor maps nine views into the bindings array, hands eight of them to
 * LoginActNewBinding and invalidates once; setting the model only stores it.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

import lq.yz.yuyinfang.account.login.LoginActVM;

public class LoginActNewBindingImpl extends LoginActNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0, and the eight ids take slots 1 to 8. The constructor passes these to
     * the base class in its parameter order, not in slot order.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_turn_back, 1);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_tubiao, 2);
        sViewsWithIds.put(R.id.et_phone_num_login, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.layout_phone_login, 5);
        sViewsWithIds.put(R.id.llayout_we_chat_login, 6);
        sViewsWithIds.put(R.id.see_user_agreement, 7);
        sViewsWithIds.put(R.id.see_user_agreement2, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginActNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 1 (0x2) so hasPendingBindings reports true until the next executeBindings pass
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 37: id of the loginActVM binding variable
        if (lq.yz.yuyinfang.BR.loginActVM == variableId) {
            setLoginActVM((LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind; executeBindings reads
     * nothing from the model in any case.
     */
    @Override
    public void setLoginActVM(@Nullable LoginActVM LoginActVM) {
        this.mLoginActVM = LoginActVM;
    }

    /**
     * Only takes and clears the flags, so hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no field was registered to report changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActVM
        flag 1 (0x2L): null
    flag mapping end*/
}
