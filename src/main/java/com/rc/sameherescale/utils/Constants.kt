/*
 * Holds app-wide values read from anywhere in the app. These are mutable lists of the current
 * selections and fixed string keys and names. It also has the lower-case feeling types that
 * loadFeeling matches, two system-property lookups for service addresses and a map from English
 * feedback labels to string resources.
 */
package com.rc.sameherescale.utils

import com.rc.sameherescale.R
import com.rc.sameherescale.model.ChooseFeeling
import com.rc.sameherescale.model.Exercise
import com.rc.sameherescale.model.HealthChallenges

object Constants {
    /**
     * These lists are global state shared by every reader of Constants. They are read-only List
     * types, so updating one means assigning a new list, and every later reader sees that new
     * list.
     */
    var selectedFeelings: List<ChooseFeeling> = emptyList()
    var selectedHealthChallenges: List<HealthChallenges> = emptyList()
    var selectedExercise: List<Exercise> = emptyList()
    val SelectFeeling = "SelectFeeling"
    val SAVED_EXERCISE = "SAVED_EXERCISE"
    val NAME = "NAME"
    val LAST_NAME = "LAST_NAME"
    val NUMBER = "NUMBER"
    val starrUrl = "https://wellbeing.example/expert-alliance/"
    val PROFILE_IMAGES = "samehere-individual-profile-images"

    /** Settings: the backend's base URL and the blob store's address, by default the services'. */
    fun apiBaseUrl(default: String): String = System.getProperty("samehere.api.url", default)
    /**
     * System.getProperty returns the given default when the property is unset. For example,
     * storageHost("x") yields "x" unless samehere.storage.url has been set in the process.
     */
    fun storageHost(default: String): String = System.getProperty("samehere.storage.url", default)
    val FORWARD_RESPONSES = "forward-images"
    val FEELINGS = "feelings"
    /**
     * These values are compared case-sensitively against bound feeling types. NO_RESPONSE has no
     * branch in loadFeeling, so it gets that adapter's default image.
     */
    val THRIVING = "thriving"
    val GLIDING = "gliding"
    val SURVIVING = "surviving"
    val FLUCTUATING = "fluctuating"
    val STRUGGLING = "struggling"
    val SINKING = "sinking"
    val NO_RESPONSE = "no_response"
    val CHANNEL_ID = "samehere_scale"
    /**
     * Two-letter language codes for English and Spanish.
     */
    val ENG = "en"
    val ESP = "es"

    val userFeedbackList: Map<String, Int> = mapOf(
        "None" to R.string.none,
            "Forgetful/Lack of focus" to R.string.forgetful_lack_of_focus,
           "Intensely-focused" to R.string.intensely_focused,
            "Frustration/Outbursts" to R.string.frustration_outbursts,
            "Taking things in stride" to R.string.stride,
            "Low energy" to R.string.low_energy,
            "High energy" to R.string.high_energy,
            "Visible emotions" to R.string.visible_emotion,
            "Withdrawn" to R.string.withdrawn,
            "Confident" to R.string.confident,
            "Low self esteem" to R.string.low_self_esteem,
            "Negative attitude" to R.string.negative_attitude,
            "Positive attitude" to R.string.positive_attitude,
            "Making excuses/Holding on to past mistakes" to R.string.making_excuses_holding_on_to_past_mistakes,
            "Pushing through obstacles/Resilient" to R.string.pushing_through_obstacles_resilient,
            "Not participating in class activities" to R.string.not_participating_in_class_activities,
            "Very active in class activities" to R.string.very_active_in_class_activities,
            "Engaging a lot with classmates" to R.string.engaging_a_lot_with_classmates,
            "Not engaging much with classmates" to R.string.not_engaging_much_with_classmates,
            "Failing grade" to R.string.failing_grade,
            "Great grade" to R.string.great_grade,
            "Misbehaving in class" to R.string.misbehaving_in_class,
            "Disrespectful behavior" to R.string.disrespectful_behavior,
            "Poor body language" to R.string.poor_body_language,
            "Sent to principal\u2019s office" to R.string.sent_to_principals_office,
           "Detention" to R.string.detention,
            "Suspension" to R.string.suspension,
            "Absent from school" to R.string.absent_from_school,
            "Withdrawn from teammates" to R.string.withdrawn_from_teammates,
            "Engaged with teammates" to R.string.engaged_with_teammates,
            "Missed practice/game" to R.string.missed_practice_game,
           "Missed Appointment" to R.string.missed_appointment,
            "Other" to R.string.other
    )
}
