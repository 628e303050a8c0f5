/*
 * Pairs a health challenge name with editable other text that defaults to empty.
 */
package com.rc.sameherescale.model

data class HealthChallenges (
    val healthChallenge: String,
    var otherText: String = ""
)
