/*
 * Shows the life-saver screen. After it inflates the bound layout, it picks one of two image sets
 * for three image views based on the stored app language. It then sends three views to a single
 * click handler: back finishes the activity, the play row opens YoutubePlayerActivity, and the
 * contact image shows a ContactDialog.
 */
package com.rc.sameherescale.activity.lifesaver

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityLifesaverBinding
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper

class LifeSaverActivity : BaseActivity(), OnClickListener {
    private lateinit var binding: ActivityLifesaverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lifesaver)
        // Any stored language other than Constants.ENG gets the second image set.
        if (SharedPreferenceHelper.getAppLanguage(this) == Constants.ENG) {
            binding.imgLf1.setImageResource(R.drawable.life_saver_1)
            binding.imgContact.setImageResource(R.drawable.lifesaver_english2__1_)
            binding.imgLf3.setImageResource(R.drawable.life_saver_3)
        } else {
            binding.imgLf1.setImageResource(R.drawable.lf1)
            binding.imgContact.setImageResource(R.drawable.lifesaver_spanish2__1_)
            binding.imgLf3.setImageResource(R.drawable.lf3)
        }
        // init must run after setContentView, because it reads the views through binding.
        init()
    }

    private fun init() {
        binding.imgBack.setOnClickListener(this)
        binding.llPlay.setOnClickListener(this)
        binding.imgContact.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The null check lets the when block below match on v.id without safe calls.
        if (v == null)
            return

        when (v.id) {
            R.id.imgBack -> {
                finish()
            }

            R.id.llPlay -> {
                startActivity(Intent(this, YoutubePlayerActivity::class.java))
            }

            R.id.imgContact -> {
                val fragment = ContactDialog()
                fragment.show(supportFragmentManager, null)
            }
        }
    }
}
