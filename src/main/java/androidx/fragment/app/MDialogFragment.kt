/*
 * Shows this dialog by adding it to the caller's transaction and committing with
 * commitAllowingStateLoss, returning the back stack id.
 */
package androidx.fragment.app

open class MDialogFragment : DialogFragment(){
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        mDismissed = false;
        mShownByMe = true;
        transaction.add(this, tag);
        mViewDestroyed = false;
        mBackStackId = transaction.commitAllowingStateLoss();
        return mBackStackId;
    }

}
