/*
 * Keeps a user-list screen in step with its view model. The screen has a root frame, a
 * refresh-layout list and an included error/empty layout, and it tracks four LiveData values of
 * the model. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads just the affected
 * values, pushes them into the included binding and picks the list's visibility. The included
 * binding shares this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutAbsUserListFrgBindingImpl extends LayoutAbsUserListFrgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots are mapped for this layout: index 0 is the root frame, which holds the
        // include of network_error_layout_and_empty at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"network_error_layout_and_empty"},
            new int[] {2},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_and_empty});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public LayoutAbsUserListFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 3-entry array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAbsUserListFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 is the number of observed local fields, matching cases 0 to 4 of
        // onFieldChange. Slot 2 is the included error/empty binding and slot 1 is the
        // refresh-layout list.
        super(bindingComponent, root, 5
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) bindings[2]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that located these views during mapping, so they do not stay on the
        // views.
        this.frameLayout.setTag(null);
        this.recyclerViewAbsUserList.setTag(null);
        setRootTag(root);
        // Forces a complete first binding, so every view gets a value before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the catch-all bit: every mask tested in executeBindings includes it, so
                // all values are reread. Plain assignment is enough because this bit already
                // covers everything.
                mDirtyFlags = 0x40L;
        }
        // The included layout has its own dirty state, so it must be invalidated separately or it
        // would keep stale values.
        networkError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated variable id of absUserListFrgVM
        if (lq.yz.yuyinfang.BR.absUserListFrgVM == variableId) {
            setAbsUserListFrgVM((lq.yz.yuyinfang.videochat.AbsUserListFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbsUserListFrgVM(@Nullable lq.yz.yuyinfang.videochat.AbsUserListFrgVM AbsUserListFrgVM) {
        // 0x20 marks a new model object. Like 0x40 it is part of every mask in executeBindings, so
        // swapping the model rereads all four LiveData values and reregisters their observers.
        this.mAbsUserListFrgVM = AbsUserListFrgVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.absUserListFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings (0
        // loading, 1 empty text, 2 empty list, 4 refresh); slot 3 belongs to the included binding.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAbsUserListFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAbsUserListFrgVMEmptyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAbsUserListFrgVMIsEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding) object, fieldId);
            case 4 :
                return onChangeAbsUserListFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbsUserListFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AbsUserListFrgVMIsShowLoading, int fieldId) {
        // Only a change reported as BR._all (a LiveData value change) marks the field; any other
        // field id is ignored and returns false.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbsUserListFrgVMEmptyText(androidx.lifecycle.MutableLiveData<java.lang.String> AbsUserListFrgVMEmptyText, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbsUserListFrgVMIsEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AbsUserListFrgVMIsEmptyList, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutAndEmptyBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is recorded but not part of any mask below; the included binding
                    // refreshes itself through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAbsUserListFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AbsUserListFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absUserListFrgVMEmptyTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> absUserListFrgVMIsEmptyList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> absUserListFrgVMEmptyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> absUserListFrgVMIsShowLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> absUserListFrgVMIsShowRefresh = null;
        java.lang.Boolean absUserListFrgVMIsShowLoadingGetValue = null;
        java.lang.Boolean absUserListFrgVMIsEmptyListGetValue = null;
        java.lang.Boolean absUserListFrgVMIsShowRefreshGetValue = null;
        boolean safeUnboxIsShowRefresh = false;
        boolean safeUnboxIsShowLoading = false;
        boolean safeUnboxIsEmptyList = false;
        boolean showRefreshOrLoading = false;
        boolean showRefreshOrLoadingOrEmpty = false;
        int recyclerViewVisibility = 0;
        lq.yz.yuyinfang.videochat.AbsUserListFrgVM absUserListFrgVM = mAbsUserListFrgVM;

        // 0x77 covers every bit except 0x8, so a change only in the included binding skips all
        // rereads of the model.
        if ((dirtyFlags & 0x77L) != 0) {


            // 0x61 is loading (0x1), model set (0x20) or full invalidation (0x40); the other
            // blocks follow the same pattern for their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (absUserListFrgVM != null) {
                        // read absUserListFrgVM.isShowLoading()
                        absUserListFrgVMIsShowLoading = absUserListFrgVM.isShowLoading();
                    }
                    // Registering in slot 0 makes later changes of this LiveData arrive as
                    // onFieldChange case 0. With a null model it is registered as null and its
                    // value stays null.
                    updateLiveDataRegistration(0, absUserListFrgVMIsShowLoading);


                    if (absUserListFrgVMIsShowLoading != null) {
                        // read absUserListFrgVM.isShowLoading().getValue()
                        absUserListFrgVMIsShowLoadingGetValue = absUserListFrgVMIsShowLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (absUserListFrgVM != null) {
                        // read absUserListFrgVM.emptyText
                        absUserListFrgVMEmptyText = absUserListFrgVM.getEmptyText();
                    }
                    updateLiveDataRegistration(1, absUserListFrgVMEmptyText);


                    if (absUserListFrgVMEmptyText != null) {
                        // read absUserListFrgVM.emptyText.getValue()
                        absUserListFrgVMEmptyTextGetValue = absUserListFrgVMEmptyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (absUserListFrgVM != null) {
                        // read absUserListFrgVM.isEmptyList()
                        absUserListFrgVMIsEmptyList = absUserListFrgVM.isEmptyList();
                    }
                    updateLiveDataRegistration(2, absUserListFrgVMIsEmptyList);


                    if (absUserListFrgVMIsEmptyList != null) {
                        // read absUserListFrgVM.isEmptyList().getValue()
                        absUserListFrgVMIsEmptyListGetValue = absUserListFrgVMIsEmptyList.getValue();
                    }
            }
            // 0x75 is used because the list's visibility depends on refresh, loading and the
            // empty-list flag together, so a change in any of them reruns this chain.
            if ((dirtyFlags & 0x75L) != 0) {

                    if (absUserListFrgVM != null) {
                        // read absUserListFrgVM.isShowRefresh()
                        absUserListFrgVMIsShowRefresh = absUserListFrgVM.isShowRefresh();
                    }
                    updateLiveDataRegistration(4, absUserListFrgVMIsShowRefresh);


                    if (absUserListFrgVMIsShowRefresh != null) {
                        // read absUserListFrgVM.isShowRefresh().getValue()
                        absUserListFrgVMIsShowRefreshGetValue = absUserListFrgVMIsShowRefresh.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVM.isShowRefresh().getValue())
                    safeUnboxIsShowRefresh = androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVMIsShowRefreshGetValue);
                // Records which side of the refresh test was taken; 0x800 means refresh is false
                // and the loading value must be consulted next.
                if((dirtyFlags & 0x75L) != 0) {
                    if(safeUnboxIsShowRefresh) {
                            dirtyFlags |= 0x1000L;
                        }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    }
            }
        }
        // Example: refresh false and loading true sets 0x800, so loading is read here,
        // showRefreshOrLoading becomes true, 0x200 stays clear and the empty-list value is not
        // needed for visibility.
        if ((dirtyFlags & 0x800L) != 0) {

                if (absUserListFrgVM != null) {
                    // read absUserListFrgVM.isShowLoading()
                    absUserListFrgVMIsShowLoading = absUserListFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(0, absUserListFrgVMIsShowLoading);


                if (absUserListFrgVMIsShowLoading != null) {
                    // read absUserListFrgVM.isShowLoading().getValue()
                    absUserListFrgVMIsShowLoadingGetValue = absUserListFrgVMIsShowLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVM.isShowLoading().getValue())
                safeUnboxIsShowLoading = androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVMIsShowLoadingGetValue);
        }
        // A null model or null LiveData value unboxes to false, so with no model every flag is
        // false and the list ends up visible.
        if ((dirtyFlags & 0x75L) != 0) {

                // read safeUnbox(isShowRefresh().getValue()) ? true : safeUnbox(isShowLoading().getValue())
                showRefreshOrLoading = ((safeUnboxIsShowRefresh) ? (true) : (safeUnboxIsShowLoading));
            if((dirtyFlags & 0x75L) != 0) {
                if(showRefreshOrLoading) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x200 is set only when neither refresh nor loading is showing, the one case where the
        // empty-list flag decides visibility.
        if ((dirtyFlags & 0x200L) != 0) {

                if (absUserListFrgVM != null) {
                    // read absUserListFrgVM.isEmptyList()
                    absUserListFrgVMIsEmptyList = absUserListFrgVM.isEmptyList();
                }
                updateLiveDataRegistration(2, absUserListFrgVMIsEmptyList);


                if (absUserListFrgVMIsEmptyList != null) {
                    // read absUserListFrgVM.isEmptyList().getValue()
                    absUserListFrgVMIsEmptyListGetValue = absUserListFrgVMIsEmptyList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVM.isEmptyList().getValue())
                safeUnboxIsEmptyList = androidx.databinding.ViewDataBinding.safeUnbox(absUserListFrgVMIsEmptyListGetValue);
        }
        if ((dirtyFlags & 0x75L) != 0) {

                // read (showRefresh || showLoading) ? true : safeUnbox(isEmptyList().getValue())
                showRefreshOrLoadingOrEmpty = ((showRefreshOrLoading) ? (true) : (safeUnboxIsEmptyList));
            if((dirtyFlags & 0x75L) != 0) {
                if(showRefreshOrLoadingOrEmpty) {
                        dirtyFlags |= 0x100L;
                }
            else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read (showRefresh || showLoading || emptyList) ? View.GONE : View.VISIBLE
            recyclerViewVisibility = ((showRefreshOrLoadingOrEmpty) ? (8) : (0));
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

                networkError.setEmptyText(absUserListFrgVMEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                networkError.setIsEmptyList(absUserListFrgVMIsEmptyListGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                networkError.setIsShowLoading(absUserListFrgVMIsShowLoadingGetValue);
        }
        // 0x70 omits the loading and empty bits, so the refresh value is forwarded only when it or
        // the model changes.
        if ((dirtyFlags & 0x70L) != 0) {

                networkError.setIsShowRefresh(absUserListFrgVMIsShowRefreshGetValue);
        }
        // Visibility is applied only when one of its inputs changed, since recyclerViewVisibility
        // keeps its default 0 otherwise.
        if ((dirtyFlags & 0x75L) != 0) {

                this.recyclerViewAbsUserList.setVisibility(recyclerViewVisibility);
        }
        // Runs the included binding's pending work now, so both layouts show the same state in the
        // same frame.
        executeBindingsOn(networkError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
