/*
 * Callback that receives an index and its LastMessage to unlock.
 */
package com.rc.sameherescale.interfaces

import com.rc.sameherescale.model.LastMessage

interface IChatMessage {
    fun unlockMessage(index: Int, data: LastMessage)
}
