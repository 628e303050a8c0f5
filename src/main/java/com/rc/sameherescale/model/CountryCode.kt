/*
 * Serializable dial-code entry whose three mutable fields are copied from the constructor
 * arguments in init.
 */
package com.rc.sameherescale.model

import java.io.Serializable

class CountryCode(dialCode: String, countryCode: String, name: String) : Serializable {
    var dial_code = ""
    var country_code = ""
    var name = ""

    init {
        dial_code = dialCode
        country_code = countryCode
        this.name = name
    }
}
