/*
 * Keeps the video_play_act views in step with a VideoPlayActVM. Eight MutableLiveData properties
 * of the model each get an observer slot from 0 to 7, and a change in slot n sets bit 1<<n in
 * mDirtyFlags. Setting a new model sets 0x100, and invalidateAll sets 0x200. A requested rebind
 * runs executeBindings, which takes and clears the flags under the lock and re-reads only the
 * properties whose mask meets a dirty bit. It then re-registers those LiveData and writes the
 * values into view visibility, text and two adapter calls in VideoPlayActVMKt.
 */
package lq.yz.yuyinfang.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.torvirel.wave.R;

import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView;
import lq.yz.yuyinfang.videoshow.VideoPlayActVM;
import lq.yz.yuyinfang.videoshow.VideoPlayActVMKt;

public class VideoPlayActBindingImpl extends VideoPlayActBinding {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array (8 to 12). Slots 0 to 7 are the expression-bound views, found through the tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_play_rv_item_play_view, 8);
        sViewsWithIds.put(R.id.video_show_close, 9);
        sViewsWithIds.put(R.id.video_show_rv, 10);
        sViewsWithIds.put(R.id.video_show_comment_btn, 11);
        sViewsWithIds.put(R.id.video_show_send_gift, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * TextView in slot 4 that shows the userNameObs value; it is private because the base class
     * declares no field for it.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * LinearLayout in slot 6 whose visibility follows isShowCommentLstObs.
     */
    @NonNull
    private final LinearLayout mboundView6;

    public VideoPlayActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the 13 views of the inflated tree and returns them in an array indexed
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoPlayActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots and matches the cases in onFieldChange. The
        // array indices below put each view in the base class's parameter order, for example slot
        // 1 is the cover and slot 7 the video follow icon.
        super(bindingComponent, root, 8
            , (SimpleExoPlayerView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[11]
            , (ImageView) bindings[1]
            , (BaseRecyclerView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags on the expression-bound views are cleared once mapping is done. The root then gets
        // its own tag from setRootTag, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.videoShowCover.setTag(null);
        this.videoShowUserAvatar.setTag(null);
        this.videoShowUserFollow.setTag(null);
        this.videoShowUserinfoLl.setTag(null);
        this.videoShowVideoFollow.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view from the current model, which
        // is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, so all eight properties are
                // re-read. Assigning rather than OR-ing replaces narrower bits, which this bit
                // already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId is the id of the videoPlayActVM variable. An object of
        // another type under that id fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 59 is the generated id of the videoPlayActVM variable
        if (lq.yz.yuyinfang.BR.videoPlayActVM == variableId) {
            setVideoPlayActVM((VideoPlayActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPlayActVM(@Nullable VideoPlayActVM videoPlayActVM) {
        this.mVideoPlayActVM = videoPlayActVM;
        synchronized(this) {
            // 0x100 is part of every mask, so a new model, or null, re-reads all eight properties
            // and moves each observer registration to the new LiveData objects.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own videoPlayActVM property before scheduling the
        // pass.
        notifyPropertyChanged(lq.yz.yuyinfang.BR.videoPlayActVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each cast matches the
        // LiveData type registered in that slot. Unknown slots return false, meaning there is
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayActVMUserFollow((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVideoPlayActVMUserNameObs((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVideoPlayActVMVideoFollowObs((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVideoPlayActVMShowCoverObs((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeVideoPlayActVMIsShowCommentLstObs((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeVideoPlayActVMIsShowUserInfoObs((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVideoPlayActVMVideoFollowVisibleObs((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeVideoPlayActVMUserAvatarObs((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeVideoPlayActVMUserFollow(MutableLiveData<String> VideoPlayActVMUserFollow, int fieldId) {
        // Sets bit 0x1, which only the 0x301 mask checks, so only the follow label is refreshed.
        // Returning true makes the caller request a rebind.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMUserNameObs(MutableLiveData<String> VideoPlayActVMUserNameObs, int fieldId) {
        // Bit 0x2 reaches only the 0x302 block, which sets the name text in slot 4.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMVideoFollowObs(MutableLiveData<Boolean> VideoPlayActVMVideoFollowObs, int fieldId) {
        // Bit 0x4 reaches only the 0x304 block, which calls videoShowFollow on the video follow
        // icon.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMShowCoverObs(MutableLiveData<Integer> VideoPlayActVMShowCoverObs, int fieldId) {
        // Bit 0x8 reaches only the 0x308 block, which sets the cover's visibility.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMIsShowCommentLstObs(MutableLiveData<Boolean> VideoPlayActVMIsShowCommentLstObs, int fieldId) {
        // Bit 0x10 reaches only the 0x310 block, which sets the visibility of the LinearLayout in
        // slot 6.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMIsShowUserInfoObs(MutableLiveData<Boolean> VideoPlayActVMIsShowUserInfoObs, int fieldId) {
        // Bit 0x20 reaches only the 0x320 block, which shows or hides the user info row.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMVideoFollowVisibleObs(MutableLiveData<Integer> VideoPlayActVMVideoFollowVisibleObs, int fieldId) {
        // Bit 0x40 reaches only the 0x340 block, which sets the video follow icon's visibility.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayActVMUserAvatarObs(MutableLiveData<String> VideoPlayActVMUserAvatarObs, int fieldId) {
        // Bit 0x80 reaches only the 0x380 block, which calls videoShowUserInfoAvatar on the
        // avatar.
        if (fieldId == lq.yz.yuyinfang.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives later in this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model. When it is null, every LiveData reference
        // below stays null.
        VideoPlayActVM videoPlayActVM = mVideoPlayActVM;
        // Defaults used when the model or a LiveData is null: null strings, false, and 0, which is
        // View.VISIBLE for ints passed to setVisibility.
        String videoPlayActVMUserFollowGetValue = null;
        String videoPlayActVMUserNameObsGetValue = null;
        boolean videoPlayActVMIsShowCommentLstObsGetValue = false;
        boolean videoPlayActVMIsShowUserInfoObsGetValue = false;
        int videoPlayActVMVideoFollowVisibleObsGetValue = 0;
        MutableLiveData<String> videoPlayActVMUserFollow = null;
        int videoPlayActVMUserFollowGetValueEqualsViewGONEViewVISIBLE = 0;
        MutableLiveData<String> videoPlayActVMUserNameObs = null;
        Boolean videoPlayActVMVideoFollowObsGetValue = null;
        int videoPlayActVMShowCoverObsGetValue = 0;
        MutableLiveData<Boolean> videoPlayActVMVideoFollowObs = null;
        MutableLiveData<Integer> videoPlayActVMShowCoverObs = null;
        boolean videoPlayActVMUserFollowGetValueEquals = false;
        MutableLiveData<Boolean> videoPlayActVMIsShowCommentLstObs = null;
        int videoPlayActVMIsShowUserInfoObsViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> videoPlayActVMIsShowUserInfoObs = null;
        MutableLiveData<Integer> videoPlayActVMVideoFollowVisibleObs = null;
        String videoPlayActVMUserAvatarObsGetValue = null;
        MutableLiveData<String> videoPlayActVMUserAvatarObs = null;
        int videoPlayActVMIsShowCommentLstObsViewVISIBLEViewGONE = 0;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200. The update checks at the end use
        // the same masks, so a view whose read block did not run is left untouched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a userFollow change gives dirtyFlags 0x1. 0x1 & 0x301 is non-zero while
            // every other mask gives zero, so only this block and its update at the end run.
            if ((dirtyFlags & 0x301L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.userFollow
                    videoPlayActVMUserFollow = videoPlayActVM.getUserFollow();
                }
                // Moves slot 0's observer to this LiveData, or drops it when null, so later values
                // come back through onFieldChange with slot 0.
                updateLiveDataRegistration(0, videoPlayActVMUserFollow);


                if (videoPlayActVMUserFollow != null) {
                    // read VideoPlayActVM.userFollow.getValue()
                    videoPlayActVMUserFollowGetValue = videoPlayActVMUserFollow.getValue();
                }


                // read TextUtils.equals(VideoPlayActVM.userFollow.getValue(), "")
                videoPlayActVMUserFollowGetValueEquals = TextUtils.equals(videoPlayActVMUserFollowGetValue, "");
                // Only an exactly empty string hides the label. TextUtils.equals(null, "") is
                // false, so a null value, or no model, gives View.VISIBLE with null text.
                if((dirtyFlags & 0x301L) != 0) {
                    if(videoPlayActVMUserFollowGetValueEquals) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read TextUtils.equals(VideoPlayActVM.userFollow.getValue(), "") ? View.GONE : View.VISIBLE
                videoPlayActVMUserFollowGetValueEqualsViewGONEViewVISIBLE = ((videoPlayActVMUserFollowGetValueEquals) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.userNameObs
                    videoPlayActVMUserNameObs = videoPlayActVM.getUserNameObs();
                }
                // Slot 1; the name text stays null when the model or its LiveData is null.
                updateLiveDataRegistration(1, videoPlayActVMUserNameObs);


                if (videoPlayActVMUserNameObs != null) {
                    // read VideoPlayActVM.userNameObs.getValue()
                    videoPlayActVMUserNameObsGetValue = videoPlayActVMUserNameObs.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.videoFollowObs
                    videoPlayActVMVideoFollowObs = videoPlayActVM.getVideoFollowObs();
                }
                // The Boolean stays boxed and may be null, since it goes unchanged to
                // VideoPlayActVMKt.videoShowFollow.
                updateLiveDataRegistration(2, videoPlayActVMVideoFollowObs);


                if (videoPlayActVMVideoFollowObs != null) {
                    // read VideoPlayActVM.videoFollowObs.getValue()
                    videoPlayActVMVideoFollowObsGetValue = videoPlayActVMVideoFollowObs.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.showCoverObs
                    videoPlayActVMShowCoverObs = videoPlayActVM.getShowCoverObs();
                }
                // safeUnbox turns a null Integer into 0. The value is used directly as a
                // visibility constant, so a missing value makes the cover View.VISIBLE.
                updateLiveDataRegistration(3, videoPlayActVMShowCoverObs);


                // read safeUnbox(VideoPlayActVM.showCoverObs.getValue())
                videoPlayActVMShowCoverObsGetValue = ViewDataBinding.safeUnbox(videoPlayActVMShowCoverObs != null ? videoPlayActVMShowCoverObs.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.isShowCommentLstObs
                    videoPlayActVMIsShowCommentLstObs = videoPlayActVM.isShowCommentLstObs();
                }
                // safeUnbox maps null to false, so the slot 6 container is GONE unless the value
                // is exactly true.
                updateLiveDataRegistration(4, videoPlayActVMIsShowCommentLstObs);


                // read safeUnbox(VideoPlayActVM.isShowCommentLstObs.getValue())
                videoPlayActVMIsShowCommentLstObsGetValue = ViewDataBinding.safeUnbox(videoPlayActVMIsShowCommentLstObs != null ? videoPlayActVMIsShowCommentLstObs.getValue() : null);
                if((dirtyFlags & 0x310L) != 0) {
                    if(videoPlayActVMIsShowCommentLstObsGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read safeUnbox(VideoPlayActVM.isShowCommentLstObs.getValue()) ? View.VISIBLE : View.GONE
                videoPlayActVMIsShowCommentLstObsViewVISIBLEViewGONE = ((videoPlayActVMIsShowCommentLstObsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.isShowUserInfoObs
                    videoPlayActVMIsShowUserInfoObs = videoPlayActVM.isShowUserInfoObs();
                }
                // Same rule as the comment list: null or false gives GONE for the user info row.
                updateLiveDataRegistration(5, videoPlayActVMIsShowUserInfoObs);


                // read safeUnbox(VideoPlayActVM.isShowUserInfoObs.getValue())
                videoPlayActVMIsShowUserInfoObsGetValue = ViewDataBinding.safeUnbox(videoPlayActVMIsShowUserInfoObs != null ? videoPlayActVMIsShowUserInfoObs.getValue() : null);
                if((dirtyFlags & 0x320L) != 0) {
                    if(videoPlayActVMIsShowUserInfoObsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read safeUnbox(VideoPlayActVM.isShowUserInfoObs.getValue()) ? View.VISIBLE : View.GONE
                videoPlayActVMIsShowUserInfoObsViewVISIBLEViewGONE = ((videoPlayActVMIsShowUserInfoObsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.videoFollowVisibleObs
                    videoPlayActVMVideoFollowVisibleObs = videoPlayActVM.getVideoFollowVisibleObs();
                }
                // Like showCoverObs, the Integer is used as a visibility constant, with null
                // becoming 0 (VISIBLE).
                updateLiveDataRegistration(6, videoPlayActVMVideoFollowVisibleObs);


                // read safeUnbox(VideoPlayActVM.videoFollowVisibleObs.getValue())
                videoPlayActVMVideoFollowVisibleObsGetValue = ViewDataBinding.safeUnbox(videoPlayActVMVideoFollowVisibleObs != null ? videoPlayActVMVideoFollowVisibleObs.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (videoPlayActVM != null) {
                    // read VideoPlayActVM.userAvatarObs
                    videoPlayActVMUserAvatarObs = videoPlayActVM.getUserAvatarObs();
                }
                // Slot 7; a null avatar string is still passed on to the adapter.
                updateLiveDataRegistration(7, videoPlayActVMUserAvatarObs);


                if (videoPlayActVMUserAvatarObs != null) {
                    // read VideoPlayActVM.userAvatarObs.getValue()
                    videoPlayActVMUserAvatarObsGetValue = videoPlayActVMUserAvatarObs.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x308L) != 0) {
            // Views are written only after all reads, each under the same mask as its read block.
            this.videoShowCover.setVisibility(videoPlayActVMShowCoverObsGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.videoShowVideoFollow.setVisibility(videoPlayActVMVideoFollowVisibleObsGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.videoShowUserinfoLl.setVisibility(videoPlayActVMIsShowUserInfoObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView6.setVisibility(videoPlayActVMIsShowCommentLstObsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Text and visibility share one mask, so the label's text and its hidden state always
            // change in the same pass.
            TextViewBindingAdapter.setText(this.videoShowUserFollow, videoPlayActVMUserFollowGetValue);
            this.videoShowUserFollow.setVisibility(videoPlayActVMUserFollowGetValueEqualsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, videoPlayActVMUserNameObsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Passes the view and the possibly-null Boolean to the static adapter in
            // VideoPlayActVMKt.
            VideoPlayActVMKt.videoShowFollow(this.videoShowVideoFollow, videoPlayActVMVideoFollowObsGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Passes the avatar view and the possibly-null string to the static adapter in
            // VideoPlayActVMKt.
            VideoPlayActVMKt.videoShowUserInfoAvatar(this.videoShowUserAvatar, videoPlayActVMUserAvatarObsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
