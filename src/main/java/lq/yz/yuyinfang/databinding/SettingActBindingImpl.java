/*
 * Supplies the concrete setting_act binding. A static table maps twelve view ids to slots of the
 * array that mapBindings fills from the inflated tree, and the constructor hands those slots to
 * the base class fields. Dirty flags guarded by synchronized(this) drive rebinding, but
 * executeBindings only clears the flags and writes no view.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class SettingActBindingImpl extends SettingActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; for example, R.id.iv_pbtx goes to slot
        // 7, which the constructor passes as ivPbtx.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 1);
        sViewsWithIds.put(com.torvirel.wave.R.id.setting_act_navigator, 2);
        sViewsWithIds.put(R.id.setting_act_some_xieyi, 3);
        sViewsWithIds.put(com.torvirel.wave.R.id.setting_act_about_us, 4);
        sViewsWithIds.put(R.id.setting_act_yijian_fankui, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_pbxx, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_pbtx, 7);
        sViewsWithIds.put(R.id.setting_act_chat, 8);
        sViewsWithIds.put(R.id.setting_act_gift_anim, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.setting_act_logout, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.setting_act_about_us1, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.setting_act_logout1, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are used: slot 0 holds the root LinearLayout, and slots 1 to 12 hold the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observable is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (lq.yz.yuyinfang.mine.widgets.SectionView) bindings[11]
            , (lq.yz.yuyinfang.mine.widgets.SectionView) bindings[8]
            , (lq.yz.yuyinfang.mine.widgets.SectionView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (lq.yz.yuyinfang.mine.widgets.SectionView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and then setRootTag ties this binding to the root view so
        // that DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing them, so the initial
                // all-ones value is cut down to the single bit 0x2.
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
        // Returns true only when variableId matches the svm id; any other id leaves the binding
        // unchanged and reports false.
        boolean variableSet = true;
        // 53 is the generated binding id of the "svm" variable
        if (lq.yz.yuyinfang.BR.svm == variableId) {
            setSvm((lq.yz.yuyinfang.setting.SettingActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable lq.yz.yuyinfang.setting.SettingActVM Svm) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mSvm = Svm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so every change callback reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock, so a concurrent invalidateAll sets
            // a fresh bit rather than having it wiped between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
