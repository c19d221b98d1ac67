package lq.yz.yuyinfang.baselib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds web_view_dialog_frg: the root "main", web_view and btn_close are found by id; the model is
 * only stored.
 * No view reads the model, so the only flag 0x2 is the full invalidate.
 */
public class WebViewDialogFrgBindingImpl extends WebViewDialogFrgBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the rest are found by id, 3 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.web_view, 1);
        sViewsWithIds.put(lq.yz.yuyinfang.baselib.R.id.btn_close, 2);
    }
    // views

    public WebViewDialogFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewDialogFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the placeholder tags mapBindings used to find these views.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is BR.webViewDialogFrgVM; any other id returns false.
        if (lq.yz.yuyinfang.baselib.BR.webViewDialogFrgVM == variableId) {
            setWebViewDialogFrgVM((lq.yz.yuyinfang.baselib.act.WebViewActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewDialogFrgVM(@Nullable lq.yz.yuyinfang.baselib.act.WebViewActVM WebViewDialogFrgVM) {
        // The model is only stored; nothing in the layout reads it.
        this.mWebViewDialogFrgVM = WebViewDialogFrgVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
