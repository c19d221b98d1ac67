/*
 * Gives typed access to perfect_user_info_act_new through thirteen public view fields fixed at
 * construction, plus a PerfectUserInfoActVM model slot. The inflate and bind factories all pass
 * this layout id to the ViewDataBinding helpers. The subclass fills the view references from its
 * bindings array and implements the model setter, which is where observation of the model's values
 * is set up.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.account.perfectuserinfo.PerfectUserInfoActVM;

/**
 * Base binding for perfect_user_info_act_new: the views with ids and the PerfectUserInfoActVM
 * variable, whose avatar and birthday PerfectUserInfoActNewBindingImpl shows.
 */
public abstract class PerfectUserInfoActNewBinding extends ViewDataBinding {
    @Bindable
    protected PerfectUserInfoActVM mPerfectUserInfoActVM;
    @NonNull
    public final RelativeLayout birthDay;
    @NonNull
    public final LinearLayout flayoutAvatarLl;
    @NonNull
    public final ImageView ivDeleteNickname;
    @NonNull
    public final ImageView ivFemale;
    @NonNull
    public final ImageView ivMale;
    @NonNull
    public final ImageView ivToolbarBackWsxx;
    @NonNull
    public final LinearLayout llFemale;
    @NonNull
    public final LinearLayout llMale;
    @NonNull
    public final EditText nickName;
    /**
     * Unlike the other view fields, this one has its text written by the subclass from the model's
     * birthday value on each rebind.
     */
    @NonNull
    public final TextView tvBirthNew;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvFemale;
    @NonNull
    public final TextView tvMale;

    /**
     * The arguments must follow this parameter order. The subclass fills them from slots of its
     * bindings array: tvBirthNew comes from slot 2 and the rest from slots 3 to 14.
     */
    protected PerfectUserInfoActNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout birthDay
        , LinearLayout flayoutAvatarLl
        , ImageView ivDeleteNickname
        , ImageView ivFemale
        , ImageView ivMale
        , ImageView ivToolbarBackWsxx
        , LinearLayout llFemale
        , LinearLayout llMale
        , EditText nickName
        , TextView tvBirthNew
        , TextView tvConfirm
        , TextView tvFemale
        , TextView tvMale
    ) {
        // _localFieldCount sizes the base class's observer table; the subclass passes 2, one for
        // each LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDay = birthDay;
        this.flayoutAvatarLl = flayoutAvatarLl;
        this.ivDeleteNickname = ivDeleteNickname;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ivToolbarBackWsxx = ivToolbarBackWsxx;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.nickName = nickName;
        this.tvBirthNew = tvBirthNew;
        this.tvConfirm = tvConfirm;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }
    /**
     * In the subclass this also sets a dirty bit and requests a rebind, so setting the model
     * refreshes the avatar and birthday views.
     */
    public abstract void setPerfectUserInfoActVM(@Nullable PerfectUserInfoActVM perfectUserInfoActVM);

    @Nullable
    public PerfectUserInfoActVM getPerfectUserInfoActVM() {
        return mPerfectUserInfoActVM;
    }

    @NonNull
    public static PerfectUserInfoActNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PerfectUserInfoActNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PerfectUserInfoActNewBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.perfect_user_info_act_new, root, attachToRoot, component);
    }

    @NonNull
    public static PerfectUserInfoActNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PerfectUserInfoActNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view's layout parameters stay unresolved until the
        // caller adds it to a container.
        return ViewDataBinding.<PerfectUserInfoActNewBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.perfect_user_info_act_new, null, false, component);
    }

    public static PerfectUserInfoActNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PerfectUserInfoActNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from perfect_user_info_act_new.
        return (PerfectUserInfoActNewBinding)bind(component, view, lq.yz.yuyinfang.R.layout.perfect_user_info_act_new);
    }
}
