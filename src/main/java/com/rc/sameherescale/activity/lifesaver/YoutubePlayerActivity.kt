/*
 * Sets the fullscreen system UI flag and then inflates activity_youtubeplayer through data
 * binding, keeping the binding. Nothing else is set up in this activity.
 */
package com.rc.sameherescale.activity.lifesaver

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityYoutubeplayerBinding

class YoutubePlayerActivity : BaseActivity() {
    private lateinit var binding: ActivityYoutubeplayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hide the status bar before the content is set
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtubeplayer)
    }
}
