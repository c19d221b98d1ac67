/*
 * Connects the web_view_act views to a WebViewActVM. The constructor maps the five views once.
 * After that, a new VM or a new title value sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, registers the observer on the VM's current titleObs
 * and writes its value into the title TextView. Locking on this guards mDirtyFlags between the
 * setters, the observer callback and executeBindings.
 */
package lq.yz.yuyinfang.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds web_view_act: the title TextView (slot 1) shows webViewActVM.titleObs; rl_title,
 * iv_toolbar_back and web_view are found by id.
 * Bits of mDirtyFlags: 0x1 titleObs, 0x2 the WebViewActVM variable, 0x4 full invalidate.
 */
public class WebViewActBindingImpl extends WebViewActBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slot 1 the bound TextView; the rest are found by id, 5 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.rl_title, 2);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.iv_toolbar_back, 3);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public WebViewActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 5 slots: tagged views go to 0 and 1, and
        // views with ids go to the slots sViewsWithIds gives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are cleared once the bound views have been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes the title even before a VM is set,
        // showing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x4 alone satisfies the 0x7 test in
                // executeBindings, so earlier bits add nothing.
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
        // 3 is BR.webViewActVM; any other id returns false.
        if (lq.yz.yuyinfang.baselib.BR.webViewActVM == variableId) {
            setWebViewActVM((lq.yz.yuyinfang.baselib.act.WebViewActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewActVM(@Nullable lq.yz.yuyinfang.baselib.act.WebViewActVM WebViewActVM) {
        this.mWebViewActVM = WebViewActVM;
        synchronized(this) {
            // ORed so a pending titleObs change is kept; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(lq.yz.yuyinfang.baselib.BR.webViewActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable watched; updateLiveDataRegistration in
        // executeBindings puts titleObs there.
        switch (localFieldId) {
            case 0 :
                return onChangeWebViewActVMTitleObs((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewActVMTitleObs(androidx.lifecycle.MutableLiveData<java.lang.String> WebViewActVMTitleObs, int fieldId) {
        // A LiveData change arrives with BR._all (0), so only that id marks the title dirty;
        // returning true reports that the change matters and a rebind is due.
        if (fieldId == lq.yz.yuyinfang.baselib.BR._all) {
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
        synchronized(this) {
            // Copying and clearing under one lock means a change that lands during the binding
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> webViewActVMTitleObs = null;
        java.lang.String webViewActVMTitleObsGetValue = null;
        lq.yz.yuyinfang.baselib.act.WebViewActVM webViewActVM = mWebViewActVM;

        // Any of the three bits re-reads the whole chain. For example, a new VM (0x2) moves the
        // observer from the old titleObs to the new one.
        if ((dirtyFlags & 0x7L) != 0) {



                if (webViewActVM != null) {
                    // read webViewActVM.titleObs
                    webViewActVMTitleObs = webViewActVM.getTitleObs();
                }
                // Passing null when there is no VM or no titleObs drops the observer on the
                // previous LiveData.
                updateLiveDataRegistration(0, webViewActVMTitleObs);


                if (webViewActVMTitleObs != null) {
                    // read webViewActVM.titleObs.getValue()
                    webViewActVMTitleObsGetValue = webViewActVMTitleObs.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null VM, a null titleObs or an unset value all reach setText as null, leaving the
            // title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, webViewActVMTitleObsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewActVM.titleObs
        flag 1 (0x2L): webViewActVM
        flag 2 (0x4L): null
    flag mapping end*/
}
