/*
 * Keeps the login layout's verification-code TextView in step with a LoginActVM by reading two
 * LiveData values from it: a String shown as the view's text, and a Boolean that sets the view's
 * enabled state, text size and text color. Setting the model, or a change in either LiveData,
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the view properties that depend on them. Each pass that reads a LiveData
 * registers its observer again, so replacing the model moves observation to the new model's
 * values.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

import lq.yz.yuyinfang.account.login.LoginActVM;

public class LoginActBindingImpl extends LoginActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is the
     * verification-code view, which mapBindings finds by its tag rather than through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_turn_back, 2);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_tubiao, 3);
        sViewsWithIds.put(R.id.et_phone_num_login, 4);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.et_checkCode, 5);
        sViewsWithIds.put(R.id.layout_phone_login, 6);
        sViewsWithIds.put(R.id.llayout_we_chat_login, 7);
        sViewsWithIds.put(R.id.see_user_agreement, 8);
        sViewsWithIds.put(R.id.see_user_agreement2, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the bindings array length: the root, the tagged view at slot 1, and the eight
        // ids at slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData ids 0 (second) and 1
        // (tvEnabled) used in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.cvGetVerCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the view even if no model
        // is ever supplied.
        invalidateAll();
    }

    /**
     * Flag 3 (0x8) lies in both masks used by executeBindings (0xd and 0xe), so setting only this
     * bit redoes every view update; any bits set earlier are replaced, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by invalidateAll, setLoginActVM or a LiveData change has not yet been
     * consumed by executeBindings.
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
     * Any id other than loginActVM returns false and leaves the stored model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37: id of the loginActVM binding variable
        if (lq.yz.yuyinfang.BR.loginActVM == variableId) {
            setLoginActVM((LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which lies in both masks, so a new or null model refreshes the text,
     * enabled state, size and color; it also notifies listeners of this binding's own loginActVM
     * property.
     */
    @Override
    public void setLoginActVM(@Nullable LoginActVM LoginActVM) {
        this.mLoginActVM = LoginActVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.loginActVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for second and 1 for
     * tvEnabled. Returning true tells the base class a rebind is needed, and any other id is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginActVMSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginActVMTvEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, and only that id sets flag 0, which
     * executeBindings matches through mask 0xd to update the text.
     */
    private boolean onChangeLoginActVMSecond(androidx.lifecycle.MutableLiveData<java.lang.String> LoginActVMSecond, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for tvEnabled: only BR._all sets flag 1, which mask 0xe picks up to redo the
     * enabled state, size and color.
     */
    private boolean onChangeLoginActVMTvEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoginActVMTvEnabled, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while the views are
     * being updated sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginActVMSecondGetValue = null;
        lq.yz.yuyinfang.account.login.LoginActVM loginActVM = mLoginActVM;
        boolean tvEnabledGetValue = false;
        java.lang.Boolean tvEnabledGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loginActVMTvEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginActVMSecond = null;
        float _tmp = 0.0f;
        int _tmp_1 = 0;

        // 0xf covers flags 0 to 3, and both masks below are subsets of it, so when none of these
        // flags is set nothing is computed or applied.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is flags 0, 2 and 3: second changed, the model changed, or everything
                // was invalidated. For example, a tvEnabled change sets only 0x2, and 0x2 & 0xd is
                // 0, so the text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (loginActVM != null) {
                            // read loginActVM.second
                            loginActVMSecond = loginActVM.getSecond();
                        }
                        // Also runs when the model is null; the null registration then drops the
                        // observer on the previous model's LiveData.
                        updateLiveDataRegistration(0, loginActVMSecond);

                        if (loginActVMSecond != null) {
                            // read loginActVM.second.getValue()
                            loginActVMSecondGetValue = loginActVMSecond.getValue();
                        }
                }
                // Mask 0xe is flags 1, 2 and 3, so a change to second alone (0x1) does not
                // recompute the enabled state, size or color.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (loginActVM != null) {
                            // read loginActVM.tvEnabled
                            loginActVMTvEnabled = loginActVM.getTvEnabled();
                        }
                        updateLiveDataRegistration(1, loginActVMTvEnabled);

                        if (loginActVMTvEnabled != null) {
                            // read loginActVM.tvEnabled.getValue()
                            tvEnabledGet = loginActVMTvEnabled.getValue();
                        }


                        // read SafeUnbox.unbox(loginActVM.tvEnabled.getValue())
                        tvEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tvEnabledGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(tvEnabledGetValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read SafeUnbox.unbox(loginActVM.tvEnabled.getValue()) ? @dimen/text_size_16 : @dimen/text_size_12
                    _tmp = tvEnabledGetValue ? cvGetVerCode.getResources().getDimension(lq.yz.yuyinfang.R.dimen.text_size_16) : cvGetVerCode.getResources().getDimension(lq.yz.yuyinfang.R.dimen.text_size_12);
                    // read SafeUnbox.unbox(loginActVM.tvEnabled.getValue()) ? @color/color_000000 : @color/color_bebebe
                    _tmp_1 = tvEnabledGetValue ? getColorFromResource(cvGetVerCode, lq.yz.yuyinfang.R.color.color_000000) : getColorFromResource(cvGetVerCode, lq.yz.yuyinfang.R.color.color_bebebe);
                }
        }
        // If there is no model, no LiveData or a null value, safeUnbox gives false, so the view is
        // disabled and gets the text_size_12 dimension and color_bebebe.
        if ((dirtyFlags & 0xeL) != 0) {

            this.cvGetVerCode.setEnabled(tvEnabledGetValue);
            // getDimension returns pixels, and the adapter applies the size in pixel units, so the
            // value is not scaled a second time.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.cvGetVerCode, _tmp);
            this.cvGetVerCode.setTextColor(_tmp_1);
        }
        // Runs when flag 0, 2 or 3 is set; with a null model or value, the adapter receives null
        // text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvGetVerCode, loginActVMSecondGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActVM.second
        flag 1 (0x2L): loginActVM.tvEnabled
        flag 2 (0x4L): loginActVM
        flag 3 (0x8L): null
        flag 4 (0x10L): loginActVM.tvEnabled.getValue() ? @dimen/text_size_16 : @dimen/text_size_12
        flag 5 (0x20L): loginActVM.tvEnabled.getValue() ? @dimen/text_size_16 : @dimen/text_size_12
        flag 6 (0x40L): loginActVM.tvEnabled.getValue() ? @color/color_000000 : @color/color_bebebe
        flag 7 (0x80L): loginActVM.tvEnabled.getValue() ? @color/color_000000 : @color/color_bebebe
    flag mapping end*/
}
