/*
 * Keeps the recharge QR dialog's views in step with RechargeQRCodeDiaFrgVM. Each of the six
 * LiveData values that the view model exposes is observed in its own slot. A change sets that
 * slot's bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * bits, re-reads only the values whose masks match, and pushes them into texts, visibilities and
 * the included network-error binding. Setting the view model or calling invalidateAll sets bits
 * 0x80 or 0x100, which every value mask contains, so all values are read again.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RechargeQrCodeDiaFrgBindingImpl extends RechargeQrCodeDiaFrgBinding {

    /**
     * Tells mapBindings that the view in slot 1 (the QR image FrameLayout) holds an include of
     * network_error_layout_matchp, whose binding is stored in slot 7. The 10 is the total number
     * of slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {7},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        // Views that carry no binding tag are located by id and placed in slots 8 and 9. The ids
        // are taken from com.torvirel.wave.R as written.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.flayout_root, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.qmui_round_button_save_image, 9);
    }

    public RechargeQrCodeDiaFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-element array indexed as
        // declared in sIncludes and sViewsWithIds. That array drives the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RechargeQrCodeDiaFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields: LiveData slots 0–3, 5 and 6, plus the
        // included binding in slot 4, matching the cases in onFieldChange. Array indices map to
        // constructor parameters by position; for example, bindings[6] becomes tvRechargePrompt2
        // and bindings[5] becomes tvUsePrompt.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that the layout used so mapBindings could find these views, now that the
        // references are held in fields.
        this.clayoutRoot.setTag(null);
        this.flayoutQrImage.setTag(null);
        this.ivQrCode.setTag(null);
        this.llayoutRechargePrompt.setTag(null);
        this.tvAmount.setTag(null);
        this.tvRechargePrompt2.setTag(null);
        this.tvUsePrompt.setTag(null);
        // Stores this binding on the root view so that a later bind() on the same view gets this
        // instance back.
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view from the view model, even when
        // it is still null.
        invalidateAll();
    }

    /**
     * Bit 0x100 appears in every value mask, so the next executeBindings re-reads all six
     * LiveData. The included binding is invalidated too, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        networkError.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own bits or the included binding still need a
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the rechargeQRCodeDiaFrgVM id is accepted. Any other id leaves the binding unchanged
     * and returns false, so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.rechargeQRCodeDiaFrgVM == variableId) {
            setRechargeQRCodeDiaFrgVM((lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRechargeQRCodeDiaFrgVM(@Nullable lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrgVM RechargeQRCodeDiaFrgVM) {
        this.mRechargeQRCodeDiaFrgVM = RechargeQRCodeDiaFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.rechargeQRCodeDiaFrgVM);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle as
     * this one's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match those passed to updateLiveDataRegistration in executeBindings. A true
     * result makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeQRCodeDiaFrgVMShowRechargePrompt((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRechargeQRCodeDiaFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRechargeQRCodeDiaFrgVMRemind((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRechargeQRCodeDiaFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 5 :
                return onChangeRechargeQRCodeDiaFrgVMCopywriting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRechargeQRCodeDiaFrgVMAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each handler below, this reacts only to BR._all, which is how a LiveData change is
     * reported. It sets its own bit: here 0x1, checked by masks 0x181 and 0x1ef.
     */
    private boolean onChangeRechargeQRCodeDiaFrgVMShowRechargePrompt(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeQRCodeDiaFrgVMShowRechargePrompt, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeQRCodeDiaFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeQRCodeDiaFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeQRCodeDiaFrgVMRemind(androidx.lifecycle.MutableLiveData<java.lang.String> RechargeQRCodeDiaFrgVMRemind, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeQRCodeDiaFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RechargeQRCodeDiaFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests 0x10. A change here only schedules a pass whose effect is
     * the executeBindingsOn call at its end.
     */
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeQRCodeDiaFrgVMCopywriting(androidx.lifecycle.MutableLiveData<java.lang.String> RechargeQRCodeDiaFrgVMCopywriting, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRechargeQRCodeDiaFrgVMAmount(androidx.lifecycle.MutableLiveData<java.lang.String> RechargeQRCodeDiaFrgVMAmount, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading = null;
        java.lang.String rechargeQRCodeDiaFrgVMRemind = null;
        lq.yz.yuyinfang.mine.wallet.qrcodedialog.RechargeQRCodeDiaFrgVM rechargeQRCodeDiaFrgVM = mRechargeQRCodeDiaFrgVM;
        boolean androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading11 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP = false;
        java.lang.String rechargeQRCodeDiaFrgVMCopywriting = null;
        java.lang.String rechargeQRCodeDiaFrgVMAmount = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowRefres = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeQRCodeDiaFrgVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeQRCodeDiaFrgVMIsShowRefresh = null;
        java.lang.Boolean rechargeQRCodeDiaFrgVMShowRechargePromptGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> rechargeQRCodeDiaFrgVMShowRechargePrompt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rechargeQRCodeDiaFrgVMRemind1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rechargeQRCodeDiaFrgVMCopywriting1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> rechargeQRCodeDiaFrgVMAmount1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1 = false;

        // 0x1ef covers every source bit except 0x10. If only the included binding changed, none of
        // the view model's LiveData is read.
        if ((dirtyFlags & 0x1efL) != 0) {


            // 0x181 is the prompt bit 0x1 plus the view-model bit 0x80 and the invalidate-all bit
            // 0x100. The remaining blocks follow the same pattern with their own bits.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMShowRechargePrompt = rechargeQRCodeDiaFrgVM.getShowRechargePrompt();
                    }
                    // When the view model is null, a null LiveData is passed here, which drops any
                    // observer left in slot 0 from an earlier view model.
                    updateLiveDataRegistration(0, rechargeQRCodeDiaFrgVMShowRechargePrompt);


                    if (rechargeQRCodeDiaFrgVMShowRechargePrompt != null) {
                        rechargeQRCodeDiaFrgVMShowRechargePromptGetValue = rechargeQRCodeDiaFrgVMShowRechargePrompt.getValue();
                    }
                    // safeUnbox turns a null value into false, so a missing view model or unset
                    // LiveData hides the prompt.
                    androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP = androidx.databinding.ViewDataBinding.safeUnbox(rechargeQRCodeDiaFrgVMShowRechargePromptGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // For example, a prompt value of true gives VISIBLE, while false or null gives
                    // GONE. This one result is applied to two views further down.
                    androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading11 = ((androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18aL) != 0) {

                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMIsShowLoading = rechargeQRCodeDiaFrgVM.isShowLoading();
                    }
                    updateLiveDataRegistration(1, rechargeQRCodeDiaFrgVMIsShowLoading);


                    if (rechargeQRCodeDiaFrgVMIsShowLoading != null) {
                        androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading = rechargeQRCodeDiaFrgVMIsShowLoading.getValue();
                    }
                    // Holds "not loading". A null loading value counts as not loading, so this
                    // becomes true.
                    androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading1 = (!(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading)));
                if((dirtyFlags & 0x18aL) != 0) {
                    // Bit 0x400 marks "not loading" for this pass only. It makes the block at 436
                    // read the refresh value, which feeds the QR image visibility.
                    if(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }

            // Masks of the plain value reads: 0x184 for remind, 0x188 for refresh, 0x1a0 for
            // copywriting and 0x1c0 for amount. Each is the value's own bit plus 0x80 and 0x100.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMRemind1 = rechargeQRCodeDiaFrgVM.getRemind();
                    }
                    updateLiveDataRegistration(2, rechargeQRCodeDiaFrgVMRemind1);


                    if (rechargeQRCodeDiaFrgVMRemind1 != null) {
                        rechargeQRCodeDiaFrgVMRemind = rechargeQRCodeDiaFrgVMRemind1.getValue();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {


                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMIsShowRefresh = rechargeQRCodeDiaFrgVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(3, rechargeQRCodeDiaFrgVMIsShowRefresh);


                    if (rechargeQRCodeDiaFrgVMIsShowRefresh != null) {
                        androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowRefres = rechargeQRCodeDiaFrgVMIsShowRefresh.getValue();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMCopywriting1 = rechargeQRCodeDiaFrgVM.getCopywriting();
                    }
                    updateLiveDataRegistration(5, rechargeQRCodeDiaFrgVMCopywriting1);


                    if (rechargeQRCodeDiaFrgVMCopywriting1 != null) {
                        rechargeQRCodeDiaFrgVMCopywriting = rechargeQRCodeDiaFrgVMCopywriting1.getValue();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (rechargeQRCodeDiaFrgVM != null) {
                        rechargeQRCodeDiaFrgVMAmount1 = rechargeQRCodeDiaFrgVM.getAmount();
                    }
                    updateLiveDataRegistration(6, rechargeQRCodeDiaFrgVMAmount1);


                    if (rechargeQRCodeDiaFrgVMAmount1 != null) {
                        rechargeQRCodeDiaFrgVMAmount = rechargeQRCodeDiaFrgVMAmount1.getValue();
                    }
            }
        }

        // Example: with loading false and refresh true, 368 yields true and 0x400 is set. This
        // block then yields false, so the AND below is false and ivQrCode becomes GONE. With
        // loading true, 0x400 stays clear, refresh is not read here, and the flag stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (rechargeQRCodeDiaFrgVM != null) {
                    rechargeQRCodeDiaFrgVMIsShowRefresh = rechargeQRCodeDiaFrgVM.isShowRefresh();
                }
                updateLiveDataRegistration(3, rechargeQRCodeDiaFrgVMIsShowRefresh);


                if (rechargeQRCodeDiaFrgVMIsShowRefresh != null) {
                    androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowRefres = rechargeQRCodeDiaFrgVMIsShowRefresh.getValue();
                }
                // A null refresh value counts as not showing refresh, so the result is true.
                androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1 = (!(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowRefres)));
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            // The QR code is shown only while neither loading nor refresh is shown
            androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1 = androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading1 && androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1;
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading13 = 0;
        if ((dirtyFlags & 0x18aL) != 0) {
            // Uses the same mask as the loading and refresh reads, so QR visibility is recomputed
            // whenever either input or the view model changes.
            androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading13 = ((androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMShowRechargeP1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            this.ivQrCode.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading13);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The same visibility is applied to the prompt container and to the second prompt
            // text.
            this.llayoutRechargePrompt.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading11);
            this.tvRechargePrompt2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading11);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The raw Boolean is passed on to the included binding, so it receives null when the
            // view model or the LiveData is missing.
            this.networkError.setIsShowLoading(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowLoading);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.networkError.setIsShowRefresh(androidxDatabindingViewDataBindingSafeUnboxRechargeQRCodeDiaFrgVMIsShowRefres);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The text becomes null when the view model or its amount LiveData is null. The same
            // holds for the two texts below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, rechargeQRCodeDiaFrgVMAmount);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRechargePrompt2, rechargeQRCodeDiaFrgVMRemind);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePrompt, rechargeQRCodeDiaFrgVMCopywriting);
        }
        // Runs the included binding's pending work in this same pass, after the setters above have
        // handed it the new loading and refresh values.
        executeBindingsOn(networkError);
    }


    /**
     * The starting value of all ones is replaced by 0x100 when the constructor calls
     * invalidateAll, before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
