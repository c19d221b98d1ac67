/*
 * Binds a dialog layout to a SimpleSendGiftDialogFrgVM. Five LiveData values drive the send
 * button's enabled state, the visibility and position of two indicator views, and the balance
 * text, and one click handler is shared by both title views. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Each LiveData is re-read and
 * re-registered under its local field index (0 to 4), and that index is what onFieldChange
 * receives on a change.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;

/**
 * Bit 5 (0x20) marks a new view model and bit 6 (0x40) a full invalidation, and both appear in
 * every mask, so either one refreshes all views.
 */
public class SimpleSendGiftDialogFrgBindingImpl extends SimpleSendGiftDialogFrgBinding {

    /**
     * There are no included layouts, so every bound view comes from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without expressions to fixed slots 7 to 14 of the bindings array;
     * slots 0 to 6 hold the root and the six views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_title, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.fl_gift_header_view_container, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.recycler_gift_list, 9);
        sViewsWithIds.put(R.id.tv_title2, 10);
        sViewsWithIds.put(R.id.iv_dou, 11);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_recharge, 12);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_recharge2, 13);
        sViewsWithIds.put(com.torvirel.wave.R.id.combo_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree into a 15-slot array, filling slots 0 to 6 from layout
     * tags and slots 7 to 14 through sViewsWithIds, and hands it to the private constructor.
     */
    public SimpleSendGiftDialogFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SimpleSendGiftDialogFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching LiveData indices 0 to 4 in
        // updateLiveDataRegistration and onFieldChange; the array slots are cast in the
        // superclass's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (lq.yz.yuyinfang.chatroom.widget.ComboSelectView) bindings[14]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that located views 0 to 6, since those views are now held in
        // fields.
        this.btnGift.setTag(null);
        this.indicator1.setTag(null);
        this.indicator2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model state.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 6 alone; every mask in executeBindings includes 0x40, so
     * the next pass recomputes every expression and re-registers every LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setter or LiveData change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id. It returns false for ids this layout does not declare,
     * and for the view-model id the value must be a SimpleSendGiftDialogFrgVM or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.simpleSendGiftDialogFrgVM == variableId) {
            setSimpleSendGiftDialogFrgVM((lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new model, or null, sets bit 5, which is in every view mask, so all views rebind;
     * notifyPropertyChanged then tells observers of this binding about the change.
     */
    @Override
    public void setSimpleSendGiftDialogFrgVM(@Nullable lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM SimpleSendGiftDialogFrgVM) {
        this.mSimpleSendGiftDialogFrgVM = SimpleSendGiftDialogFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.simpleSendGiftDialogFrgVM);
        super.requestRebind();
    }

    /**
     * Each LiveData index n sets dirty bit 1<<n; for example, index 3 (isSendEnable) sets 0x8.
     * Returning true leads to a rebind, and unknown indices return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimpleSendGiftDialogFrgVMBagPageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSimpleSendGiftDialogFrgVMBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSimpleSendGiftDialogFrgVMIndicator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSimpleSendGiftDialogFrgVMIsSendEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSimpleSendGiftDialogFrgVMGiftPageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only for the _all field id and ignores any other id by
     * returning false.
     */
    private boolean onChangeSimpleSendGiftDialogFrgVMBagPageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMBagPageVisibility, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMBalance(androidx.lifecycle.MutableLiveData<java.lang.String> SimpleSendGiftDialogFrgVMBalance, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMIndicator(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMIndicator, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMIsSendEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SimpleSendGiftDialogFrgVMIsSendEnable, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimpleSendGiftDialogFrgVMGiftPageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SimpleSendGiftDialogFrgVMGiftPageVisibility, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sugBagPageVisibilityGetValue = null;
        int sugBagPageVisibilityViewGoneViewVISIBLE = 0;
        lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM simpleSendGiftDialogFrgVM = mSimpleSendGiftDialogFrgVM;
        int simpleSendGiftDialogFrgVMGiftPageVisibilityViewGoneViewVISIBLE = 0;
        java.lang.String simpleSendGiftDialogFrgVMBalanceGetValue = null;
        java.lang.Integer simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue = null;
        boolean simpleSendGiftDialogFrgVMIsSendEnableGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMBagPageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMIndicator = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> simpleSendGiftDialogFrgVMGiftPageVisibility = null;
        OnClickListenerImpl simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> simpleSendGiftDialogFrgVMBalance = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> simpleSendGiftDialogFrgVMIsSendEnable = null;
        java.lang.Integer simpleSendGiftDialogFrgVMIndicatorGetValue1 = null;
        int simpleSendGiftDialogFrgVMIndicatorGetValue = 0;
        java.lang.Boolean simpleSendGiftDialogFrgVMIsSendEnableGetValue1 = null;

        // 0x7f covers bits 0 to 6; if none of them is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is bit 0 (bagPageVisibility) plus bits 5 and 6, so this block runs when that
            // LiveData changes, when the model is replaced or on full invalidation; the later
            // blocks follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM.bagPageVisibility
                        simpleSendGiftDialogFrgVMBagPageVisibility = simpleSendGiftDialogFrgVM.getBagPageVisibility();
                    }
                    // Re-registering on each pass moves the observer to the LiveData the current
                    // model returns; with no model, index 0 gets null and nothing is observed for
                    // it.
                    updateLiveDataRegistration(0, simpleSendGiftDialogFrgVMBagPageVisibility);


                    // A null model, LiveData or value leaves the Integer null, and safeUnbox turns
                    // it into 0, which equals View.VISIBLE, so indicator2 shows by default.
                    if (simpleSendGiftDialogFrgVMBagPageVisibility != null) {
                        // read SimpleSendGiftDialogFrgVM.bagPageVisibility.getValue()
                        sugBagPageVisibilityGetValue = simpleSendGiftDialogFrgVMBagPageVisibility.getValue();
                    }


                    // read safeUnbox(SimpleSendGiftDialogFrgVM.bagPageVisibility.getValue())
                    sugBagPageVisibilityViewGoneViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(sugBagPageVisibilityGetValue);
            }
            // balance stays a String with no unboxing, so a missing model or value reaches
            // tvAmount as null.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM.balance
                        simpleSendGiftDialogFrgVMBalance = simpleSendGiftDialogFrgVM.getBalance();
                    }
                    updateLiveDataRegistration(1, simpleSendGiftDialogFrgVMBalance);


                    if (simpleSendGiftDialogFrgVMBalance != null) {
                        // read SimpleSendGiftDialogFrgVM.balance.getValue()
                        simpleSendGiftDialogFrgVMBalanceGetValue = simpleSendGiftDialogFrgVMBalance.getValue();
                    }
            }
            // The indicator value unboxes to 0 when absent, and both indicator views receive it.
            if ((dirtyFlags & 0x64L) != 0) {


                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM.indicator
                        simpleSendGiftDialogFrgVMIndicator = simpleSendGiftDialogFrgVM.getIndicator();
                    }
                    updateLiveDataRegistration(2, simpleSendGiftDialogFrgVMIndicator);


                    if (simpleSendGiftDialogFrgVMIndicator != null) {
                        // read SimpleSendGiftDialogFrgVM.indicator.getValue()
                        simpleSendGiftDialogFrgVMIndicatorGetValue1 = simpleSendGiftDialogFrgVMIndicator.getValue();
                    }


                    // read safeUnbox(SimpleSendGiftDialogFrgVM.indicator.getValue())
                    simpleSendGiftDialogFrgVMIndicatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMIndicatorGetValue1);
            }
            // 0x60 holds only bits 5 and 6: the click listener depends only on the model, so
            // LiveData changes never rebuild it.
            if ((dirtyFlags & 0x60L) != 0) {



                    // A single listener object is created once and reused. setValue swaps in the
                    // current model and returns null for a null model, so the titles get no
                    // listener when there is no model.
                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM::onTitleClick
                        if (mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener == null) {
                            mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener = mSimpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener.setValue(simpleSendGiftDialogFrgVM);
                    }
            }
            // A null model, LiveData or value unboxes to false, which leaves the send button
            // disabled.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM.isSendEnable
                        simpleSendGiftDialogFrgVMIsSendEnable = simpleSendGiftDialogFrgVM.isSendEnable();
                    }
                    updateLiveDataRegistration(3, simpleSendGiftDialogFrgVMIsSendEnable);


                    if (simpleSendGiftDialogFrgVMIsSendEnable != null) {
                        // read SimpleSendGiftDialogFrgVM.isSendEnable.getValue()
                        simpleSendGiftDialogFrgVMIsSendEnableGetValue1 = simpleSendGiftDialogFrgVMIsSendEnable.getValue();
                    }


                    // read safeUnbox(SimpleSendGiftDialogFrgVM.isSendEnable.getValue())
                    simpleSendGiftDialogFrgVMIsSendEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMIsSendEnableGetValue1);
            }
            // giftPageVisibility unboxes to 0 (View.VISIBLE) when absent, in the same way as
            // bagPageVisibility.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (simpleSendGiftDialogFrgVM != null) {
                        // read SimpleSendGiftDialogFrgVM.giftPageVisibility
                        simpleSendGiftDialogFrgVMGiftPageVisibility = simpleSendGiftDialogFrgVM.getGiftPageVisibility();
                    }
                    updateLiveDataRegistration(4, simpleSendGiftDialogFrgVMGiftPageVisibility);


                    if (simpleSendGiftDialogFrgVMGiftPageVisibility != null) {
                        // read SimpleSendGiftDialogFrgVM.giftPageVisibility.getValue()
                        simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue = simpleSendGiftDialogFrgVMGiftPageVisibility.getValue();
                    }


                    // read safeUnbox(SimpleSendGiftDialogFrgVM.giftPageVisibility.getValue())
                    simpleSendGiftDialogFrgVMGiftPageVisibilityViewGoneViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(simpleSendGiftDialogFrgVMGiftPageVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The view updates reuse the read masks, so each view is written only when one of its
            // bits is set. For example, a balance change alone sets 0x2, which matches only 0x62,
            // so only tvAmount is updated.
            this.btnGift.setEnabled(simpleSendGiftDialogFrgVMIsSendEnableGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // indicator1 follows giftPageVisibility and indicator2 follows bagPageVisibility, each
            // through its own mask.
            this.indicator1.setVisibility(simpleSendGiftDialogFrgVMGiftPageVisibilityViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Both indicator views are passed the same unboxed indicator value whenever bit 2, 5
            // or 6 is set.
            lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator1, simpleSendGiftDialogFrgVMIndicatorGetValue);
            lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator2, simpleSendGiftDialogFrgVMIndicatorGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.indicator2.setVisibility(sugBagPageVisibilityViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The balance string is passed through unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, simpleSendGiftDialogFrgVMBalanceGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both titles share one listener, so a tap on either one calls onTitleClick with the
            // tapped view.
            this.tvTitle1.setOnClickListener(simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener);
            this.tvTitle2.setOnClickListener(simpleSendGiftDialogFrgVMOnTitleClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that taps are forwarded to; each setValue call overwrites it.
         */
        private lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM value;
        /**
         * Returns this only for a non-null model, so executeBindings can use the result directly
         * as the listener or as none.
         */
        public OnClickListenerImpl setValue(lq.yz.yuyinfang.chatroom.gift.SimpleSendGiftDialogFrgVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onTitleClick.
            this.value.onTitleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simpleSendGiftDialogFrgVM.bagPageVisibility
        flag 1 (0x2L): simpleSendGiftDialogFrgVM.balance
        flag 2 (0x4L): simpleSendGiftDialogFrgVM.indicator
        flag 3 (0x8L): simpleSendGiftDialogFrgVM.isSendEnable
        flag 4 (0x10L): simpleSendGiftDialogFrgVM.giftPageVisibility
        flag 5 (0x20L): simpleSendGiftDialogFrgVM
        flag 6 (0x40L): null
    flag mapping end*/
}
