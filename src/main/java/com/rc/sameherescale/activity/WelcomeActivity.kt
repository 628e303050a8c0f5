/*
 * Drives the welcome screen, where a user picks a dialing country and enters a phone number to
 * request a one-time code. Every click goes through the single onClick handler. The login button
 * sends a Login to LoginViewModel, and the error and otpSuccess observers set up in init dismiss
 * the progress dialog, then either show a toast or open OtpActivity. The selected CountryCode in
 * mCountryCObj is shared state: results from CountryCodeActivity set it, and it is read for the
 * button label, the flag, the login request and the sign-in extras. A language change from
 * ChangeLanguageActivity recreates the activity, so the sign-in and terms links are rebuilt with
 * that language's offsets.
 */
package com.rc.sameherescale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blongho.country_data.World
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityWelcomeBinding
import com.rc.sameherescale.fragment.LANG_CODE
import com.rc.sameherescale.model.CountryCode
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LoginViewModel
import java.util.Locale

class WelcomeActivity : BaseActivity(), View.OnClickListener {
    /**
     * mCountryName and mCountryCode mirror the default mCountryCObj and change only after a
     * country result. They are the extras handed to CountryCodeActivity.
     */
    var mCountryName = "United States"
    var mCountryCode = "us"
    var mCountryCObj: CountryCode? = CountryCode("+1", "US", "United States")
    private lateinit var binding: ActivityWelcomeBinding
    /**
     * The view model comes straight from the factory's create, so it is not kept in a
     * ViewModelStore. Each new activity instance, including one made by recreate(), gets a fresh
     * one on first access.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            LoginViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome)
        // init must run after setContentView because every step reads views through binding.
        init()
    }

    fun init() {
        binding.btnLogin.setOnClickListener(this)
        binding.btnCountryCode.setOnClickListener(this)
        binding.cardNumber.setOnClickListener(this)
        binding.imgLang.setOnClickListener(this)
        // With the default object the label reads "+1 United States".
        binding.btnCountryCode.text = mCountryCObj?.dial_code + " " + mCountryCObj?.name
        val countryCode = mCountryCObj!!.country_code.lowercase(Locale.getDefault())
        setCountryImage(countryCode)
        // The observers are registered here so they are in place before any login click can post a
        // result.
        setUpObservers()
        createClickableLinks()
    }

    private fun setUpObservers() {
        loginViewModel.error.observe(this) {
            ProgressDialog.dismissDialog()
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
        loginViewModel.otpSuccess.observe(this) {
            ProgressDialog.dismissDialog()
            val intent = Intent(this@WelcomeActivity, OtpActivity::class.java)
            // dial_code is parsed as an Int, so "+1" becomes 1. A null object or null code falls
            // back to 91, and a non-numeric code throws NumberFormatException. The phone number is
            // read from the field again at this moment, not taken from the value sent with the
            // request.
            intent.putExtra("country_code", mCountryCObj?.dial_code?.toInt() ?: 91)
            intent.putExtra("phone_number", binding.edtNumber.text.toString().trim())
            startActivity(intent)
        }
    }
    //region createClickableLinks
    private fun createClickableLinks() {
        val signInText = SpannableString(getString(R.string.already_user))
        val signInSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@WelcomeActivity, SignInActivity::class.java)
                intent.putExtra("page", "sign_up")
                intent.putExtra("country_code_obj", mCountryCObj)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@WelcomeActivity,
                    R.color.sign_in_text_color
                )
            }
        }
        // Offsets mark where the sign-in link starts in each translation
        val appLang = SharedPreferenceHelper.getAppLanguage(this@WelcomeActivity)
        // For any language other than en and es no span is set, so the sign-in text shows but
        // cannot be tapped. setSpan throws IndexOutOfBoundsException if the translated string is
        // shorter than the start offset.
        if (appLang == "en") {
            signInText.setSpan(signInSpan, 23, signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else if (appLang == "es") {
            signInText.setSpan(signInSpan, 18, signInText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The transparent highlight hides the selection tint when the link is tapped.
        // LinkMovementMethod is what lets a ClickableSpan receive taps.
        binding.signIn.highlightColor = Color.TRANSPARENT
        binding.signIn.text = signInText
        binding.signIn.movementMethod = LinkMovementMethod.getInstance()

        val termsText = SpannableString(getString(R.string.terms))
        val termsSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://assets-host.example/assets/PrivacyPolicy.pdf"))
                startActivity(browserIntent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@WelcomeActivity,
                    R.color.sign_in_text_color
                )
            }
        }
        // In English only characters 28 up to 46 form the link; in Spanish the link runs from 19
        // to the end.
        if (appLang == "en") {
            termsText.setSpan(
                termsSpan,
                28,
                46,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else if (appLang == "es") {
            termsText.setSpan(
                termsSpan,
                19,
                termsText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.terms.highlightColor = Color.TRANSPARENT
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.text = termsText
    }
    //endregion

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgLang -> {
                val intent = Intent(
                    this@WelcomeActivity,
                    ChangeLanguageActivity::class.java
                )
                intent.putExtra("start", false)
                startActivityForResult(intent, LANG_CODE)
            }
            R.id.btnLogin -> {
                // Blank input, including input of only spaces, stops here before the progress
                // dialog is shown, so no dialog is left open.
                if (binding.edtNumber.text.isNullOrBlank()) {
                    Toast.makeText(
                        this@WelcomeActivity,
                        "Enter a valid number",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                Util.hideKeyboard(this)
               // The dialog stays up until one of the observers in setUpObservers dismisses it.
               ProgressDialog.showDialog(this)
                val phoneNum = binding.edtNumber.text.toString().trim()
                val dial = mCountryCObj?.dial_code?.toInt() ?: 91
                var login = Login(phoneNumber = phoneNum, countryCode = dial)
                loginViewModel.loginUser(login)

            }
            R.id.cardNumber -> {
                val intent = Intent(
                    this@WelcomeActivity,
                    SignInActivity::class.java
                )
                intent.putExtra("page", "sign_up")
                // mCountryCObj is passed as a Serializable extra, in the same way the sign-in link
                // passes it.
                intent.putExtra("country_code_obj", mCountryCObj)
                startActivity(intent)
            }
            R.id.btnCountryCode -> {
                val intent = Intent(
                    this@WelcomeActivity,
                    CountryCodeActivity::class.java
                )
                intent.putExtra("country_code", mCountryCode)
                intent.putExtra("name", mCountryName)
                // The result comes back in onActivityResult under COUNTRY_CODE_SELECTION.
                startActivityForResult(intent, COUNTRY_CODE_SELECTION)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a back press, leaves the current country and
        // language unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                COUNTRY_CODE_SELECTION -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The returned extra must be a CountryCode stored under "country_code".
                        // The label, the flag and the two mirror fields are then updated together,
                        // so the next picker launch sends the new selection.
                        mCountryCObj =
                            data!!.getSerializableExtra("country_code") as CountryCode
                        binding.btnCountryCode.text =
                            mCountryCObj!!.dial_code + " " + mCountryCObj!!.name
                        val countryCode = mCountryCObj!!.country_code.lowercase(Locale.getDefault())
                        setCountryImage(countryCode)
                        mCountryCode = countryCode
                        mCountryName = mCountryCObj!!.name
                    }
                }
                // LANG_CODE is the request code used when starting ChangeLanguageActivity from the
                // language icon.
                LANG_CODE -> {
                    var language: String? = null
                    // Missing extras leave language null and nothing happens. Extras that lack
                    // "lang" default to "en".
                    if (data?.extras != null) language =
                        data.extras?.getString("lang", "en")
                    if (language != null) {
                        // Only a language that differs from the stored one triggers any work.
                        // recreate reruns onCreate, so the spans are rebuilt with that language's
                        // offsets.
                        if (language != SharedPreferenceHelper.getAppLanguage(this@WelcomeActivity)) {
                            Util.changeLanguage(
                                SharedPreferenceHelper.getAppLanguage(this@WelcomeActivity)
                                    ?: "en", this@WelcomeActivity
                            )
                            recreate()
                        }
                    }
                }
            }
        }
    }

    private fun setCountryImage(countryCode: String) {
        // getFlagOf maps a lowercase two-letter country code to a drawable resource id.
        val flag = World.getFlagOf(countryCode)

        val imgFlag = ResourcesCompat.getDrawable(resources, flag, null)
        imgFlag?.setBounds(-10, 0, imgFlag.intrinsicWidth, imgFlag.intrinsicHeight)
        val icn = ResourcesCompat.getDrawable(resources, R.drawable.ic_dropdown, null)!!
        // The flag is sized to match the dropdown icon
        imgFlag!!.setBounds(0, 0, icn.intrinsicWidth, icn.intrinsicHeight)
        icn.setBounds(0, 0, icn.intrinsicWidth, icn.intrinsicHeight)

        // setCompoundDrawables uses the bounds set above rather than intrinsic ones, which is why
        // both drawables get explicit bounds. The flag sits on the left and the dropdown arrow on
        // the right.
        binding.btnCountryCode.setCompoundDrawables(imgFlag, null, icn, null)
    }

    companion object {
        /**
         * This is the request code for the country picker, matched in onActivityResult.
         */
        const val COUNTRY_CODE_SELECTION = 500
    }
}
