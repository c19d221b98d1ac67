/*
 * Abstract binding for the login_act layout. Its constructor receives the nine views that a
 * subclass finds in the inflated tree and keeps them in final public fields, alongside a bindable
 * LoginActVM. The static inflate and bind methods pass login_act's layout id to ViewDataBinding,
 * which builds the concrete binding and returns it under this type.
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

import lq.yz.yuyinfang.account.login.LoginActVM;

public abstract class LoginActBinding extends ViewDataBinding {
    /**
     * Set only through the abstract setLoginActVM; getLoginActVM returns the last value, or null
     * before any call.
     */
    @Bindable
    protected LoginActVM mLoginActVM;
    @NonNull
    public final TextView cvGetVerCode;
    @NonNull
    public final EditText etCheckCode;
    @NonNull
    public final EditText etPhoneNumLogin;
    @NonNull
    public final ImageView ivTubiao;
    @NonNull
    public final TextView layoutPhoneLogin;
    @NonNull
    public final LinearLayout llTurnBack;
    @NonNull
    public final ImageView llayoutWeChatLogin;
    @NonNull
    public final TextView seeUserAgreement;
    @NonNull
    public final TextView seeUserAgreement2;

    /**
     * A subclass must pass the views in exactly this parameter order. _localFieldCount is the
     * number of observables that subclass watches and is forwarded unchanged to ViewDataBinding.
     */
    protected LoginActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cvGetVerCode
        , EditText etCheckCode
        , EditText etPhoneNumLogin
        , ImageView ivTubiao
        , TextView layoutPhoneLogin
        , LinearLayout llTurnBack
        , ImageView llayoutWeChatLogin
        , TextView seeUserAgreement
        , TextView seeUserAgreement2
    ) {
        // The superclass is initialised first; each view field is final and written once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGetVerCode = cvGetVerCode;
        this.etCheckCode = etCheckCode;
        this.etPhoneNumLogin = etPhoneNumLogin;
        this.ivTubiao = ivTubiao;
        this.layoutPhoneLogin = layoutPhoneLogin;
        this.llTurnBack = llTurnBack;
        this.llayoutWeChatLogin = llayoutWeChatLogin;
        this.seeUserAgreement = seeUserAgreement;
        this.seeUserAgreement2 = seeUserAgreement2;
    }
    public abstract void setLoginActVM(@Nullable LoginActVM loginActVM);

    @Nullable
    public LoginActVM getLoginActVM() {
        return mLoginActVM;
    }

    @NonNull
    public static LoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Parent and attachToRoot follow LayoutInflater rules: with a parent and false, the parent
        // only supplies layout params and the root stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.login_act, root, attachToRoot, component);
    }

    @NonNull
    public static LoginActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LoginActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<LoginActBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.login_act, null, false, component);
    }

    public static LoginActBinding bind(@NonNull View view) {
        // Meant for a view already inflated from login_act; the default component is used, as in
        // the inflate methods.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginActBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, relying on the login_act layout
        // id passed alongside the view.
        return (LoginActBinding)bind(component, view, lq.yz.yuyinfang.R.layout.login_act);
    }
}
