/*
 * Carries a single blur string across Android Parcels. The Parcel constructor and writeToParcel
 * must read and write fields in the same order.
 */
package lq.yz.yuyinfang.baselib.model.callext

import android.os.Parcel
import android.os.Parcelable

class BlurCustomInfo():Parcelable{
    var blur:String=""
    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so blur stays non-null.
        blur = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blur)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BlurCustomInfo> {
        override fun createFromParcel(parcel: Parcel): BlurCustomInfo {
            return BlurCustomInfo(parcel)
        }

        override fun newArray(size: Int): Array<BlurCustomInfo?> {
            return arrayOfNulls(size)
        }
    }

}
