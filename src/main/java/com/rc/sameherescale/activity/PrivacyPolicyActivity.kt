/*
 * Shows the privacy policy layout beneath a toolbar with a visible back arrow and title, and
 * colours the status bar with the header colour. Tapping the back arrow simply finishes the
 * activity.
 */
package com.rc.sameherescale.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityPrivacyPolicyBinding

/**
 * Privacy policy activity
 */
class PrivacyPolicyActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        setStatusBar()
        init()
    }
    fun init() {
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.titleTxt.visibility = View.VISIBLE
        binding.toolbar.titleTxt.text=getString(R.string.privacy_policy)

    }
    /**
     * Clearing translucency and enabling system bar background drawing are both needed for the
     * statusBarColor assignment to take effect.
     */
    fun setStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.header_bkg)
    }

    override fun onClick(v: View?) {
        // Only the toolbar back arrow is registered with this listener, so imgBack is the only id
        // handled.
        when (v!!.id) {
            R.id.imgBack -> {
                finish()
            }
        }

    }
}
