/*
 * Keeps one process-wide list of chosen feedback option strings, shared by every caller; options
 * are appended, removed or cleared in place.
 */
package com.rc.sameherescale.utils

object BehaviourFeedbackHolder {

    private var instance: BehaviourFeedbackHolder = this
    fun getInstance(): BehaviourFeedbackHolder {
        return instance
    }

    private val mFeedbackList: ArrayList<String> = ArrayList()

    /**
     * Duplicates are not checked, so adding an option twice leaves two copies; unSetFeedback then
     * removes only one of them.
     */
    fun setFeedback(option: String) {
        this.mFeedbackList.add(option)
    }

    fun unSetFeedback(option: String) {
        this.mFeedbackList.remove(option)
    }

    fun clearList() {
        this.mFeedbackList.clear()
    }
}
