/*
 * Adds SeekBar helpers. One sets the thumb to a bitmap decoded from a drawable resource id, and
 * the other sets progress, animated on Android N and later.
 */
package com.rc.sameherescale.utils

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.SeekBar

fun SeekBar.setSeekBarColor(handleScale: Int) {
    thumb = BitmapDrawable(BitmapFactory.decodeResource(resources, handleScale))
}

fun SeekBar.setProgressOnSeekBar(process: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(process, true)

    } else {
        progress = process
    }
}
