/*
 * Turns a TypedArray of drawables into RecyclerView items. Each item inflates item_about_image and
 * shows the entry whose index equals its position. The item count is the array length, so the
 * TypedArray must not be recycled while the adapter is in use.
 */
package com.rc.sameherescale.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ItemAboutImageBinding

class AboutPagerAdapter(val mResource: TypedArray) : RecyclerView.Adapter<AboutPagerAdapter.ImageViewHolder>() {
    inner class ImageViewHolder(val binding: ItemAboutImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = DataBindingUtil.inflate<ItemAboutImageBinding>(LayoutInflater.from(parent.context), R.layout.item_about_image, parent, false)
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Position maps straight to the array index; for example, position 2 shows the third
        // entry.
        holder.binding.imgScreen.setImageDrawable(mResource.getDrawable(position))
    }

    override fun getItemCount(): Int {
        return mResource.length()
    }
}
