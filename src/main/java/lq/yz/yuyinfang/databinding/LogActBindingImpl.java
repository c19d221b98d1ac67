/*
 * Concrete binding for log_act that maps the title and list views by id and binds no expressions.
 * It observes no LiveData, and each executeBindings pass only clears the pending dirty bits.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

import lq.yz.yuyinfang.feedback.log.LogActVM;

public class LogActBindingImpl extends LogActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The two ids fill slots 1 and 2 of a 3-slot array, and slot 0 holds
        // the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LogActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets just 0x2, which keeps hasPendingBindings true until
                // executeBindings zeroes the mask.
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
        if (lq.yz.yuyinfang.BR.logActVM == variableId) {
            setLogActVM((LogActVM) variable);
        }
        else {
            // Returns false for any id other than logActVM, so the caller learns the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogActVM(@Nullable LogActVM LogActVM) {
        // Stores the model for getLogActVM; executeBindings reads no part of it.
        this.mLogActVM = LogActVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, and no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
