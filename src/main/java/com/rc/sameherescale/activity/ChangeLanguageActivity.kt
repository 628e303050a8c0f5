/*
 * Lets the user pick English or Spanish, shows the stored language as a checked box, and on save
 * stores the new code and applies it through Util.changeLanguage. A boolean "start" extra selects
 * one of two flows. In the first-run flow the back arrow is hidden, and saving marks the splash
 * step done and opens WelcomeActivity. Otherwise back cancels, and saving returns RESULT_OK with
 * the language that was active before the change.
 */
package com.rc.sameherescale.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityLanguageBinding
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util

class ChangeLanguageActivity : BaseActivity() {
    /**
     * True only when the launching intent has "start" set to true; a missing extras bundle or key
     * counts as false.
     */
    private var isStart: Boolean = false
    private lateinit var binding: ActivityLanguageBinding
    private var selectedLanguage = ""
    /**
     * Language stored when the screen opened, or empty if none was stored; it is sent back
     * unchanged under "lang" so the caller can compare it with the new one.
     */
    private var oldLang = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_language)
        binding.toolbar.titleTxt.text = getString(R.string.language)

        isStart = intent?.extras?.getBoolean("start") == true

        if (isStart) {
            binding.toolbar.imgBack.visibility = View.INVISIBLE
        } else {
            binding.toolbar.imgBack.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
        }

        oldLang = SharedPreferenceHelper.getAppLanguage(this) ?: ""
        // Because the choice starts from the stored value, pressing save without tapping a row
        // stores the same language again, or an empty string when none was stored.
        selectedLanguage = oldLang
        val lang = SharedPreferenceHelper.getAppLanguage(this)
        if (lang == Constants.ENG) {
            binding.imgEng.setImageResource(R.drawable.checkbox_select)
            binding.imgEsp.setImageResource(R.drawable.checkbox_idle)
        } else if (lang == Constants.ESP) {
            binding.imgEng.setImageResource(R.drawable.checkbox_idle)
            binding.imgEsp.setImageResource(R.drawable.checkbox_select)
        } else {
            binding.imgEng.setImageResource(R.drawable.checkbox_idle)
            binding.imgEsp.setImageResource(R.drawable.checkbox_idle)
        }

        // Row taps only change the in-memory choice and the check marks; nothing is stored until
        // save is pressed.
        binding.cdEngContainer.setOnClickListener {
            binding.imgEng.setImageResource(R.drawable.checkbox_select)
            binding.imgEsp.setImageResource(R.drawable.checkbox_idle)
            selectedLanguage = "en"
        }
        binding.cdEspContainer.setOnClickListener {
            binding.imgEng.setImageResource(R.drawable.checkbox_idle)
            binding.imgEsp.setImageResource(R.drawable.checkbox_select)
            selectedLanguage = "es"
        }

        binding.btnSave.setOnClickListener {
            SharedPreferenceHelper.saveAppLanguage(this, selectedLanguage)
            Util.changeLanguage(selectedLanguage, this)
            if (isStart) {
                SharedPreferenceHelper.saveLanguageAtSplash(this, true)
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            } else {
                val intent = Intent()
                intent.putExtra("lang", oldLang)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

    }
}
