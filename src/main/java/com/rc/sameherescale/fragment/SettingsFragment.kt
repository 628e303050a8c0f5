/*
 * Settings screen: it shows the signed-in user's name, phone and photo, toggles push notifications
 * and opens the profile, language, subscription, about, help, privacy and life-saver screens.
 * onResume asks the view model for the profile, and the user observer fills the views. User
 * actions call view-model methods whose LiveData results are handled in setUpObservers. Logout and
 * account deletion both start with deleteToken; mDeletingAccount decides whether that result
 * clears local data and opens WelcomeActivity, or goes on to deleteAccount, whose success shows a
 * notice and restarts at SplashActivity after five seconds.
 */
package com.rc.sameherescale.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.rc.sameherescale.R
import com.rc.sameherescale.activity.AboutActivity
import com.rc.sameherescale.activity.ChangeLanguageActivity
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.activity.PrivacyPolicyActivity
import com.rc.sameherescale.activity.ProfileActivity
import com.rc.sameherescale.activity.ShSubscriptionActivity
import com.rc.sameherescale.activity.SplashActivity
import com.rc.sameherescale.activity.WelcomeActivity
import com.rc.sameherescale.activity.lifesaver.LifeSaverActivity
import com.rc.sameherescale.databinding.FragmentSettingsBinding
import com.rc.sameherescale.model.DeviceToken
import com.rc.sameherescale.model.User
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.ImageManager
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LandingViewModel

const val LANG_CODE = 9990

