/*
 * Hosts the app's main screen: a toolbar, a bottom tab bar and a content frame that swaps between
 * three fragment instances created once in init. Every toolbar and tab click, and every change to
 * the search field's text, comes back to this activity, which rearranges toolbar visibility and
 * passes search text to the messages fragment. LandingViewModel drives the account flow:
 * authWithFirebase leads to a user, the user leads to a read token, and that token is used to load
 * the profile image. A first-run tutorial overlay highlights views step by step, with
 * mTutorialPageCount holding the current step and a stored flag keeping the tutorial from showing
 * again.
 */
package com.rc.sameherescale.activity

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessaging
import com.rc.sameherescale.BaseActivity
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.feelings.FeelingSelectionActivity
import com.rc.sameherescale.databinding.ActivityLandingBinding
import com.rc.sameherescale.fragment.CalendarFragment
import com.rc.sameherescale.fragment.MessagesFragment
import com.rc.sameherescale.fragment.SettingsFragment
import com.rc.sameherescale.model.DeviceToken
import com.rc.sameherescale.model.PhoneNumbers
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.ConvertHelper
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.Util
import com.rc.sameherescale.viewmodels.LandingViewModel
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LandingActivity : BaseActivity(), View.OnClickListener, TextWatcher {
    private lateinit var binding: ActivityLandingBinding

    /**
     * The three fragments are built once in init and reused on every tab switch, so their state
     * survives while this activity lives; the !! uses elsewhere rely on init having run first.
     */
    var mCalendarFragment: CalendarFragment? = null
    var mMessagesFragment: MessagesFragment? = null
    var mSettingsFragment: SettingsFragment? = null
    /**
     * Tutorial step: 0 means no tutorial is running, 1 and 2 are the first two pages, and -1 marks
     * the last page, where the next click closes the overlay.
     */
    var mTutorialPageCount = 0
    /**
     * Set when the search icon opens the search bar; onBackPressed reads it to close search before
     * leaving the screen.
     */
    var mIsInSearchMode = false

    /**
     * Built once, on first use, by calling the factory's create directly, so the instance is held
     * by this property rather than looked up through a ViewModelProvider store.
     */
    private val landingViewModel : LandingViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            .create(LandingViewModel::class.java)
    }

    /**
     * Reacts to the local "disableNotification" broadcast by clearing every notification this app
     * has posted.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            // clear notification
            CoroutineScope(Dispatchers.Main).launch {
                // The notification is cleared 200 ms after the broadcast instead of immediately,
                // on the main dispatcher.
                delay(200)
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_landing)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered on each resume and only unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mMessageReceiver, IntentFilter("disableNotification"))
        // Chats are reloaded on every return to the screen; the safe call does nothing if init has
        // not created the fragment.
        mMessagesFragment?.loadChatData()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    override fun onBackPressed() {
        // While searching, the first back press only closes search and restores the full chat
        // list; a second press reaches the default behaviour.
        if (mIsInSearchMode){
            mIsInSearchMode = false
            hideSearchBar()
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show()
        }else{
            super.onBackPressed()
        }
    }

    fun init(){
        binding.bottomSheet.tabMsg.setOnClickListener(this)
        binding.bottomSheet.tabSharefeeling.setOnClickListener(this)
        binding.bottomSheet.tabCalendar.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        binding.toolbar.tvCloseSearch.setOnClickListener(this)
        binding.toolbar.imgSearch.setOnClickListener(this)
        binding.toolbar.imgGraph.setOnClickListener(this)
        binding.toolbar.edtSearch.addTextChangedListener(this)
        binding.toolbar.imgSetting.setOnClickListener(this)
        binding.toolbar.imgBack.setOnClickListener(this)
        binding.toolbar.imgInfoAbout.setOnClickListener(this)
        binding.toolbar.myProfileImg.setOnClickListener(this)
        // The toolbar starts in the home layout, which matches the calendar fragment shown below.
        setUpHomeToolbar()

        // Observers are attached after authWithFirebase is started; LiveData hands an observer the
        // latest value when it attaches, so a result that arrives early is still delivered.
        setUpObservers()
        mCalendarFragment = CalendarFragment()
        mMessagesFragment = MessagesFragment()
        mSettingsFragment = SettingsFragment()

        binding.bottomSheet.tabCalendar.setImageResource(R.drawable.tabicon_calendar_select)
        // The calendar tab is the starting page, so its icon is set to the selected state before
        // its fragment is shown.
        fragmentTransaction(mCalendarFragment!!)

        // show tutorial screen
        showTutorials()

        // Device token
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (!task.isSuccessful) {
                // When the token fetch fails, the failure is only logged; nothing is stored and
                // nothing is sent to the server.
                Log.w(
                    "Device Token:",
                    "Fetching FCM registration token failed",
                    task.exception
                )
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val deviceToken = task.result!!
            // The token is kept under "device_token" and also passed to the view model to be
            // registered.
            SharedPreferenceHelper.putString(
                "device_token",
                deviceToken,
                this
            )
            landingViewModel.registerDeviceToken(DeviceToken(deviceToken))

        }
    }

    /**
     * Show tutorial instructions.
     */
    private fun showTutorials() {
        // The tutorial runs only while the "tutorial" flag is unset; the last Next click sets it.
        if (!SharedPreferenceHelper.getBoolean(
                "tutorial",
                this
            )){
            binding.llTutorial.visibility = View.VISIBLE
            binding.captureView.visibility = View.VISIBLE
            // Returning true consumes every touch on the overlay, so the views beneath it cannot
            // be tapped while the tutorial is showing.
            binding.captureView.setOnTouchListener { v, event -> true }
            mTutorialPageCount = 1
            // The 100 ms delay lets onCreate's layout finish, so the highlighted view reports a
            // real size and screen position to showTutorialScreen rather than zeros.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.captureView.resetMask()
                binding.btnNext.text = getString(R.string.next)
                showTutorialScreen(getCalandarView(), false, false)
            }, 100)
        }
    }
    /**
     * Request contacts permission; contacts are synced once it is granted.
     */
    fun readContacts(){
        checkReadContactsPermission()
    }

    /**
     * Permission callback: a denial does nothing, and only a grant starts the contact read.
     */
    override fun readContacts(granted: Boolean) {
        if (granted)
            getContactsAndSync()
    }
    /**
     * Function for loading contacts list from devices.
     */
    private fun getContactsAndSync() {
        // Numbers are gathered in a plain list, so two contacts that share a number both appear in
        // it.
        val phoneArrayList = ArrayList<String>()
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone._ID,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )

        // Only the phone-number data rows are queried, sorted by display name; the name, ID and
        // photo columns are requested but only NUMBER is read below.
        val cur = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            null,
            null,
            "display_name ASC" // sort by name
        )
        // The query is expected to return a cursor; the !! throws before the try block if it
        // returns null.
        val phone_column_idx = cur!!.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

        try {
            // The first row is read here and the following rows in the loop below, so every row is
            // visited once. Numbers that formatPhone turns into an empty string are skipped.
            if (cur.moveToFirst()) {
                val phone = cur.getString(phone_column_idx)
                val cleaned =  ConvertHelper.formatPhone(phone)
                if (cleaned.isNotEmpty()){
                    phoneArrayList.add(cleaned)
                }
            }
            while (cur.moveToNext()) {
                val phone = cur.getString(phone_column_idx)
                val cleaned =  ConvertHelper.formatPhone(phone)
                if (cleaned.isNotEmpty()){
                    phoneArrayList.add(cleaned)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            cur.close()
        }
        // The sync call is made only when at least one number survived formatting.
        if (phoneArrayList.isNotEmpty()){
            mMessagesFragment!!.phoneSync(PhoneNumbers(phoneArrayList))
        }
    }

    private fun setUpObservers(){
        // authWithFirebase is started here, and its results reach the user, error and readToken
        // observers below.
        landingViewModel.authWithFirebase()
        landingViewModel.error.observe(this){
            Toast.makeText(this,it, Toast.LENGTH_LONG).show()
        }
        landingViewModel.user.observe(this){
            SharedPreferenceHelper.saveAccount(this, it)
            // Each user result saves the account, asks for a read token for that user's id, and
            // sets the mood icon from the user's type.
            landingViewModel.getReadTokenForUser(it.id!!, Handler(Looper.getMainLooper()))
            val userMood = setUserMood(it.type)
            binding.toolbar.imageFeeling.setImageDrawable(userMood)
        }
        landingViewModel.readToken.observe(this){
            SharedPreferenceHelper.saveReadToken(this, it)
            val acc = SharedPreferenceHelper.getAccount(this)
            try {
                // The image URL is the storage host plus PROFILE_IMAGES, a slash, the saved
                // account's id and the token's sasToken. If no account is saved, the !! throws,
                // the catch prints it, and no image is loaded.
                val url = Constants.storageHost("https://appstorage.example/") + Constants.PROFILE_IMAGES + "/" + acc!!.id + it.sasToken
                Glide
                    .with(applicationContext)
                    .load(url)
                    .placeholder(R.drawable.image_userprofile)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.toolbar.imgProfile)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // A bitmap from the view model replaces the profile image, with the same placeholder used
        // while it loads.
        landingViewModel.bitmap.observe(this){

            Glide.with(this).load(it).placeholder(R.drawable.image_userprofile).into(
                binding.toolbar.imgProfile
            )
        }
        // An update signal clears the fragment's mUpdateChats flag and then reloads the chats.
        landingViewModel.update.observe(this){
            mMessagesFragment!!.mUpdateChats = false
            mMessagesFragment!!.loadChatData()
        }
    }

    /**
     * Each keystroke filters the messages fragment's local list; clearing the field to empty
     * restores the list that was shown before the search.
     */
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val str = charSequence.toString()
        if (str.isNotEmpty()){
            mMessagesFragment!!.filterLocalList(str)
        }else{
            mMessagesFragment!!.loadOldListAfterSearch()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Maps the user's type to a mood icon: each of the six feeling constants has its own drawable,
     * and null or any other value gets the no-response drawable.
     */
    private fun setUserMood(type: String?): Drawable? {
        return when(type){
            Constants.THRIVING -> {
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_thriving, null)
            }
            Constants.GLIDING->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_gliding, null)
            } Constants.SURVIVING->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_surviving, null)
            } Constants.FLUCTUATING->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_fluctuating, null)
            }
            Constants.STRUGGLING->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_struggling, null)
            }
            Constants.SINKING->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_sinking, null)
            }null->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_noresponse, null)
            } else->{
                ResourcesCompat.getDrawable(resources, R.drawable.feeling_review_noresponse, null)
             }
        }
    }

    /**
     * Home layout: search, back, title and graph hidden; settings, header, profile and info shown.
     * This also puts back the profile click listener that hideSearch removes.
     */
    private fun setUpHomeToolbar(){
        binding.toolbar.imgSearch.visibility = View.GONE
        binding.toolbar.imgSetting.visibility = View.VISIBLE
        binding.toolbar.imgHeader.visibility = View.VISIBLE
        binding.toolbar.myProfileImg.visibility = View.VISIBLE
        binding.toolbar.imgBack.visibility = View.GONE
        binding.toolbar.titleTxt.visibility = View.GONE
        binding.toolbar.toolSearch.visibility = View.GONE
        binding.toolbar.imgGraph.visibility = View.GONE

        binding.toolbar.imgInfoAbout.visibility = View.VISIBLE
        binding.toolbar.myProfileImg.setOnClickListener(this)
    }

    /**
     * Switch the toolbar to a titled page; the bottom bar is hidden on the settings page.
     */
    fun hideSearch(title: String){
        // The bottom tab bar is hidden only when the title equals the settings string; any other
        // title shows it.
        if (title  == getString(R.string.settings)){
            binding.bottomSheet.root.visibility = View.GONE
        }else{
            binding.bottomSheet.root.visibility = View.VISIBLE
        }
        binding.toolbar.toolSearch.visibility = View.GONE
        binding.toolbar.toolTitle.visibility = View.VISIBLE
        binding.toolbar.imgSearch.visibility = View.GONE
        binding.toolbar.imgGraph.visibility = View.VISIBLE
        binding.toolbar.imgHeader.visibility = View.GONE
        binding.toolbar.imgBack.visibility = View.GONE
        binding.toolbar.titleTxt.visibility = View.VISIBLE
        binding.toolbar.titleTxt.setText(title)
        binding.toolbar.imgSetting.visibility = View.GONE
        // With its listener removed, the profile image does nothing on these titled pages until
        // setUpHomeToolbar sets it again.
        binding.toolbar.myProfileImg.setOnClickListener(null)
        binding.toolbar.imgInfoAbout.visibility = View.GONE
    }

    /**
     * Returns the graph icon by id lookup, from this activity's current layout.
     */
    fun getGraphView() : View{
        return findViewById(R.id.imgGraph)
    }
    /**
     * Closing search hides the keyboard, swaps the search field back for the title and restores
     * the full chat list.
     */
    private fun hideSearchBar(){
        Util.hideKeyBoard(binding.toolbar.edtSearch, this)
        binding.toolbar.toolTitle.visibility = View.VISIBLE
        binding.toolbar.toolSearch.visibility = View.GONE
        mMessagesFragment!!.loadOldListAfterSearch()
    }
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.btnNext->{
                // The tutorial advances 1 → 2 → -1. The count changes at once, while the new
                // highlight is drawn 100 ms later. At -1 this click closes the overlays and stores
                // "tutorial" = true; with a count of 0 the click does nothing.
                if (mTutorialPageCount == 1){
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.captureView.resetMask()
                        binding.btnNext.text = getString(R.string.next)
                        binding.tvPlaceHolderText.text = getString(R.string.tutorial_share_feeling)
                        showTutorialScreen(getFeelingView(), false, false)
                    }, 100)
                    mTutorialPageCount = 2;
                }else if (mTutorialPageCount == 2){
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.captureView.resetMask()
                        binding.btnNext.text = getString(R.string.done)
                        binding.tvPlaceHolderText.text = getString(R.string.tutorial_setting)
                        showTutorialScreen(getSettingsView(), false, false)
                    }, 100)
                    mTutorialPageCount = -1;
                }else if (mTutorialPageCount == -1){
                    binding.captureView.visibility = View.GONE
                    binding.llTutorial.visibility = View.GONE
                    binding.captureView2.visibility = View.GONE
                    SharedPreferenceHelper.putBoolean("tutorial", true, this)
                }


            }
            R.id.imgSearch->{
                Util.showKeyBoard(binding.toolbar.edtSearch, this)
                mIsInSearchMode = true
                // The messages fragment is told a search is active before the search field is
                // shown.
                mMessagesFragment!!.hasSearch = true
                binding.toolbar.toolTitle.visibility = View.GONE
                binding.toolbar.toolSearch.visibility = View.VISIBLE
            }
            R.id.imgGraph->{
                val intent  = Intent(this, FeelingsGraphActivity::class.java)
                startActivity(intent)
            }
            R.id.imgInfoAbout->{
                val intent  = Intent(this, AboutActivity::class.java)
                startActivity(intent)
            }
            R.id.tvCloseSearch->{
                mIsInSearchMode = false
                hideSearchBar()
            }
            // The profile image opens the same graph screen as the graph icon, but adds the
            // "from_home_page" extra.
            R.id.my_profile_img->{
                val intent  = Intent(this, FeelingsGraphActivity::class.java)
                intent.putExtra("from_home_page", true)
                startActivity(intent)
            }
            // Back returns to the calendar tab and the home toolbar, and makes the bottom bar
            // visible again, since the settings page hid it.
            R.id.imgBack->{
                resetIcons()
                binding.bottomSheet.tabCalendar.setImageResource(R.drawable.tabicon_calendar_select)
                fragmentTransaction(mCalendarFragment!!)
                binding.toolbar.imgBack.visibility = View.GONE
                binding.toolbar.imgSetting.visibility = View.VISIBLE
                binding.toolbar.imgHeader.visibility = View.VISIBLE
                binding.bottomSheet.root.visibility = View.VISIBLE
                setUpHomeToolbar()
            }
            R.id.imgSetting->{
                val title = getString(R.string.settings)
                // hideSearch switches the toolbar to the "Settings" title and hides the bottom
                // bar, because the title equals the settings string. The back icon is then made
                // visible so the user can return.
                hideSearch(title)
                fragmentTransaction(mSettingsFragment!!)
                binding.toolbar.imgBack.visibility = View.VISIBLE

            }
            R.id.tab_calendar->{
                resetIcons()
                binding.bottomSheet.tabCalendar.setImageResource(R.drawable.tabicon_calendar_select)
                fragmentTransaction(mCalendarFragment!!)
                setUpHomeToolbar()
            }
            R.id.tab_msg -> {
                resetIcons()
                binding.toolbar.imgBack.visibility = View.GONE
                binding.toolbar.imgSetting.visibility = View.VISIBLE
                binding.toolbar.imgHeader.visibility = View.GONE
                binding.toolbar.imgSearch.visibility = View.VISIBLE
                // The chats tab sets its own toolbar by hand: a "Chats" title, the search icon
                // shown, and the header and info icons hidden.
                binding.toolbar.titleTxt.text = "Chats"
                binding.toolbar.imgInfoAbout.visibility = View.GONE
                binding.toolbar.titleTxt.visibility = View.VISIBLE
                binding.bottomSheet.tabMsg.setImageResource(R.drawable.tabicon_msg_select)
                fragmentTransaction(mMessagesFragment!!)
            }
            // Sharing a feeling opens a separate activity; the tab icons and the current fragment
            // stay as they are.
            R.id.tab_sharefeeling->{
                val destinationIntent  = Intent(this, FeelingSelectionActivity::class.java)
                startActivity(destinationIntent)
            }

            else->{

            }
        }
    }

    private fun resetIcons(){
            binding.bottomSheet.tabMsg.setImageResource(R.drawable.tabicon_msg_idle)
            binding.bottomSheet.tabSharefeeling.setImageResource(R.drawable.tabicon_sharefeeling_idle)
            binding.bottomSheet.tabCalendar.setImageResource(R.drawable.tabicon_calendar_idle)
    }

    /**
     * The fragment in content_frame is replaced with the given one. commit() is asynchronous, so
     * the swap takes place on a later pass of the main looper.
     */
    private fun fragmentTransaction(frag: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content_frame, frag)
        transaction.commit()
    }

    /**
     * These three getters return the views that the tutorial steps highlight.
     */
    fun getFeelingView():View{
        return  binding.bottomSheet.tabSharefeeling
    }

    fun getSettingsView():View{
        return binding.toolbar.imgSetting
    }

    fun getCalandarView():View{
        return binding.bottomSheet.tabCalendar
    }

    /**
     * The image is set through runOnUiThread, so this can be called from a background thread.
     */
    fun updateUserProfilePic(bitmap: Bitmap){
        runOnUiThread {
            binding.toolbar.imgProfile.setImageBitmap(bitmap)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Turns the view's screen position into a rectangle on the overlay. Example: a 100 × 120 px
     * view at (40, 1800) with a 72 px status bar gives RectF(40, 1728, 140, 1848).
     */
    private fun showTutorialScreen(view: View, isMiniView: Boolean, flagSearch: Boolean){
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        var y = location[1]
        val height = view.height
        val width = view.width

        val density = resources.displayMetrics.density
        val resourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            val statusHeight = resources.getDimensionPixelSize(resourceId)
            // statusHeight / density * density comes back to about statusHeight (72 / 3.0 * 3.0 =
            // 72.0). This moves y from screen coordinates into the space below the status bar;
            // when the dimension is missing, y is left as it is.
            y -= (statusHeight / density * density).toInt()
        }
        // The small-rectangle path, which adds 10 px on the right and bottom when flagSearch is
        // true, is only taken when isMiniView is true; every call shown here passes false.
        if (isMiniView){
            if (flagSearch){
                binding.captureView.setRectFSmall(
                    RectF(
                        x.toFloat(),
                        y.toFloat(),
                        (x + width + 10).toFloat(),
                        (y + height + 10).toFloat()
                    ),
                    density
                )
            }else{
                binding.captureView.setRectFSmall(
                    RectF(
                        x.toFloat(),
                        y.toFloat(),
                        (x + width).toFloat(),
                        (y + height).toFloat()
                    ),
                    density
                )
            }

        }else{
            binding.captureView.setRectF(
                RectF(
                    x.toFloat(),
                    y.toFloat(),
                    (x + width).toFloat(),
                    (y + height).toFloat()
                ),
                density
            )
        }
    }

    /**
     * A one-page tutorial on the graph icon: the count starts at -1, so the next Next click closes
     * the overlay. The "tutorial_settings" flag is stored once the highlight is drawn, not when
     * the page is dismissed.
     */
    fun showGraphTutorial(){
        binding.llTutorial.visibility = View.VISIBLE
        binding.captureView.visibility = View.VISIBLE
        binding.captureView.setOnTouchListener { v, event -> true }
        mTutorialPageCount = -1
        Handler(Looper.getMainLooper()).postDelayed({
            binding.captureView.resetMask()
            binding.tvPlaceHolderText.text = getString(R.string.tutorial_feeling)
            binding.btnNext.text = getString(R.string.done)
            val view = binding.toolbar.imgGraph
            showTutorialScreen(view, false, false)
            SharedPreferenceHelper.putBoolean(
                "tutorial_settings",
                true,
                this
            )
        }, 100)
        mTutorialPageCount = -1;
    }

    /**
     * The same one-page flow for the search icon, which stores "tutorial_search" once the
     * highlight is drawn; dismissing it also sets the main "tutorial" flag through the -1 branch
     * in onClick.
     */
    fun showSearchTutorial(){
        binding.llTutorial.visibility = View.VISIBLE
        binding.captureView.visibility = View.VISIBLE
        binding.captureView.setOnTouchListener { v, event -> true }
        mTutorialPageCount = -1
        Handler(Looper.getMainLooper()).postDelayed({
            binding.captureView.resetMask()
            binding.tvPlaceHolderText.text = getString(R.string.tutorial_search)
            binding.btnNext.text = getString(R.string.done)
            val view = binding.toolbar.imgSearch
            showTutorialScreen(view, false, false)
            SharedPreferenceHelper.putBoolean(
                "tutorial_search",
                true,
                this
            )
        }, 100)
        mTutorialPageCount = -1;
    }
}
