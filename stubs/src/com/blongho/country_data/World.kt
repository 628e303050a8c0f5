// Stand-in for com.blongho country_data World: every country code gets one plain placeholder flag.
package com.blongho.country_data

import android.content.Context

object World {
    /** Nothing to load: the stand-in has no flag set, only the placeholder. */
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getFlagOf(code: String): Int = R.drawable.flag_placeholder
}
