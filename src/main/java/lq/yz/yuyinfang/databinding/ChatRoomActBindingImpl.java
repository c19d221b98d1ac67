/*
 * Keeps the chat room screen's views in step with four view-model variables. ChatVM LiveData drive
 * the seats, rank avatars, room name, owner info, background, queue count and own-mic button,
 * PrizeInfoVM drives the prize text, and ChatRoomActVM receives seat clicks. Setters and LiveData
 * callbacks only set bits in two dirty-flag words under the binding's lock and ask for a rebind.
 * executeBindings later snapshots and clears those words, reads just the LiveData whose bits are
 * set, re-registers each one as the observer in its slot, and pushes values into the views through
 * binding adapters. LiveData changes reach the views only once a lifecycle owner has been set on
 * the binding.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment;

import java.util.List;
import java.util.Map;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch;
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat;
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel;
import lq.yz.yuyinfang.chatroom.ChatRoomActVM;
import lq.yz.yuyinfang.utils.ChatroomPrizeUtil;
import lq.yz.yuyinfang.utils.chat.ChatViewModel;

/**
 * Binds the chat room screen to four variables (ChatRoomInfoVM, PrizeInfoVM, ChatRoomActVM,
 * ChatVM) and to twenty-one LiveData fields. mDirtyFlags bits 0x1 to 0x10000 mark the LiveData
 * slots 0 to 16. Bits 0x40000, 0x80000 and 0x100000 mark the PrizeInfoVM, ChatRoomActVM and ChatVM
 * variables, and 0x200000 marks a full rebind. Bits above 0x200000 are only ever set on the local
 * copy inside executeBindings, never on the field. Slots 17 to 20 (the own-mic button) share bit 0x1
 * of mDirtyFlags_1.
 */
public class ChatRoomActBindingImpl extends ChatRoomActBinding  {

