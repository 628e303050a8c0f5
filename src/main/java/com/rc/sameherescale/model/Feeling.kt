/*
 * Carries one feeling record whose fields Gson maps from the JSON names given, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes six strings and
 * then the id, and the Parcel constructor reads them back in the same order, so the two must
 * always change together.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Feeling(

    @SerializedName("text" )
    val text: String? = null,
    @SerializedName("type" )
    val type: String? = null,
    @SerializedName("createdAt" )
    val createdAt: String? = null,
    @SerializedName("note" )
    val note: String? = null,
    @SerializedName("exercise" )
    val exercise: String?,
    @SerializedName("healthChallenge" )
    val healthChallenge: String?,
    @SerializedName("id" )
    val id: Int?

) : Parcelable {
    /**
     * Arguments are evaluated left to right, so each read lines up with its matching write; the
     * last argument reads the presence flag and reads the id only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(createdAt)
        parcel.writeString(note)
        parcel.writeString(exercise)
        parcel.writeString(healthChallenge)
        // A 0 marks a missing id; otherwise 1 is followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feeling> {
        override fun createFromParcel(parcel: Parcel): Feeling {
            return Feeling(parcel)
        }

        override fun newArray(size: Int): Array<Feeling?> {
            return arrayOfNulls(size)
        }
    }
}
