/*
 * Collects a user's first and last name, an optional profile picture and, when editing, a new
 * phone number, then hands them to ProfileViewModel to save. init wires the click handlers and a
 * first-name watcher, prefills fields from SharedPreferenceHelper or from a "user" extra, and
 * loads the current picture with Glide from blob storage using a stored read token. A picture is
 * chosen through selectImage, then the permission callbacks, then the camera or gallery, and
 * onActivityResult decodes the result into profileBitmap. A phone change goes through
 * SignInActivity and, after saving, OtpActivity; LiveData observers receive the save outcome and
 * decide whether to finish, verify the phone, or restart the task at LandingActivity.
 */
package com.rc.sameherescale.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.databinding.ActivityProfileBinding
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.CountryCode
import com.rc.sameherescale.model.User
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.ImageHelper
import com.rc.sameherescale.utils.ProgressDialog
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.ProfileViewModel
import java.io.File

/**
 * One onClick handles the start button, the toolbar back arrow and the image edit control by
 * switching on the clicked view's id.
 */
class ProfileActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityProfileBinding
    /**
     * Read from the "is_editing" extra; true means editing an existing account (finish after
     * saving), false means first-time setup (restart at LandingActivity, and back clears
     * preferences).
     */
    private var mIsEditing = false
    private var hasProfile: Boolean = false
    /**
     * Stays null until a picture is decoded and is passed as it is to saveUserDetails, so null
     * means no new picture.
     */
    private var profileBitmap: Bitmap? = null
    /**
     * Filled only by a PHONE_NUMBER_MODIFICATION result; until then both phone fields are null,
     * and so is the phone data in the User built in onClick.
     */
    private var mPhoneNumber: String? = null
    private var mCountryCode: Int? = null
    /**
     * True only when the number returned from SignInActivity differs from the stored account's; it
     * makes the save observers open OtpActivity instead of finishing.
     */
    private var mhasPhoneChanged = false

    /**
     * Request codes for the camera and the gallery; both results go through the same decoding
     * branch in onActivityResult.
     */
    internal val TAKE_PICTURE = 1
    internal val ACTIVITY_SELECT_IMAGE = 2
    private var isTakingPhoto: Boolean = false
    /**
     * A fixed name, so each capture writes to the same file.
     */
    private var photoFileName = "photo.jpg"
    private var photoFile: File? = null
    /**
     * Assigned only in the camera branch of externalStoragePermissionGranted; onActivityResult
     * falls back to it when the returned intent carries no data URI.
     */
    internal lateinit var mImageCaptureUri: Uri

    /**
     * Kept in this Activity's ViewModelStore, so a save under way when the Activity is recreated
     * reports to the new instance.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }

    /**
     * Request codes for the OTP and phone-edit screens; their values differ from 1 and 2, so
     * onActivityResult can tell all four apart.
     */
    companion object {
        val VERIFY_PHONE = 501
        val PHONE_NUMBER_MODIFICATION = 500
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which reads it throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        init()
    }

    fun init() {
        binding.btnStart.setOnClickListener(this)
        binding.toolbar.imgBack.setOnClickListener(this)
        // Clickability then follows whether the first-name field has text; the edt_bg background
        // set here is not changed anywhere in this class.
        binding.btnStart.setClickable(false)
        binding.btnStart.background = resources.getDrawable(R.drawable.edt_bg)
        // The "editprofile" extra prefills both names from preferences and shows the back arrow.
        if (intent.hasExtra("editprofile")) {
            binding.edtName.setText(
                SharedPreferenceHelper.getString(
                    Constants.NAME,
                    applicationContext
                )
            )
            binding.edtLastName.setText(
                SharedPreferenceHelper.getString(
                    Constants.LAST_NAME,
                    applicationContext
                )
            )
            binding.toolbar.imgBack.visibility = View.VISIBLE
            binding.toolbar.titleTxt.text = resources.getString(R.string.edit_profile)
        } else {
            binding.toolbar.titleTxt.text = resources.getString(R.string.profile)
        }

        binding.imageEdit.setOnClickListener(this)
        binding.edtName.requestFocus()
        binding.edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-checked on every edit, so clearing the name makes the button unclickable
                // again.
                binding.btnStart.isClickable = binding.edtName.text.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The editprofile prefill above ran before the watcher existed.
        binding.btnStart.isClickable = binding.edtName.text.isNotEmpty()


        // Read after the preference prefill, so in editing mode the title and both names are
        // overwritten from the "user" extra.
        mIsEditing = intent.getBooleanExtra("is_editing", false)
        // LiveData hands its latest value to a newly added observer, so a result posted before the
        // Activity was recreated reaches these observers once the new instance is started.
        setUpObservers()

        if (mIsEditing) {
            binding.toolbar.titleTxt.text = "Edit Profile"
            // In editing mode the "user" extra is required, and so are its countryCode and
            // phoneNumber; a missing one throws at the !! operator.
            val user: User = intent.getParcelableExtra("user")!!
            binding.edtName.setText(user.firstName?.capitalize())
            binding.edtLastName.setText(user.lastName?.capitalize())
            binding.cardPhoneNumber.visibility = View.VISIBLE
            val phoneNumber: String =
                ConvertHelper.formatPhone(user.countryCode!!, user.phoneNumber!!)
            binding.edtPhone.setText(phoneNumber)

            // The phone field is never typed into: gaining focus clears focus at once and opens
            // SignInActivity in edit_phone mode with a US country code; the result comes back as
            // PHONE_NUMBER_MODIFICATION.
            binding.edtPhone.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        binding.edtPhone.clearFocus()
                        val intent = Intent(this, SignInActivity::class.java)
                        intent.putExtra("page", "edit_phone")
                        intent.putExtra(
                            "country_code_obj",
                            CountryCode("+1", "US", "United States")
                        )
                        startActivityForResult(intent, PHONE_NUMBER_MODIFICATION)
                    }
                }
            //Load the image
            val account: User = SharedPreferenceHelper.getAccount(this)!!
            // The URL is the container, a slash, then the account id followed directly by the SAS
            // token; if the stored account or read token is missing, !! throws.
            val token: AzureToken = SharedPreferenceHelper.getReadToken(this)!!
            val container: String = Constants.PROFILE_IMAGES
            val filename: String = "${account.id}"
            val imageURL: String =
                Constants.storageHost("https://blobstore.example/") + "${container}/${filename}${token.sasToken}";
            // Both caches are skipped, so each load fetches the blob again instead of reusing an
            // earlier copy stored under the same URL.
            Glide.with(this)
                .load(imageURL)
                .placeholder(R.drawable.image_userprofile)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imageProfile)
        }
    }

    private fun setUpObservers() {
        // Any error dismisses the progress dialog started in onClick and shows the message as a
        // toast.
        profileViewModel.getError().observe(this, Observer {
            ProgressDialog.dismissDialog()
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // If the phone changed during editing, this opens OtpActivity with the new and old
        // numbers; without a change it finishes; in setup it marks profile_updated and restarts
        // the task at LandingActivity.
        profileViewModel.getBitmapStatus().observe(this, Observer {
            ProgressDialog.dismissDialog()
            if (mIsEditing) {
                if (mhasPhoneChanged) {
                    // Read from the Activity's intent, because the local intent declared on the
                    // next line shadows it only from there on.
                    val prevUser: User = intent.getParcelableExtra("user")!!
                    val intent = Intent(this, OtpActivity::class.java)
                    intent.putExtra("edit_phone", true)
                    intent.putExtra("phone_number", mPhoneNumber)
                    intent.putExtra("country_code", mCountryCode)
                    intent.putExtra("old_phone", prevUser.phoneNumber)
                    intent.putExtra("old_countryCode", prevUser.countryCode)
                    startActivityForResult(intent, VERIFY_PHONE)
                } else {
                    Toast.makeText(this, "Your account details were saved!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            } else {
                SharedPreferenceHelper.putBoolean("profile_updated", true, this)
                val intent = Intent(this, LandingActivity::class.java);
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent);
                Toast.makeText(this, "Your account details were saved!", Toast.LENGTH_SHORT)
                    .show()
            }
        })

        // Same routing as the bitmap-status observer, so the outcome does not depend on which of
        // the two LiveData ProfileViewModel posts to.
        profileViewModel.getUser().observe(this, Observer {
            ProgressDialog.dismissDialog()
            if (mIsEditing) {
                if (mhasPhoneChanged) {
                    val prevUser: User = intent.getParcelableExtra("user")!!
                    val intent = Intent(this, OtpActivity::class.java)
                    intent.putExtra("edit_phone", true)
                    intent.putExtra("phone_number", mPhoneNumber)
                    intent.putExtra("country_code", mCountryCode)
                    intent.putExtra("old_phone", prevUser.phoneNumber)
                    intent.putExtra("old_countryCode", prevUser.countryCode)
                    startActivityForResult(intent, VERIFY_PHONE)
                } else {
                    Toast.makeText(this, "Your account details were saved!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
            } else {
                SharedPreferenceHelper.putBoolean("profile_updated", true, this)
                val intent = Intent(this, LandingActivity::class.java);
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
                startActivity(intent);
                Toast.makeText(this, "Your account details were saved!", Toast.LENGTH_SHORT)
                    .show()
            }
        })

        profileViewModel.getBitmap().observe(this, Observer {
        })
    }


    override fun onClick(v: View?) {
        // Throws if called with a null view.
        when (v!!.id) {
            binding.btnStart.id -> {
                if (validate()) {
                    Util.hideKeyboard(this)
                    // The first name is trimmed but the last name is not; the phone fields come
                    // from the last SignInActivity result, or null.
                    val currentUser = User(
                        firstName = binding.edtName.text.toString().trim(),
                        lastName = binding.edtLastName.text.toString(),
                        countryCode = mCountryCode,
                        phoneNumber = mPhoneNumber
                    )
                    ProgressDialog.showDialog(this)
                    // A main-thread Handler goes along with the user and the possibly null bitmap;
                    // the progress dialog stays up until an observer dismisses it.
                    val handler:Handler = Handler(Looper.getMainLooper())
                    profileViewModel.saveUserDetails(
                        currentUser,
                        profileBitmap,
                        handler
                    )
                }
            }
            binding.toolbar.imgBack.id -> {
                onBackPressed()
            }
            binding.imageEdit.id -> {
                selectImage()
            }
        }
    }

    /**
     * In setup mode, back wipes all SharedPreferences and restarts the task at WelcomeActivity
     * instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (mIsEditing) {
            super.onBackPressed()
        } else {
            SharedPreferenceHelper.clear(this)
            val intent = Intent(this, WelcomeActivity::class.java);
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent);
        }
    }

    /**
     * Only the first name is required, and a name of spaces passes because the check does not
     * trim.
     */
    fun validate(): Boolean {
        if (binding.edtName.text.isEmpty()) {
            binding.edtName.error = resources.getString(R.string.enter_name_2)
            return false
        }
        return true
    }

    private fun selectImage() {
        // The click handler compares against these labels as strings, so renaming one means
        // changing its comparison too.
        val items = arrayOf<CharSequence>("Take a Photo", "Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        // Not cancelable, so the dialog closes only through one of the three items.
        builder.setCancelable(false)

        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            if (items[item] == "Take a Photo") {
                dialog.dismiss()
                // Set before the permission request, because the permission callbacks arrive later
                // and read this flag to choose camera or gallery.
                isTakingPhoto = true;
                checkCameraPermission();
            } else if (items[item] == "Gallery") {
                isTakingPhoto = false
                dialog.dismiss()
                checkExternalStoragePermission();
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Camera permission alone is not enough: a grant chains to the storage-permission check, and a
     * denial does nothing.
     */
    override fun startCamera(permissionGranted: Boolean) {
        if (permissionGranted) {
            checkExternalStoragePermission()
        }
    }

    override fun externalStoragePermissionGranted(permissionGranted: Boolean) {
        if (permissionGranted) {
            if (isTakingPhoto) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Create a File reference for future access
                photoFile = ImageHelper.getPhotoFileUri(photoFileName, this)
                // wrap File object into a content provider
                photoFile?.let {
                    mImageCaptureUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The authority packageName + ".provider" has to match a FileProvider
                        // declared in the manifest, or getUriForFile throws.
                        FileProvider.getUriForFile(this, packageName + ".provider", it)
                    } else {
                        Uri.fromFile(it)
                    }

                    // If you call startActivityForResult() using an intent that no app can handle, your app will crash.
                    // So as long as the result is not null, it's safe to use the intent.
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        // Start the image capture intent to take photo
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri)
                        startActivityForResult(takePictureIntent, TAKE_PICTURE)
                    }
                }
            } else {
                // A gallery pick returns its content URI in the result's data field.
                val i: Intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                );
                startActivityForResult(i, ACTIVITY_SELECT_IMAGE);
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both outcomes finish the screen, one with a success toast and one with an error toast;
        // any other result code is ignored.
        if (requestCode == VERIFY_PHONE) {
            when (resultCode) {
                RESULT_OK -> {
                    Toast.makeText(this, "Your account details were saved!", Toast.LENGTH_SHORT)
                        .show()
                    finish()
                }
                RESULT_CANCELED -> {
                    Toast.makeText(
                        this,
                        "There was error verifying your phone,please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }
            }
        } else if (requestCode == PHONE_NUMBER_MODIFICATION) {
            if (resultCode == RESULT_OK) {
                // A missing countryCode extra becomes -1; a missing phone extra throws at !!.
                val countryCode: Int = data!!.getIntExtra("countryCode", -1)
                val phone: String = data.getStringExtra("phone")!!
                val currentAccount: User = SharedPreferenceHelper.getAccount(this)!!
                // Only the number is compared; if just the country code changes, the flag stays
                // false and OTP verification is skipped.
                mhasPhoneChanged = currentAccount.phoneNumber != phone
                mPhoneNumber = phone
                mCountryCode = countryCode
                binding.edtPhone.setText(ConvertHelper.formatPhone(countryCode, phone))
            }
        } else if (requestCode == TAKE_PICTURE || requestCode == ACTIVITY_SELECT_IMAGE) {
            if (resultCode == RESULT_OK) {
                try {
                    // A camera result without a data URI uses the file passed as EXTRA_OUTPUT
                    val picUri: Uri? = data?.data ?: mImageCaptureUri
                    if (picUri != null) {
                        // The image is decoded at full size; ConvertHelper.orientationImage
                        // receives it together with its URI, and its return value replaces it.
                        var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, picUri)
                        bitmap = ConvertHelper.orientationImage(bitmap, picUri, this)
                        profileBitmap = bitmap
                        // Glide shows the in-memory bitmap, not the URI, so the preview matches
                        // exactly what will be uploaded.
                        Glide.with(this).load(profileBitmap).into(binding.imageProfile)

                        hasProfile = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
