/*
 * Draws a user's initials on a filled circle and returns it either as a Bitmap or as PNG bytes,
 * and builds a file path for photos under the app's external pictures folder. Both avatar methods
 * run the same steps: pick the initials, make a square canvas three times the requested size, draw
 * the circle, then draw the letters centered on it. Both are @Synchronized on this object, so
 * concurrent calls render one at a time.
 */
package com.rc.sameherescale.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.rc.sameherescale.R
import java.io.ByteArrayOutputStream
import java.io.File

object ImageHelper {

    // Draws the initials of the name (first letter, plus the letter after the first space) on a filled circle
    @Synchronized
    fun userProfile(fullName: String, size: Int, context: Context): Bitmap? {
        // A zero size would give a zero-width bitmap, which createBitmap rejects, so null is
        // returned instead.
        if (size == 0) {
            return null
        }
        // Index of the first space in the trimmed name, or -1 when there is none, so a one-word
        // name gets a single initial. For "Jane Doe" it is 4, and the letter at 5 gives "D",
        // making "JD".
        val index = fullName.trim().indexOf(" ")
        val secondInitial = if (
            index <= 0
        ) {
            ""
        } else {
           fullName.trim().uppercase().get(index + 1).toString()
        }
        // The canvas is three times the requested size: size 40 gives a 120-pixel square, a
        // 60-pixel radius and 40-pixel text.
        val side = size * 3
        // The first letter comes from the untrimmed name, so an empty name throws here.
        val displayName =
            fullName.uppercase().get(0)
                .toString() + secondInitial
        println(
            "Image Name::::::::::::::: $fullName displayName:$displayName"
        )
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.alpha_blue)
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.tint_bkg)
        val canvas = Canvas(bitmap)
        canvas.drawCircle((side / 2).toFloat(), (side / 2).toFloat(), (side / 2).toFloat(), paint)
        textPaint.textSize = (side / 3).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the letters sit centered vertically.
        canvas.drawText(
            displayName, (canvas.width / 2).toFloat(),
            (canvas.height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2)).toInt().toFloat(),
            textPaint
        )
        return bitmap
    }

    /**
     * Returns a File under Pictures/MyCustomApp in app-specific external storage; if the folder
     * cannot be created it only logs and still returns the path.
     */
    fun getPhotoFileUri(fileName: String, context: Context): File {
        val mediaStorageDir = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            "MyCustomApp"
        )
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d("MyCustomApp", "failed to create directory")
        }
        return File(mediaStorageDir.getPath() + File.separator + fileName)
    }

    // Same as userProfile, returned as PNG bytes
    @Synchronized
    fun userProfileByteArray(fullName: String, size: Int, context: Context): ByteArray? {
        if (size == 0) {
            return null
        }
        val index = fullName.trim().indexOf(" ")
        val secondInitial = if (
            index <= 0
        ) {
            ""
        } else {
            fullName.uppercase().get(index + 1).toString()
        }
        val side = size * 3
        val displayName = fullName.uppercase().get(0)
            .toString() + secondInitial
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)

        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.alpha_blue)
        val textPaint = Paint()
        textPaint.color = ContextCompat.getColor(context, R.color.tint_bkg)
        val canvas = Canvas(bitmap)
        canvas.drawCircle((side / 2).toFloat(), (side / 2).toFloat(), (side / 2).toFloat(), paint)
        textPaint.textSize = (side / 3).toFloat()
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(
            displayName, (canvas.width / 2).toFloat(),
            (canvas.height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2)).toInt().toFloat(),
            textPaint
        )

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }


}
