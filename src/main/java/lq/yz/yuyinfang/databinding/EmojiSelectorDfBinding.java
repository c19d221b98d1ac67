/*
 * Declares the view fields and factory methods for the emoji selector layout: three indicator
 * views, the emoji RecyclerView and the EmojiSelectorDFVM variable, which a concrete subclass
 * turns into view updates. Every inflate and bind overload resolves to layout emoji_selector_df,
 * and the shorter overloads supply DataBindingUtil's default component.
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
import lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDFVM;

public abstract class EmojiSelectorDfBinding extends ViewDataBinding {
  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final RecyclerView recyclerViewEmoji;

  /**
   * Read through the getter below and written only through the subclass's setter, which also
   * triggers a rebind.
   */
  @Bindable
  protected EmojiSelectorDFVM mEmojiSelectorDFVM;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks.
   */
  protected EmojiSelectorDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator1, View indicator2, View indicator3, RecyclerView recyclerViewEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.recyclerViewEmoji = recyclerViewEmoji;
  }

  public abstract void setEmojiSelectorDFVM(@Nullable EmojiSelectorDFVM emojiSelectorDFVM);

  @Nullable
  public EmojiSelectorDFVM getEmojiSelectorDFVM() {
    return mEmojiSelectorDFVM;
  }

  @NonNull
  public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers only choose the parent and whether to attach to it.
    return ViewDataBinding.<EmojiSelectorDfBinding>inflateInternal(inflater, R.layout.emoji_selector_df, root, attachToRoot, component);
  }

  @NonNull
  public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojiSelectorDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<EmojiSelectorDfBinding>inflateInternal(inflater, R.layout.emoji_selector_df, null, false, component);
  }

  public static EmojiSelectorDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmojiSelectorDfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view was inflated from
    // emoji_selector_df.
    return (EmojiSelectorDfBinding)bind(component, view, R.layout.emoji_selector_df);
  }
}
