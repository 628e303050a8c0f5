/*
 * Holds one message record whose fields Gson fills from the annotated JSON keys, and flattens it
 * into an Android Parcel so it can pass between components. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable Int or Boolean takes an
 * extra presence int, and a nested SentBy is written inline after its own flag.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments; type starts as "no
 * response" and isRead as true unless a value is supplied.
 */
class LastMessage(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("type")
    var type: String? = "no response",

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("isLocked")
    var isLocked: Boolean? = null,

    @SerializedName("sentById")
    var sentById: String? = null,

    @SerializedName("isProfessional")
    var isProfessional: Boolean? = false,

    @SerializedName("isRead")
    var isRead: Boolean? = true,

    @SerializedName("sentBy")
    var sentBy: SentBy? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) SentBy.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The var is copied into a local so Kotlin can smart-cast it to non-null, which a mutable
        // property does not allow.
        val currentId = id
        if (currentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        }
        parcel.writeString(text)
        parcel.writeString(type)
        parcel.writeString(note)
        // Booleans go out as 1 or 0 after the presence flag, so isLocked = false writes 1 then 0,
        // while null writes only 0.
        val currentIsLocked = isLocked
        if (currentIsLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentIsLocked) 1 else 0)
        }
        parcel.writeString(sentById)
        val currentIsProfessional = isProfessional
        if (currentIsProfessional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentIsProfessional) 1 else 0)
        }
        val currentIsRead = isRead
        if (currentIsRead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (currentIsRead) 1 else 0)
        }
        // SentBy writes its own fields into this same parcel, so the reader must call
        // SentBy.CREATOR right after reading this flag, as the Parcel constructor does.
        val currentSentBy = sentBy
        if (currentSentBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentSentBy.writeToParcel(parcel, flags)
        }
        // createdAt is written last and read last; any new field must take the same position on
        // both sides or every later read shifts.
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances and typed arrays;
     * newArray returns slots that are all null.
     */
    companion object CREATOR : Parcelable.Creator<LastMessage> {
        override fun createFromParcel(parcel: Parcel): LastMessage {
            return LastMessage(parcel)
        }

        override fun newArray(size: Int): Array<LastMessage?> {
            return arrayOfNulls(size)
        }
    }


}
