/*
 * Keeps five views of a room-settings dialog layout in step with two view models: a ChatViewModel
 * and a ChatRoomSettingsDiaFrgVM. The five views are a lock-room row, a label, two switches and an
 * exit entry. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads just the LiveData the bits
 * cover, re-registers observers in slots 0 to 5, and writes only the affected views. Every bit
 * mask it tests includes 0x100, the bit invalidateAll sets, so a full invalidation refreshes all
 * five views.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

public class ChatRoomSettingsDiaFrgBindingImpl extends ChatRoomSettingsDiaFrgBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 17 of the bindings array; slots 0 to 5 hold the views this
        // class writes to, which mapBindings finds by their binding tags instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dismiss, 6);
        sViewsWithIds.put(R.id.llayout_root, 7);
        sViewsWithIds.put(R.id.llayout_modify_room_info, 8);
        sViewsWithIds.put(R.id.switch_public_screen, 9);
        sViewsWithIds.put(R.id.iv_gpjy, 10);
        sViewsWithIds.put(R.id.tv_out_room, 11);
        sViewsWithIds.put(R.id.switch_anchor_income_stat, 12);
        sViewsWithIds.put(R.id.iv_msdstj, 13);
        sViewsWithIds.put(R.id.clean_income, 14);
        sViewsWithIds.put(R.id.llayout_reward_details, 15);
        sViewsWithIds.put(R.id.llayout_online_user_list, 16);
        sViewsWithIds.put(R.id.tv_out_the_room, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the inflated tree once and fills an 18-element array. That size must cover
     * the highest slot used, 17, plus one.
     */
    public ChatRoomSettingsDiaFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatRoomSettingsDiaFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData observer slots; it must match the localFieldId cases 0
        // to 5 in onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views, so a later bind over
        // the same tree does not find them again.
        this.layoutLockRoom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Unlike the other bound views, the two switches are not cleared; their tag is replaced
        // with a string, which stays readable through getTag after binding.
        this.switchFreeMicrophone.setTag("free_mic");
        this.switchFreeSeat.setTag("free_up");
        this.tvOffRoom.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, because the rebind it schedules writes to
        // those fields.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags. 0x100 alone is enough because every mask in
     * executeBindings contains it, so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked; the layout has no nested bindings that could have
     * their own pending work.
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
     * Returns false for an id this layout does not declare, so a caller passing a shared variable
     * id to many bindings can tell which ones accepted it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.chatVMforSetting == variableId) {
            setChatVMforSetting((lq.yz.yuyinfang.utils.chat.ChatViewModel) variable);
        }
        else if (lq.yz.yuyinfang.BR.chatRoomSettingsDiaFrgVM == variableId) {
            setChatRoomSettingsDiaFrgVM((lq.yz.yuyinfang.chatroom.dialog.setting.ChatRoomSettingsDiaFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of the masks 0x162, 0x144 and 0x148. Swapping this view model therefore
     * re-reads isMeOwner, freeSeat and enableRoomVoice, and isZhuChiOneSeat through the 0x200
     * branch. It also moves their observers to the new model's LiveData.
     */
    @Override
    public void setChatVMforSetting(@Nullable lq.yz.yuyinfang.utils.chat.ChatViewModel ChatVMforSetting) {
        this.mChatVMforSetting = ChatVMforSetting;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.chatVMforSetting);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is part of 0x181 and 0x190, so a new model re-reads isHomeowner and LockRoomTxt and
     * re-registers slots 0 and 4.
     */
    @Override
    public void setChatRoomSettingsDiaFrgVM(@Nullable lq.yz.yuyinfang.chatroom.dialog.setting.ChatRoomSettingsDiaFrgVM ChatRoomSettingsDiaFrgVM) {
        this.mChatRoomSettingsDiaFrgVM = ChatRoomSettingsDiaFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.chatRoomSettingsDiaFrgVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so slot n routes to the
     * handler that sets bit 1 << n. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatRoomSettingsDiaFrgVMIsHomeowner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatVMforSettingIsMeOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChatVMforSettingFreeSeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChatVMforSettingEnableRoomVoice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChatRoomSettingsDiaFrgVMLockRoomTxt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChatVMforSettingIsZhuChiOneSeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData update reports, marks the
     * flag; any other field id is ignored and returns false.
     */
    private boolean onChangeChatRoomSettingsDiaFrgVMIsHomeowner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatRoomSettingsDiaFrgVMIsHomeowner, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMforSettingIsMeOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMforSettingIsMeOwner, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMforSettingFreeSeat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMforSettingFreeSeat, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMforSettingEnableRoomVoice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMforSettingEnableRoomVoice, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatRoomSettingsDiaFrgVMLockRoomTxt(androidx.lifecycle.LiveData<java.lang.String> ChatRoomSettingsDiaFrgVMLockRoomTxt, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatVMforSettingIsZhuChiOneSeat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatVMforSettingIsZhuChiOneSeat, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the LiveData whose bits are set, then applies each view update under the same
     * mask, so unrelated views are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lq.yz.yuyinfang.chatroom.dialog.setting.ChatRoomSettingsDiaFrgVM chatRoomSettingsDiaFrgVM = mChatRoomSettingsDiaFrgVM;
        lq.yz.yuyinfang.utils.chat.ChatViewModel chatVMforSetting = mChatVMforSetting;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMforSettingIsMeOwner = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMforSettingFreeSeat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMforSettingEnableRoomVoice = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatVMforSettingIsZhuChiOneSeat = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatRoomSettingsDiaFrgVMIsHomeowner = null;
        androidx.lifecycle.LiveData<java.lang.String> chatRoomSettingsDiaFrgVMLockRoomTxt = null;
        boolean chatVMforSettingIsMeOwnerGetValue = false;
        boolean chatVMforSettingFreeSeatGetValue = false;
        boolean chatVMforSettingEnableRoomVoiceGetValue = false;
        boolean chatVMforSettingIsZhuChiOneSeatGetValue = false;
        boolean chatRoomSettingsDiaFrgVMIsHomeownerGetValue = false;
        boolean chatVMforSettingIsMeOwnerBooleanTrueChatVMforSettingIsZhuChiOneSeat = false;
        int chatVMforSettingIsMeOwnerOrIsZhuChiOneSeatViewVISIBLEViewINVISIBLE = 0;
        int chatRoomSettingsDiaFrgVMIsHomeownerViewVISIBLEViewINVISIBLE = 0;
        java.lang.String chatRoomSettingsDiaFrgVMLockRoomTxtGetValue = null;

        // 0x16e is the union of every mask that reads ChatViewModel data (0x162, 0x144 and 0x148),
        // so the whole block is skipped when only the dialog view model's data changed.
        if ((dirtyFlags & 0x16eL) != 0) {


                if ((dirtyFlags & 0x162L) != 0) {
                        if (chatVMforSetting != null) {
                            // read chatVMforSetting.isMeOwner
                            chatVMforSettingIsMeOwner = chatVMforSetting.isMeOwner();
                        }
                        // Called even when the view model is null: registering null drops the
                        // observer previously held in slot 1, so an old model's LiveData stops
                        // triggering rebinds.
                        updateLiveDataRegistration(1, chatVMforSettingIsMeOwner);


                    // read safeUnbox(chatVMforSetting.isMeOwner.getValue())
                    chatVMforSettingIsMeOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatVMforSettingIsMeOwner != null ? chatVMforSettingIsMeOwner.getValue() : null);
                    // These bits go only into the local copy and choose which branch runs later:
                    // 0x200, set when isMeOwner is false, leads to the isZhuChiOneSeat read below.
                    if((dirtyFlags & 0x162L) != 0) {
                        if(chatVMforSettingIsMeOwnerGetValue) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                }
                // safeUnbox turns a null LiveData value into false, so a missing model leaves the
                // free-seat switch unchecked.
                if ((dirtyFlags & 0x144L) != 0) {
                        if (chatVMforSetting != null) {
                            // read chatVMforSetting.freeSeat
                            chatVMforSettingFreeSeat = chatVMforSetting.getFreeSeat();
                        }
                        updateLiveDataRegistration(2, chatVMforSettingFreeSeat);


                    // read safeUnbox(chatVMforSetting.freeSeat.getValue())
                    chatVMforSettingFreeSeatGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatVMforSettingFreeSeat != null ? chatVMforSettingFreeSeat.getValue() : null);
                }
                // Same pattern for enableRoomVoice, which drives the free-microphone switch
                // through slot 3.
                if ((dirtyFlags & 0x148L) != 0) {
                        if (chatVMforSetting != null) {
                            // read chatVMforSetting.enableRoomVoice
                            chatVMforSettingEnableRoomVoice = chatVMforSetting.getEnableRoomVoice();
                        }
                        updateLiveDataRegistration(3, chatVMforSettingEnableRoomVoice);


                    // read safeUnbox(chatVMforSetting.enableRoomVoice.getValue())
                    chatVMforSettingEnableRoomVoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatVMforSettingEnableRoomVoice != null ? chatVMforSettingEnableRoomVoice.getValue() : null);
                }
        }
        // 0x191 joins the isHomeowner mask 0x181 and the LockRoomTxt mask 0x190; both come from
        // the dialog view model.
        if ((dirtyFlags & 0x191L) != 0) {


                if ((dirtyFlags & 0x181L) != 0) {
                        if (chatRoomSettingsDiaFrgVM != null) {
                            // read chatRoomSettingsDiaFrgVM.isHomeowner
                            chatRoomSettingsDiaFrgVMIsHomeowner = chatRoomSettingsDiaFrgVM.isHomeowner();
                        }
                        updateLiveDataRegistration(0, chatRoomSettingsDiaFrgVMIsHomeowner);


                    // read safeUnbox(chatRoomSettingsDiaFrgVM.isHomeowner.getValue())
                    chatRoomSettingsDiaFrgVMIsHomeownerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatRoomSettingsDiaFrgVMIsHomeowner != null ? chatRoomSettingsDiaFrgVMIsHomeowner.getValue() : null);
                    // The 0x4000 and 0x2000 bits are set only in the local copy, to record which
                    // branch the homeowner value took.
                    if((dirtyFlags & 0x181L) != 0) {
                        if(chatRoomSettingsDiaFrgVMIsHomeownerGetValue) {
                            dirtyFlags |= 0x4000L;
                        }
                        else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                    // read (safeUnbox(chatRoomSettingsDiaFrgVM.isHomeowner.getValue())) ? (0) : (4)
                    chatRoomSettingsDiaFrgVMIsHomeownerViewVISIBLEViewINVISIBLE = (chatRoomSettingsDiaFrgVMIsHomeownerGetValue) ? (0) : (4);
                }


                // LockRoomTxt is read without unboxing, so a null model or a null value leaves the
                // label text null.
                if ((dirtyFlags & 0x190L) != 0) {
                        if (chatRoomSettingsDiaFrgVM != null) {
                            // read chatRoomSettingsDiaFrgVM.LockRoomTxt
                            chatRoomSettingsDiaFrgVMLockRoomTxt = chatRoomSettingsDiaFrgVM.getLockRoomTxt();
                        }
                        updateLiveDataRegistration(4, chatRoomSettingsDiaFrgVMLockRoomTxt);


                        if (chatRoomSettingsDiaFrgVMLockRoomTxt != null) {
                            // read chatRoomSettingsDiaFrgVM.LockRoomTxt.getValue()
                            chatRoomSettingsDiaFrgVMLockRoomTxtGetValue = chatRoomSettingsDiaFrgVMLockRoomTxt.getValue();
                        }
                }
        }
        // isZhuChiOneSeat is only read when isMeOwner is false
        if ((dirtyFlags & 0x200L) != 0) {

                if (chatVMforSetting != null) {
                    // read chatVMforSetting.isZhuChiOneSeat
                    chatVMforSettingIsZhuChiOneSeat = chatVMforSetting.isZhuChiOneSeat();
                }
                // Slot 5 is re-registered only on this path, that is, only when isMeOwner read
                // false in this pass.
                updateLiveDataRegistration(5, chatVMforSettingIsZhuChiOneSeat);


                // read safeUnbox(chatVMforSetting.isZhuChiOneSeat.getValue())
                chatVMforSettingIsZhuChiOneSeatGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatVMforSettingIsZhuChiOneSeat != null ? chatVMforSettingIsZhuChiOneSeat.getValue() : null);
        }

        // The row is shown when either condition holds. Example: isMeOwner false and
        // isZhuChiOneSeat true gives true, so visibility 0 (View.VISIBLE). Both false gives 4
        // (View.INVISIBLE), which keeps the row's space in the layout.
        if ((dirtyFlags & 0x162L) != 0) {

                // read safeUnbox(chatVMforSetting.isMeOwner.getValue()) ? true : safeUnbox(chatVMforSetting.isZhuChiOneSeat.getValue())
                chatVMforSettingIsMeOwnerBooleanTrueChatVMforSettingIsZhuChiOneSeat = ((chatVMforSettingIsMeOwnerGetValue) ? (true) : (chatVMforSettingIsZhuChiOneSeatGetValue));
            if((dirtyFlags & 0x162L) != 0) {
                if(chatVMforSettingIsMeOwnerBooleanTrueChatVMforSettingIsZhuChiOneSeat) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }


                // read (isMeOwner ? true : isZhuChiOneSeat) ? (0) : (4)
                chatVMforSettingIsMeOwnerOrIsZhuChiOneSeatViewVISIBLEViewINVISIBLE = (chatVMforSettingIsMeOwnerBooleanTrueChatVMforSettingIsZhuChiOneSeat) ? (0) : (4);
        }
        // batch finished
        if ((dirtyFlags & 0x162L) != 0) {

            // Written under the same 0x162 mask that computed the value, so the lock-room row
            // changes only when one of its inputs did.
            this.layoutLockRoom.setVisibility(chatVMforSettingIsMeOwnerOrIsZhuChiOneSeatViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The label follows LockRoomTxt, including null when the dialog view model is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chatRoomSettingsDiaFrgVMLockRoomTxtGetValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The switch tagged "free_mic" mirrors enableRoomVoice.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFreeMicrophone, chatVMforSettingEnableRoomVoiceGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The switch tagged "free_up" mirrors freeSeat.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFreeSeat, chatVMforSettingFreeSeatGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Shown only when isHomeowner is true; false or null hides it with View.INVISIBLE.
            this.tvOffRoom.setVisibility(chatRoomSettingsDiaFrgVMIsHomeownerViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatRoomSettingsDiaFrgVM.isHomeowner
        flag 1 (0x2L): chatVMforSetting.isMeOwner
        flag 2 (0x4L): chatVMforSetting.freeSeat
        flag 3 (0x8L): chatVMforSetting.enableRoomVoice
        flag 4 (0x10L): chatRoomSettingsDiaFrgVM.LockRoomTxt
        flag 5 (0x20L): chatVMforSetting.isZhuChiOneSeat
        flag 6 (0x40L): chatVMforSetting
        flag 7 (0x80L): chatRoomSettingsDiaFrgVM
        flag 8 (0x100L): null
        flag 9 (0x200L): chatVMforSetting.isMeOwner ? true : chatVMforSetting.isZhuChiOneSeat
        flag 10 (0x400L): chatVMforSetting.isMeOwner ? true : chatVMforSetting.isZhuChiOneSeat
        flag 11 (0x800L): (chatVMforSetting.isMeOwner ? true : chatVMforSetting.isZhuChiOneSeat) ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): (chatVMforSetting.isMeOwner ? true : chatVMforSetting.isZhuChiOneSeat) ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): chatRoomSettingsDiaFrgVM.isHomeowner ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): chatRoomSettingsDiaFrgVM.isHomeowner ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
