/*
 * Declares the typed binding for the news_frg layout: it exposes the layout's RecyclerView and
 * holds a NewsFrgVM variable, while a concrete subclass supplies the setter and the refresh logic.
 * All the static inflate and bind methods end in ViewDataBinding helpers keyed by
 * R.layout.news_frg, so callers get back whichever subclass is built for that layout.
 */
package lq.yz.yuyinfang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lq.yz.yuyinfang.R;
import lq.yz.yuyinfang.message.news.NewsFrgVM;

public abstract class NewsFrgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerNewsList;

  /**
   * A subclass stores the variable here in its setter, and the getter below returns it. It stays
   * null until a setter call.
   */
  @Bindable
  protected NewsFrgVM mNewsFrgVM;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may watch. The
   * view reference arrives already located in the inflated tree.
   */
  protected NewsFrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerNewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerNewsList = recyclerNewsList;
  }

  public abstract void setNewsFrgVM(@Nullable NewsFrgVM newsFrgVM);

  @Nullable
  public NewsFrgVM getNewsFrgVM() {
    return mNewsFrgVM;
  }

  @NonNull
  public static NewsFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root view.
   */
  @Deprecated
  @NonNull
  public static NewsFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsFrgBinding>inflateInternal(inflater, R.layout.news_frg, root, attachToRoot, component);
  }

  @NonNull
  public static NewsFrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @Deprecated
  @NonNull
  public static NewsFrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsFrgBinding>inflateInternal(inflater, R.layout.news_frg, null, false, component);
  }

  public static NewsFrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a news_frg layout, and the result is cast to this type.
   */
  @Deprecated
  public static NewsFrgBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsFrgBinding)bind(component, view, R.layout.news_frg);
  }
}
