/*
 * Shared base for the app's activities: it inflates the base layout, forces light mode, logs the
 * login view model's registration token and errors, and offers a dialog that wipes stored
 * preferences and restarts at the splash screen in a fresh task. Subclasses inherit an empty click
 * handler to override.
 */
package com.rc.sameherescale

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.rc.sameherescale.activity.SplashActivity
import com.rc.sameherescale.utils.DialogHelper
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.viewmodels.LoginViewModel

open class BaseActivity : PermissionHelperActivity(), View.OnClickListener {

    /**
     * Built with the factory directly, so each activity instance gets its own view model, and that
     * view model is not kept across configuration changes.
     */
    private val loginViewModel by lazy {
        // Create ViewModel.
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            LoginViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setUpObservers()
    }

    //setting up observers
    private fun setUpObservers() {
        loginViewModel.regToken.observe(this, {
            Log.i("deviceToken", it.toString())
        })

        loginViewModel.error.observe(this, {
            Log.e("deviceToken", it.toString())
        })
    }

    fun showAccountDeletedDialog(text: String) {
        // Callable from any thread; the dialog itself is always shown on the UI thread.
        runOnUiThread {
            DialogHelper.showDialog("Error", text, this) { dialog, _ ->
                SharedPreferenceHelper.clear(this)
                val intent = Intent(this, SplashActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the task, so Back cannot return to the deleted
                // account's screens.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                this.startActivity(intent)
                dialog.dismiss()
            }
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    override fun onClick(v: View?) {
    }
}
