/*
 * Holds the profile and session fields passed along with a call and moves them between Android
 * components as a Parcelable. The Parcel constructor reads fields in the same fixed order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor. A null
 * string read back becomes an empty string.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import android.os.Parcel
import android.os.Parcelable

import lq.yz.yuyinfang.baselib.utils.BlurSetting

class UserInfoForCall() : Parcelable {

    var uid = ""
    var netease_id = ""
    var avatar = ""
    var nickname = ""
    var gender = 2
    var age = 18
    var constellation = "星座成谜"
    var channel = ""
    var channelKey = ""
    var type = ""

    var service_type = ""
    var order_no  = ""
    var app_version = ""
    var app_rom = ""
    var phone_version = ""
    /**
     * This default applies only to instances built directly; the Parcel constructor overwrites it
     * with whatever was written.
     */
    var blur = BlurSetting.get()
    var level = 0
    var count_down = 0
    var is_order = 0
    //是否免费音视
    var is_free_call = 0

    /**
     * Runs the no-arg constructor first, then overwrites every field. Parcel values carry no
     * names, so one read out of order would shift every later int and string onto the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        uid = parcel.readString() ?: ""
        netease_id = parcel.readString() ?: ""
        avatar = parcel.readString() ?: ""
        nickname = parcel.readString() ?: ""
        // level is fifth in the stream, after nickname, not where it is declared; keep this order
        // and writeToParcel's in step.
        level = parcel.readInt()
        gender = parcel.readInt()
        age = parcel.readInt()
        constellation = parcel.readString() ?: ""
        channel = parcel.readString() ?: ""
        channelKey = parcel.readString() ?: ""
        type = parcel.readString() ?: ""
        count_down = parcel.readInt()
        is_order = parcel.readInt()
        service_type = parcel.readString() ?: ""
        order_no = parcel.readString() ?: ""
        app_version = parcel.readString() ?: ""
        app_rom = parcel.readString() ?: ""
        phone_version = parcel.readString() ?: ""
        // A null blur comes back as an empty string, not as the BlurSetting.get() default.
        blur = parcel.readString() ?: ""
        is_free_call = parcel.readInt()
    }

    /**
     * Adding a field means appending it at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(netease_id)
        parcel.writeString(avatar)
        parcel.writeString(nickname)
        parcel.writeInt(level)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(constellation)
        parcel.writeString(channel)
        parcel.writeString(channelKey)
        parcel.writeString(type)
        parcel.writeInt(count_down)
        parcel.writeInt(is_order)
        parcel.writeString(service_type)
        parcel.writeString(order_no)
        parcel.writeString(app_version)
        parcel.writeString(app_rom)
        parcel.writeString(phone_version)
        parcel.writeString(blur)
        parcel.writeInt(is_free_call)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR is what Android's Parcel machinery looks up; newArray returns an array
     * whose slots all start null.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoForCall> {
        override fun createFromParcel(parcel: Parcel): UserInfoForCall {
            return UserInfoForCall(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoForCall?> {
            return arrayOfNulls(size)
        }
    }
}
