/*
 * Pairs a fixed feeling label with editable free text for other.
 */
package com.rc.sameherescale.model

data class ChooseFeeling(
    val feeling: String,
    var otherText: String
)
