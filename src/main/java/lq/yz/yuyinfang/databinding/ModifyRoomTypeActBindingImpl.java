/*
 * Concrete binding for the room-type layout: it maps the root ConstraintLayout and four views with
 * ids into fields and accepts a ModifyRoomTypeActVM. Nothing in this binding reads the view model,
 * so there are no watched fields, onFieldChange has no cases and executeBindings only clears the
 * dirty bits. The setter stores the reference without marking anything dirty.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ModifyRoomTypeActBindingImpl extends ModifyRoomTypeActBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.chat_room_act_header, 1);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_back, 2);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_save, 3);
        sViewsWithIds.put(com.torvirel.wave.R.id.recy, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ModifyRoomTypeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four views with ids at 1 to 4, as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModifyRoomTypeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never matches a case.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used here, as the invalidate-all marker; hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Any id other than modifyRoomTypeActVM returns false and leaves the binding unchanged.
        if (lq.yz.yuyinfang.BR.modifyRoomTypeActVM == variableId) {
            setModifyRoomTypeActVM((lq.yz.yuyinfang.modifyroom.modifyroomtype.ModifyRoomTypeActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModifyRoomTypeActVM(@Nullable lq.yz.yuyinfang.modifyroom.modifyroomtype.ModifyRoomTypeActVM ModifyRoomTypeActVM) {
        // Only stores the field: no dirty bit is set and no rebind is requested, so this call
        // alone updates nothing in the layout.
        this.mModifyRoomTypeActVM = ModifyRoomTypeActVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, and it is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
