/*
 * Carries a gift recipient's profile and selection state as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order, and the boolean isSelected goes last as a single byte.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

class UserInfoForGift() : Parcelable {

    var uid = ""
    var imid = ""
    var name = ""
    var avatar = ""
    var gender = 1
    var age = 18
    var constellation = ""
    var desc = ""
    var level = 0
    var isFollow = 0
    /**
     * Gson honours Expose only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; isSelected is the only field marked here.
     */
    @Expose
    var isSelected = false

    constructor(parcel: Parcel) : this() {
        uid = parcel.readString() ?: ""
        imid = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        // level and isFollow come before gender and age in the stream, unlike the declaration
        // order.
        level = parcel.readInt()
        isFollow = parcel.readInt()
        gender = parcel.readInt()
        age = parcel.readInt()
        constellation = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(imid)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeInt(level)
        parcel.writeInt(isFollow)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(constellation)
        parcel.writeString(desc)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoForGift> {
        override fun createFromParcel(parcel: Parcel): UserInfoForGift {
            return UserInfoForGift(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoForGift?> {
            return arrayOfNulls(size)
        }
    }
}
