/*
 * Binds the microphone-request dialog's view model to a root LinearLayout with a FrameLayout that
 * includes an error layout, a list and a TextView that toggles with the list. A new view model or
 * a change to its notHaveData, isShowLoading or isShowRefresh LiveData sets bits in mDirtyFlags
 * and requests a rebind. executeBindings clears the bits under the lock, re-reads only the dirty
 * values and re-registers their observers. notHaveData switches between the list and that
 * TextView, while the other two values pass straight to the included layout, which is executed at
 * the end of each pass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RequestMicrophoneDiaFrgBindingImpl extends RequestMicrophoneDiaFrgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the FrameLayout holding the include (slot 4), 2 the list, 3
        // the toggled TextView, and 5 and 6 the two TextViews found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"network_error_layout_matchp"},
            new int[] {4},
            new int[] {lq.yz.yuyinfang.R.layout.network_error_layout_matchp});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two TextViews carry no bound data; they are looked up by id only so the base class
        // can expose them as fields.
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_request_voice_queue, 5);
        sViewsWithIds.put(com.torvirel.wave.R.id.tv_room_audience_list, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RequestMicrophoneDiaFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RequestMicrophoneDiaFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) bindings[4]
            , (lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // Invalidating at the end of the constructor makes the first pass read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is invalidate-all and appears in masks 0x31, 0x34 and 0x38, so all three
                // LiveData are re-read on the next pass.
                mDirtyFlags = 0x20L;
        }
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
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the requestMicrophoneDiaFrgVM id is accepted; other ids return false.
        if (lq.yz.yuyinfang.BR.requestMicrophoneDiaFrgVM == variableId) {
            setRequestMicrophoneDiaFrgVM((lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestMicrophoneDiaFrgVM(@Nullable lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrgVM RequestMicrophoneDiaFrgVM) {
        this.mRequestMicrophoneDiaFrgVM = RequestMicrophoneDiaFrgVM;
        synchronized(this) {
            // Bit 0x10 is part of all three masks, so a new or null view model re-fetches every
            // LiveData and moves the observers to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.BR.requestMicrophoneDiaFrgVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout follows the same lifecycle owner as this binding.
        this.networkError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order here is 0 notHaveData, 1 the included binding, 2 isShowLoading, 3
        // isShowRefresh, matching the updateLiveDataRegistration slots in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestMicrophoneDiaFrgVMNotHaveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNetworkError((lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding) object, fieldId);
            case 2 :
                return onChangeRequestMicrophoneDiaFrgVMIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRequestMicrophoneDiaFrgVMIsShowRefresh((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestMicrophoneDiaFrgVMNotHaveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RequestMicrophoneDiaFrgVMNotHaveData, int fieldId) {
        // Only BR._all sets bit 0x1; a true result lets the base class schedule a rebind, and the
        // other handlers follow the same rule.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkError(lq.yz.yuyinfang.databinding.NetworkErrorLayoutMatchpBinding NetworkError, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestMicrophoneDiaFrgVMIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RequestMicrophoneDiaFrgVMIsShowLoading, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestMicrophoneDiaFrgVMIsShowRefresh(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RequestMicrophoneDiaFrgVMIsShowRefresh, int fieldId) {
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during this pass mark
            // the next one.
            mDirtyFlags = 0;
        }
        lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrgVM requestMicrophoneDiaFrgVM = mRequestMicrophoneDiaFrgVM;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> requestMicrophoneDiaFrgVMNotHaveData = null;
        java.lang.Boolean requestMicrophoneDiaFrgVMIsShowRefreshGetValue = null;
        int requestMicrophoneDiaFrgVMNotHaveDataBooleanViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> requestMicrophoneDiaFrgVMIsShowLoading = null;
        int requestMicrophoneDiaFrgVMNotHaveDataBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean requestMicrophoneDiaFrgVMNotHaveDataGetValue = null;
        boolean requestMicrophoneDiaFrgVMNotHaveDataBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> requestMicrophoneDiaFrgVMIsShowRefresh = null;
        java.lang.Boolean requestMicrophoneDiaFrgVMIsShowLoadingGetValue = null;

        // 0x31 is invalidate-all, the view model and notHaveData.
        if ((dirtyFlags & 0x31L) != 0) {



                if (requestMicrophoneDiaFrgVM != null) {
                    // read requestMicrophoneDiaFrgVM.notHaveData
                    requestMicrophoneDiaFrgVMNotHaveData = requestMicrophoneDiaFrgVM.getNotHaveData();
                }
                // Registering before reading means later changes to notHaveData arrive as slot 0
                // and set bit 0x1.
                updateLiveDataRegistration(0, requestMicrophoneDiaFrgVMNotHaveData);


                if (requestMicrophoneDiaFrgVMNotHaveData != null) {
                    // read requestMicrophoneDiaFrgVM.notHaveData.getValue()
                    requestMicrophoneDiaFrgVMNotHaveDataGetValue = requestMicrophoneDiaFrgVMNotHaveData.getValue();
                }


                // read requestMicrophoneDiaFrgVM.notHaveData.getValue() ? true : false
                requestMicrophoneDiaFrgVMNotHaveDataBoolean = ViewDataBinding.safeUnbox(requestMicrophoneDiaFrgVMNotHaveDataGetValue);
            // Branch bits 0x80 and 0x200 mark a true result, and 0x40 and 0x100 mark false.
            if((dirtyFlags & 0x31L) != 0) {
                // Example: notHaveData true gives the TextView VISIBLE and the list GONE, while
                // false or null gives the reverse, so exactly one of the two is visible.
                if(requestMicrophoneDiaFrgVMNotHaveDataBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read requestMicrophoneDiaFrgVM.notHaveData.getValue() ? true : false ? View.VISIBLE : View.GONE
                requestMicrophoneDiaFrgVMNotHaveDataBooleanViewVISIBLEViewGONE = ((requestMicrophoneDiaFrgVMNotHaveDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read requestMicrophoneDiaFrgVM.notHaveData.getValue() ? true : false ? View.GONE : View.VISIBLE
                requestMicrophoneDiaFrgVMNotHaveDataBooleanViewGONEViewVISIBLE = ((requestMicrophoneDiaFrgVMNotHaveDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The loading value is only fetched and registered here, not unboxed, and it may stay
        // null.
        if ((dirtyFlags & 0x34L) != 0) {

                if (requestMicrophoneDiaFrgVM != null) {
                    // read requestMicrophoneDiaFrgVM.isShowLoading
                    requestMicrophoneDiaFrgVMIsShowLoading = requestMicrophoneDiaFrgVM.isShowLoading();
                }
                updateLiveDataRegistration(2, requestMicrophoneDiaFrgVMIsShowLoading);


                if (requestMicrophoneDiaFrgVMIsShowLoading != null) {
                    // read requestMicrophoneDiaFrgVM.isShowLoading.getValue()
                    requestMicrophoneDiaFrgVMIsShowLoadingGetValue = requestMicrophoneDiaFrgVMIsShowLoading.getValue();
                }
        }
        // The refresh value is handled the same way as loading and is passed on raw.
        if ((dirtyFlags & 0x38L) != 0) {

                if (requestMicrophoneDiaFrgVM != null) {
                    // read requestMicrophoneDiaFrgVM.isShowRefresh
                    requestMicrophoneDiaFrgVMIsShowRefresh = requestMicrophoneDiaFrgVM.isShowRefresh();
                }
                updateLiveDataRegistration(3, requestMicrophoneDiaFrgVMIsShowRefresh);


                if (requestMicrophoneDiaFrgVMIsShowRefresh != null) {
                    // read requestMicrophoneDiaFrgVM.isShowRefresh.getValue()
                    requestMicrophoneDiaFrgVMIsShowRefreshGetValue = requestMicrophoneDiaFrgVMIsShowRefresh.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both visibilities are written together under one mask, so they never get out of
            // step.
            this.mboundView3.setVisibility(requestMicrophoneDiaFrgVMNotHaveDataBooleanViewVISIBLEViewGONE);
            this.recycler.setVisibility(requestMicrophoneDiaFrgVMNotHaveDataBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The included layout receives the raw Boolean, null included, and decides itself how
            // to show it.
            this.networkError.setIsShowLoading(requestMicrophoneDiaFrgVMIsShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.networkError.setIsShowRefresh(requestMicrophoneDiaFrgVMIsShowRefreshGetValue);
        }
        // Executing the included binding now applies the loading and refresh values set above in
        // this same pass.
        executeBindingsOn(networkError);
    }
    // bits 0-3: observed fields, bit 4: view model, bit 5: invalidate all; higher bits track branch results
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
