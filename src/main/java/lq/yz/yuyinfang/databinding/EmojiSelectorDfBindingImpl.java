/*
 * Concrete binding for the emoji selector that observes the view model's indicator LiveData and
 * passes its integer value to bindRecyclerIndicator for each of the three indicator views. Bits in
 * mDirtyFlags are 0x1 for the indicator value, 0x2 for a new model and 0x4 for full invalidation.
 * A pass hitting any of them rereads the value and rebinds all three views.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.torvirel.wave.R;

import lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVM;

public class EmojiSelectorDfBindingImpl extends EmojiSelectorDfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; only the RecyclerView is found by ID, at slot 4, while slots
    // 0 to 3 are found by tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view_emoji, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public EmojiSelectorDfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root, three indicators and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmojiSelectorDfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the indicator LiveData registered in slot 0.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.indicator1.setTag(null);
    this.indicator2.setTag(null);
    this.indicator3.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit, covered by the 0x7 mask in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (lq.yz.yuyinfang.BR.emojiSelectorDFVM == variableId) {
      setEmojiSelectorDFVM((EmojiSelectorDFVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmojiSelectorDFVM(@Nullable EmojiSelectorDFVM EmojiSelectorDFVM) {
    this.mEmojiSelectorDFVM = EmojiSelectorDFVM;
    synchronized(this) {
      // A new model sets 0x2 so the indicator LiveData is looked up and observed again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.emojiSelectorDFVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; any other slot returns false and asks for no rebind.
        return onChangeEmojiSelectorDFVMIndicator((MutableLiveData<Integer>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeEmojiSelectorDFVMIndicator(
      MutableLiveData<Integer> EmojiSelectorDFVMIndicator, int fieldId) {
    if (fieldId == lq.yz.yuyinfang.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so a change during the pass causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmojiSelectorDFVM emojiSelectorDFVM = mEmojiSelectorDFVM;
    int emojiSelectorDFVMIndicatorInt0 = 0;

    // 0x7 covers all three bits, so any change rereads the indicator.
    if ((dirtyFlags & 0x7L) != 0) {


      // read emojiSelectorDFVM.indicator
      MutableLiveData<Integer> emojiSelectorDFVMIndicator = emojiSelectorDFVM != null ? emojiSelectorDFVM.getIndicator() : null;
      // Points the slot-0 observer at the current model's LiveData, or at nothing when the model
      // is null.
      updateLiveDataRegistration(0, emojiSelectorDFVMIndicator);

      // read safeUnbox(emojiSelectorDFVM.indicator.getValue())
      emojiSelectorDFVMIndicatorInt0 = ViewDataBinding.safeUnbox(emojiSelectorDFVMIndicator != null ? emojiSelectorDFVMIndicator.getValue() : null);
    }
    // All three indicators receive the same integer; which one reacts to it is decided inside
    // bindRecyclerIndicator.
    if ((dirtyFlags & 0x7L) != 0) {

      lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator1, emojiSelectorDFVMIndicatorInt0);
      lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator2, emojiSelectorDFVMIndicatorInt0);
      lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVMKt.bindRecyclerIndicator(this.indicator3, emojiSelectorDFVMIndicatorInt0);
    }
  }
  /**
   * Every bit is set at first, but the constructor's invalidateAll call replaces this with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
