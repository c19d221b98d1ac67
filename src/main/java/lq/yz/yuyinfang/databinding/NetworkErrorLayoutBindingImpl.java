/*
 * Concrete binding for network_error_layout that turns two Boolean flags into the visibility of
 * three views: the root FrameLayout, a QMUILoadingView and the refresh ImageView. The setters
 * store a value, set a dirty bit, notify property observers and request a rebind. Later,
 * executeBindings copies and clears the dirty bits under the lock and sets only the visibilities
 * those bits touch. Bit 0x1 is the loading flag, 0x2 the refresh flag and 0x4 a full invalidation,
 * so masks 5, 6 and 7 select the work for each view.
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

/** DataBindingImpl for network_error_layout.xml */
public class NetworkErrorLayoutBindingImpl extends NetworkErrorLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull private final FrameLayout mboundView0;

  @NonNull private final QMUILoadingView mboundView1;

  /**
   * Starts with every bit set so bindings count as pending before the constructor's invalidateAll
   * narrows the value to 0x4.
   */
  private long mDirtyFlags = -1L;

  public NetworkErrorLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array, with the root at 0, the loading view at 1 and the
    // refresh button at 2; there is no include or id table.
    this(
        bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NetworkErrorLayoutBindingImpl(
      DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0, (ImageView) _bindings[2]);
    this.mboundView0 = (FrameLayout) _bindings[0];
    // The tags are cleared once each view has been captured in its field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (QMUILoadingView) _bindings[1];
    this.mboundView1.setTag(null);
    this.refreshButton.setTag(null);
    setRootTag(_root);
    // Marks everything dirty so the first executeBindings pass sets all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone matches masks 5, 6 and 7, so a full rebind refreshes every view even though
      // neither variable bit is set.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (lq.yz.yuyinfang.BR.isShowLoading == variableId) {
      // A value that is not a Boolean throws ClassCastException here; null is accepted.
      setIsShowLoading((Boolean) variable);
    } else if (lq.yz.yuyinfang.BR.isShowRefresh == variableId) {
      setIsShowRefresh((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowLoading(@Nullable Boolean variable) {
    this.mIsShowLoading = variable;
    synchronized (this) {
      // Marks only the loading bit, so the next pass updates the loading view (mask 5) and the
      // root (mask 7) but not the refresh button.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowLoading);
    super.requestRebind();
  }
  @Override
  public void setIsShowRefresh(@Nullable Boolean variable) {
    this.mIsShowRefresh = variable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(lq.yz.yuyinfang.BR.isShowRefresh);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The dirty bits are copied and cleared under the lock, so a setter that runs during this
      // pass sets a fresh bit and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showLoading = false;
    boolean showRefresh = false;
    int loadingVisibility = 0;
    int contentVisibility = 0;
    int refreshVisibility = 0;

    Boolean isShowLoading = this.mIsShowLoading;
    Boolean isShowRefresh = this.mIsShowRefresh;

    // loading visibility
    if ((dirtyFlags & 5L) != 0L) {
      // safeUnbox maps a null flag to false.
      showLoading = ViewDataBinding.safeUnbox(isShowLoading);
      if ((dirtyFlags & 5L) != 0L) {
        if (showLoading) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
    }

    // refresh visibility depends on isShowRefresh
    if ((dirtyFlags & 7L) != 0L) {
      showRefresh = ViewDataBinding.safeUnbox(isShowRefresh);
      if ((dirtyFlags & 6L) != 0L) {
        if (showRefresh) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 7L) != 0L) {
        if (showRefresh) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      refreshVisibility = showRefresh ? View.VISIBLE : View.GONE;
    }

    // root is visible while either loading or refresh is shown
    if ((dirtyFlags & 0x200L) != 0L) {
      showLoading = ViewDataBinding.safeUnbox(isShowLoading);
      if ((dirtyFlags & 5L) != 0L) {
        if (showLoading) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 7L) != 0L) {
      // The root is VISIBLE if either flag is true, otherwise GONE. Example: loading true and
      // refresh null gives VISIBLE; both null gives GONE.
      int tempVisibility = showLoading ? View.VISIBLE : View.GONE;
      if (showRefresh) {
        tempVisibility = View.VISIBLE;
      }
      contentVisibility = tempVisibility;
      if ((dirtyFlags & 7L) != 0L) {
        if (showRefresh || showLoading) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }

    // Each view is touched only when one of its inputs is dirty: the root on any of 0x7, the
    // loading view on 0x5, the refresh button on 0x6.
    if ((dirtyFlags & 7L) != 0L) {
      this.mboundView0.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 5L) != 0L) {
      this.mboundView1.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 6L) != 0L) {
      this.refreshButton.setVisibility(refreshVisibility);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }
}
