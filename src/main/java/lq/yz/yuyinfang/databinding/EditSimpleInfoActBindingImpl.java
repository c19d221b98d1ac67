/*
 * Wires the views of edit_simple_info_act without binding any expression. mapBindings finds the
 * root LinearLayout and five id-mapped views in a 6-element array, and the constructor passes five
 * of them up. Nothing is observed, so the local field count is 0 and onFieldChange always returns
 * false. executeBindings only clears the dirty bits.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lq.yz.yuyinfang.R;

public class EditSimpleInfoActBindingImpl extends EditSimpleInfoActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 1);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title, 2);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_title1, 3);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_confirm, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.et_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EditSimpleInfoActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root at index 0 and the five id-mapped views at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditSimpleInfoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds: 1 header, 5 EditText, 4 confirm TextView, 2 and 3 the
        // two title views.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; it only makes hasPendingBindings report work
                // until executeBindings clears it.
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
        if (lq.yz.yuyinfang.BR.editSimpleInfoActVM == variableId) {
            setEditSimpleInfoActVM((lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested and no property
     * change is raised, since no view reads the view model.
     */
    @Override
    public void setEditSimpleInfoActVM(@Nullable lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoActVM EditSimpleInfoActVM) {
        this.mEditSimpleInfoActVM = EditSimpleInfoActVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; nothing is applied to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
