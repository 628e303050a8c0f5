package com.rc.sameherescale.utils

import java.util.TreeMap

/**
 * Selections map ids to a Boolean; TreeMap keeps the ids sorted.
 */
interface IAskFeelingSelection {

    fun selectedClassIdAndStudentId(classId: TreeMap<String, Boolean>, studentId: TreeMap<String, Boolean>)

    fun deSelected()
}
