/*
 * Keeps the wallet screen's views in step with MineWalletActVM through a bit mask of pending
 * changes. Setting the view model or calling invalidateAll sets a bit and requests a rebind. Each
 * of the five LiveData values the model exposes is observed in its own slot, and a change in slot
 * n sets bit 1<<n through onFieldChange. executeBindings later takes the mask, recomputes only the
 * values whose bits are set, re-registers their observers and writes visibility or text to five
 * views. After construction, mDirtyFlags is only read or written while holding this object's lock.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class MineWalletActBindingImpl extends MineWalletActBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view found by id to its slot in the bindings array. Slots 0 to 5 are left for
     * views found by binding tags: the root, two text views and three views whose visibility is
     * bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 6);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_toolbar_back_wallet, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_wallet_details, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_wodeyue, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_wodeyue_wallet, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_wodeyue_wallet, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_wodeshouyi, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_wodeshouyi_wallet, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_wodeshouyi_wallet, 14);
        sViewsWithIds.put(com.torvirel.wave.R.id.rl_qb_yue, 15);
        sViewsWithIds.put(com.torvirel.wave.R.id.rl_qb_shouyi, 16);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_duihuan, 17);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_wodeyuenew, 18);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_wxpay_sl, 19);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_ly_pay_sl, 20);
        sViewsWithIds.put(com.torvirel.wave.R.id.recycler_recharge_item_list_new, 21);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_czxy_new, 22);
        sViewsWithIds.put(com.torvirel.wave.R.id.ll_wd_shouyi, 23);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_mybag_text, 24);
        sViewsWithIds.put(com.torvirel.wave.R.id.gv_wode_liwu, 25);
    }
    /**
     * Root LinearLayout from slot 0; its tag is cleared once it is mapped.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the balance string (slot 1).
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the income string (slot 3).
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits 0x1 to 0x10 mark the five LiveData slots, 0x20 marks a new view model and 0x40 marks a
     * full refresh. Starting at -1L sets every bit until invalidateAll in the constructor replaces
     * the value with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * 26 is the size of the bindings array, one more than the highest index (25) used in
     * sViewsWithIds.
     */
    public MineWalletActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * 5 is the number of observed LiveData slots and matches the cases in onFieldChange. The index
     * cast for each view here must agree with sViewsWithIds and with the tags in the layout.
     */
    private MineWalletActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.GridView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding marker tags on the tag-located views now that they are mapped.
        this.ivTixian.setTag(null);
        this.ivZengsong.setTag(null);
        this.llAlipaySl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        // Forces the first pass to compute every value even before a model is set; with a null
        // model, all values fall back to defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because the 0x40 bit alone already selects
                // every branch in executeBindings: each mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the model or full-refresh bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than mineWalletActVM, so the caller can tell the
        // value was not used here.
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.mineWalletActVM == variableId) {
            setMineWalletActVM((lq.yz.yuyinfang.mine.wallet.MineWalletActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineWalletActVM(@Nullable lq.yz.yuyinfang.mine.wallet.MineWalletActVM MineWalletActVM) {
        // The field is written before the lock is taken. executeBindings reads it once into a
        // local, and the rebind requested below picks up a model set during a pass.
        this.mMineWalletActVM = MineWalletActVM;
        synchronized(this) {
            // Bit 0x20 is part of all five masks, so a new model refreshes every bound view and
            // moves every LiveData observer to the new model's values.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that the mineWalletActVM property changed.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.mineWalletActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings:
        // 0 income, 1 isUser, 2 isShowAliPay, 3 balance, 4 isFangZhu. An unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMineWalletActVMIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMineWalletActVMIsUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMineWalletActVMIsShowAliPay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeMineWalletActVMBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineWalletActVMIsFangZhu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineWalletActVMIncome(androidx.lifecycle.MutableLiveData<java.lang.String> MineWalletActVMIncome, int fieldId) {
        // Only the whole-value notification (BR._all) counts; any other fieldId is ignored and
        // false is returned. Returning true lets the base class schedule a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineWalletActVMIsUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineWalletActVMIsUser, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineWalletActVMIsShowAliPay(androidx.lifecycle.MutableLiveData<java.lang.Integer> MineWalletActVMIsShowAliPay, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineWalletActVMBalance(androidx.lifecycle.MutableLiveData<java.lang.String> MineWalletActVMBalance, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineWalletActVMIsFangZhu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineWalletActVMIsFangZhu, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so changes arriving while the views
            // update set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch in this pass uses the same model even if the setter runs
        // meanwhile.
        lq.yz.yuyinfang.mine.wallet.MineWalletActVM mineWalletActVM = mMineWalletActVM;
        java.lang.String mineWalletActVMIncomeGetValue = null;
        int mineWalletActVMIsUserVisibility = 0;
        int mineWalletActVMIsFangZhuVisibility = 0;
        java.lang.Boolean mineWalletActVMIsFangZhuGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineWalletActVMIncome = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineWalletActVMIsUser = null;
        int mineWalletActVMIsShowAliPayJavaLangObjectNull = 0;
        boolean mineWalletActVMIsUser1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> mineWalletActVMBalance = null;
        java.lang.Integer mineWalletActVMIsShowAliPayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mineWalletActVMIsShowAliPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineWalletActVMIsFangZhu = null;
        java.lang.Boolean mineWalletActVMIsFangZhuJavaLangObjectNull = null;
        java.lang.String mineWalletActVMBalanceGetValue = null;
        java.lang.Boolean mineWalletActVMIsUserGetValue = null;

        // 0x7f covers the five slot bits plus the model and full-refresh bits, that is, every bit
        // that calls for a value to be recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a fresh binding given a model has 0x40|0x20 = 0x60, which matches this mask
            // and every later one. A later income change alone sets 0x1, so only this block and
            // the mboundView3 write below run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mineWalletActVM != null) {
                        // read mineWalletActVM.income
                        mineWalletActVMIncome = mineWalletActVM.getIncome();
                    }
                    // Re-registering on each pass moves the observer to the current model's
                    // LiveData; with a null model, the slot is given null and stops observing.
                    updateLiveDataRegistration(0, mineWalletActVMIncome);


                    if (mineWalletActVMIncome != null) {
                        // read mineWalletActVM.income.getValue()
                        mineWalletActVMIncomeGetValue = mineWalletActVMIncome.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mineWalletActVM != null) {
                        // read mineWalletActVM.isUser
                        mineWalletActVMIsUser = mineWalletActVM.isUser();
                    }
                    updateLiveDataRegistration(1, mineWalletActVMIsUser);


                    // A missing LiveData or a null value unboxes to false. So when isUser is false
                    // or unset, ivTixian stays visible (0), and when it is true, ivTixian is
                    // hidden with 8, the value of View.GONE.
                    if (mineWalletActVMIsUser != null) {
                        // read mineWalletActVM.isUser.getValue()
                        mineWalletActVMIsUserGetValue = mineWalletActVMIsUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVM.isUser.getValue())
                    mineWalletActVMIsUser1 = androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVMIsUserGetValue);
                if((dirtyFlags & 0x62L) != 0) {
                    if(mineWalletActVMIsUser1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVM.isUser.getValue()) ? 8 : 0
                    mineWalletActVMIsUserVisibility = ((mineWalletActVMIsUser1) ? (8) : (0));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mineWalletActVM != null) {
                        // read mineWalletActVM.isShowAliPay
                        mineWalletActVMIsShowAliPay = mineWalletActVM.isShowAliPay();
                    }
                    updateLiveDataRegistration(2, mineWalletActVMIsShowAliPay);


                    // This Integer is passed straight to setVisibility, so the LiveData must hold
                    // View.VISIBLE, INVISIBLE or GONE. A null value unboxes to 0, which shows
                    // llAlipaySl.
                    if (mineWalletActVMIsShowAliPay != null) {
                        // read mineWalletActVM.isShowAliPay.getValue()
                        mineWalletActVMIsShowAliPayGetValue = mineWalletActVMIsShowAliPay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVM.isShowAliPay.getValue())
                    mineWalletActVMIsShowAliPayJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVMIsShowAliPayGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (mineWalletActVM != null) {
                        // read mineWalletActVM.balance
                        mineWalletActVMBalance = mineWalletActVM.getBalance();
                    }
                    updateLiveDataRegistration(3, mineWalletActVMBalance);


                    if (mineWalletActVMBalance != null) {
                        // read mineWalletActVM.balance.getValue()
                        mineWalletActVMBalanceGetValue = mineWalletActVMBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (mineWalletActVM != null) {
                        // read mineWalletActVM.isFangZhu
                        mineWalletActVMIsFangZhu = mineWalletActVM.isFangZhu();
                    }
                    updateLiveDataRegistration(4, mineWalletActVMIsFangZhu);


                    // This flag has the opposite sense: null or false gives View.GONE, so
                    // ivZengsong shows only when the value is true.
                    if (mineWalletActVMIsFangZhu != null) {
                        // read mineWalletActVM.isFangZhu.getValue()
                        mineWalletActVMIsFangZhuGetValue = mineWalletActVMIsFangZhu.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVM.isFangZhu.getValue())
                    mineWalletActVMIsFangZhuJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVMIsFangZhuGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(mineWalletActVMIsFangZhuJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(mineWalletActVM.isFangZhu.getValue()) ? View.VISIBLE : View.GONE
                    mineWalletActVMIsFangZhuVisibility = ((mineWalletActVMIsFangZhuJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only when its own bit, the model bit or the full-refresh bit is
        // set, using the same mask as its compute block above.
        if ((dirtyFlags & 0x62L) != 0) {

            this.ivTixian.setVisibility(mineWalletActVMIsUserVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.ivZengsong.setVisibility(mineWalletActVMIsFangZhuVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.llAlipaySl.setVisibility(mineWalletActVMIsShowAliPayJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The balance string goes to mboundView1; a null model or null value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mineWalletActVMBalanceGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The income string goes to mboundView3 under the same rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineWalletActVMIncomeGetValue);
        }
    }
}
