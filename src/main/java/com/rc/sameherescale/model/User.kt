/*
 * Holds a user's profile fields, which Gson fills from JSON under the serialized names, and passes
 * them between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. The nullable Int and Boolean are each sent as a 0/1
 * presence flag followed by the value.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("id")  val id: String? = null,
    @SerializedName("countryCode") val countryCode: Int? = null,
    @SerializedName("type")  val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("phoneNumber") val phoneNumber: String? = null,
    @SerializedName("notification") val notification: Boolean? = true
) :
    Parcelable {

    /**
     * Each part gets its first letter uppercased, and a null part renders as the text "null", so
     * firstName "ann" with a null lastName gives "Ann null".
     */
    fun getFullName(): String = "${firstName?.capitalize()} ${lastName?.capitalize()}"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(id)
        // A leading 0/1 flag marks whether the nullable value follows
        if (countryCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryCode)
        }
        parcel.writeString(type)
        parcel.writeString(text)
        parcel.writeString(phoneNumber)
        if (notification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as an int, so true writes 1 then 1, and false writes 1 then 0.
            parcel.writeInt(if (notification) 1 else 0)
        }
    }


    /**
     * Reads fields back in write order, and the presence int decides whether a value int follows.
     * A null countryCode consumes a single 0, so the next read is type.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
