/*
 * Parcelable, Gson-mapped record with a phone number, names and optional chat, last-message and
 * mood fields. Identity depends on id alone, so two instances whose other fields differ still
 * compare equal when their ids match. The Parcel constructor has to read fields in exactly the
 * order that writeToParcel writes them, because a Parcel has no field names.
 */
package com.rc.sameherescale.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("id")
    val id: String?,
    @SerializedName("countryCode")
    val countryCode: Int,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("chatId")
    val chatId: Int? = null,
    @SerializedName("lastMessageId")
    val lastMessageId: Int? = null,
    @SerializedName("lastMoodId")
    val lastMoodId: Int? = null,
    @SerializedName("lastMessage")
    val lastMessage: LastMessage? = null,
    @SerializedName("lastMood")
    val lastMood: LastMessage? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
) : Parcelable {
    /**
     * Capitalizes each name on its own and joins them with one space, so firstName "ann" and
     * lastName "lee" give "Ann Lee".
     */
    val fullName: String
        get() = "${firstName.capitalize()} ${lastName.capitalize()}"

    /**
     * Replaces the data class's generated equality and compares only id. Two instances whose ids
     * are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ChatMessage) {
            return false
        }
        return this.id == other.id
    }

    // Equality is by id only, so the hash must be too
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Android uses this to rebuild instances from a Parcel, and it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            return ChatMessage(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each nullable Int or LastMessage is preceded by a flag int, and a non-zero flag means a
     * value follows. firstName and lastName are asserted non-null, so a parcel holding null in
     * either slot throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) LastMessage.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) LastMessage.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each optional Int or LastMessage writes a flag of 1 and then its value, or a lone 0. For
     * example, chatId 5 writes 1,5 and a null chatId writes 0. Any change to this order needs the
     * same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(userName)
        parcel.writeString(id)
        parcel.writeInt(countryCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        if (chatId != null) {
            parcel.writeInt(1)
            parcel.writeInt(chatId)
        } else parcel.writeInt(0)
        if (lastMessageId != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastMessageId)
        } else parcel.writeInt(0)
        if (lastMoodId != null) {
            parcel.writeInt(1)
            parcel.writeInt(lastMoodId)
        } else parcel.writeInt(0)
        // LastMessage writes itself inline rather than as a nested parcelable, which matches the
        // direct createFromParcel call on read.
        if (lastMessage != null) {
            parcel.writeInt(1)
            lastMessage.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        if (lastMood != null) {
            parcel.writeInt(1)
            lastMood.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeString(createdAt)
    }

}
