/*
 * Carries a single infoId string across Android Parcels. The Parcel constructor and writeToParcel
 * must read and write fields in the same order.
 */
package lq.yz.yuyinfang.baselib.model.callext

import android.os.Parcel
import android.os.Parcelable

class BusyCustomInfo():Parcelable{
    var infoId:String=""
    constructor(parcel: Parcel) : this() {
        // A null read becomes an empty string, so infoId stays non-null.
        infoId = parcel.readString()?:""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BusyCustomInfo> {
        override fun createFromParcel(parcel: Parcel): BusyCustomInfo {
            return BusyCustomInfo(parcel)
        }

        override fun newArray(size: Int): Array<BusyCustomInfo?> {
            return arrayOfNulls(size)
        }
    }

}
