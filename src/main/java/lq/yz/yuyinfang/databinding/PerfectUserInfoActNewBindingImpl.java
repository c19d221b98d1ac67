/*
 * Keeps the avatar image and the birthday text in step with two LiveData values of the current
 * model. Setting the model, a LiveData change or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock and re-reads only the
 * parts whose masks match. It then points the observer slots at the model's current LiveData
 * objects and writes the views. Observer slot 0 watches the avatar and slot 1 the birthday,
 * matching the cases in onFieldChange.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

/**
 * Shows the model's avatar LiveData in the avatar image (through bindPerfectUserInfoAvatar) and
 * its birthday LiveData in tvBirthNew. The other views are only held for callers.
 */
public class PerfectUserInfoActNewBindingImpl extends PerfectUserInfoActNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the avatar image and slot 2 tvBirthNew, both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.birth_day, 3);
        sViewsWithIds.put(R.id.flayout_avatar_ll, 4);
        sViewsWithIds.put(R.id.iv_delete_nickname, 5);
        sViewsWithIds.put(R.id.iv_female, 6);
        sViewsWithIds.put(R.id.iv_male, 7);
        sViewsWithIds.put(R.id.iv_toolbar_back_wsxx, 8);
        sViewsWithIds.put(R.id.ll_female, 9);
        sViewsWithIds.put(R.id.ll_male, 10);
        sViewsWithIds.put(R.id.nick_name, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
        sViewsWithIds.put(R.id.tv_female, 13);
        sViewsWithIds.put(R.id.tv_male, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PerfectUserInfoActNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 holds the root in slot 0, the two tagged views in slots 1 and 2, and the
        // twelve views with ids in slots 3 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PerfectUserInfoActNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: 0 for avatar, 1 for birthday.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBirthNew.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because the rebind it schedules
        // reads mboundView1 and tvBirthNew.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It matches both 0xd and 0xe in executeBindings, so
                // the first pass fills both the avatar and the birthday.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the bits, and again
            // after any model set or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-matching id stores nothing and returns false. A value of another type throws at
        // the cast, while null is stored.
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
        this.mPerfectUserInfoActVM = PerfectUserInfoActVM;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model, or null, re-reads the avatar and birthday
            // and re-points both observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change callbacks registered on this binding that the model id changed.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.perfectUserInfoActVM);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateLiveDataRegistration; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePerfectUserInfoActVMAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePerfectUserInfoActVMBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerfectUserInfoActVMAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> PerfectUserInfoActVMAvatar, int fieldId) {
        // The LiveData observer reports changes with BR._all. Returning true makes the base class
        // schedule a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectUserInfoActVMBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> PerfectUserInfoActVMBirthday, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String perfectUserInfoActVMAvatarGetValue = null;
        java.lang.String perfectUserInfoActVMBirthdayGetValue = null;
        lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActVM perfectUserInfoActVM = mPerfectUserInfoActVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> perfectUserInfoActVMAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> perfectUserInfoActVMBirthday = null;

        // The mask 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd covers the avatar, model and full bits. An avatar-only change (0x1)
            // matches here but not 0xe, so the birthday is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (perfectUserInfoActVM != null) {
                        // read perfectUserInfoActVM.avatar
                        perfectUserInfoActVMAvatar = perfectUserInfoActVM.getAvatar();
                    }
                    // With a null model this passes null, which drops the observer in slot 0. The
                    // observer only receives updates once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, perfectUserInfoActVMAvatar);


                    // A null model or a null LiveData leaves the value null, and the view is then
                    // given null.
                    if (perfectUserInfoActVMAvatar != null) {
                        // read perfectUserInfoActVM.avatar.getValue()
                        perfectUserInfoActVMAvatarGetValue = perfectUserInfoActVMAvatar.getValue();
                    }
            }
            // The mask 0xe covers the birthday, model and full bits. A birthday-only change (0x2)
            // skips the avatar block above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (perfectUserInfoActVM != null) {
                        // read perfectUserInfoActVM.birthday
                        perfectUserInfoActVMBirthday = perfectUserInfoActVM.getBirthday();
                    }
                    updateLiveDataRegistration(1, perfectUserInfoActVMBirthday);


                    if (perfectUserInfoActVMBirthday != null) {
                        // read perfectUserInfoActVM.birthday.getValue()
                        perfectUserInfoActVMBirthdayGetValue = perfectUserInfoActVMBirthday.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Displaying the avatar is left to bindPerfectUserInfoAvatar, which receives the value
            // even when it is null.
            lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActKt.bindPerfectUserInfoAvatar(this.mboundView1, perfectUserInfoActVMAvatarGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The library setter leaves the view alone when the new text matches what it already
            // shows; null counts as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthNew, perfectUserInfoActVMBirthdayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): perfectUserInfoActVM.avatar
        flag 1 (0x2L): perfectUserInfoActVM.birthday
        flag 2 (0x4L): perfectUserInfoActVM
        flag 3 (0x8L): null
    flag mapping end*/
}
