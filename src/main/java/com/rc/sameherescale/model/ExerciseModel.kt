/*
 * Holds one exercise entry with an id, text, details and a selection flag.
 */
package com.rc.sameherescale.model

data class ExerciseModel(
    var id: Int? = null,
    var exercise: String? = null,
    var exerciseDetails: String? = null,
    var isSelected: Boolean = false
)