class SettingsFragment : Fragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Kept across view recreation; onCreateView inflates it only the first time and returns the
     * same root afterwards.
     */
    private lateinit var binding: FragmentSettingsBinding

    /**
     * Set by the user observer; tapping profile_next before the first profile arrives reads it
     * uninitialized and throws.
     */
    private lateinit var mUserData: User
    private val landingViewModel: LandingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LandingViewModel::class.java)
    }

    /**
     * Mirrors the switch; the notificationStatus observer reads it to choose the toast text.
     */
    private var mSubscribedToNotification: Boolean = false
    /**
     * Set only when deletion is confirmed in the dialog; it sends the deleteToken result on to
     * deleteAccount instead of the logout path.
     */
    private var mDeletingAccount: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!this::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings,
                container, false
            )
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() runs for every new view, so listeners and observers are attached to the current
        // view each time.
        init()
    }

    fun init() {
        binding.profileNext.setOnClickListener(this)
        binding.privacyNext.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        // This listener is removed and set again by the user observer around its own isChecked
        // change.
        binding.swtchNotification.setOnCheckedChangeListener(this)

        setUpObservers()
        setUpGroupClicks()

        showTutorial()
    }

    private fun showTutorial() {
        // Shows the graph tutorial through LandingActivity until the "tutorial_settings"
        // preference is true.
        if (!SharedPreferenceHelper.getBoolean("tutorial_settings", requireActivity())) {
            (requireActivity() as LandingActivity).showGraphTutorial()
        }
    }

    private fun setUpGroupClicks() {

        binding.llInvite.setOnClickListener {
            recommendToAFriend()
        }

        binding.llNotifitication.setOnClickListener {

        }

        binding.llAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }


        binding.llSubscribe.setOnClickListener {
            startActivity(
                Intent(requireContext(), ShSubscriptionActivity::class.java).apply {
                    this.putExtra("from_settings",true)
                }
            )
        }

        binding.llHelp.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://support.example/contact/");
            startActivity(intent)
        }

        binding.llPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://files.example/assets/PrivacyPolicy.pdf");
            startActivity(intent)
        }

        binding.llLifeSaver.setOnClickListener {
            startActivity(
                Intent(requireContext(), LifeSaverActivity::class.java)
            )
        }

        binding.llLanguage.setOnClickListener {
            // The chosen language comes back in onActivityResult under LANG_CODE.
            startActivityForResult(
                Intent(requireContext(), ChangeLanguageActivity::class.java), LANG_CODE
            )
        }

        // Builds a confirmation dialog with a red bold custom title; confirming starts deletion by
        // removing the device token, and the deleteToken observer then deletes the account.
        binding.llDeleteAccount.setOnClickListener {
            val titleTextView = LayoutInflater.from(requireActivity()).inflate(
                android.R.layout.simple_list_item_1, binding.root, false)
                .findViewById<TextView>(android.R.id.text1)
            titleTextView.text = getString(R.string.delete_account)
            titleTextView.setTextColor(
                ResourcesCompat.getColor(
                resources,
                android.R.color.holo_red_light, null));
            titleTextView.setPadding(45, 32, 45, 8)
            titleTextView.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
            val alertDialog = AlertDialog.Builder(requireContext())
                .setCustomTitle(titleTextView)
                .setMessage(getString(R.string.delete_disclaimer))
                .setPositiveButton(R.string.proceed) { dialog, which ->
                    val token = SharedPreferenceHelper.getString("device_token", requireContext())
                    // The flag is set before the request so the deleteToken result is routed to
                    // deleteAccount; a device token must be stored, since a null value throws.
                    mDeletingAccount = true
                    landingViewModel.deleteToken(DeviceToken(token!!))
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            alertDialog.window?.setBackgroundDrawable(ResourcesCompat.getDrawable(
                resources,
                R.drawable.dialog_bg,
                null
            ));
            // Button colors are set in the show listener because AlertDialog.getButton returns the
            // buttons only once the dialog has been shown.
            alertDialog.setOnShowListener {
                val proceed: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                proceed.setTextColor(ResourcesCompat.getColor(
                    resources,
                    android.R.color.holo_red_light,
                    null
                ))
                val cancel: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                cancel.setTextColor(
                    ResourcesCompat.getColor(
                    resources,
                    R.color.black,
                    null
                ))
            }
            alertDialog.show()
        }
    }

    private fun recommendToAFriend() {
        // Sends a plain-text invitation through the system chooser.
        val shareIntent = Intent(android.content.Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share SameHere Scale")
        var shareValue = """
            ${"\n"+
                "I'm inviting you to install SameHere Scale! Here is the link: \n\n"+
                "https://invite.example/29hQ"+"\n            \n            "
            }
            """.trimIndent()
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareValue)
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }

    private fun setUpObservers() {
        // Each error value is shown as a short toast.
        landingViewModel.error.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        // Each profile emission saves the account to preferences, keeps it in mUserData and fills
        // the name, formatted phone and switch; a null country code, phone or notification value
        // throws.
        landingViewModel.user.observe(viewLifecycleOwner, Observer {
            SharedPreferenceHelper.saveAccount(requireContext(), it)
            mUserData = it
            binding.profileName.text = it.getFullName()
            binding.profileNumber.text = ConvertHelper.formatPhone(
                it.countryCode!!,
                it.phoneNumber!!
            )
            mSubscribedToNotification = it.notification!!
            // The listener is detached while isChecked is set, so showing the stored value doesn't
            // call subscribeToNotification again.
            binding.swtchNotification.setOnCheckedChangeListener(null)
            binding.swtchNotification.isChecked = mSubscribedToNotification
            binding.swtchNotification.setOnCheckedChangeListener(this)
            // Every view referenced by groupProfile opens ProfileActivity in editing mode with the
            // current user.
            setOnAllClickListener(binding.groupProfile) {
                val intent = Intent(requireContext() , ProfileActivity::class.java)
                intent.putExtra("is_editing" , true)
                intent.putExtra("user" , mUserData)
                startActivity(intent)
            }

            try {
                val readToken = SharedPreferenceHelper.getReadToken(requireContext())
                if (readToken != null) {
                    // The image is fetched on a background thread; isAdded is checked before
                    // requireActivity(), and the bitmap reaches the ImageView through
                    // runOnUiThread. A null image leaves the current picture.
                    Thread {
                        val image = mUserData.let { user ->
                            ImageManager.getInstance().GetImageUrl(
                                user.id,
                                readToken.sasToken
                            )
                        }
                        if (isAdded) {
                            val parent = requireActivity() as LandingActivity
                            if (image != null) {
                                parent.updateUserProfilePic(image)
                                requireActivity().runOnUiThread {
                                    binding.profileIv.setImageBitmap(image)
                                }
                            }
                        }
                    }.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

        landingViewModel.deleteToken.observe(viewLifecycleOwner, Observer {
            // While deleting the account, the token is gone and the account is deleted next.
            if (mDeletingAccount) {
                landingViewModel.deleteAccount()
                return@Observer
            }
            // Logout path: all preferences are cleared except the "tutorial" flag, which is
            // written back and also copied into "tutorial_feeling". CLEAR_TASK with NEW_TASK drops
            // the back stack, so WelcomeActivity becomes the only screen.
            val isTutorial = SharedPreferenceHelper.getBoolean("tutorial", requireContext())
            SharedPreferenceHelper.clear(requireContext())
            SharedPreferenceHelper.putBoolean("tutorial", isTutorial, requireContext())
            SharedPreferenceHelper.putBoolean("tutorial_feeling", isTutorial, requireContext())
            val intent = Intent(activity, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        })

        // The text follows mSubscribedToNotification as set by the switch, not the emitted value.
        landingViewModel.notificationStatus.observe(viewLifecycleOwner, Observer {
            if (mSubscribedToNotification) {
                Toast.makeText(
                    requireContext(), "You have subscribed to push notifications!", Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                Toast.makeText(
                    requireContext(), "You have un-subscribed to push notifications!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Deletion succeeded: a notice is shown, and after 5000 ms every preference is cleared,
        // tutorial flags included, and the app restarts at SplashActivity on a fresh task.
        landingViewModel.deleteSuccess.observe(viewLifecycleOwner, Observer {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("")
                .setMessage(getString(R.string.leave_msg))
                .create()

            dialog.show()

            // The no-argument Handler uses the current thread's looper; observers run on the main
            // thread, so the delayed step runs there too.
            Handler().postDelayed({

                dialog.dismiss()
                SharedPreferenceHelper.clear(requireContext())

                val intent = Intent(activity, SplashActivity::class.java)

                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }, 5000)

        })
    }

    /**
     * Handles the three views registered with this listener in init().
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.privacy_next -> {
                startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            }

            R.id.profile_next -> {

                val intent = Intent(activity, ProfileActivity::class.java)
                intent.putExtra("editprofile", "Edit Profile")
                intent.putExtra("is_editing" , true)
                intent.putExtra("user" , mUserData)
                startActivity(intent)
            }

            // Logout removes the device token; mDeletingAccount stays false, so the deleteToken
            // observer takes the logout path.
            R.id.btnLogout -> {
                val token = SharedPreferenceHelper.getString("device_token", requireContext())
                landingViewModel.deleteToken(DeviceToken(token!!))
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // The profile is requested on every resume, so edits made in ProfileActivity show up on
        // return through the user observer.
        landingViewModel.getUserProfile(true)
    }

    /**
     * Sets one listener on each view a ConstraintLayout Group references, looked up from the
     * group's root view.
     */
    private fun setOnAllClickListener(group: Group, listener: View.OnClickListener) {
        for (id in group.referencedIds) {
            group.rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param cb The compound button view whose state has changed.
     * @param isChecked  The new checked state of cb.
     */
    override fun onCheckedChanged(cb: CompoundButton, isChecked: Boolean) {
        // The new state is stored first so the later notificationStatus toast matches it; both
        // branches send the same call.
        mSubscribedToNotification = isChecked
        if (isChecked)
            landingViewModel.subscribeToNotification(isChecked)
        else
            landingViewModel.subscribeToNotification(isChecked)
    }

    /**
     * Receive the result from a previous call to
     * {@link #startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * {@link Activity#onActivityResult(int, int, Intent)}.
     *
     * @param requestCode The integer request code originally supplied to
     * startActivityForResult(), allowing you to identify who this
     * result came from.
     * @param resultCode The integer result code returned by the child activity
     * through its setResult().
     * @param data An Intent, which can return result data to the caller
     * (various data can be attached to Intent "extras").
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // LANG_CODE is the request code used when opening ChangeLanguageActivity.
        if(requestCode == LANG_CODE && resultCode == Activity.RESULT_OK){
            // Only a returned "lang" that differs from the stored app language triggers a change;
            // the language applied is the one stored, or "en" if none, and the activity is
            // recreated to show it.
            val change = data?.extras?.getString("lang")
            if(change != null && (change != SharedPreferenceHelper.getAppLanguage(requireContext()) )) {
                val lang = SharedPreferenceHelper.getAppLanguage(requireContext()) ?: "en"
                Util.changeLanguage(lang, requireActivity() )
                requireActivity().recreate()
            }

        }
    }

}
