/*
 * Parcelable exercise entry with a name, a duration that defaults to 1 and optional free text that
 * defaults to empty.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

data class Exercise(
        var name: String,
        var duration: Int = 1 ,
        var otherText: String = ""
) : Parcelable {

    /**
     * Reads name, duration and otherText in the order that writeToParcel writes them. A null
     * string in either string slot throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(duration)
        parcel.writeString(otherText)
    }

    companion object CREATOR : Parcelable.Creator<Exercise> {
        override fun createFromParcel(parcel: Parcel): Exercise {
            return Exercise(parcel)
        }

        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
