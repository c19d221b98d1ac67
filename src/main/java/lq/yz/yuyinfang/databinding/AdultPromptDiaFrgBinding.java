/*
 * Gives typed access to adult_prompt_dia_frg: its tvNo and tvYes text views as final fields and a
 * slot for the AdultPromptDiaFrgVM variable. The static inflate and bind methods create instances
 * through ViewDataBinding with this layout's id and the default DataBindingUtil component, while a
 * subclass passes the found views to the constructor and implements the setter.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lq.yz.yuyinfang.init.adultprompt.AdultPromptDiaFrgVM;

/**
 * Base binding for adult_prompt_dia_frg: the yes and no buttons and the AdultPromptDiaFrgVM
 * variable.
 */
public abstract class AdultPromptDiaFrgBinding extends ViewDataBinding {
    /**
     * Filled only through the subclass setter; the getter returns null before that.
     */
    @Bindable
    protected AdultPromptDiaFrgVM mAdultPromptDiaFrgVM;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvYes;

    /**
     * Views arrive already resolved from the layout; _localFieldCount tells the base how many
     * observables the subclass uses.
     */
    protected AdultPromptDiaFrgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNo
        , TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }
    public abstract void setAdultPromptDiaFrgVM(@Nullable AdultPromptDiaFrgVM adultPromptDiaFrgVM);

    @Nullable
    public AdultPromptDiaFrgVM getAdultPromptDiaFrgVM() {
        return mAdultPromptDiaFrgVM;
    }

    @NonNull
    public static AdultPromptDiaFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The three-argument form delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdultPromptDiaFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload with a caller-chosen component; the layout id is fixed.
        return ViewDataBinding.<AdultPromptDiaFrgBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.adult_prompt_dia_frg, root, attachToRoot, component);
    }

    @NonNull
    public static AdultPromptDiaFrgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is created detached, as with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdultPromptDiaFrgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdultPromptDiaFrgBinding>inflateInternal(inflater, lq.yz.yuyinfang.R.layout.adult_prompt_dia_frg, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static AdultPromptDiaFrgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdultPromptDiaFrgBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdultPromptDiaFrgBinding)bind(component, view, lq.yz.yuyinfang.R.layout.adult_prompt_dia_frg);
    }
}
