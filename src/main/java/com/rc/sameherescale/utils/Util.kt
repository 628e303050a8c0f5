/*
 * Groups small Android helpers that do not depend on each other: showing and hiding the soft
 * keyboard, checking network connectivity, handing out one shared Gson, mapping a score to a pixel
 * height in bands, clipping a bitmap to rounded corners, and switching the app locale. The cached
 * Gson is the only state kept between calls. Callers supply the Context or Activity that each
 * helper needs.
 */
package com.rc.sameherescale.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.net.ConnectivityManager
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.gson.Gson
import java.util.Locale
import kotlin.math.roundToInt

object Util {

    /**
     * Filled on the first getGsonInstance call and reused after that; nothing else assigns it.
     */
    private var gson: Gson? = null


    fun showKeyBoard(edtText: EditText, context: Context){
        edtText.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edtText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Besides dropping focus, this empties the field's text. The window token comes from the field
     * itself, so the field must be attached to a window.
     */
    fun hideKeyBoard(edtText: EditText, context: Context){
        edtText.clearFocus()
        edtText.text.clear()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edtText.windowToken, 0)
    }

    /**
     * A null activity does nothing. When no view has focus, the keyboard is left as it is.
     */
    fun hideKeyboard(context: Activity?) {
        if (context == null) return
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = context.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    /**
     * Returns false when there is no active network, and true only when the active one reports it
     * is connected.
     */
    fun isOnline(context: Context): Boolean{
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        return netInfo!=null && netInfo.isConnected
    }


    fun getGsonInstance(): Gson{
        if (gson == null){
            gson = Gson()
        }
        // The !! cannot fail here, because the block above has just set the field if it was null.
        return gson!!
    }


    /**
     * Maps value to a height in dp, converted to pixels with the device density. Example with
     * margins 10, 20, 30 and max 40: value 4 (below 5) gives 60dp, 7 gives 80dp, 12 (below 15)
     * gives 100dp, 18 gives 120dp, 27 (not below 25) gives 160dp, 35 gives 170dp and 40 gives
     * 180dp.
     */
    fun rank(context: Context, value: Int, firstMargin: Float, secondMargin: Float, thirdMargin: Float, max: Int): Int {
        println("Value:::::::: $value first:$firstMargin second:$secondMargin Third:$thirdMargin max:$max")
        when {
            // Checked first, so a value equal to max gets 180dp even when max falls inside a lower
            // band.
            value == max -> return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, context.resources.displayMetrics)).roundToInt()
            value.toFloat() <= firstMargin -> return when {
                value.toFloat() < firstMargin/2 -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.resources.displayMetrics)).roundToInt()
                else -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, context.resources.displayMetrics)).roundToInt()
            }
            value.toFloat() > firstMargin && value.toFloat() <= secondMargin -> return when {
                // The bands split at half of firstMargin below their top edge, not at their own
                // midpoint.
                value.toFloat() < (secondMargin - (firstMargin/2)) -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, context.resources.displayMetrics)).roundToInt()
                else -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, context.resources.displayMetrics)).roundToInt()
            }
            value.toFloat() > secondMargin && value.toFloat() <= thirdMargin -> return when {
                value.toFloat() < (thirdMargin - (firstMargin/2)) -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, context.resources.displayMetrics)).roundToInt()
                else -> (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, context.resources.displayMetrics)).roundToInt()
            }
            value.toFloat() > thirdMargin && value <= max -> return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, context.resources.displayMetrics)).roundToInt()
        }
        // Reached only when value is above max, or when no earlier comparison holds, such as with
        // NaN margins. It falls back to the smallest height.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, context.resources.displayMetrics)).roundToInt()
    }

    /**
     * Draws this bitmap into a new ARGB_8888 bitmap of the same size, clipped to a rounded
     * rectangle. Pixels outside the curve stay transparent, and the source bitmap is left
     * unchanged. A radius of 0 keeps that corner square.
     */
    fun Bitmap.toRoundedCorners(topLeftRadius: Float = 0f, topRightRadius: Float = 0f, bottomRightRadius: Float = 0f, bottomLeftRadius: Float = 0f): Bitmap {
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Path.addRoundRect reads these as x and y radius pairs, in the order top-left, top-right,
        // bottom-right, bottom-left.
        val radii = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,bottomLeftRadius, bottomLeftRadius)
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CCW)
        canvas.clipPath(path)
        canvas.drawBitmap(this, 0f, 0f, null)
        return output
    }

    /**
     * Resources loaded after this call use the new language. This method does not recreate the
     * activity, so views already on screen keep their text.
     */
    fun changeLanguage(languageCode: String, activity: Activity) {
        val myLocale = Locale(languageCode)
        Locale.setDefault(myLocale)
        // This configuration object is edited in place and then handed back to
        // updateConfiguration.
        val config: Configuration = activity.resources.configuration
        config.setLocale(myLocale)
        activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
    }
}
