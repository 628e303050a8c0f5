/*
 * Callback reporting chosen class and student ids, each mapped to a Boolean, or that the selection
 * was cleared.
 */
package com.rc.sameherescale.utils

import java.util.TreeMap

interface IAskFeelingSelection {

    fun selectedClassIdAndStudentId(classId: MutableMap<String, Boolean>?, studentId: MutableMap<String, Boolean>?)

    fun deSelected()
}
