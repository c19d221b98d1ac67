/*
 * Binds the recharge_act layout to a RechargeActVM. Its LiveData values drive the balance text,
 * the visibility of llAlipay, llWxpay, mboundView3 and the recharge list, and the loading and
 * refresh flags of the included networkError binding. Setting the view model, a LiveData change or
 * invalidateAll puts bits into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the LiveData whose bits are set, re-registers their observers
 * and writes only the affected views.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

public class RechargeActBindingImpl extends RechargeActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 of the bindings array is the view that contains the include, and the included
        // layout's binding goes into slot 7 of the 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_and_empty"},
            new int[] {7},
            new int[] {R.layout.network_error_layout_and_empty});
        // Views found only by id fill slots 8 to 15. The lower slots come from the layout's
        // binding tags, plus slot 7 from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_toolbar_back, 9);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_refresh_balance, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_zfb_head, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.cv_a_li_pay, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_wx_head, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.cv_we_chat_pay, 14);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_czxy, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that holds the included networkError layout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 3 takes the same visibility value as the recharge list, set in the same step.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public RechargeActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots, 0 to 15, match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RechargeActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the localFieldId values 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Drops the binding tags that mapBindings used to find these views; they are not needed
        // once the array is filled.
        this.llAlipay.setTag(null);
        this.llWxpay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerRechargeItemList.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // 0x200 is part of every read mask in executeBindings, so the first pass reads every view
        // model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any bits already set. This loses nothing, because 0x200 on
                // its own selects every read block.
                mDirtyFlags = 0x200L;
        }
        // Refreshes the included binding as well, so a full refresh also covers its views.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.rechargeActVM == variableId) {
            setRechargeActVM((lq.yz.yuyinfang.mine.wallet.recharge.RechargeActVM) variable);
        }
        else {
            // False tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeActVM(@Nullable lq.yz.yuyinfang.mine.wallet.recharge.RechargeActVM RechargeActVM) {
        this.mRechargeActVM = RechargeActVM;
        synchronized(this) {
            // 0x100 is in every read mask, so the next pass re-reads each LiveData from the new
            // view model and moves the observers onto it. A null view model leaves every value
            // null.
            mDirtyFlags |= 0x100L;
        }
        // Observers of the rechargeActVM property are notified before the rebind is queued.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.rechargeActVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its LiveData observers follow the
        // same lifecycle as this binding's.
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers match the first argument of the updateLiveDataRegistration calls in
        // executeBindings. isShowLoading and isShowRefresh are each watched in two slots because
        // their values feed different outputs.
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeActVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRechargeActVMBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRechargeActVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) object, fieldId);
            case 4 :
                return onChangeRechargeActVMIsShowLoading1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRechargeActVMIsShowRefresh1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRechargeActVMIsShowAliPay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeRechargeActVMIsShowWeChatPay((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeRechargeActVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeActVMIsShowRefresh, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeActVMBalance(androidx.lifecycle.MutableLiveData<java.lang.String> RechargeActVMBalance, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeActVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeActVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes the same isShowLoading LiveData as slot 2, but its bit 0x10 drives the list
     * visibility instead of the networkError flag.
     */
    private boolean onChangeRechargeActVMIsShowLoading1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeActVMIsShowLoading1, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the isShowRefresh observer that feeds the visibility result; it is registered only
     * in passes where loading is false.
     */
    private boolean onChangeRechargeActVMIsShowRefresh1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeActVMIsShowRefresh1, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeActVMIsShowAliPay(androidx.lifecycle.MutableLiveData<java.lang.Integer> RechargeActVMIsShowAliPay, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeActVMIsShowWeChatPay(androidx.lifecycle.MutableLiveData<java.lang.Integer> RechargeActVMIsShowWeChatPay, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Because the flags are taken and cleared under the lock, changes flagged after this
            // point wait for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean rechargeActVMIsShowRefreshGetValue = null;
        java.lang.String rechargeActVMBalanceGetValue = null;
        // The field is read once, so the whole pass works on a single view model even if the
        // setter runs in the meantime.
        lq.yz.yuyinfang.mine.wallet.recharge.RechargeActVM rechargeActVM = mRechargeActVM;
        java.lang.Boolean rechargeActVMIsShowLoading1GetValue = null;
        java.lang.Boolean rechargeActVMIsShowRefresh1GetValue = null;
        java.lang.Integer rechargeActVMIsShowWeChatPayGetValue = null;
        java.lang.Integer rechargeActVMIsShowAliPayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeActVMIsShowRefresh1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeActVMIsShowLoading1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rechargeActVMIsShowWeChatPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> rechargeActVMIsShowAliPay = null;
        int rechargeActVMIsShowRechargeViewVISIBLEViewGONE = 0;
        boolean safeUnboxRechargeActVMIsShowLoading1GetValue = false;
        boolean rechargeActVMIsShowRefreshRechargeActVMIsShowRefreshGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeActVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rechargeActVMBalance = null;
        java.lang.Boolean rechargeActVMIsShowLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeActVMIsShowRefresh = null;

        // 0x3f7 covers every bit from 0x1 to 0x200 except 0x8, so the networkError bit does not
        // open this section.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // Runs when isShowRefresh changed (0x1), the view model was replaced (0x100) or
            // everything was invalidated (0x200).
            if ((dirtyFlags & 0x301L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.isShowRefresh
                        rechargeActVMIsShowRefresh = rechargeActVM.isShowRefresh();
                    }
                    // Moves slot 0's observer onto the current LiveData. With a null view model
                    // the LiveData stays null and the slot is cleared.
                    updateLiveDataRegistration(0, rechargeActVMIsShowRefresh);


                    // A null LiveData or an unset value leaves null, and that null is what
                    // networkError later receives.
                    if (rechargeActVMIsShowRefresh != null) {
                        // read rechargeActVM.isShowRefresh.getValue()
                        rechargeActVMIsShowRefreshGetValue = rechargeActVMIsShowRefresh.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.balance
                        rechargeActVMBalance = rechargeActVM.getBalance();
                    }
                    // Slot 1 watches balance. A later change sets only 0x2, so the next pass
                    // re-runs just this block and the text update.
                    updateLiveDataRegistration(1, rechargeActVMBalance);


                    if (rechargeActVMBalance != null) {
                        // read rechargeActVM.balance.getValue()
                        rechargeActVMBalanceGetValue = rechargeActVMBalance.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.isShowLoading
                        rechargeActVMIsShowLoading = rechargeActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(2, rechargeActVMIsShowLoading);


                    if (rechargeActVMIsShowLoading != null) {
                        // read rechargeActVM.isShowLoading.getValue()
                        rechargeActVMIsShowLoadingGetValue = rechargeActVMIsShowLoading.getValue();
                    }
            }
            // 0x330 covers both the loading observer (0x10) and the refresh observer (0x20),
            // because a change to either can alter the combined visibility. Loading is always
            // re-read here first.
            if ((dirtyFlags & 0x330L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.isShowLoading
                        rechargeActVMIsShowLoading1 = rechargeActVM.isShowLoading();
                    }
                    updateLiveDataRegistration(4, rechargeActVMIsShowLoading1);


                    if (rechargeActVMIsShowLoading1 != null) {
                        // read rechargeActVM.isShowLoading.getValue()
                        rechargeActVMIsShowLoading1GetValue = rechargeActVMIsShowLoading1.getValue();
                    }
                    // A null LiveData or a null value unboxes to false, so an unknown loading
                    // state counts as not loading.
                    safeUnboxRechargeActVMIsShowLoading1GetValue = androidx.databinding.ViewDataBinding.safeUnbox(rechargeActVMIsShowLoading1GetValue);
                if((dirtyFlags & 0x330L) != 0) {
                    // 0x800 records that loading is true, while 0x400 lets the refresh block below
                    // run for this pass.
                    if(safeUnboxRechargeActVMIsShowLoading1GetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // isShowRefresh is only read while not loading
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.isShowAliPay
                        rechargeActVMIsShowAliPay = rechargeActVM.isShowAliPay();
                    }
                    updateLiveDataRegistration(6, rechargeActVMIsShowAliPay);


                    if (rechargeActVMIsShowAliPay != null) {
                        // read rechargeActVM.isShowAliPay.getValue()
                        rechargeActVMIsShowAliPayGetValue = rechargeActVMIsShowAliPay.getValue();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (rechargeActVM != null) {
                        // read rechargeActVM.isShowWeChatPay
                        rechargeActVMIsShowWeChatPay = rechargeActVM.isShowWeChatPay();
                    }
                    updateLiveDataRegistration(7, rechargeActVMIsShowWeChatPay);


                    if (rechargeActVMIsShowWeChatPay != null) {
                        // read rechargeActVM.isShowWeChatPay.getValue()
                        rechargeActVMIsShowWeChatPayGetValue = rechargeActVMIsShowWeChatPay.getValue();
                    }
            }
        }
        // Entered only through the 0x400 bit set above, so while loading is true slot 5 is not
        // re-registered and keeps whatever it observed before.
        if ((dirtyFlags & 0x400L) != 0) {

                if (rechargeActVM != null) {
                    // read rechargeActVM.isShowRefresh
                    rechargeActVMIsShowRefresh1 = rechargeActVM.isShowRefresh();
                }
                updateLiveDataRegistration(5, rechargeActVMIsShowRefresh1);


                if (rechargeActVMIsShowRefresh1 != null) {
                    // read rechargeActVM.isShowRefresh.getValue()
                    rechargeActVMIsShowRefresh1GetValue = rechargeActVMIsShowRefresh1.getValue();
                }
        }
        // Example: loading true gives true without looking at refresh; loading false with refresh
        // true gives true; both false, or both null, gives false. A true result hides the views
        // and false shows them.
        if ((dirtyFlags & 0x330L) != 0) {

                // read rechargeActVM.isShowLoading.getValue() ? true : rechargeActVM.isShowRefresh.getValue()
                rechargeActVMIsShowRefreshRechargeActVMIsShowRefreshGetValue = ((safeUnboxRechargeActVMIsShowLoading1GetValue) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(rechargeActVMIsShowRefresh1GetValue)));
            if((dirtyFlags & 0x330L) != 0) {
                if(rechargeActVMIsShowRefreshRechargeActVMIsShowRefreshGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (rechargeActVM.isShowLoading.getValue() || rechargeActVM.isShowRefresh.getValue()) ? View.GONE : View.VISIBLE
                rechargeActVMIsShowRechargeViewVISIBLEViewGONE = ((rechargeActVMIsShowRefreshRechargeActVMIsShowRefreshGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The LiveData's Integer is used directly as a View visibility constant, so it must
            // hold View.VISIBLE, INVISIBLE or GONE. A null unboxes to 0, which is View.VISIBLE.
            this.llAlipay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(rechargeActVMIsShowAliPayGetValue));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Follows the same rule as llAlipay, but is driven by isShowWeChatPay in slot 7.
            this.llWxpay.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(rechargeActVMIsShowWeChatPayGetValue));
        }
        if ((dirtyFlags & 0x330L) != 0) {

            // Both views take the same value, so the list and mboundView3 are shown or hidden
            // together. They are GONE while loading or while refresh is true, and VISIBLE
            // otherwise.
            this.mboundView3.setVisibility(rechargeActVMIsShowRechargeViewVISIBLEViewGONE);
            this.recyclerRechargeItemList.setVisibility(rechargeActVMIsShowRechargeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the boxed value unchanged, so networkError may receive null.
            this.networkError.setIsShowLoading(rechargeActVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                // Driven by slot 0's isShowRefresh, which is read regardless of loading, unlike
                // the read used for visibility.
                this.networkError.setIsShowRefresh(rechargeActVMIsShowRefreshGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Runs only when balance, the view model or a full refresh is flagged; a null balance
            // is passed on as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, rechargeActVMBalanceGetValue);
        }
        // Runs the included binding's pending work now, after its flags were set above, so it
        // shows them in this same pass.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
