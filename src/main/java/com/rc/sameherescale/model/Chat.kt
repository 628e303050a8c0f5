/*
 * Parcelable model holding one nullable read flag, mapped from JSON by Gson. Writing and reading
 * use a two-int layout so that null survives a round trip through a Parcel.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Chat(

    @SerializedName("recieverIsRead")
    var recieverIsRead: Boolean? = false
) : Parcelable {
    // A presence flag precedes the value; 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    /**
     * The layout is a presence int followed by a value int: null writes 0; true writes 1,1; false
     * writes 1,0. The Parcel constructor reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val recieverIsRead = recieverIsRead
        if (recieverIsRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recieverIsRead) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }
}
