/*
 * Callback contract for choosing a feedback note and toggling other.
 */
package com.rc.sameherescale.interfaces

interface IBehaviourFeedbackListener {

    fun setBehaviourFeedbackNote(position: Int)
    fun otherSelected()
    fun otherDeselected()
}
