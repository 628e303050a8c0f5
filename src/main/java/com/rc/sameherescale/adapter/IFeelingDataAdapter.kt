package com.rc.sameherescale.adapter

import com.rc.sameherescale.model.FeelingCell

/**
 * Called when the user asks to edit a listed feeling.
 */
interface IFeelingDataAdapter {
    fun editFeeling(feeling: FeelingCell)
}
