/*
 * Binds the withdraw screen's layout to a WithdrawActVM. The model's mIncome LiveData is the only
 * value written to a view, the income text; the button, the four input fields and the back icon
 * are only looked up and handed to the parent class. Setting the model or a change to mIncome
 * raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, re-registers the LiveData observer in slot 0 and writes the current value. After its
 * initial value, mDirtyFlags is only read and written inside synchronized(this).
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

/**
 * Shows the model's mIncome LiveData in the income text. The input fields are read by the
 * activity's text watchers, so they are only held here.
 */
public class WithdrawActBindingImpl extends WithdrawActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the income text, found by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 are the views found by id, passed to the parent constructor in this same
        // order.
        sViewsWithIds.put(R.id.btn_take_out_now, 2);
        sViewsWithIds.put(R.id.edt_a_li_account, 3);
        sViewsWithIds.put(R.id.edt_a_li_account_again, 4);
        sViewsWithIds.put(R.id.edt_actual_name, 5);
        sViewsWithIds.put(R.id.edt_take_out_count, 6);
        sViewsWithIds.put(R.id.iv_toolbar_back, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WithdrawActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout once and fills an 8-slot array, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WithdrawActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observer slot: 0 for mIncome.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held,
        // before setRootTag marks the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts the first bind. The text is written even before any model is set, and then it is
        // set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 lies inside the 0x7 mask, which already
                // rereads everything, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as a pending bind, including the 0x4 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.withdrawActVM == variableId) {
            setWithdrawActVM((lq.yz.yuyinfang.mine.wallet.withdraw.WithdrawActVM) variable);
        }
        else {
            // Only withdrawActVM belongs to this layout; false tells the caller that the id was
            // not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawActVM(@Nullable lq.yz.yuyinfang.mine.wallet.withdraw.WithdrawActVM WithdrawActVM) {
        this.mWithdrawActVM = WithdrawActVM;
        synchronized(this) {
            // Flag 1 makes the next pass read mIncome from the new model and move the observer to
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.withdrawActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observer that executeBindings registers with
                // updateLiveDataRegistration(0, ...), so the object is the mIncome LiveData.
                return onChangeWithdrawActVMMIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawActVMMIncome(androidx.lifecycle.MutableLiveData<java.lang.String> WithdrawActVMMIncome, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true asks for a rebind after flag 0 is
        // raised.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change that arrives while the
            // views are written then sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawActVMMIncomeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> withdrawActVMMIncome = null;
        lq.yz.yuyinfang.mine.wallet.withdraw.WithdrawActVM withdrawActVM = mWithdrawActVM;

        // 0x7 covers all three flags, so a model swap, an income change and invalidateAll each
        // reread the value. For example, mIncome set to "12.50" raises 0x1, and this pass shows
        // "12.50".
        if ((dirtyFlags & 0x7L) != 0) {



                if (withdrawActVM != null) {
                    // read withdrawActVM.mIncome
                    withdrawActVMMIncome = withdrawActVM.getMIncome();
                }
                // This also runs with null when there is no model or no mIncome. That drops the
                // observer on the previous LiveData, so an old model can no longer change this
                // text.
                updateLiveDataRegistration(0, withdrawActVMMIncome);


                if (withdrawActVMMIncome != null) {
                    // read withdrawActVM.mIncome.getValue()
                    withdrawActVMMIncomeGetValue = withdrawActVMMIncome.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value, whether from a missing model, LiveData or value, is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, withdrawActVMMIncomeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawActVM.mIncome
        flag 1 (0x2L): withdrawActVM
        flag 2 (0x4L): null
    flag mapping end*/
}
