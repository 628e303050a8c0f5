/*
 * Describes one graph point with an x label and a y value, plus text, note, exercise, health
 * challenge and id, and may carry a list of Feeling entries; Gson fills these from JSON through
 * the serialized names. As a Parcelable, writeToParcel emits the fields in declaration order,
 * placing a 0/1 flag before y, the feeling list and id. The Parcel constructor reads them back in
 * exactly that order.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GraphData (

    @SerializedName("x" )
    val x: String?,
    @SerializedName("y" )
    val y: Int? = 0,
    @SerializedName("text" )
    val text: String? = "",
    @SerializedName("createdAt" )
    val createdAt: String?,
    @SerializedName("feeling" )
    val feeling: ArrayList<Feeling>? = null,
    @SerializedName("note" )
    val note: String?,
    @SerializedName("exercise" )
    val exercise: String?,
    @SerializedName("healthChallenge" )
    val healthChallenge: String?,
    @SerializedName("id" )
    val id: Int?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // When the flag is 1, the list size follows, and each Feeling is rebuilt by its own
            // creator; a list of two feelings is written as 1, 2, then two Feeling records.
            val size = parcel.readInt()
            ArrayList<Feeling>(size).apply {
                repeat(size) { add(Feeling.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(x)
        // Nullable values are preceded by a 0/1 presence flag
        if (y == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(y)
        }
        parcel.writeString(text)
        parcel.writeString(createdAt)
        if (feeling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(feeling.size)
            // Each Feeling writes its fields inline, so the constructor must read exactly size
            // records before it reaches note, or every later field shifts.
            for (item in feeling) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(note)
        parcel.writeString(exercise)
        parcel.writeString(healthChallenge)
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

    companion object CREATOR : Parcelable.Creator<GraphData> {
        override fun createFromParcel(parcel: Parcel): GraphData {
            return GraphData(parcel)
        }

        override fun newArray(size: Int): Array<GraphData?> {
            return arrayOfNulls(size)
        }
    }
}
