/*
 * Exposes bind_phone_act's confirm row, code and phone inputs, back icon and verification-code
 * button as typed final fields, plus a slot for the BindPhoneActVM variable. Instances come from
 * the static inflate and bind methods, which pass this layout's id and the default DataBindingUtil
 * component to ViewDataBinding; the subclass resolves the views, hands them to the constructor and
 * implements setBindPhoneActVM.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.account.bindphone.BindPhoneActVM;

/**
 * Base binding for bind_phone_act: the views with ids and the BindPhoneActVM variable, whose
 * countdown text and enabled state BindPhoneActBindingImpl puts on tvGetVerCode.
 */
public abstract class BindPhoneActBinding extends ViewDataBinding {
    /**
     * Set only through the subclass setter; null until a model arrives, and the getter returns it
     * as is.
     */
    @Bindable
    protected BindPhoneActVM mBindPhoneActVM;
    @NonNull
    public final LinearLayout confirm;
    @NonNull
    public final EditText etCheckCodeBind;
    @NonNull
    public final EditText etPhoneNum;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvGetVerCode;

    /**
     * The five views arrive already looked up; _localFieldCount is the number of observables the
     * subclass tracks.
     */
    protected BindPhoneActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout confirm
        , EditText etCheckCodeBind
        , EditText etPhoneNum
        , ImageView ivBack
        , TextView tvGetVerCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.etCheckCodeBind = etCheckCodeBind;
        this.etPhoneNum = etPhoneNum;
        this.ivBack = ivBack;
        this.tvGetVerCode = tvGetVerCode;
    }
    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setBindPhoneActVM(@Nullable BindPhoneActVM bindPhoneActVM);

    @Nullable
    public BindPhoneActVM getBindPhoneActVM() {
        return mBindPhoneActVM;
    }

    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Default component; root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Deprecated form where the caller picks the component.
        return ViewDataBinding.<BindPhoneActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.bind_phone_act, root, attachToRoot, component);
    }

    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BindPhoneActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BindPhoneActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.bind_phone_act, null, false, component);
    }

    /**
     * Binds a view already inflated from bind_phone_act.
     */
    public static BindPhoneActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BindPhoneActBinding bind(@NonNull View view, @Nullable Object component) {
        return (BindPhoneActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.bind_phone_act);
    }
}
