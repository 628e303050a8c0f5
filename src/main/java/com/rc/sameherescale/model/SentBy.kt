/*
 * Message sender model read by Gson and passed through an Android Parcel as three strings: id,
 * firstName and lastName.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SentBy(
    @SerializedName("id")
    val id: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SentBy> {
        /**
         * Reads back in the same order writeToParcel wrote, so a mismatch would swap fields.
         */
        override fun createFromParcel(parcel: Parcel): SentBy {
            return SentBy(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SentBy?> {
            return arrayOfNulls(size)
        }
    }
}
