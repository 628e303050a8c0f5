/*
 * Stores a contact's phone, set from the constructor, and an optional name.
 */
package com.rc.sameherescale.model

class FriendContact (

    phone: String
) {
    var name: String? = ""
    var phone: String? = ""

    init {
        this.phone = phone
    }
}
