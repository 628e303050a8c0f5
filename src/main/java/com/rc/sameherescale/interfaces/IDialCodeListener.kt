/*
 * Single-method callback that hands a chosen CountryCode to its implementer.
 */
package com.rc.sameherescale.interfaces

import com.rc.sameherescale.model.CountryCode

interface IDialCodeListener {
    fun onCountryCodeClick(countryCodeModel: CountryCode)
}
