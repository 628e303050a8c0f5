/*
 * Verifies a one-time code sent to the phone number passed in the Intent, then either reports back
 * to the caller or sends the user to the next screen. init reads the extras, starts a 30-second
 * countdown that keeps the resend link inactive, and enables the authenticate button once four or
 * more characters are typed. onClick turns a resend or authenticate tap into a LoginViewModel
 * request after showing the progress dialog. Each LiveData observer set up in setUpObservers
 * dismisses that dialog. The "edit_phone" extra decides both which request is sent and whether a
 * result goes back to the caller instead of opening ProfileActivity or LandingActivity.
 */
package com.rc.sameherescale.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityOtpBinding
import com.rc.sameherescale.model.Login
import com.rc.sameherescale.model.Otp
import com.rc.sameherescale.model.Phone
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LoginViewModel
import java.util.concurrent.TimeUnit

/**
 * OTP activity
 * All the otp processing takes place here
 */
class OtpActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOtpBinding
    /**
     * Holds the most recently started timer, which is the one onDestroy cancels.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * mPhone and mCountryCode are filled from the Intent in init and are sent with every resend
     * and verify request; -1 means the country code extra was absent.
     */
    private var mPhone = ""
    private var mCountryCode = -1
    /**
     * Lazy, so the ViewModel is obtained the first time setUpObservers or a click handler touches
     * it, after the activity exists.
     */
    val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }
    var count: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        init()
    }

    fun init() {
        binding.toolbar.imgBack.visibility = View.VISIBLE
        binding.btnAuthenticate.setOnClickListener(this)
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.resend.setOnClickListener(this)
        binding.btnAuthenticate.setOnClickListener(this)
        binding.otp.requestFocus()
        // The "phone_number" extra is required; the !! throws if the launching Intent omits it.
        mPhone = intent.getStringExtra("phone_number")!!
        mCountryCode = intent.getIntExtra("country_code", -1)
        binding.title.text =
            getString(R.string.otp_sent) + " " + ConvertHelper.formatPhone(
                mCountryCode,
                mPhone
            )
        binding.toolbar.titleTxt.text = resources.getString(R.string.verification_code)
        // The countdown starts before the user can act, and it removes the resend listener set
        // above until it finishes.
        startCountDown()
        setUpObservers()
        binding.otp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val length = s.toString().length
                // For example, "123" leaves the button disabled and "1234" enables it; deleting
                // back below four characters disables it again.
                binding.btnAuthenticate.isEnabled = length >= 4
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    /**
     * setting up viewmodel observables
     */
    private fun setUpObservers() {
        // On an error in edit-phone mode the screen closes with RESULT_CANCELED; otherwise it
        // stays open so the code can be retried.
        loginViewModel.error.observe(this){
            ProgressDialog.dismissDialog()

            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            if (intent.getBooleanExtra("edit_phone", false)) {
                setResult(Activity.RESULT_CANCELED)
                finish()

                return@observe
            }
        }
        loginViewModel.otpResent.observe(this) {
            ProgressDialog.dismissDialog()
            Toast.makeText(this, "Otp was resent on $mPhone", Toast.LENGTH_SHORT).show()
        }

        // The token is saved before any branch, so both the edit-phone return and every navigation
        // path have it stored.
        loginViewModel.otpVerify.observe(this) {
            ProgressDialog.dismissDialog()
            SharedPreferenceHelper.saveToken(this, it)
            // In edit-phone mode the activity returns RESULT_OK to its caller and does not
            // navigate.
            if (intent.getBooleanExtra("edit_phone", false)) {
                setResult(Activity.RESULT_OK)
                finish()
                return@observe

            }
            // if new user navigate to sign up page,older user no sign up page
            if (it.isNewUser) {
                SharedPreferenceHelper.putBoolean(
                    "profile_updated",
                    false,
                    this
                )
                val intent = Intent(this, ProfileActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the profile screen
                // cannot return to this code entry screen.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("fromOtpPage", true)
                startActivity(intent)
            } else if (it.profile!!.firstName.isNullOrEmpty()) {
                SharedPreferenceHelper.putBoolean(
                    "profile_updated",
                    false,
                    this
                )
                val intent = Intent(this, ProfileActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("fromOtpPage", true)
                startActivity(intent)

            } else {
                // "profile_updated" is set to true only on this path, where the first name is
                // present.
                SharedPreferenceHelper.putBoolean(
                    "profile_updated",
                    true,
                    this
                )
                val intent = Intent(this, LandingActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.imgBack -> {
                finish()
            }
            R.id.resend -> {
                // Restarting the countdown detaches the resend listener first, so further taps do
                // nothing until the 30 seconds pass.
                startCountDown()
                ProgressDialog.showDialog(this)
                val login = Login(mPhone, mCountryCode)
                loginViewModel.resendOtp(login)
            }
            R.id.btnAuthenticate -> {
                Util.hideKeyboard(this)
                ProgressDialog.showDialog(this)
                // "old_phone" and "old_countryCode" are read here but used only in the edit-phone
                // branch; the country code defaults to -1.
                val editPhone = intent.getBooleanExtra("edit_phone", false)
                val oldPhone = intent.getStringExtra("old_phone")
                val oldCountryCode = intent.getIntExtra("old_countryCode", -1)
                if (editPhone) {
                    val otp = binding.otp.text.toString()
                    val phone = Phone(otp, mPhone, mCountryCode, oldPhone, oldCountryCode)
                    loginViewModel.verifyAndChangePhone(phone)

                }
                else {
                    val otpInput = binding.otp.text.toString()
                    val otp = Otp(otpInput, mPhone, mCountryCode)
                    loginViewModel.verifyOtp(otp)
                }

            }
        }
    }

    /**
     * function to start the countdown.Used to set time delay to resend button
     */
    private fun startCountDown() {
        // With no listener the resend text cannot be tapped; onFinish attaches the activity again.
        binding.resend.setOnClickListener(null)
        binding.resend.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The timer runs 30000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The minutes and seconds are each reduced modulo the next larger unit. For
                // example, 29500 ms gives 0 minutes and 29 seconds, shown as "00:29 Sec", because
                // toSeconds truncates.
                binding.resend.text = getString(R.string.resend_code_in) + String.format(
                    "%02d:%02d Sec",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
            }

            override fun onFinish() {
                binding.resend.setText(R.string.resend)
                binding.resend.setTextColor(
                    ContextCompat.getColor(
                        this@OtpActivity,
                        R.color.sign_in_text_color
                    )
                )
                // Once attached again, a tap reaches the R.id.resend case in onClick.
                binding.resend.setOnClickListener(this@OtpActivity)
            }
        }.start()
    }
}
