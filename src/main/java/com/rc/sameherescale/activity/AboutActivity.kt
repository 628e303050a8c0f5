/*
 * Shows an about screen with three swipeable image pagers, each filled from its own typed array
 * resource and paired with its own tab strip. The toolbar back icon closes the screen.
 */
package com.rc.sameherescale.activity

import android.content.res.TypedArray
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayoutMediator
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.adapter.AboutPagerAdapter
import com.rc.sameherescale.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity(), View.OnClickListener {
    private lateinit var mBinding: ActivityAboutBinding
    private lateinit var mImageArray1: TypedArray
    private lateinit var mImageArray2: TypedArray
    private lateinit var mImageArray3: TypedArray
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which reads the toolbar, pagers and tab layouts from
        // it.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_about)
        init()
    }

    private fun init() {
        mBinding.toolbar.titleTxt.text = getString(R.string.about)
        mBinding.toolbar.imgBack.setOnClickListener(this)
        // Each typed array becomes the page source of one AboutPagerAdapter below.
        mImageArray1 = resources.obtainTypedArray(R.array.about_group_one)
        mImageArray2 = resources.obtainTypedArray(R.array.about_group_two)
        mImageArray3 = resources.obtainTypedArray(R.array.about_group_three)
        mBinding.viewpager1.adapter = AboutPagerAdapter(mImageArray1)
        // The tab lambda sets no text or icon. attach still makes one tab per adapter page and
        // keeps the selected tab in step with the pager.
        TabLayoutMediator(mBinding.tabLayout1, mBinding.viewpager1) { _, _ ->

        }.attach()

        mBinding.viewpager2.adapter = AboutPagerAdapter(mImageArray2)
        TabLayoutMediator(mBinding.tabLayout2, mBinding.viewpager2) { _, _ ->

        }.attach()

        mBinding.viewpager3.adapter = AboutPagerAdapter(mImageArray3)
        TabLayoutMediator(mBinding.tabLayout3, mBinding.viewpager3) { _, _ ->

        }.attach()

    }

    override fun onClick(v: View?) {
        // Only the back icon is handled.
        when(v?.id){
            R.id.imgBack->{
                onBackPressed()
            }
        }
    }

}
