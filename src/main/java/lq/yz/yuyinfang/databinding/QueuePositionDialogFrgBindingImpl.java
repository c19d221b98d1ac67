/*
 * Binds the queue position dialog layout to its view model without any expressions. The static id
 * table puts four views into slots 1 to 4 of the array that mapBindings fills, with slot 0 as the
 * root ConstraintLayout, and the private constructor passes those slots to the parent's view
 * fields. No expression in the layout reads the view model, so setting it only stores the
 * reference, onFieldChange ignores every change, and executeBindings only clears the dirty flags.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvirel.wave.R;

public class QueuePositionDialogFrgBindingImpl extends QueuePositionDialogFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_position, 1);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.view_separation, 2);
        sViewsWithIds.put(R.id.recycler_queue_position_list, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QueuePositionDialogFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four views listed in sViewsWithIds. No layout is
        // included, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QueuePositionDialogFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 is the only flag this binding uses.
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
        if (lq.yz.yuyinfang.BR.queuePositionDialogFrgVM == variableId) {
            setQueuePositionDialogFrgVM((lq.yz.yuyinfang.chatroom.dialog.queueposition.QueuePositionDialogFrgVM) variable);
        }
        else {
            // False tells the caller that the id names no variable in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueuePositionDialogFrgVM(@Nullable lq.yz.yuyinfang.chatroom.dialog.queueposition.QueuePositionDialogFrgVM QueuePositionDialogFrgVM) {
        this.mQueuePositionDialogFrgVM = QueuePositionDialogFrgVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidate that arrives afterwards
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
