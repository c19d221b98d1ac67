/*
 * Binds the main screen layout to a MainActVM through three LiveData fields: an empty-messages
 * flag, a message count string and the selected tab. Setting the view model, or any change to one
 * of the LiveData fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the lock, then re-reads and re-registers only the affected LiveData.
 * It then sets the badge text and visibility and the selected state of all four tabs. The prize
 * variable is stored, but no binding reads it.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvirel.wave.R;

import lq.yz.yuyinfang.utils.ChatroomPrizeUtil;

public class MainActBindingImpl extends MainActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Only views with ids and no bound expressions are mapped here, at indices 6 to 8. Indices
        // 0 to 5 are the root, the badge and the four tabs, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_prize_info, 6);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.fl_main_container, 7);
        sViewsWithIds.put(lq.yz.yuyinfang.R.id.bottom_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The message count badge at index 4. It has no public field, so it is kept here for
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // State tracking
    private long mDirtyFlags = -1L;

    public MainActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, which covers indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (lq.yz.yuyinfang.main.MainBottomTabView) bindings[3]
            , (lq.yz.yuyinfang.main.MainBottomTabView) bindings[5]
            , (lq.yz.yuyinfang.main.MainBottomTabView) bindings[1]
            , (lq.yz.yuyinfang.main.MainBottomTabView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.viewTabMessage.setTag(null);
        this.viewTabMine.setTag(null);
        this.viewTabVideoChat.setTag(null);
        this.viewTabVoiceDating.setTag(null);
        setRootTag(root);
        // Starting fully invalid makes the first pass set every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is the flag map's 'null' entry and is part of every mask (0x29, 0x2a,
                // 0x2c), so it forces a complete pass; bit 4 is not used.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Recognises mainActVM and prizeInfoVM; any other id returns false.
        if (lq.yz.yuyinfang.BR.mainActVM == variableId) {
            setMainActVM((lq.yz.yuyinfang.main.MainActVM) variable);
        }
        else if (lq.yz.yuyinfang.BR.prizeInfoVM == variableId) {
            setPrizeInfoVM((ChatroomPrizeUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActVM(@Nullable lq.yz.yuyinfang.main.MainActVM MainActVM) {
        this.mMainActVM = MainActVM;
        synchronized(this) {
            // Bit 3 is in all three masks, so a new view model makes the next pass fetch all three
            // LiveData fields and move their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.mainActVM);
        super.requestRebind();
    }
    @Override
    public void setPrizeInfoVM(@Nullable ChatroomPrizeUtil PrizeInfoVM) {
        // The value is only stored: there is no dirty bit, no property notification and no rebind,
        // which fits executeBindings never reading it.
        this.mPrizeInfoVM = PrizeInfoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration: 0 for the empty
        // flag, 1 for the count text, 2 for the selected tab. Returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMainActVMIsMessageCountEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMainActVMMessageCountObs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMainActVMTabSelected((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainActVMIsMessageCountEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MainActVMIsMessageCountEmpty, int fieldId) {
        // Only BR._all marks the field dirty; other ids return false and cause no rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainActVMMessageCountObs(androidx.lifecycle.MutableLiveData<java.lang.String> MainActVMMessageCountObs, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainActVMTabSelected(androidx.lifecycle.LiveData<java.lang.String> MainActVMTabSelected, int fieldId) {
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
        // Taking a snapshot and clearing under the lock means a change during the pass sets new
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> mainActVMTabSelected = null;
        java.lang.String mainActVMTabSelectedGetValue = null;
        java.lang.String mainActVMMessageCountObsGetValue = null;
        lq.yz.yuyinfang.main.MainActVM mainActVM = mMainActVM;
        java.lang.Boolean mainActVMIsMessageCountEmptyGetValue = null;
        int mainActVMIsMessageCountEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mainActVMIsMessageCountEmpty = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mainActVMMessageCountObs = null;

        // 0x2f covers bits 0 to 3 and bit 5, so any change except the unused bit 4 enters the read
        // phase.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is bits 0, 3 and 5: the empty flag changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (mainActVM != null) {
                        // read mainActVM.isMessageCountEmpty
                        mainActVMIsMessageCountEmpty = mainActVM.isMessageCountEmpty();
                    }
                    // Registering slot 0 on the current LiveData replaces the previous observer; a
                    // null view model leaves the value null and drops the observer.
                    updateLiveDataRegistration(0, mainActVMIsMessageCountEmpty);


                if (mainActVMIsMessageCountEmpty != null) {
                    // read mainActVM.isMessageCountEmpty.getValue()
                    mainActVMIsMessageCountEmptyGetValue = mainActVMIsMessageCountEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(mainActVM.isMessageCountEmpty.getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxMainActVMIsMessageCountEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainActVMIsMessageCountEmptyGetValue);
                if((dirtyFlags & 0x29L) != 0) {
                    // Bits 7 and 6 record which branch the unboxed empty flag took, as listed in
                    // the flag map.
                    if(androidxDatabindingViewDataBindingSafeUnboxMainActVMIsMessageCountEmptyGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // hide the message count badge when there are no messages
                    mainActVMIsMessageCountEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainActVMIsMessageCountEmptyGetValue) ? (8) : (0));
            }
            // 0x2a is bits 1, 3 and 5. The count text is read on its own change, so a new count
            // does not re-read the empty flag.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mainActVM != null) {
                        // read mainActVM.messageCountObs
                        mainActVMMessageCountObs = mainActVM.getMessageCountObs();
                    }
                    updateLiveDataRegistration(1, mainActVMMessageCountObs);


                if (mainActVMMessageCountObs != null) {
                    // read mainActVM.messageCountObs.getValue()
                    mainActVMMessageCountObsGetValue = mainActVMMessageCountObs.getValue();
                }
            }
            // 0x2c is bits 2, 3 and 5, for the selected tab.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (mainActVM != null) {
                        // read mainActVM.getTabSelected()
                        mainActVMTabSelected = mainActVM.getTabSelected();
                    }
                    updateLiveDataRegistration(2, mainActVMTabSelected);


                if (mainActVMTabSelected != null) {
                    // read mainActVM.getTabSelected().getValue()
                    mainActVMTabSelectedGetValue = mainActVMTabSelected.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The badge text comes from the raw String, which is null when the view model or its
            // value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mainActVMMessageCountObsGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // 8 is View.GONE and 0 is View.VISIBLE. A null empty flag unboxes to false, so the
            // badge stays visible; a true flag hides it.
            this.mboundView4.setVisibility(mainActVMIsMessageCountEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // All four tabs receive the same selected value; how each tab reacts is decided inside
            // bindMainBottomTabIsSelected.
            lq.yz.yuyinfang.main.MainBottomTabViewKt.bindMainBottomTabIsSelected(this.viewTabMessage, mainActVMTabSelectedGetValue);
            lq.yz.yuyinfang.main.MainBottomTabViewKt.bindMainBottomTabIsSelected(this.viewTabMine, mainActVMTabSelectedGetValue);
            lq.yz.yuyinfang.main.MainBottomTabViewKt.bindMainBottomTabIsSelected(this.viewTabVideoChat, mainActVMTabSelectedGetValue);
            lq.yz.yuyinfang.main.MainBottomTabViewKt.bindMainBottomTabIsSelected(this.viewTabVoiceDating, mainActVMTabSelectedGetValue);
        }
    }
    /* flag bit map
        bit 0 : mainActVM.isMessageCountEmpty
        bit 1 : mainActVM.messageCountObs
        bit 2 : mainActVM.getTabSelected()
        bit 3 : mainActVM
        bit 5 : null
        bit 6 : !androidx.databinding.ViewDataBinding.safeUnbox(mainActVM.isMessageCountEmpty.getValue())
        bit 7 : androidx.databinding.ViewDataBinding.safeUnbox(mainActVM.isMessageCountEmpty.getValue())
    flag mapping end*/
}
