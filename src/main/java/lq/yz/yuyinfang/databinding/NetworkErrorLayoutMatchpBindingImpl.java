/*
 * Concrete binding for network_error_layout_matchp that maps the loading and refresh flags to the
 * visibility of the root FrameLayout, a QMUILoadingView and the refresh ImageView. Each setter
 * stores its value, sets its dirty bit (0x1 loading, 0x2 refresh), notifies observers and requests
 * a rebind; invalidateAll sets 0x4. executeBindings then copies and clears the bits under the
 * lock, works out the three visibilities and applies each one only if its mask (0x5, 0x6, 0x7)
 * overlaps the copied bits. The loading view follows loading and the refresh button follows
 * refresh, while the root is visible if either flag is true.
 */
package lq.yz.yuyinfang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

public class NetworkErrorLayoutMatchpBindingImpl extends NetworkErrorLayoutMatchpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final QMUILoadingView mboundView1;

  /**
   * All bits set, so hasPendingBindings reports true until the constructor's invalidateAll narrows
   * the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public NetworkErrorLayoutMatchpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, the loading view at 1 and the refresh button at 2; both lookup
    // tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NetworkErrorLayoutMatchpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILoadingView) bindings[1];
    this.mboundView1.setTag(null);
    this.refreshButton.setTag(null);
    setRootTag(root);
    // Forces a first pass that sets all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 overlaps every view mask, so a full invalidation rebinds each view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock that setters and executeBindings use for the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (lq.yz.yuyinfang.BR.isShowLoading == variableId) {
      // A value that is not a Boolean throws ClassCastException; null is passed through.
      setIsShowLoading((Boolean) variable);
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
  public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
    this.mIsShowLoading = IsShowLoading;
    synchronized(this) {
      // Only the loading view and the root depend on this bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowLoading);
    super.requestRebind();
  }

  @Override
  public void setIsShowRefresh(@Nullable Boolean IsShowRefresh) {
    this.mIsShowRefresh = IsShowRefresh;
    synchronized(this) {
      // Only the refresh button and the root depend on this bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowRefresh);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and cleared atomically; a setter that runs mid-pass sets a new bit and
      // requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isShowLoading = mIsShowLoading;
    Boolean isShowRefresh = mIsShowRefresh;
    boolean isShowLoadingJavaLangBooleanFalse = false;
    int isShowLoadingViewGONEViewVISIBLE = 0;
    boolean isShowRefreshJavaLangBooleanFalse = false;
    int isShowRefreshViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshViewVISIBLEViewGONEIsShowLoadingViewGONEViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      // read isShowLoading
      isShowLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
      if((dirtyFlags & 0x5L) != 0) {
        if(isShowLoadingJavaLangBooleanFalse) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read isShowLoading ? View.VISIBLE : View.GONE
      isShowLoadingViewGONEViewVISIBLE = ((isShowLoadingJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // read isShowRefresh
      isShowRefreshJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowRefresh);
      if((dirtyFlags & 0x6L) != 0) {
        if(isShowRefreshJavaLangBooleanFalse) {
          // The bits from 0x8 upward exist only in this local copy; of them, only 0x200 is tested
          // later.
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(isShowRefreshJavaLangBooleanFalse) {
          dirtyFlags |= 0x400L;
        }
        else {
          dirtyFlags |= 0x200L;
        }
      }


      // read isShowRefresh ? View.VISIBLE : View.GONE
      isShowRefreshViewVISIBLEViewGONE = ((isShowRefreshJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
    }
    // 0x200 means refresh is false, so the root depends on loading. Example: flags 0x2 from
    // setIsShowRefresh(false) skip the loading block above, and this re-read supplies the real
    // loading value instead of the default false.
    if ((dirtyFlags & 0x200L) != 0) {
      // read isShowLoading
      isShowLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
      if((dirtyFlags & 0x5L) != 0) {
        if(isShowLoadingJavaLangBooleanFalse) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read isShowLoading ? View.VISIBLE : View.GONE
      isShowLoadingViewGONEViewVISIBLE = ((isShowLoadingJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // read isShowRefresh ? View.VISIBLE : (isShowLoading ? View.VISIBLE : View.GONE)
        androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshViewVISIBLEViewGONEIsShowLoadingViewGONEViewVISIBLEViewGONE = ((isShowRefreshJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (isShowLoadingViewGONEViewVISIBLE));
      if((dirtyFlags & 0x7L) != 0) {
        if(isShowRefreshJavaLangBooleanFalse || isShowLoadingJavaLangBooleanFalse) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    // Each setVisibility runs only when one of its inputs is dirty: the root on 0x7, the loading
    // view on 0x5, the refresh button on 0x6.
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView0.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowRefreshViewVISIBLEViewGONEIsShowLoadingViewGONEViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView1.setVisibility(isShowLoadingViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.refreshButton.setVisibility(isShowRefreshViewVISIBLEViewGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change is never reported.
    return false;
  }
}
