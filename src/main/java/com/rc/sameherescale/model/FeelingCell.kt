/*
 * Holds one feeling entry as non-null strings plus an optional id, and makes it Parcelable. Its
 * field order differs from Feeling's: selectedFeeling is written second, and note comes before
 * createdAt. So parcels of the two classes are not interchangeable, even though they share the
 * same id flag scheme.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

data class FeelingCell(
    var type: String,
    val selectedFeeling: String,
    var note: String,
    val createdAt: String,
    val exercise: String,
    val healthChallenge: String,
    val id: Int?
) : Parcelable {
    /**
     * Each string is asserted non-null with !!, so a parcel holding a null string here throws
     * NullPointerException; the id value is read only after a nonzero flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(selectedFeeling)
        parcel.writeString(note)
        parcel.writeString(createdAt)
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

    companion object CREATOR : Parcelable.Creator<FeelingCell> {
        override fun createFromParcel(parcel: Parcel): FeelingCell {
            return FeelingCell(parcel)
        }

        override fun newArray(size: Int): Array<FeelingCell?> {
            return arrayOfNulls(size)
        }
    }
}