    /**
     * With sIncludes null, mapBindings binds no included layouts here, so the 46-slot array holds
     * only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slot in the 46-entry bindings
        // array. Slots 0 to 26 and 44 (the own-mic button) are the views carrying expressions and
        // slots 27 to 43 and 45 are these id-only views. The numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_body_main, 27);
        sViewsWithIds.put(R.id.chat_room_act_header, 28);
        // Ids come from both the com.torvirel.wave R class and lq.yz.yuyinfang.R, and each must be
        // the id the inflated view really carries for mapBindings to place that view in its slot.
        sViewsWithIds.put(com.torvirel.wave.R.id.chat_room_act_navigator, 29);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_room_id, 30);
        sViewsWithIds.put(com.torvirel.wave.R.id.rank_img_0, 31);
        sViewsWithIds.put(R.id.chat_room_act_compere_main, 32);
        sViewsWithIds.put(com.torvirel.wave.R.id.chat_room_notice_img, 33);
        sViewsWithIds.put(R.id.chat_room_shoucang_img, 34);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_sc_img, 35);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_scfj, 36);
        sViewsWithIds.put(com.torvirel.wave.R.id.chat_room_owner_main, 37);
        sViewsWithIds.put(R.id.chat_room_act_seat_1_main, 38);
        sViewsWithIds.put(R.id.chat_room_act_seat_2_main, 39);
        sViewsWithIds.put(R.id.chat_room_msg_container, 40);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_show_voice_list, 41);
        sViewsWithIds.put(com.torvirel.wave.R.id.gift_panel, 42);
        sViewsWithIds.put(com.torvirel.wave.R.id.chat_room_svga_player, 43);
        sViewsWithIds.put(R.id.chat_room_gift_btn, 45);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Owner avatar image, filled by bindOwnerAvatar from ChatVM.owner's avatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Owner nickname text, set from ChatVM.owner's nickname.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Marquee that shows ChatVM.roomName through bindMarqueeTxt.
     */
    @NonNull
    private final li.yz.simplemarqueeviewlib.SimpleMarqueeView mboundView2;
    /**
     * Queue container whose visibility is the same queueViewsVisibility value that
     * tvShowVoiceList1 gets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * mboundView5, mboundView7 and mboundView9 show rankInfo entries 0, 1 and 2 through
     * bindRankAvatar.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 46-entry array. Views with binding tags go
     * to their tag slots and id-only views go to the slots listed in sViewsWithIds; the private
     * constructor then casts each slot to its view type.
     */
    public ChatRoomActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slot views to the superclass fields, keeps eight more in local fields, clears the
     * tags used to find them, links this binding to the root and queues the first full bind.
     */
    private ChatRoomActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of local LiveData slots. It must equal the case count
        // in onFieldChange and the highest slot used by updateLiveDataRegistration plus one.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[11]
            , (lq.yz.yuyinfang.utils.gift.widget.GiftPanel) bindings[42]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[17]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[18]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[19]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[20]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[21]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[22]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[23]
            , (lq.yz.yuyinfang.chatroom.widget.ChatSeatView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so getTag on these views starts out null. The id-only views at slots 27 and above carry
        // no such marker and are not cleared.
        this.activeLotteryBtn.setTag(null);
        this.chatRoomBgImg.setTag(null);
        this.chatRoomHeaderEndBtn.setTag(null);
        this.chatRoomShowRank.setTag(null);
        this.compereSeat.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (li.yz.simplemarqueeviewlib.SimpleMarqueeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankImg1.setTag(null);
        this.rankImg2.setTag(null);
        this.rankImg3.setTag(null);
        this.seat1.setTag(null);
        this.seat2.setTag(null);
        this.seat3.setTag(null);
        this.seat4.setTag(null);
        this.seat5.setTag(null);
        this.seat6.setTag(null);
        this.seat7.setTag(null);
        this.seat8.setTag(null);
        this.tvFangzhuName.setTag(null);
        this.tvShowPrizeInfo.setTag(null);
        this.tvShowVoiceList1.setTag(null);
        this.ivVoice.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Sets every flag that executeBindings tests, so the first pass reads all source LiveData,
        // registers their observers and fills every bound view.
        invalidateAll();
    }

    /**
     * 0x200000 is in the mask of every block keyed on a variable or LiveData bit, and the
     * derived-bit blocks follow from those; bit 0x1 of mDirtyFlags_1 drives the own-mic block.
     * Plain assignment replaces any pending bits, which loses nothing because the full-rebind bit
     * already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags_1 = 0x1L;
        }
        // requestRebind schedules the pending bindings instead of running them now, so several
        // changes in one frame fold into one pass.
        requestRebind();
    }

    /**
     * True while either flag word has a bit set, meaning a change was recorded but executeBindings
     * has not yet consumed it. The check runs under the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. An unknown id returns false so the caller can tell it was
     * not consumed; a value of the wrong type fails with ClassCastException at the cast, and null
     * passes straight to the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.chatRoomInfoVM == variableId) {
            setChatRoomInfoVM((lq.yz.yuyinfang.utils.chat.room.ChatRoomInfoVM) variable);
        }
        else if (lq.yz.yuyinfang.BR.prizeInfoVM == variableId) {
            setPrizeInfoVM((lq.yz.yuyinfang.utils.ChatroomPrizeUtil) variable);
        }
        else if (lq.yz.yuyinfang.BR.chatRoomActVM == variableId) {
            setChatRoomActVM((lq.yz.yuyinfang.chatroom.ChatRoomActVM) variable);
        }
        else if (lq.yz.yuyinfang.BR.chatVM == variableId) {
            setChatVM((lq.yz.yuyinfang.utils.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit, sends no property notification and requests
     * no rebind, and executeBindings does not read mChatRoomInfoVM.
     */
    @Override
    public void setChatRoomInfoVM(@Nullable lq.yz.yuyinfang.utils.chat.room.ChatRoomInfoVM ChatRoomInfoVM) {
        this.mChatRoomInfoVM = ChatRoomInfoVM;
    }
    /**
     * Bit 0x40000 reaches only the prize block (mask 0x240002). The next pass fetches prizeInfoObs
     * from the new object, moves the slot-1 observer to it and rebinds tvShowPrizeInfo; a null
     * PrizeInfoVM removes that observer and passes null to bindPrize.
     */
    @Override
    public void setPrizeInfoVM(@Nullable lq.yz.yuyinfang.utils.ChatroomPrizeUtil PrizeInfoVM) {
        this.mPrizeInfoVM = PrizeInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged informs observers of this binding object itself; updating the
        // views is left to the rebind requested next.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.prizeInfoVM);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 reaches only the seat-click block (mask 0x280000), which points the shared
     * listener at the new VM or, for null, gives the nine seats no listener.
     */
    @Override
    public void setChatRoomActVM(@Nullable lq.yz.yuyinfang.chatroom.ChatRoomActVM ChatRoomActVM) {
        this.mChatRoomActVM = ChatRoomActVM;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.chatRoomActVM);
        super.requestRebind();
    }
    /**
     * ChatVM feeds nearly every view, so bit 0x100000 sits in almost every block mask. Bit 0x1 of
     * mDirtyFlags_1 is also set, because the own-mic block tests only that word.
     */
    @Override
    public void setChatVM(@Nullable lq.yz.yuyinfang.utils.chat.ChatViewModel ChatVM) {
        this.mChatVM = ChatVM;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
            mDirtyFlags_1 |= 0x1L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.chatVM);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes; localFieldId is the slot that
     * executeBindings passed to updateLiveDataRegistration. Returning true records a dirty bit and
     * leads the base class to request a rebind, while false drops the event. Only BR._all is acted
     * on, which is the id LiveData changes report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChatVMStatistics((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePrizeInfoVMPrizeInfoObs((androidx.lifecycle.MutableLiveData<com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment>) object, fieldId);
            case 2 :
                return onChangeChatVMRoomBg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatVMBoosseat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeChatVMIsMeCompere((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeChatVMRankInfo((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,lq.yz.yuyinfang.baselib.model.RoomWealthListModel>>) object, fieldId);
            case 6 :
                return onChangeChatVMIsZhuChiOneSeat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeChatVMCompere((androidx.lifecycle.MutableLiveData<lq.yz.yuyinfang.baselib.model.ChatRoomSeat>) object, fieldId);
            case 8 :
                return onChangeChatVMOwner((androidx.lifecycle.MutableLiveData<lq.yz.yuyinfang.baselib.model.ChatRoomSeat>) object, fieldId);
            case 9 :
                return onChangeChatVMRoomName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeChatVMAnchors((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer,lq.yz.yuyinfang.baselib.model.ChatRoomSeat>>) object, fieldId);
            case 11 :
                return onChangeChatVMIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeChatVMQueueCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeChatVMSendEmojier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeChatVMSpeakers((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 15 :
                return onChangeChatVMIsMeOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeChatVMActiveSwitch((androidx.lifecycle.MutableLiveData<java.util.Map<java.lang.String,lq.yz.yuyinfang.baselib.model.BaseActiveSwitch>>) object, fieldId);
            // Slots 17 to 20 (ChatVM.enableRoomVoice, enableMyVoice, isMeBanSpeak, isInSeat) all
            // feed the own-mic button, so they share the one bit 0x1 of mDirtyFlags_1.
            case 17 :
            case 18 :
            case 19 :
            case 20 :
                // Since one bit stands for all four slots, a change in any of them makes the
                // own-mic block re-read all four values.
                if (fieldId == lq.yz.yuyinfang.BR._all) {
                    synchronized(this) {
                            mDirtyFlags_1 |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each onChange helper below has this shape: slot n sets bit 1 << n under the lock and returns
     * true. For example slot 0 sets 0x1 and slot 12, queueCount, sets 0x1000.
     */
    private boolean onChangeChatVMStatistics(androidx.lifecycle.MutableLiveData<Boolean> ChatVMStatistics, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which is part of the prize block's mask 0x240002.
     */
    private boolean onChangePrizeInfoVMPrizeInfoObs(androidx.lifecycle.MutableLiveData<com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment> PrizeInfoVMPrizeInfoObs, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which reruns the room background block.
     */
    private boolean onChangeChatVMRoomBg(androidx.lifecycle.MutableLiveData<String> ChatVMRoomBg, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which only reruns the boss-seat flag on seat8.
     */
    private boolean onChangeChatVMBoosseat(androidx.lifecycle.MutableLiveData<Boolean> ChatVMBoosseat, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. It shares mask 0x308050 with isZhuChiOneSeat (0x40) and isMeOwner
     * (0x8000), so a change in any of the three reruns the whole header and queue visibility
     * chain.
     */
    private boolean onChangeChatVMIsMeCompere(androidx.lifecycle.MutableLiveData<Boolean> ChatVMIsMeCompere, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20, which reruns the rank views.
     */
    private boolean onChangeChatVMRankInfo(androidx.lifecycle.MutableLiveData<java.util.Map<Integer, lq.yz.yuyinfang.baselib.model.RoomWealthListModel>> ChatVMRankInfo, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 inside the 0x308050 visibility mask.
     */
    private boolean onChangeChatVMIsZhuChiOneSeat(androidx.lifecycle.MutableLiveData<Boolean> ChatVMIsZhuChiOneSeat, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which reruns the compere seat and tvFangzhuName.
     */
    private boolean onChangeChatVMCompere(androidx.lifecycle.MutableLiveData<lq.yz.yuyinfang.baselib.model.ChatRoomSeat> ChatVMCompere, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which reruns the owner avatar and nickname.
     */
    private boolean onChangeChatVMOwner(androidx.lifecycle.MutableLiveData<lq.yz.yuyinfang.baselib.model.ChatRoomSeat> ChatVMOwner, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which reruns the room-name marquee.
     */
    private boolean onChangeChatVMRoomName(androidx.lifecycle.MutableLiveData<String> ChatVMRoomName, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which rebinds seat1 to seat8 from the anchors map.
     */
    private boolean onChangeChatVMAnchors(androidx.lifecycle.MutableLiveData<java.util.Map<Integer, lq.yz.yuyinfang.baselib.model.ChatRoomSeat>> ChatVMAnchors, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. It shares mask 0x310800 with activeSwitch (0x10000), so a change in
     * either one recomputes the lottery button.
     */
    private boolean onChangeChatVMIsOpen(androidx.lifecycle.MutableLiveData<Boolean> ChatVMIsOpen, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which re-formats the queue count text.
     */
    private boolean onChangeChatVMQueueCount(androidx.lifecycle.MutableLiveData<Integer> ChatVMQueueCount, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which pushes the emoji to all nine seats.
     */
    private boolean onChangeChatVMSendEmojier(androidx.lifecycle.MutableLiveData<String> ChatVMSendEmojier, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which pushes the speakers list to all nine seats.
     */
    private boolean onChangeChatVMSpeakers(androidx.lifecycle.MutableLiveData<java.util.List<String>> ChatVMSpeakers, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000 inside the 0x308050 visibility mask.
     */
    private boolean onChangeChatVMIsMeOwner(androidx.lifecycle.MutableLiveData<Boolean> ChatVMIsMeOwner, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000 inside the 0x310800 lottery mask.
     */
    private boolean onChangeChatVMActiveSwitch(androidx.lifecycle.MutableLiveData<java.util.Map<String, lq.yz.yuyinfang.baselib.model.BaseActiveSwitch>> ChatVMActiveSwitch, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first every block whose mask meets a dirty bit fetches its LiveData,
     * registers it and computes values, then a second series of blocks with the same masks writes
     * those values into the views. Chained visibility rules add bits above 0x200000 to the local
     * copy, so later blocks run only when an earlier result leaves the outcome open.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and clearing under the lock means a LiveData change during this pass sets bits
        // in the cleared fields, so it is kept for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The three variables are read once into locals, so every block in this pass sees the same
        // references.
        ChatroomPrizeUtil prizeInfoVM = mPrizeInfoVM;
        ChatRoomActVM chatRoomActVM = mChatRoomActVM;
        ChatViewModel chatVM = mChatVM;
        MutableLiveData<LotteryPrizeAttachment> prizeInfoObs = null;
        LotteryPrizeAttachment prizeInfoVMPrizeInfoObsGetValue = null;
        OnClickListenerImpl chatRoomActVMOnSeatClickAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> statistics = null;
        Boolean statisticsValueGetValue = null;
        MutableLiveData<String> roomBg = null;
        String chatVMRoomBgGetValue = null;
        MutableLiveData<Boolean> boosseat = null;
        Boolean chatVMBoosseatGetValue = null;
        MutableLiveData<Boolean> isMeCompere = null;
        boolean chatVMIsMeCompere = false;
        MutableLiveData<Map<Integer, RoomWealthListModel>> chatVMRankInfo = null;
        Map<Integer, RoomWealthListModel> chatVMRankInfoGetValue1 = null;
        RoomWealthListModel chatVMRankInfoGetValue = null;
        RoomWealthListModel chatVMRankInfoGetValueMapGet1 = null;
        RoomWealthListModel chatVMRankInfoGetValueMapGet2 = null;
        MutableLiveData<ChatRoomSeat> compere = null;
        ChatRoomSeat chatVMCompereValue = null;
        String chatVMCompereValueGetNickname = null;
        MutableLiveData<ChatRoomSeat> chatVMOwner = null;
        ChatRoomSeat chatVMOwnerValue = null;
        String chatVMOwnerValueGetAvatar = null;
        String chatVMOwnerValueGetNickname = null;
        MutableLiveData<String> roomName = null;
        String roomNameValueGetValue = null;
        MutableLiveData<Map<Integer, ChatRoomSeat>> anchors = null;
        Map<Integer, ChatRoomSeat> anchorsValue = null;
        ChatRoomSeat anchorsValue1 = null;
        ChatRoomSeat anchorsValue2 = null;
        ChatRoomSeat anchorsValue3 = null;
        ChatRoomSeat anchorsValue4 = null;
        ChatRoomSeat anchorsValue5 = null;
        ChatRoomSeat anchorsValue6 = null;
        ChatRoomSeat anchorsValue7 = null;
        ChatRoomSeat anchorsValue8 = null;
        MutableLiveData<Integer> queueCount = null;
        Integer chatVMQueueCountGetValue = null;
        String queueCountValue = null;
        MutableLiveData<String> sendEmojier = null;
        String chatVMSendEmojierGetValue = null;
        MutableLiveData<List<String>> speakers = null;
        List<String> chatVMSpeakersGetValue = null;
        MutableLiveData<Map<String, BaseActiveSwitch>> activeSwitch = null;
        Map<String, BaseActiveSwitch> activeSwitchValue = null;
        BaseActiveSwitch activeSwitchValueMapGetHitEggValue = null;
        boolean hitEggSwitchExists = false;
        boolean hitEggSwitchOpen = false;
        MutableLiveData<Boolean> isMeOwner = null;
        // Stays false when isMeCompere is true, because the isMeOwner block then does not run;
        // compereOrOwner is already true in that case, so this value is not used.
        boolean chatVMIsMeOwner = false;
        boolean ownerSeatVisible = false;
        boolean compereOrOwner = false;
        boolean compereOrOwnerSeatVisible = false;
        MutableLiveData<Boolean> isZhuChiOneSeat = null;
        // Stays false when compere or owner already applies, because the isZhuChiOneSeat block
        // then does not run.
        boolean chatVMIsZhuChiOneSeat = false;
        boolean zhuChiSeatVisible = false;
        MutableLiveData<Boolean> chatVMIsOpen = null;
        // Stays false unless the hit_egg switch exists and is open, because only then is
        // ChatVM.isOpen read.
        boolean chatVMIsOpenValue = false;
        boolean headerEndBtnShown = false;
        boolean queueViewsShown = false;
        int queueViewsVisibility = 0;
        boolean activeLotteryShown = false;
        int chatRoomActHeaderActiveLotteryBtnAndroidVisibleGone = 0;

        // Runs on a full rebind, a new PrizeInfoVM or a prizeInfoObs change. A null VM or null
        // LiveData leave the attachment null for bindPrize.
        if ((dirtyFlags & 0x240002L) != 0) {

                if (prizeInfoVM != null) {
                    // read PrizeInfoVM.prizeInfoObs
                    prizeInfoObs = prizeInfoVM.getPrizeInfoObs();
                }
            // Registering each time this block runs moves the slot-1 observer to the current
            // LiveData and drops the one from an earlier PrizeInfoVM; passing null just removes
            // it.
            updateLiveDataRegistration(1, prizeInfoObs);

                if (prizeInfoObs != null) {
                    // read PrizeInfoVM.prizeInfoObs.value
                    prizeInfoVMPrizeInfoObsGetValue = prizeInfoObs.getValue();
                }
        }
        // A single OnClickListenerImpl is created lazily and reused on later passes. setValue
        // re-points it at the current VM, and a null VM leaves the local listener null, so the
        // seats then get no listener.
        if ((dirtyFlags & 0x280000L) != 0) {

                if (chatRoomActVM != null) {
                    // read ChatRoomActVM::onSeatClick
                    chatRoomActVMOnSeatClickAndroidViewViewOnClickListener = (((mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener == null) ? (mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChatRoomActVMOnSeatClickAndroidViewViewOnClickListener).setValue(chatRoomActVM));
                }
        }
        // Every ChatVM block below has this shape: fetch the LiveData, register it in its slot,
        // then read its current value. A null ChatVM or null LiveData flows through as a null
        // value for the adapter.
        if ((dirtyFlags & 0x300001L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.statistics
                    statistics = chatVM.getStatistics();
                }
            updateLiveDataRegistration(0, statistics);

                if (statistics != null) {
                    // read ChatVM.statistics.value
                    statisticsValueGetValue = statistics.getValue();
                }
        }
        // Room background: a null value still reaches bindRoomBg.
        if ((dirtyFlags & 0x300004L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.roomBg
                    roomBg = chatVM.getRoomBg();
                }
            updateLiveDataRegistration(2, roomBg);

                if (roomBg != null) {
                    // read ChatVM.roomBg.value
                    chatVMRoomBgGetValue = roomBg.getValue();
                }
        }
        if ((dirtyFlags & 0x300008L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.boosseat
                    boosseat = chatVM.getBoosseat();
                }
            updateLiveDataRegistration(3, boosseat);

                if (boosseat != null) {
                    // read ChatVM.boosseat.value
                    chatVMBoosseatGetValue = boosseat.getValue();
                }
        }
        // Start of the header and queue visibility chain, run when isMeCompere, isZhuChiOneSeat or
        // isMeOwner changes. safeUnbox turns a null Boolean into false, so no compere LiveData
        // counts as not compere.
        if ((dirtyFlags & 0x308050L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.isMeCompere
                    isMeCompere = chatVM.isMeCompere();
                }
            updateLiveDataRegistration(4, isMeCompere);

                // read ChatVM.isMeCompere.value
                chatVMIsMeCompere = ViewDataBinding.safeUnbox(isMeCompere != null ? isMeCompere.getValue() : null);
            if((dirtyFlags & 0x308050L) != 0) {
                // Being compere decides the result on its own, so the true branch sets no bit that
                // triggers the isMeOwner block. Only the false branch sets 0x40000000 and
                // 0x100000000, which together form that block's mask 0x140000000.
                if(chatVMIsMeCompere) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Rank block: map keys 0, 1 and 2 are the three shown places. A missing key gives null for
        // that avatar, and a null map leaves all three null.
        if ((dirtyFlags & 0x300020L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.rankInfo
                    chatVMRankInfo = chatVM.getRankInfo();
                }
            updateLiveDataRegistration(5, chatVMRankInfo);

                if (chatVMRankInfo != null) {
                    // read ChatVM.rankInfo.value
                    chatVMRankInfoGetValue1 = chatVMRankInfo.getValue();
                }

                // The whole map, null included, also goes to bindShowRank in the write phase.
                if (chatVMRankInfoGetValue1 != null) {
                    // read ChatVM.rankInfo.value.get(0)
                    chatVMRankInfoGetValue = chatVMRankInfoGetValue1.get(0);
                    // read ChatVM.rankInfo.value.get(2)
                    chatVMRankInfoGetValueMapGet2 = chatVMRankInfoGetValue1.get(2);
                    // read ChatVM.rankInfo.value.get(1)
                    chatVMRankInfoGetValueMapGet1 = chatVMRankInfoGetValue1.get(1);
                }
        }
        // Compere seat: the nickname stays null when the compere value is null.
        if ((dirtyFlags & 0x300080L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.compere
                    compere = chatVM.getCompere();
                }
            updateLiveDataRegistration(7, compere);

                if (compere != null) {
                    // read ChatVM.compere.value
                    chatVMCompereValue = compere.getValue();
                }

                if (chatVMCompereValue != null) {
                    // read ChatVM.compere.value.nickname
                    chatVMCompereValueGetNickname = chatVMCompereValue.getNickname();
                }
        }
        // Owner: avatar and nickname both stay null when the owner value is null.
        if ((dirtyFlags & 0x300100L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.owner
                    chatVMOwner = chatVM.getOwner();
                }
            updateLiveDataRegistration(8, chatVMOwner);

                if (chatVMOwner != null) {
                    // read ChatVM.owner.value
                    chatVMOwnerValue = chatVMOwner.getValue();
                }

                if (chatVMOwnerValue != null) {
                    // read ChatVM.owner.value.avatar
                    chatVMOwnerValueGetAvatar = chatVMOwnerValue.getAvatar();
                    // read ChatVM.owner.value.nickname
                    chatVMOwnerValueGetNickname = chatVMOwnerValue.getNickname();
                }
        }
        // Room name for the marquee.
        if ((dirtyFlags & 0x300200L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.roomName
                    roomName = chatVM.getRoomName();
                }
            updateLiveDataRegistration(9, roomName);

                if (roomName != null) {
                    // read ChatVM.roomName.value
                    roomNameValueGetValue = roomName.getValue();
                }
        }
        // Seats: map keys 1 to 8 feed seat1 to seat8. Other keys are not read, and a missing key
        // gives null to bindChatSeat for that seat.
        if ((dirtyFlags & 0x300400L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.anchors
                    anchors = chatVM.getAnchors();
                }
            updateLiveDataRegistration(10, anchors);

                if (anchors != null) {
                    // read ChatVM.anchors.value
                    anchorsValue = anchors.getValue();
                }

                if (anchorsValue != null) {
                    // read ChatVM.anchors.value.get(7)
                    anchorsValue7 = anchorsValue.get(7);
                    // read ChatVM.anchors.value.get(4)
                    anchorsValue4 = anchorsValue.get(4);
                    // read ChatVM.anchors.value.get(1)
                    anchorsValue1 = anchorsValue.get(1);
                    // read ChatVM.anchors.value.get(6)
                    anchorsValue6 = anchorsValue.get(6);
                    // read ChatVM.anchors.value.get(3)
                    anchorsValue3 = anchorsValue.get(3);
                    // read ChatVM.anchors.value.get(8)
                    anchorsValue8 = anchorsValue.get(8);
                    // read ChatVM.anchors.value.get(5)
                    anchorsValue5 = anchorsValue.get(5);
                    // read ChatVM.anchors.value.get(2)
                    anchorsValue2 = anchorsValue.get(2);
                }
        }
        // Queue count: the resource string is fetched through tvShowVoiceList1's Resources on each
        // run, and the Integer value, possibly null, is passed as the single format argument.
        if ((dirtyFlags & 0x301000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.queueCount
                    queueCount = chatVM.getQueueCount();
                }
            updateLiveDataRegistration(12, queueCount);

                if (queueCount != null) {
                    // read ChatVM.queueCount.value
                    chatVMQueueCountGetValue = queueCount.getValue();
                }

                // read @string/chat_room_queue_count_str
                queueCountValue = tvShowVoiceList1.getResources().getString(R.string.chat_room_queue_count_str);

                // read String.format(@string/chat_room_queue_count_str, ChatVM.queueCount.value)
                queueCountValue = String.format(queueCountValue, chatVMQueueCountGetValue);
        }
        // Emoji value shared by all nine seats.
        if ((dirtyFlags & 0x302000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.sendEmojier
                    sendEmojier = chatVM.getSendEmojier();
                }
            updateLiveDataRegistration(13, sendEmojier);

                if (sendEmojier != null) {
                    // read ChatVM.sendEmojier.value
                    chatVMSendEmojierGetValue = sendEmojier.getValue();
                }
        }
        // Speakers list shared by all nine seats.
        if ((dirtyFlags & 0x304000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.speakers
                    speakers = chatVM.getSpeakers();
                }
            updateLiveDataRegistration(14, speakers);

                if (speakers != null) {
                    // read ChatVM.speakers.value
                    chatVMSpeakersGetValue = speakers.getValue();
                }
        }
        // Lottery chain start, run when activeSwitch or isOpen changes, both in 0x310800, so the
        // map is re-read even when only isOpen changed. Whether a "hit_egg" entry exists picks bit
        // 0x800000000, which reads its open state, or 0x400000000.
        if ((dirtyFlags & 0x310800L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.activeSwitch
                    activeSwitch = chatVM.getActiveSwitch();
                }
            updateLiveDataRegistration(16, activeSwitch);

                if (activeSwitch != null) {
                    // read ChatVM.activeSwitch.value
                    activeSwitchValue = activeSwitch.getValue();
                }

                if (activeSwitchValue != null) {
                    // read ChatVM.activeSwitch.value["hit_egg"]
                    activeSwitchValueMapGetHitEggValue = activeSwitchValue.get("hit_egg");
                }

                // read ChatVM.activeSwitch.value["hit_egg"] != null
                hitEggSwitchExists = (activeSwitchValueMapGetHitEggValue != null);
            if((dirtyFlags & 0x310800L) != 0) {
                if(hitEggSwitchExists) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Runs only when the hit_egg entry exists. Its isOpen() returns an int and only exactly 1
        // counts as open; for example 0 or 2 give false.
        if ((dirtyFlags & 0x800000000L) != 0) {

                int hitEggSwitchIsOpen = 0;
                if (activeSwitchValueMapGetHitEggValue != null) {
                    // read ChatVM.activeSwitch.value["hit_egg"].isOpen
                    hitEggSwitchIsOpen = activeSwitchValueMapGetHitEggValue.isOpen();
                }

                // read ChatVM.activeSwitch.value["hit_egg"].isOpen == 1
                hitEggSwitchOpen = hitEggSwitchIsOpen == 1;
        }
        // Runs only when isMeCompere was false, since its mask bits are set only in that branch,
        // so isMeOwner is read and its slot-15 observer updated only then.
        if ((dirtyFlags & 0x140000000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.isMeOwner
                    isMeOwner = chatVM.isMeOwner();
                }
            updateLiveDataRegistration(15, isMeOwner);

                // read ChatVM.isMeOwner.value
                chatVMIsMeOwner = ViewDataBinding.safeUnbox(isMeOwner != null ? isMeOwner.getValue() : null);

            // 0x100000000 is set together with 0x40000000, so inside this block the test holds and
            // ownerSeatVisible takes isMeOwner's value.
            if ((dirtyFlags & 0x100000000L) != 0) {
                ownerSeatVisible = chatVMIsMeOwner;
            }
        }
        if ((dirtyFlags & 0x308050L) != 0) {

                // read ChatVM.isMeCompere ? true : ChatVM.isMeOwner.value
                compereOrOwner = chatVMIsMeCompere ? true : chatVMIsMeOwner;
                compereOrOwnerSeatVisible = chatVMIsMeCompere ? true : ownerSeatVisible;
            if((dirtyFlags & 0x308050L) != 0) {
                if(compereOrOwner) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x308050L) != 0) {
                if(compereOrOwnerSeatVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // A missing hit_egg entry forces false whatever hitEggSwitchOpen held. Only an open switch
        // sets 0x8000000, the one bit that leads to reading ChatVM.isOpen.
        if ((dirtyFlags & 0x310800L) != 0) {

                // read ChatVM.activeSwitch.value["hit_egg"] != null && ChatVM.activeSwitch.value["hit_egg"].isOpen == 1
                hitEggSwitchOpen = hitEggSwitchExists ? hitEggSwitchOpen : false;
            if((dirtyFlags & 0x310800L) != 0) {
                if(hitEggSwitchOpen) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Runs only when neither compere nor owner applies, so isZhuChiOneSeat is read and
        // registered in slot 6 only then.
        if ((dirtyFlags & 0x10400000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.isZhuChiOneSeat
                    isZhuChiOneSeat = chatVM.isZhuChiOneSeat();
                }
            updateLiveDataRegistration(6, isZhuChiOneSeat);

                // read ChatVM.isZhuChiOneSeat.value
                chatVMIsZhuChiOneSeat = ViewDataBinding.safeUnbox(isZhuChiOneSeat != null ? isZhuChiOneSeat.getValue() : null);

            // Outside the 0x10000000 case zhuChiSeatVisible stays false, and the queue result
            // ignores it then because compereOrOwnerSeatVisible is already true.
            if ((dirtyFlags & 0x10000000L) != 0) {
                zhuChiSeatVisible = chatVMIsZhuChiOneSeat;
            }
        }
        // ChatVM.isOpen is read and registered in slot 11 only when hit_egg exists with isOpen()
        // equal to 1.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if (chatVM != null) {
                    // read ChatVM.isOpen
                    chatVMIsOpen = chatVM.isOpen();
                }
            updateLiveDataRegistration(11, chatVMIsOpen);

                // read ChatVM.isOpen.value
                chatVMIsOpenValue = ViewDataBinding.safeUnbox(chatVMIsOpen != null ? chatVMIsOpen.getValue() : null);
        }
        // Example: isMeCompere false, isMeOwner false, isZhuChiOneSeat true makes compereOrOwner
        // false, so the isZhuChiOneSeat block runs and both headerEndBtnShown and queueViewsShown
        // become true. With all three false, both are false.
        if ((dirtyFlags & 0x308050L) != 0) {

                // read ChatVM.isMeCompere || ChatVM.isMeOwner.value || ChatVM.isZhuChiOneSeat.value
                headerEndBtnShown = compereOrOwner ? true : chatVMIsZhuChiOneSeat;
                queueViewsShown = compereOrOwnerSeatVisible ? true : zhuChiSeatVisible;
            if((dirtyFlags & 0x308050L) != 0) {
                if(queueViewsShown) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden queue views take no layout space.
                queueViewsVisibility = queueViewsShown ? View.VISIBLE : View.GONE;
        }
        // Example: hit_egg present with isOpen() equal to 1 and ChatVM.isOpen true gives VISIBLE.
        // ChatVM.isOpen false, an isOpen() of 0 or no hit_egg entry gives GONE.
        if ((dirtyFlags & 0x310800L) != 0) {

                // read hit_egg switch open ? ChatVM.isOpen.value : false
                activeLotteryShown = hitEggSwitchOpen ? chatVMIsOpenValue : false;
            if((dirtyFlags & 0x310800L) != 0) {
                if(activeLotteryShown) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }

                chatRoomActHeaderActiveLotteryBtnAndroidVisibleGone = activeLotteryShown ? View.VISIBLE : View.GONE;
        }

        // Write phase: each block uses the same mask as the block that computed its values, so a
        // view is touched only when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x310800L) != 0) {

            this.activeLotteryBtn.setVisibility(chatRoomActHeaderActiveLotteryBtnAndroidVisibleGone);
        }
        // bindRoomBg receives null when ChatVM, roomBg or its value is null.
        if ((dirtyFlags & 0x300004L) != 0) {

            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRoomBg(this.chatRoomBgImg, chatVMRoomBgGetValue);
        }
        // The header end button's shown state goes through bindHeaderEndBtn, while the two queue
        // views share one visibility value.
        if ((dirtyFlags & 0x308050L) != 0) {

            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindHeaderEndBtn(this.chatRoomHeaderEndBtn, headerEndBtnShown);
            this.mboundView25.setVisibility(queueViewsVisibility);
            this.tvShowVoiceList1.setVisibility(queueViewsVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            // bindShowRank gets the whole rank map. Each of the three entries goes to two views:
            // mboundView5, 7 and 9 through bindRankAvatar and rankImg1 to 3 through
            // bindRankAvatar2.
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindShowRank(this.chatRoomShowRank, chatVMRankInfoGetValue1);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView5, chatVMRankInfoGetValue);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView7, chatVMRankInfoGetValueMapGet1);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar(this.mboundView9, chatVMRankInfoGetValueMapGet2);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar2(this.rankImg1, chatVMRankInfoGetValue);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar2(this.rankImg2, chatVMRankInfoGetValueMapGet1);
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindRankAvatar2(this.rankImg3, chatVMRankInfoGetValueMapGet2);
        }
        // All nine seats share the one listener, so ChatRoomActVM.onSeatClick has to tell seats
        // apart by the View it receives.
        if ((dirtyFlags & 0x280000L) != 0) {

            this.compereSeat.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat1.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat2.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat3.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat4.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat5.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat6.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat7.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
            this.seat8.setOnClickListener(chatRoomActVMOnSeatClickAndroidViewViewOnClickListener);
        }
        // The compere seat and tvFangzhuName come from ChatVM.compere, separate from the anchors
        // map that fills seat1 to seat8.
        if ((dirtyFlags & 0x300080L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.compereSeat, chatVMCompereValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFangzhuName, chatVMCompereValueGetNickname);
        }
        // The same emoji value goes to the compere seat and all eight other seats; each seat's
        // adapter decides what to show.
        if ((dirtyFlags & 0x302000L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.compereSeat, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat1, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat2, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat3, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat4, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat5, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat6, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat7, chatVMSendEmojierGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEmoji(this.seat8, chatVMSendEmojierGetValue);
        }
        // The same statistics Boolean, possibly null, goes to all nine seats.
        if ((dirtyFlags & 0x300001L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.compereSeat, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat1, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat2, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat3, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat4, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat5, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat6, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat7, statisticsValueGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindEnableStatistics(this.seat8, statisticsValueGetValue);
        }
        // The same speakers list, possibly null, goes to all nine seats.
        if ((dirtyFlags & 0x304000L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.compereSeat, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat1, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat2, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat3, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat4, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat5, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat6, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat7, chatVMSpeakersGetValue);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindSpeaks(this.seat8, chatVMSpeakersGetValue);
        }
        // Owner avatar through bindOwnerAvatar and nickname as plain text.
        if ((dirtyFlags & 0x300100L) != 0) {

            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindOwnerAvatar(this.mboundView14, chatVMOwnerValueGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, chatVMOwnerValueGetNickname);
        }
        // Room name goes to the marquee through bindMarqueeTxt.
        if ((dirtyFlags & 0x300200L) != 0) {

            lq.yz.yuyinfang.bindingadapter.SimpleMarqueeBindingAdapterKt.bindMarqueeTxt(this.mboundView2, roomNameValueGetValue);
        }
        // Seat n takes anchors entry n, so the eight calls match the eight keys read above.
        if ((dirtyFlags & 0x300400L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat1, anchorsValue1);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat2, anchorsValue2);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat3, anchorsValue3);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat4, anchorsValue4);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat5, anchorsValue5);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat6, anchorsValue6);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat7, anchorsValue7);
            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindChatSeat(this.seat8, anchorsValue8);
        }
        // Only seat8 takes the boss-seat flag, and the Boolean may be null.
        if ((dirtyFlags & 0x300008L) != 0) {

            lq.yz.yuyinfang.chatroom.widget.ChatSeatViewKt.bindBossSeat(this.seat8, chatVMBoosseatGetValue);
        }
        // bindPrize receives the current attachment or null.
        if ((dirtyFlags & 0x240002L) != 0) {

            lq.yz.yuyinfang.utils.ChatroomPrizeUtilKt.bindPrize(this.tvShowPrizeInfo, prizeInfoVMPrizeInfoObsGetValue);
        }
        // Sets the already formatted queue count string.
        if ((dirtyFlags & 0x301000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowVoiceList1, queueCountValue);
        }
        // Because the four LiveData share one dirty bit, this block fetches, registers and reads
        // all four together whenever any of them, ChatVM or a full rebind marks it.
        if ((dirtyFlags_1 & 0x1L) != 0) {

            // The own-mic button: its icon from the room's free-mic switch, my mic and my ban; shown
            // only while I am on a seat.
            MutableLiveData<Boolean> enableRoomVoice = chatVM != null ? chatVM.getEnableRoomVoice() : null;
            MutableLiveData<Boolean> enableMyVoice = chatVM != null ? chatVM.getEnableMyVoice() : null;
            MutableLiveData<Boolean> isMeBanSpeak = chatVM != null ? chatVM.isMeBanSpeak() : null;
            MutableLiveData<Boolean> isInSeat = chatVM != null ? chatVM.isInSeat() : null;
            // Registering all four on each run keeps the slots 17 to 20 observers on the current
            // ChatVM's LiveData, which lets any of them reach the shared case in onFieldChange.
            updateLiveDataRegistration(17, enableRoomVoice);
            updateLiveDataRegistration(18, enableMyVoice);
            updateLiveDataRegistration(19, isMeBanSpeak);
            updateLiveDataRegistration(20, isInSeat);
            // The icon depends on three Booleans, each of which may be null when ChatVM or its
            // LiveData is missing; bindVoiceBtn receives them unboxed only as far as it does so
            // itself.
            lq.yz.yuyinfang.chatroom.ChatRoomActVMKt.bindVoiceBtn(this.ivVoice,
                    enableRoomVoice != null ? enableRoomVoice.getValue() : null,
                    enableMyVoice != null ? enableMyVoice.getValue() : null,
                    isMeBanSpeak != null ? isMeBanSpeak.getValue() : null);
            // safeUnbox maps a null isInSeat to false, so with no ChatVM the button is GONE.
            this.ivVoice.setVisibility(ViewDataBinding.safeUnbox(isInSeat != null ? isInSeat.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The VM that seat clicks go to, replaced by setValue on each listener pass.
         */
        private lq.yz.yuyinfang.chatroom.ChatRoomActVM value;
        /**
         * Returns the listener itself for a non-null VM and null otherwise, so the result can go
         * straight to setOnClickListener; in executeBindings it is called only with a non-null VM.
         */
        public OnClickListenerImpl setValue(lq.yz.yuyinfang.chatroom.ChatRoomActVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked seat view unchanged, so the VM sees which of the nine seats was
            // tapped.
            this.value.onSeatClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0x1: the own-mic button (LiveData slots 17 to 20, ChatVM, or a full rebind)
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
