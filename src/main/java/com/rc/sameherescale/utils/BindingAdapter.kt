/*
 * Data-binding adapters that set an ImageView's image from a bound string. A feeling type picks
 * one of the scale drawables, and country initials pick a flag resource from the World library.
 */
package com.rc.sameherescale.utils

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.blongho.country_data.World
import com.rc.sameherescale.R

//Sets the drawable matching the feeling type, falling back to the no-response image
@BindingAdapter("android:image_feeling_src")
fun loadFeeling(imageView: ImageView, type: String?) {
    val context = imageView.context
    // This default stays for a null type, for NO_RESPONSE and for any unmatched value, because the
    // when has no else branch.
    var drawableRes = R.drawable.ic_scale_noresponse
    when {
        // Matching is exact and case-sensitive: "Thriving" would not match THRIVING and would show
        // the no-response image. A null type matches nothing, since the nullable equals is true
        // only against null.
        type.equals(Constants.THRIVING) -> drawableRes = R.drawable.graph_edit_thriving
        type.equals(Constants.GLIDING) -> drawableRes = R.drawable.graph_edit_gliding
        type.equals(Constants.SINKING) -> drawableRes = R.drawable.graph_edit_sinking
        type.equals(Constants.STRUGGLING) -> drawableRes = R.drawable.graph_edit_struggling
        type.equals(Constants.SURVIVING) -> drawableRes = R.drawable.graph_edit_surviving
        type.equals(Constants.FLUCTUATING) -> drawableRes = R.drawable.graph_edit_fluctutating
    }
    imageView.setImageDrawable(ResourcesCompat.getDrawable(context.resources, drawableRes, null))
}

@BindingAdapter("android:country_initials")
fun loadFlag(imageView: ImageView, initials: String) {
    // The initials are passed to the lookup exactly as bound, with no trimming or case change.
    val flag = World.getFlagOf(initials)
    imageView.setImageResource(flag)
}
