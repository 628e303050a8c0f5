/*
 * Callbacks for choosing or removing a ChooseFeeling item at a list position.
 */
package com.rc.sameherescale.adapter

import com.rc.sameherescale.model.ChooseFeeling

interface ChooseFeelingInterface {
    fun chooseFeeling(feeling: ChooseFeeling, position: Int)
    fun removeFeeling(feeling: ChooseFeeling, position: Int)
}
