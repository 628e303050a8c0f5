/*
 * Collects a phone number and dial code for a sign-up, sign-in or phone-edit screen, chosen by the
 * "page" intent extra. The starting CountryCode comes from the intent and can be replaced by a
 * result from CountryCodeActivity; each time, the button label, lowercase country code, country
 * name and flag drawable are refreshed together. Pressing the main button either returns the
 * number as an activity result in edit mode or sends a Login to LoginViewModel. The view model's
 * observers then dismiss the progress dialog and show an error toast or open OtpActivity, while
 * links in the signIn text swap labels between sign-up and sign-in.
 */
package com.rc.sameherescale.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat.getDrawable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blongho.country_data.World
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivitySignInBinding
import com.rc.sameherescale.model.CountryCode
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LoginViewModel
import java.util.Locale

class SignInActivity : AppCompatActivity(), View.OnClickListener  {
    private lateinit var mBinding: ActivitySignInBinding
    /**
     * Built lazily on first use through the application's AndroidViewModelFactory; calling create
     * directly gives an instance held only by this property, not one kept in the activity's
     * ViewModelStore across configuration changes.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(LoginViewModel::class.java)
    }
    /**
     * Overwritten in init from the "page" extra; any value other than "sign_up" or "sign_in" falls
     * into the phone-edit branch there, and onClick checks for "edit_phone" specifically.
     */
    private var mPage = "sign_up"
    var mCountryName = "United States"
    /**
     * Kept lowercase, for example "US" becomes "us"; it is sent to CountryCodeActivity together
     * with mCountryName.
     */
    var mCountryCode = "us"
    var mCountryCodeObj = CountryCode("+1","US","United States")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asks for the keyboard to be shown when the window gains focus, which pairs with the
        // focus request on edtNumber in init.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        init()
    }

    private fun init() {
        mBinding.toolbar.imgBack.setOnClickListener(this)
        mBinding.btnLogin.setOnClickListener(this)
        mBinding.btnCountryCode.setOnClickListener(this)
        // The "page" extra must be present, since the !! operator throws on null; the cast of
        // "country_code_obj" below likewise fails if that extra is absent.
        mPage = intent.getStringExtra("page")!!
        mBinding.edtNumber.requestFocus()
        mCountryCodeObj = intent.getSerializableExtra("country_code_obj") as CountryCode
        mBinding.btnCountryCode.text = mCountryCodeObj.dial_code + " " + mCountryCodeObj.name
        mCountryCode = mCountryCodeObj.country_code.lowercase(Locale.getDefault())
        mCountryName = mCountryCodeObj.name
        setCountryImage(mCountryCodeObj.country_code.lowercase(Locale.getDefault()))
        if (mPage == "sign_up") {
            mBinding.toolbar.titleTxt.text = getString(R.string.signup)
            createClickableLinks()
        } else if (mPage == "sign_in") {
            mBinding.toolbar.titleTxt.text = getString(R.string.sign_in)
            mBinding.btnLogin.text = getString(R.string.sign_in)
            createLinkForSignUp()
        } else {
            mBinding.toolbar.titleTxt.text = "Edit Phone"
            mBinding.btnLogin.text = "Save"
            mBinding.signIn.visibility = View.GONE
        }
        // Observers are registered once per onCreate with this activity as lifecycle owner, so
        // they only deliver while it is started.
        setUpObservers()
        setUpEdt()
    }

    /**
     * Looks up the flag resource for a lowercase country code and sizes both the flag and the
     * dropdown arrow to the arrow's intrinsic size, so the two icons beside the button text match.
     */
    private fun setCountryImage(countryCode: String){
        val flagId = World.getFlagOf(countryCode)
        val flag: Drawable? = getDrawable(resources, flagId, null)
        flag?.setBounds(-10, 0, flag.intrinsicWidth, flag.intrinsicHeight)
        val drawable = getDrawable(resources, R.drawable.ic_dropdown, null)
        val dropdownWidth = drawable!!.intrinsicWidth
        val dropdownHeight = drawable.intrinsicHeight
        // Replaces the earlier bounds with the -10 left edge, so the flag ends up exactly the
        // dropdown icon's width and height.
        flag!!.setBounds(0, 0, dropdownWidth, dropdownHeight)
        drawable.setBounds(0, 0, dropdownWidth, dropdownHeight)
        // setCompoundDrawables uses the bounds set above rather than intrinsic sizes, placing the
        // flag on the left and the arrow on the right.
        mBinding.btnCountryCode.setCompoundDrawables(flag, null, drawable, null)
    }

    private fun setUpEdt() {
        mBinding.edtNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Counts every character in the field, spaces included; "555123" (6) leaves the
                // button disabled and one more character enables it.
                mBinding.btnLogin.isEnabled = mBinding.edtNumber.text.length >= 7
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setUpObservers() {
        // Any error string closes the progress dialog opened in onClick and is shown as a long
        // toast.
        loginViewModel.error.observe(this){
            ProgressDialog.dismissDialog()
            Toast.makeText(this@SignInActivity, it, Toast.LENGTH_LONG).show()
        }
        loginViewModel.otpSuccess.observe(this) {
            ProgressDialog.dismissDialog()
            val intent = Intent(this@SignInActivity, OtpActivity::class.java)
            // The dial code is parsed to Int, so "+1" becomes 1; the phone number is read from the
            // field when the success event arrives, not when the request was sent.
            intent.putExtra("country_code", mCountryCodeObj.dial_code.toInt())
            intent.putExtra("phone_number", mBinding.edtNumber.text.toString().trim())
            startActivity(intent)
        }
    }

    /**
     * Reads the stored app language and builds a clickable span only for "en" or "es"; any other
     * value leaves the signIn text unchanged. setSpan throws if the offsets run past the string's
     * length.
     */
    private fun createClickableLinks() {
        var appLang = SharedPreferenceHelper.getAppLanguage(this@SignInActivity)
        if (appLang == "en") {
            val ss = SpannableString(getString(R.string.already_user_1))

            val clickableSpan1: ClickableSpan = object : ClickableSpan() { // clickable span for sign in here part
                override fun onClick(tv: View) {
                    finish()
                }

                // Calling super keeps the default link styling such as the underline, and only the
                // color is replaced.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@SignInActivity, R.color.sign_in_text_color)
                }
            }
            ss.setSpan(clickableSpan1, 16, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // start and end offsets of the link text
            // A transparent highlight stops a colored background appearing on tap, and
            // LinkMovementMethod is what lets the span receive clicks at all.
            mBinding.signIn.highlightColor = Color.TRANSPARENT
            mBinding.signIn.text = ss // set the text to textview which should be processed by Sperannable String object
            mBinding.signIn.movementMethod = LinkMovementMethod.getInstance()
        }else if (appLang == "es") {

            val ss = SpannableString(getString(R.string.already_user))

            val clickableSpan1: ClickableSpan = object : ClickableSpan() { // clickable span for sign in here part
                override fun onClick(tv: View) {
                    // Only labels change here; mPage keeps its original value, so onClick still
                    // picks its branch from the mode the activity was started with.
                    mBinding.btnLogin.text = getString(R.string.sign_in)
                    mBinding.toolbar.titleTxt.text = getString(R.string.sign_in)
                    mBinding.edtNumber.setText("")
                    createLinkForSignUp()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@SignInActivity, R.color.sign_in_text_color)
                }
            }
            ss.setSpan(clickableSpan1, 18, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.signIn.highlightColor = Color.TRANSPARENT

            mBinding.signIn.text = ss // set the text to textview which should be processed by Sperannable String object
            mBinding.signIn.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Builds the link that switches the screen back to sign-up labels. For "en" it covers
     * characters 23 to 30 (end exclusive), and for "es" it runs from 16 to the end of
     * no_account_message.
     */
    private fun createLinkForSignUp() {
        var appLang = SharedPreferenceHelper.getAppLanguage(this@SignInActivity)
        if (appLang == "en") {
                val ss = SpannableString(getString(R.string.no_account_message))
                val clickableSpan1: ClickableSpan = object : ClickableSpan() { // clickable span for sign up here part
                    override fun onClick(tv: View) {
                        mBinding.toolbar.titleTxt.text = getString(R.string.signup)
                        mBinding.btnLogin.text = getString(R.string.signup)
                        // This plain text is immediately overwritten by createClickableLinks when
                        // the language is "en" or "es".
                        mBinding.signIn.text = getString(R.string.already_user)
                        mBinding.edtNumber.setText("")
                        createClickableLinks()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color =
                            ContextCompat.getColor(this@SignInActivity, R.color.sign_in_text_color)
                    }
                }
                ss.setSpan(
                    clickableSpan1,
                    23,
                    30,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            mBinding.signIn.text = ss
        } else {
            if (appLang == "es") {
                val ss = SpannableString(getString(R.string.no_account_message))
                val clickableSpan1: ClickableSpan = object : ClickableSpan() { // clickable span for sign up here part
                    override fun onClick(tv: View) {
                        mBinding.toolbar.titleTxt.text = getString(R.string.signup)
                        mBinding.btnLogin.text = getString(R.string.signup)
                        mBinding.signIn.text = getString(R.string.already_user)
                        mBinding.edtNumber.setText("")
                        createClickableLinks()
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color =
                            ContextCompat.getColor(this@SignInActivity, R.color.sign_in_text_color)
                    }
                }
                ss.setSpan(
                    clickableSpan1,
                    16,
                    ss.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.signIn.text = ss
            }
        }

        // Set after both branches, so it also applies when the language matched neither and the
        // text was left as it was.
        mBinding.signIn.highlightColor = Color.TRANSPARENT

        mBinding.signIn.movementMethod = LinkMovementMethod.getInstance()
    }
    companion object{
       /**
        * Request code that onActivityResult matches to recognize the reply from
        * CountryCodeActivity.
        */
       val COUNTRY_CODE_SELECTION = 500
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request changes the selection; a cancelled picker keeps the
        // previous country. On OK, data must be non-null and must carry the "country_code" extra.
        if(requestCode == COUNTRY_CODE_SELECTION && resultCode == Activity.RESULT_OK){
            mCountryCodeObj = data!!.getSerializableExtra("country_code") as CountryCode
            mBinding.btnCountryCode.text = mCountryCodeObj.dial_code + " " + mCountryCodeObj.name
            mCountryCode = mCountryCodeObj.country_code.lowercase(Locale.getDefault())
            mCountryName = mCountryCodeObj.name
            setCountryImage(mCountryCodeObj.country_code.lowercase(Locale.getDefault()))
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnLogin -> {
                Util.hideKeyboard(this)
                ProgressDialog.showDialog(this)
                // In edit mode nothing is sent over the network. The dial code and the untrimmed
                // number go back under "countryCode" and "phone", and the dialog opened just above
                // is dismissed before finishing.
                if (mPage == "edit_phone") {
                    val intent = Intent()
                    intent.putExtra("countryCode", mCountryCodeObj.dial_code.toInt())
                    intent.putExtra("phone", mBinding.edtNumber.text.toString())
                    setResult(Activity.RESULT_OK, intent)
                    ProgressDialog.dismissDialog()
                    finish()
                } else {
                    // The number is trimmed and the dial code converted to Int ("+52" gives 52);
                    // the outcome comes back through the error or otpSuccess observers.
                    val login = Login(mBinding.edtNumber.text.toString().trim(), mCountryCodeObj.dial_code.toInt())
                    loginViewModel.loginUser(login)
                }
            }
            R.id.btnCountryCode -> {
                val intent = Intent(
                    this@SignInActivity,
                    CountryCodeActivity::class.java
                )
                // Passes the current lowercase code and name so the picker knows the present
                // selection.
                intent.putExtra("country_code", mCountryCode)
                intent.putExtra("name", mCountryName)
                startActivityForResult(intent, COUNTRY_CODE_SELECTION)

            }
            R.id.imgBack -> onBackPressed()
        }
    }

}
