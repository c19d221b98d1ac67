/*
 * Binds perfect_user_info_act without observing any data. The constructor maps the root and eight
 * views with ids in one pass, hands them to the base class, tags the root and marks everything
 * dirty. executeBindings then only clears the dirty bits, so hasPendingBindings reads true from
 * construction until the first rebind and false after it. The model setter stores the value and
 * schedules nothing.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lq.yz.yuyinfang.R;

/**
 * Binds perfect_user_info_act, which has no expressions; the eight views with ids are only handed
 * to the base class.
 */
public class PerfectUserInfoActBindingImpl extends PerfectUserInfoActBinding  {

    /**
     * There are no included layouts, so no include table goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.birth_day, 1);
        sViewsWithIds.put(R.id.confirm, 2);
        sViewsWithIds.put(R.id.flayout_avatar, 3);
        sViewsWithIds.put(R.id.gender, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_delete_nickname, 6);
        sViewsWithIds.put(R.id.nick_name, 7);
        sViewsWithIds.put(R.id.tv_birth, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PerfectUserInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root in slot 0 plus the eight views with ids in slots 1
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PerfectUserInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups by view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit that the flag table below maps to null, which stands for a
                // full rebind.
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
        // Any other id returns false and stores nothing. A value of the wrong type fails at the
        // cast.
        if (lq.yz.yuyinfang.BR.perfectUserInfoActVM == variableId) {
            setPerfectUserInfoActVM((lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerfectUserInfoActVM(@Nullable lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActVM PerfectUserInfoActVM) {
        // Only stored: no expression in the layout reads it.
        this.mPerfectUserInfoActVM = PerfectUserInfoActVM;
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
            // There is nothing to update after clearing the bits, since the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): perfectUserInfoActVM
        flag 1 (0x2L): null
    flag mapping end*/
}
