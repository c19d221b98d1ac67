/*
 * Connects a message screen layout to a MessageFrgVM, where three LiveData values from the view
 * model drive the marquee view's text, that view's visibility, and a selected-tab index applied to
 * tabNews. Setting the view model, or a change in any observed LiveData, ORs bits into mDirtyFlags
 * and asks for a rebind. executeBindings later copies and clears those bits, re-reads only the
 * values whose masks are hit, and pushes the results to the views. The three LiveData objects use
 * observer slots 0 to 2, matching the local field count passed to the base class, and every access
 * to mDirtyFlags happens under the instance lock.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageFrgBindingImpl extends MessageFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are not listed
        // because those views carry binding expressions and mapBindings finds them by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_kefu, 3);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.iv_guanfang, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_zhongjiang, 5);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.fl_message_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final li.yz.simplemarqueeviewlib.SimpleMarqueeView mboundView2;

    public MessageFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a seven-slot array (indexes 0 to 6), which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observer slot for each LiveData read in executeBindings:
        // frgSelectObs, attentionOaNotice and attentionOaNoticeVisible.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (li.yz.simplemarqueeviewlib.SimpleMarqueeView) bindings[2];
        this.mboundView2.setTag(null);
        this.tabNews.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones starting value of mDirtyFlags is replaced
        // by the single full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask tested in executeBindings (0x19, 0x1a, 0x1c), so
                // one pass recomputes all three expressions; for example 0x10 & 0x1a = 0x10, which
                // is non-zero.
                mDirtyFlags = 0x10L;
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
        // Only BR.messageFrgVM is accepted; any other id changes nothing and returns false so the
        // caller can tell it was not handled.
        boolean variableSet = true;
        if (lq.yz.yuyinfang.BR.messageFrgVM == variableId) {
            setMessageFrgVM((lq.yz.yuyinfang.message.MessageFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageFrgVM(@Nullable lq.yz.yuyinfang.message.MessageFrgVM MessageFrgVM) {
        this.mMessageFrgVM = MessageFrgVM;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so replacing the view model re-reads
            // all three LiveData values and moves each observer registration to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.messageFrgVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a slot outside 0 to 2 is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageFrgVMFrgSelectObs((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMessageFrgVMAttentionOaNotice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageFrgVMAttentionOaNoticeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageFrgVMFrgSelectObs(androidx.lifecycle.MutableLiveData<java.lang.Integer> MessageFrgVMFrgSelectObs, int fieldId) {
        // Only a whole-object change marks the value dirty; returning true tells the base class a
        // rebind is needed.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageFrgVMAttentionOaNotice(androidx.lifecycle.MutableLiveData<java.lang.String> MessageFrgVMAttentionOaNotice, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageFrgVMAttentionOaNoticeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MessageFrgVMAttentionOaNoticeVisible, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so bits set by another thread during this
            // pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageFrgVMFrgSelectObsJavaLangObjectNull = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> messageFrgVMFrgSelectObs = null;
        java.lang.String messageFrgVMAttentionOaNoticeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> messageFrgVMAttentionOaNotice = null;
        int messageFrgVMAttentionOaNoticeVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> messageFrgVMAttentionOaNoticeVisible = null;
        java.lang.Integer messageFrgVMFrgSelectObsGetValue = null;
        java.lang.Boolean messageFrgVMAttentionOaNoticeVisibleJavaLangObject = null;
        boolean messageFrgVMAttentionOaNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxMessageFrgVMAttentionOaNoticeVisible = false;
        lq.yz.yuyinfang.message.MessageFrgVM messageFrgVM = mMessageFrgVM;

        // 0x1f covers bits 0 to 4; if none is set, no value is re-read and every view update below
        // is skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The tab index is recomputed when its LiveData changed (0x1), the view model changed
            // (0x8) or a full rebind was asked for (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (messageFrgVM != null) {
                        // read messageFrgVM.frgSelectObs
                        messageFrgVMFrgSelectObs = messageFrgVM.getFrgSelectObs();
                    }
                    // Called even when the value is null, so slot 0 always follows whichever
                    // LiveData the current view model returns.
                    updateLiveDataRegistration(0, messageFrgVMFrgSelectObs);


                    // If the view model, the LiveData or its value is null, safeUnbox yields 0, so
                    // tabNews is then given index 0.
                    if (messageFrgVMFrgSelectObs != null) {
                        // read messageFrgVM.frgSelectObs.getValue()
                        messageFrgVMFrgSelectObsGetValue = messageFrgVMFrgSelectObs.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVM.frgSelectObs.getValue())
                    messageFrgVMFrgSelectObsJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVMFrgSelectObsGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (messageFrgVM != null) {
                        // read messageFrgVM.attentionOaNotice
                        messageFrgVMAttentionOaNotice = messageFrgVM.getAttentionOaNotice();
                    }
                    // Slot 1 follows the notice text; a null text is passed on unchanged to
                    // bindAttentionOaNotice.
                    updateLiveDataRegistration(1, messageFrgVMAttentionOaNotice);


                    if (messageFrgVMAttentionOaNotice != null) {
                        // read messageFrgVM.attentionOaNotice.getValue()
                        messageFrgVMAttentionOaNoticeGetValue = messageFrgVMAttentionOaNotice.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (messageFrgVM != null) {
                        // read messageFrgVM.attentionOaNoticeVisible
                        messageFrgVMAttentionOaNoticeVisible = messageFrgVM.getAttentionOaNoticeVisible();
                    }
                    updateLiveDataRegistration(2, messageFrgVMAttentionOaNoticeVisible);


                    // A null view model, LiveData or value all become false after safeUnbox, so
                    // the marquee view is set to GONE and takes no layout space.
                    if (messageFrgVMAttentionOaNoticeVisible != null) {
                        // read messageFrgVM.attentionOaNoticeVisible.getValue()
                        messageFrgVMAttentionOaNoticeVisibleJavaLangObject = messageFrgVMAttentionOaNoticeVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVM.attentionOaNoticeVisible.getValue())
                    messageFrgVMAttentionOaNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxMessageFrgVMAttentionOaNoticeVisible = androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVMAttentionOaNoticeVisibleJavaLangObject);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(messageFrgVMAttentionOaNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxMessageFrgVMAttentionOaNoticeVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVM.attentionOaNoticeVisible.getValue()) ? View.VISIBLE : View.GONE
                    messageFrgVMAttentionOaNoticeVisibleViewVISIBLEViewGONE = ((messageFrgVMAttentionOaNoticeVisibleAndroidDatabindingViewDataBindingSafeUnboxMessageFrgVMAttentionOaNoticeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask 0x1a as the read above, so the text passed here is always the one
            // just read, or null when the view model or its LiveData is missing.
            lq.yz.yuyinfang.baselib.widget.AlwaysMarqueeTextViewKt.bindAttentionOaNotice(this.mboundView2, messageFrgVMAttentionOaNoticeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Text and visibility target the same view but are applied independently, each only
            // when its own mask is hit.
            this.mboundView2.setVisibility(messageFrgVMAttentionOaNoticeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With only the notice text changed, dirtyFlags is 0x2 and 0x2 & 0x19 = 0, so this
            // call is skipped and only the text is rebound.
            lq.yz.yuyinfang.bindingadapter.FrgSelectIndexKt.frgSelectIndex(this.tabNews, messageFrgVMFrgSelectObsJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageFrgVM.frgSelectObs
        flag 1 (0x2L): messageFrgVM.attentionOaNotice
        flag 2 (0x4L): messageFrgVM.attentionOaNoticeVisible
        flag 3 (0x8L): messageFrgVM
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVM.attentionOaNoticeVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(messageFrgVM.attentionOaNoticeVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
