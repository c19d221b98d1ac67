/*
 * Shows or hides the parts of a network-error and empty-state overlay from four variables. The
 * FrameLayout root is visible when any of isShowRefresh, isShowLoading or isEmptyList is true; the
 * QMUILoadingView follows isShowLoading, refreshButton follows isShowRefresh, and the TextView
 * shows emptyText and follows isEmptyList. Setters store a value, set one bit in mDirtyFlags under
 * the lock and request a rebind; executeBindings takes the bits, computes visibility only for the
 * variables touched, and writes only those views. Bits above 0x10 are set on the local copy during
 * a pass to record which branch of each ternary was taken, so they never stay in mDirtyFlags.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

public class NetworkErrorLayoutAndEmptyBindingImpl extends NetworkErrorLayoutAndEmptyBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both tables are null: the four views are found without id lookup, in slots 0 to 3.
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final QMUILoadingView mboundView1;

  @NonNull
  private final TextView mboundView3;

  public NetworkErrorLayoutAndEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, the loading view, the refresh button and the message text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NetworkErrorLayoutAndEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, since every variable here is a plain value.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.qmuiteam.qmui.widget.QMUILoadingView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.refreshButton.setTag(null);
    setRootTag(root);
    // Sets bit 0x10, which is in every mask used by executeBindings, so the first pass writes all
    // four views; with all variables still null, each unboxes to false and every view, the root
    // included, becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // binding variable ids: 34 emptyText, 48 isShowLoading, 13 isEmptyList, 49 isShowRefresh
    if (lq.yz.yuyinfang.BR.emptyText == variableId) {
      // A matching id always returns true; a value of the wrong type fails the cast with
      // ClassCastException.
      setEmptyText((String) variable);
    }
    else if (lq.yz.yuyinfang.BR.isShowLoading == variableId) {
      setIsShowLoading((Boolean) variable);
    }
    else if (lq.yz.yuyinfang.BR.isEmptyList == variableId) {
      setIsEmptyList((Boolean) variable);
    }
    else if (lq.yz.yuyinfang.BR.isShowRefresh == variableId) {
      setIsShowRefresh((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyText(@Nullable String EmptyText) {
    this.mEmptyText = EmptyText;
    synchronized(this) {
      // Bit 0x1 reaches only the setText on the message view; no visibility is recomputed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.emptyText);
    super.requestRebind();
  }

  @Override
  public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
    this.mIsShowLoading = IsShowLoading;
    synchronized(this) {
      // Bit 0x2 is in masks 0x12 and 0x1e, so the loading view and the root are updated.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowLoading);
    super.requestRebind();
  }

  @Override
  public void setIsEmptyList(@Nullable Boolean IsEmptyList) {
    this.mIsEmptyList = IsEmptyList;
    synchronized(this) {
      // Bit 0x4 is in masks 0x14 and 0x1e: the message view's visibility and the root.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isEmptyList);
    super.requestRebind();
  }

  @Override
  public void setIsShowRefresh(@Nullable Boolean IsShowRefresh) {
    this.mIsShowRefresh = IsShowRefresh;
    synchronized(this) {
      // Bit 0x8 is in masks 0x18 and 0x1e: refreshButton and the root.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowRefresh);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty, so no field change ever requests a rebind; updates come only through
    // the setters.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock means a setter running during this pass sets
      // fresh bits for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String emptyText = mEmptyText;
    java.lang.Boolean isShowLoading = mIsShowLoading;
    java.lang.Boolean isEmptyList = mIsEmptyList;
    java.lang.Boolean isShowRefresh = mIsShowRefresh;
    // The unboxed values start false; any left unset here are read later only through the root's
    // OR chain, and the lazy reads below fill in the ones that chain needs.
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = false;
    int javaLangBooleanIsShowLoadingViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsEmptyList = false;
    int javaLangBooleanIsEmptyListViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh = false;
    int refreshButtonViewVISIBLEViewGONEIsShowRefresh = 0;
    boolean isShowRefreshOrIsShowLoading = false;
    boolean isShowRefreshOrIsShowLoadingOrIsEmptyList = false;
    int mboundView0ViewVISIBLEViewGONE = 0;

    // 0x1e is any of the three Boolean bits or invalidateAll; an emptyText change alone (0x1)
    // skips every visibility computation.
    if ((dirtyFlags & 0x1eL) != 0) {


        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading)
                androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
            // The 0x800 and 0x1000 bits only record which branch was taken; no later test reads
            // them.
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading) ? View.VISIBLE : View.GONE
                javaLangBooleanIsShowLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x14L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList)
                androidxDatabindingViewDataBindingSafeUnboxIsEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyList) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList) ? View.VISIBLE : View.GONE
                javaLangBooleanIsEmptyListViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh)
            androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh);
        if((dirtyFlags & 0x1eL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // 0x18 is isShowRefresh or invalidateAll, the only inputs of refreshButton's visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh) ? View.VISIBLE : View.GONE
                refreshButtonViewVISIBLEViewGONEIsShowRefresh = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // 0x20 means isShowRefresh is false, so the OR needs isShowLoading; it is unboxed again here
    // in case the 0x12 block was skipped. Example: calling only setIsShowRefresh(false) leaves
    // dirtyFlags at 0x8, the 0x12 block does not run, and isShowLoading is read here.
    if ((dirtyFlags & 0x20L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
        // In that example 0x12 is clear, so no branch bit is recorded, but the unboxed value is
        // still used below.
        if((dirtyFlags & 0x12L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsShowLoading) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // A true isShowRefresh makes the chain true without looking at the other two values.
    if ((dirtyFlags & 0x1eL) != 0) {

            // read isShowRefresh ? true : isShowLoading
            isShowRefreshOrIsShowLoading = ((androidxDatabindingViewDataBindingSafeUnboxIsShowRefresh) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsShowLoading));
        if ((dirtyFlags & 0x1eL) != 0) {
            if(isShowRefreshOrIsShowLoading) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    // 0x200 means isShowRefresh and isShowLoading are both false, so isEmptyList decides the root;
    // it is unboxed here when the 0x14 block did not run.
    if ((dirtyFlags & 0x200L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList)
            androidxDatabindingViewDataBindingSafeUnboxIsEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyList);
        if((dirtyFlags & 0x14L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsEmptyList) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
    }
    if ((dirtyFlags & 0x1eL) != 0) {

            // read (isShowRefresh ? true : isShowLoading) ? true : isEmptyList
            isShowRefreshOrIsShowLoadingOrIsEmptyList = ((isShowRefreshOrIsShowLoading) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxIsEmptyList));
        if ((dirtyFlags & 0x1eL) != 0) {
            if(isShowRefreshOrIsShowLoadingOrIsEmptyList) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


            // root is visible while loading, refreshing or showing the empty state
            mboundView0ViewVISIBLEViewGONE = ((isShowRefreshOrIsShowLoadingOrIsEmptyList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The root is written whenever any Boolean changed; continuing the example, with isShowLoading
    // and isEmptyList false it turns GONE even though only isShowRefresh was set.
    if ((dirtyFlags & 0x1eL) != 0) {

        this.mboundView0.setVisibility(mboundView0ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        this.refreshButton.setVisibility(refreshButtonViewVISIBLEViewGONEIsShowRefresh);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.mboundView1.setVisibility(javaLangBooleanIsShowLoadingViewVISIBLEViewGONE);
    }
    // 0x11 is emptyText or invalidateAll; a null emptyText is passed on unchanged.
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, emptyText);
    }
    // The message view's text and its visibility use separate masks, so setting isEmptyList leaves
    // the text as it was.
    if ((dirtyFlags & 0x14L) != 0) {

        this.mboundView3.setVisibility(javaLangBooleanIsEmptyListViewVISIBLEViewGONE);
    }
  }
  /**
   * Only bits up to 0x10 are ever stored here; the constructor's invalidateAll replaces the
   * initial all-ones value with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyText
      flag 1 (0x2L): isShowLoading
      flag 2 (0x4L): isEmptyList
      flag 3 (0x8L): isShowRefresh
      flag 4 (0x10L): invalidateAll
      flag 5 (0x20L): isShowRefresh
      flag 6 (0x40L): isShowRefresh
      flag 7 (0x80L): isEmptyList
      flag 8 (0x100L): isEmptyList
      flag 9 (0x200L): isShowRefresh || isShowLoading
      flag 10 (0x400L): isShowRefresh || isShowLoading
      flag 11 (0x800L): isShowLoading
      flag 12 (0x1000L): isShowLoading
      flag 13 (0x2000L): isShowRefresh
      flag 14 (0x4000L): isShowRefresh
      flag 15 (0x8000L): isShowRefresh || isShowLoading || isEmptyList
      flag 16 (0x10000L): isShowRefresh || isShowLoading || isEmptyList
  flag mapping end*/
}
