/*
 * Gives typed access to the views of the search_act layout (search field, clear and return icons,
 * search text, result list and the included error layout) and holds a SearchActVM. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component to its sibling, and the layout id
 * goes to ViewDataBinding to get the matching binding. Storing the view model and updating the
 * views are left to the subclass.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.search.SearchActVM;

public abstract class SearchActBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivReturn;

  /**
   * This is a nested binding for the included error layout, not a View, so its values are set
   * through its own setters.
   */
  @NonNull
  public final NetworkErrorLayoutMatchpBinding networkError;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until setSearchActVM runs; getSearchActVM returns it as stored.
   */
  @Bindable
  protected SearchActVM mSearchActVM;

  protected SearchActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivDeleteSearch, ImageView ivReturn,
      NetworkErrorLayoutMatchpBinding networkError, RecyclerView recy, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivReturn = ivReturn;
    this.networkError = networkError;
    // Registers the included binding as a child of this one, so networkError must be assigned
    // first.
    setContainedBinding(this.networkError);
    this.recy = recy;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearchActVM(@Nullable SearchActVM searchActVM);

  @Nullable
  public SearchActVM getSearchActVM() {
    return mSearchActVM;
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchActBinding>inflateInternal(inflater, R.layout.search_act, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<SearchActBinding>inflateInternal(inflater, R.layout.search_act, null, false, component);
  }

  public static SearchActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing search_act view tree instead of inflating a new one.
    return (SearchActBinding)bind(component, view, R.layout.search_act);
  }
}
