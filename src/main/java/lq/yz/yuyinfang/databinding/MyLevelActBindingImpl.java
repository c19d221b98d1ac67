/*
 * Keeps three TextViews of the my-level screen in step with a MyLevelActVM: its nickname,
 * levelPrompt and levelPrompt1 LiveData strings. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, re-reads only the LiveData whose own bit, the model bit or the invalidateAll bit is
 * set, re-registers observers on them, and writes their values to tvNickname, tvLevelNew and
 * tvJingyanNew. Views are looked up once, in the constructor, from a 12-slot array filled by
 * mapBindings.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.account.mylevel.MyLevelActVM;

public class MyLevelActBindingImpl extends MyLevelActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_act_header, 4);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_back, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_level_fan, 8);
        sViewsWithIds.put(com.torvirel.wave.R.id.floatTextProgressBar, 9);
        sViewsWithIds.put(R.id.rl_level, 10);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_jingyan, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MyLevelActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots: the root plus the eleven view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyLevelActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching ids 0 to 2 in onFieldChange; slots
        // 1, 2 and 3 go to tvNickname, tvLevelNew and tvJingyanNew.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[4]
            , (lq.yz.yuyinfang.customview.FloatTextProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are reset on the root and on the three views that carry binding expressions, once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.tvJingyanNew.setTag(null);
        this.tvLevelNew.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three texts, even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask tested
                // in executeBindings, so all three texts are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35: binding variable id of myLevelActVM
        if (lq.yz.yuyinfang.BR.myLevelActVM == variableId) {
            // A value of another type fails here with ClassCastException instead of returning
            // false.
            setMyLevelActVM((MyLevelActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLevelActVM(@Nullable MyLevelActVM MyLevelActVM) {
        this.mMyLevelActVM = MyLevelActVM;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new model, or null, re-reads every LiveData
            // and moves the observers to the new ones.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding see the variable change; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.myLevelActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 levelPrompt1, 1 nickname,
        // 2 levelPrompt. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMyLevelActVMLevelPrompt1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMyLevelActVMNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMyLevelActVMLevelPrompt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeMyLevelActVMLevelPrompt1(androidx.lifecycle.MutableLiveData<java.lang.String> MyLevelActVMLevelPrompt1, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    // Only bit 0x1 is set, so the next pass redoes tvJingyanNew alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLevelActVMNickname(androidx.lifecycle.MutableLiveData<java.lang.String> MyLevelActVMNickname, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0x1a blocks, refreshing tvNickname alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyLevelActVMLevelPrompt(androidx.lifecycle.MutableLiveData<java.lang.String> MyLevelActVMLevelPrompt, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the 0x1c blocks, refreshing tvLevelNew alone.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> myLevelActVMLevelPrompt1 = null;
        java.lang.String myLevelActVMLevelPrompt1Value = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> myLevelActVMNickname = null;
        java.lang.String myLevelActVMNicknameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> myLevelActVMLevelPrompt = null;
        java.lang.String myLevelActVMLevelPromptValue = null;
        // Read once so all three blocks see the same model even if setMyLevelActVM runs meanwhile.
        lq.yz.yuyinfang.account.mylevel.MyLevelActVM myLevelActVM = mMyLevelActVM;

        // 0x1f covers all five flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is levelPrompt1 (0x1), the model (0x8) or invalidateAll (0x10). Example: a
            // levelPrompt1 change leaves dirtyFlags at 0x1, so only this block and the
            // tvJingyanNew write run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (myLevelActVM != null) {
                        // read myLevelActVM.levelPrompt1
                        myLevelActVMLevelPrompt1 = myLevelActVM.getLevelPrompt1();
                    }
                    // Observation of slot 0 moves to the LiveData just read; with a null model it
                    // is null, slot 0 stops observing, and the text below is set to null.
                    updateLiveDataRegistration(0, myLevelActVMLevelPrompt1);


                    if (myLevelActVMLevelPrompt1 != null) {
                        // read myLevelActVM.levelPrompt1.getValue()
                        myLevelActVMLevelPrompt1Value = myLevelActVMLevelPrompt1.getValue();
                    }
            }
            // 0x1a is nickname (0x2), the model or invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (myLevelActVM != null) {
                        // read myLevelActVM.nickname
                        myLevelActVMNickname = myLevelActVM.getNickname();
                    }
                    updateLiveDataRegistration(1, myLevelActVMNickname);


                    if (myLevelActVMNickname != null) {
                        // read myLevelActVM.nickname.getValue()
                        myLevelActVMNicknameValue = myLevelActVMNickname.getValue();
                    }
            }
            // 0x1c is levelPrompt (0x4), the model or invalidateAll.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (myLevelActVM != null) {
                        // read myLevelActVM.levelPrompt
                        myLevelActVMLevelPrompt = myLevelActVM.getLevelPrompt();
                    }
                    updateLiveDataRegistration(2, myLevelActVMLevelPrompt);


                    if (myLevelActVMLevelPrompt != null) {
                        // read myLevelActVM.levelPrompt.getValue()
                        myLevelActVMLevelPromptValue = myLevelActVMLevelPrompt.getValue();
                    }
            }
        }
        // The write masks match the read masks, so a text is set only when its value was re-read
        // in this same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJingyanNew, myLevelActVMLevelPrompt1Value);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNew, myLevelActVMLevelPromptValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, myLevelActVMNicknameValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myLevelActVM.levelPrompt1
        flag 1 (0x2L): myLevelActVM.nickname
        flag 2 (0x4L): myLevelActVM.levelPrompt
        flag 3 (0x8L): myLevelActVM
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
