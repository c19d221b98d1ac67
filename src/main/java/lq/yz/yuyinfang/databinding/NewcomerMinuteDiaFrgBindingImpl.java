/*
 * Concrete binding for newcomer_minute_dia_frg that only captures views. sViewsWithIds maps the
 * three child view ids to array slots 1 to 3, and the root takes slot 0. mapBindings fills a
 * four-slot array that the private constructor hands to the parent. The view-model setter stores
 * the reference without setting a dirty bit or requesting a rebind, and executeBindings only
 * clears the flags, so setting the view model changes no view.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.init.newcomerminute.NewcomerMinuteDiaFrgVM;

public class NewcomerMinuteDiaFrgBindingImpl extends NewcomerMinuteDiaFrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The slot numbers must match the casts in the private constructor: iv_bg to 1 as an
    // ImageView, iv_close to 2 as an ImageView and tv_call to 3 as a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_call, 3);
  }

  /**
   * All bits set, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public NewcomerMinuteDiaFrgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewcomerMinuteDiaFrgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.clayoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only bit this class ever sets; it just keeps hasPendingBindings true until
      // executeBindings runs.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (lq.yz.yuyinfang.BR.newcomerMinuteDiaFrgVM == variableId) {
      // A value that is not a NewcomerMinuteDiaFrgVM throws ClassCastException; null is accepted.
      setNewcomerMinuteDiaFrgVM((NewcomerMinuteDiaFrgVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewcomerMinuteDiaFrgVM(@Nullable NewcomerMinuteDiaFrgVM NewcomerMinuteDiaFrgVM) {
    // Only the reference is stored; nothing is marked dirty, notified or rebound.
    this.mNewcomerMinuteDiaFrgVM = NewcomerMinuteDiaFrgVM;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false; no view is updated here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }
}
