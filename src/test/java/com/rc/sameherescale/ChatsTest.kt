/*
 * Robolectric tests for the chat features: the chats list, contact sync, the chat screen, the
 * ask-feeling sheet, behaviour feedback and push notifications, plus direct checks of two adapters
 * and the home view model. Each scenario signs users in with Session and plays the other phone
 * through send. send posts to the local server's API and, by default, copies the reply into both
 * users' chat paths in the Firebase database. The test then opens the app through chats and drives
 * its views, calling AppHost.settle after each action before asserting. Contacts.numbers is shared
 * static state, and noContacts clears it before every test.
 */
package com.rc.sameherescale

import android.Manifest.permission.READ_CONTACTS
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.rc.sameherescale.activity.BehaviourFeedbackActivity
import com.rc.sameherescale.activity.ChatsActivity
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.activity.chats.AskFeelingBottomSheet
import com.rc.sameherescale.adapter.ChatAdapter
import com.rc.sameherescale.adapter.MessageResponseAdapter
import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.LastMessage
import com.rc.sameherescale.model.Token
import com.rc.sameherescale.utils.Constants
import com.rc.sameherescale.utils.SameHereScalePushNotificationHandler
import com.rc.sameherescale.viewmodels.LandingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.util.DataSource
import java.net.HttpURLConnection
import java.net.URL

/** The chat jobs, each from the app's start, with a second user acting as another phone would. */
@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    /**
     * The application whose shadow grants permissions and records started activities; api, chats,
     * started and the push test all use it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The device's contacts. */
    class Contacts : ContentProvider() {
        // Ignores the uri, projection, selection and sort order, and always returns every number.
        // For example, numbers ["555 300 0203", "12"] gives the rows ("c0", "555 300 0203", 0,
        // null) and ("c1", "12", 1, null).
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone._ID, Phone.PHOTO_URI))
                .apply { numbers.forEachIndexed { i, n -> addRow(arrayOf("c$i", n, i, null)) } }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        // Writes are refused: insert gives null, and delete and update report zero rows, so the
        // app can only query this provider.
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        // A companion field, so tests can set it before chats registers the provider and the query
        // reads it.
        companion object { var numbers = listOf<String>() }
    }

    @Before
    fun noContacts() {
        // Without this reset, one test's contacts would reach the next test's contact sync.
        Contacts.numbers = emptyList()
    }

    /**
     * Calls the local server on its loopback port, authorised as token's user, and returns the
     * response body as text. HttpURLConnection throws when it reads the body of an error status,
     * so a failing call fails the test.
     */
    private fun api(token: Token, method: String, path: String, body: String? = null): String {
        val c = URL("http://127.0.0.1:${AppHost.server.port()}/api/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer ${token.token}")
        c.setRequestProperty("Content-Type", "application/json")
        // doOutput must be set before outputStream is fetched, and it is set only when there is a
        // body.
        if (body != null) c.apply { doOutput = true }.outputStream.write(body.toByteArray())
        return c.inputStream.readBytes().decodeToString()
    }

    /** The other phone sends as its app does: to the server, then under both users' paths (unless db is false). */
    private fun send(from: Token, to: Token, text: String, type: String = "text", db: Boolean = true): LastMessage {
        // The server's reply is parsed as the saved LastMessage, and its id keys the database
        // entries written below.
        val m = Gson().fromJson(api(from, "POST", "Message/SendMessage/${to.profile!!.id}", """{"text":"$text","type":"$type"}"""), LastMessage::class.java)
        val (f, t) = from.profile!!.id to to.profile!!.id
        // A single multi-path update writes under both users' paths, so listeners on either side
        // see it. With db set to false, only the server holds the message, and the app can see it
        // only on a fresh load.
        if (db) FirebaseDatabase.getInstance().reference.updateChildren(mapOf("/chats/$f/$t/${m.id}" to m, "/chats/$t/$f/${m.id}" to m))
        // Lets the app react to the new message before the caller asserts.
        AppHost.settle()
        return m
    }

    /**
     * The conversation between token's user and with, as the server returns it to token.
     */
    private fun messages(token: Token, with: Token): List<LastMessage> =
        Gson().fromJson(api(token, "GET", "Message/GetMessages/${with.profile!!.id}"), Array<LastMessage>::class.java).toList()

    /**
     * Reads the value at path once and returns each child's "text" field; the path must hold a map
     * whose values are maps.
     */
    private fun textsAt(path: String): List<Any?> {
        var value: Any? = null
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) {}
        }
        // The listener is added, settle delivers the current value, and the listener is then
        // removed, so later writes cannot change what is returned.
        FirebaseDatabase.getInstance().reference.child(path).addValueEventListener(listener)
        AppHost.settle()
        FirebaseDatabase.getInstance().reference.removeEventListener(listener)
        return (value as Map<*, *>).values.map { (it as Map<*, *>)["text"] }
    }

    /** Home, then the chats tab; contacts allowed (with none on the device) unless asked otherwise. */
    private fun chats(allowContacts: Boolean = true): LandingActivity = (AppHost.launch() as LandingActivity).also {
        // The provider is registered under the contacts authority after launch but before the
        // chats tab opens, so the tab's contact query reaches it.
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        if (allowContacts) shadowOf(app).grantPermissions(READ_CONTACTS)
        it.findViewById<View>(R.id.tab_msg).performClick()
        AppHost.settle()
    }

    /**
     * Returns only the row views currently attached to the list, not the adapter's item count.
     */
    private fun rows(a: AppCompatActivity, id: Int = R.id.recyclerView) =
        a.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun openChat(home: LandingActivity): ChatsActivity {
        rows(home)[0].performClick()
        // started checks that the click started ChatsActivity, and follow opens that intent.
        return AppHost.follow(started(ChatsActivity::class.java)) as ChatsActivity
    }

    /**
     * Takes the next recorded started intent and fails unless its component is the given class.
     */
    private fun started(type: Class<*>): Intent = shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /** The pull's end: Robolectric runs no spinner animation, at whose end the layout tells its listener. */
    private fun pullToRefresh(home: LandingActivity) {
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        // Reads the layout's private mListener by reflection, so calling onRefresh stands in for
        // the end of the spin.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppHost.settle()
    }

    @Test
    fun chatsListShowsSortsRefreshesReloadsAndSearches() {
        val bob = Session.signIn("5553000102", "Bob")
        // Cy reports sinking and Bob thriving, and Cy's message is sent before Bob's, so the two
        // orders tested below differ.
        val cy = Session.signIn("5553000103", "Cy")
        api(cy, "POST", "Message/SendStatus", """{"type":"sinking","text":"low"}""")
        api(bob, "POST", "Message/SendStatus", """{"type":"thriving","text":"top"}""")
        val ann = Session.signIn("5553000101", "Ann")
        send(cy, ann, "from cy")
        send(bob, ann, "hi ann")

        val home = chats()
        // By default the newest chat comes first, so Bob ("hi ann") is above Cy ("from cy"). Bob's
        // row shows the new-message badge because Ann has not opened it.
        assertTrue(AppHost.texts(home).joinToString().contains("Bob Lee, hi ann, now, Cy Lee, from cy, now"))
        assertEquals(View.VISIBLE, rows(home)[0].findViewById<View>(R.id.imgNewMessage).visibility)
        // Leaving the tab and coming back must leave a list that the sort below still acts on.
        listOf(R.id.tab_calendar, R.id.tab_msg).forEach { home.findViewById<View>(it).performClick(); AppHost.settle() }

        home.findViewById<View>(R.id.llSort).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu's click listener is invoked directly with the shrinking-to-thriving item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_shrinking_to_thriving))
        AppHost.settle()
        // Sorting by status puts Cy (sinking) before Bob (thriving), even though Bob's message is
        // newer.
        assertTrue(AppHost.texts(home).joinToString().contains("Sinking to Thriving, Cy Lee, from cy, now, Bob Lee"))

        // Because this message skips the database, only the pull-to-refresh below can show it.
        send(bob, ann, "refreshed", db = false)
        pullToRefresh(home)
        assertTrue(AppHost.texts(home).contains("refreshed"))
        // This one goes through the database and must appear without a refresh.
        send(cy, ann, "heard from the database")
        assertTrue(AppHost.texts(home).contains("heard from the database"))

        home.findViewById<View>(R.id.imgSearch).performClick()
        home.findViewById<EditText>(R.id.edtSearch).setText("bo")
        AppHost.settle()
        // Row names end with " Lee", so this filter gives the names shown: "bo" keeps Bob only.
        assertEquals(listOf("Bob Lee"), AppHost.texts(home).filter { it.endsWith(" Lee") })
        home.findViewById<EditText>(R.id.edtSearch).setText("zz")
        AppHost.settle()
        // With no match, the list's empty text is the no-result string.
        assertTrue(AppHost.texts(home).contains(home.getString(R.string.no_result_found)))
    }

    @Test
    fun contactSyncAddsTheContactsWithoutAChat() {
        val bob = Session.signIn("5553000202", "Bob")
        Session.signIn("5553000203", "Cy")
        val ann = Session.signIn("5553000201", "Ann")
        send(bob, ann, "hi ann")
        // Bob has a chat, Cy is a user without one, 0299 belongs to no signed-in user, and "12" is
        // a short number; the assertions below expect rows for Bob and Cy only.
        Contacts.numbers = listOf("+1 (555) 300-0202", "555 300 0203", "555 300 0299", "12")

        val home = chats(allowContacts = false)
        // Because permission was not granted, the screen asks for READ_CONTACTS and nothing else.
        assertEquals(READ_CONTACTS, shadowOf(home).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(READ_CONTACTS)
        // The permission is granted and then the result is delivered as the system would, so the
        // screen reads contacts on a grant.
        home.onRequestPermissionsResult(shadowOf(home).lastRequestedPermission.requestCode, arrayOf(READ_CONTACTS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppHost.settle()
        assertTrue(AppHost.texts(home).joinToString().contains("Bob Lee, hi ann, now, Cy Lee"))
        // There are two rows: Bob's chat and Cy as a contact; the other two numbers add none.
        assertEquals(2, rows(home).size)
        // Another contact sync brings the same users again.
        home.readContacts()
        AppHost.settle()
        // Reading contacts a second time keeps the list at two entries instead of adding Cy again.
        assertEquals(2, home.mMessagesFragment!!.mCommonList!!.size)
        // Cy's row, alone in the search, keeps nothing of Bob's.
        home.findViewById<View>(R.id.imgSearch).performClick()
        home.findViewById<EditText>(R.id.edtSearch).setText("cy")
        AppHost.settle()
        // "hi ann" is included in the filter so that any of Bob's last message left on Cy's row
        // would show up.
        assertEquals(listOf("Cy Lee"), AppHost.texts(home).filter { it.endsWith(" Lee") || it == "hi ann" })
    }

    @Test
    fun chatScreenLoadsSendsReceivesAndMarksRead() {
        val bob = Session.signIn("5553000302", "Bob")
        val ann = Session.signIn("5553000301", "Ann")
        send(bob, ann, "hi ann")
        // A message of type "gliding" shows on the chat screen as "Gliding".
        send(bob, ann, "feeling", "gliding")

        val home = chats()
        val chat = openChat(home)
        assertTrue(AppHost.texts(chat).joinToString().contains("Bob Lee, hi ann, now, Gliding"))
        chat.findViewById<EditText>(R.id.edtChat).setText("hello bob")
        chat.findViewById<View>(R.id.imgSend).performClick()
        AppHost.settle()
        // Ann's reply must reach the server, sent by Ann, and both users' database paths.
        assertTrue(messages(bob, ann).any { it.text == "hello bob" && it.sentById == ann.profile!!.id })
        assertTrue(textsAt("chats/${ann.profile!!.id}/${bob.profile!!.id}").contains("hello bob"))
        assertTrue(textsAt("chats/${bob.profile!!.id}/${ann.profile!!.id}").contains("hello bob"))

        send(bob, ann, "fine, you?")
        assertTrue(AppHost.texts(chat).contains("fine, you?"))
        // While the chat is open, each of Bob's messages, including the one just received, is
        // marked read on the server.
        assertTrue(messages(bob, ann).filter { it.sentById == bob.profile!!.id }.all { it.isRead == true })
        chat.finish()
        pullToRefresh(home)
        // After leaving the chat and reloading the list, the unread badge on Bob's row is hidden.
        assertEquals(View.GONE, rows(home)[0].findViewById<View>(R.id.imgNewMessage).visibility)
    }

    @Test
    fun aTurnedChatScreenShowsEachNewMessageOnce() {
        val bob = Session.signIn("5557000102", "Bob")
        val ann = Session.signIn("5557000101", "Ann")
        send(bob, ann, "hi ann")
        val home = chats()
        rows(home)[0].performClick()
        // The screen is built through a controller so that recreate can rebuild it as a rotation
        // would.
        val chat = Robolectric.buildActivity(ChatsActivity::class.java, started(ChatsActivity::class.java)).setup()
        AppHost.settle()
        chat.recreate()
        AppHost.settle()
        send(bob, ann, "again")
        // After the recreate, a new message must show once, not once for each instance that
        // listened.
        assertEquals(1, AppHost.texts(chat.get()).count { it == "again" })
    }

    @Test
    fun theChatsListenerOfTheHomeModelIsAttachedOnceAndRemovedWhenCleared() {
        val ann = Session.signIn("5557000201", "Ann")
        val store = ViewModelStore()
        // The model comes from a store owned by the test, so store.clear runs the model's
        // clearing.
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(LandingViewModel::class.java)
        var updates = 0
        model.update.observeForever { updates++ }
        model.getUserProfile()
        // Calling it twice must still leave one chats listener, or each write would count twice.
        model.getUserProfile()
        AppHost.settle()
        // Writes one entry under Ann's chats path and settles, which should fire the model's
        // listener.
        val write = { text: String -> FirebaseDatabase.getInstance().reference.updateChildren(mapOf("/chats/${ann.profile!!.id}/other/$text" to text)); AppHost.settle() }
        // Updates from loading the profile are dropped, so only the writes below are counted.
        updates = 0
        write("1")
        assertEquals(1, updates)
        store.clear()
        write("2")
        // After the store is cleared, a write produces no update, so the count stays at one.
        assertEquals(1, updates)
    }

    @Test
    fun aMessageListSetAgainKeepsItsMessages() {
        val list = arrayListOf(LastMessage(text = "one"))
        val adapter = ChatAdapter(app, Handler(Looper.getMainLooper()))
        adapter.setMessages(list)
        list.add(LastMessage(text = "two"))
        // The same list instance is passed again after it grew; the adapter must end with both
        // items.
        adapter.setMessages(list)
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun askFeelingSendsTheChosenMood() {
        val bob = Session.signIn("5553000402", "Bob")
        val ann = Session.signIn("5553000401", "Ann")
        send(bob, ann, "hi ann")

        val chat = openChat(chats())
        chat.findViewById<View>(R.id.tvAsk).performClick()
        AppHost.settle()
        val sheet = chat.supportFragmentManager.fragments.filterIsInstance<AskFeelingBottomSheet>().single().requireView()
        // Progress 80 is the struggling position on the scale, as the send check below expects.
        sheet.findViewById<SeekBar>(R.id.seekBar).progress = 80
        sheet.findViewById<View>(R.id.imgSendFeeling).performClick()
        AppHost.settle()
        assertEquals("struggling", messages(bob, ann).last().type)
        assertTrue(AppHost.texts(chat).contains("Struggling"))
        // Sending closes the sheet.
        assertTrue(chat.supportFragmentManager.fragments.none { it is AskFeelingBottomSheet })
    }

    @Test
    fun anAskFeelingSheetOpenWhenTheChatIsRecreatedClosesAndOpensAgain() {
        val bob = Session.signIn("5556000302", "Bob")
        val ann = Session.signIn("5556000301", "Ann")
        send(bob, ann, "hi ann")

        rows(chats())[0].performClick()
        val chat = Robolectric.buildActivity(ChatsActivity::class.java, started(ChatsActivity::class.java)).setup()
        chat.get().findViewById<View>(R.id.tvAsk).performClick()
        AppHost.settle()
        chat.recreate() // the device turns with the sheet shown
        AppHost.settle()
        // The sheet shown before the recreate is not restored.
        assertTrue(chat.get().supportFragmentManager.fragments.none { it is AskFeelingBottomSheet })
        chat.get().findViewById<View>(R.id.tvAsk).performClick()
        AppHost.settle()
        // Asking again opens exactly one sheet.
        assertEquals(1, chat.get().supportFragmentManager.fragments.filterIsInstance<AskFeelingBottomSheet>().size)
    }

    @Test
    fun behaviourFeedbackIsSavedAndShownOnTheRow() {
        val bob = Session.signIn("5553000502", "Bob")
        val ann = Session.signIn("5553000501", "Ann")
        val feeling = send(bob, ann, "feeling", "gliding")

        val chat = openChat(chats())
        chat.findViewById<View>(R.id.tvBehaviourFeedback).performClick()
        val started = started(BehaviourFeedbackActivity::class.java)
        val feedback = AppHost.follow(started) as BehaviourFeedbackActivity
        // The title uses the sender's first name.
        assertEquals("Bob's Behavior Feedback", AppHost.texts(feedback).first())
        // The fourth option row (index 3) is the one the note below records as
        // "Frustration/Outbursts".
        rows(feedback, R.id.rvFeedbackOptions)[3].findViewById<View>(R.id.radio).performClick()
        AppHost.settle()
        feedback.findViewById<View>(R.id.btnSave).performClick()
        AppHost.settle()
        assertTrue(feedback.isFinishing)
        // The note is the option, then ";;;", then the free text, which is empty here.
        assertEquals("Frustration/Outbursts;;;", messages(bob, ann).single { it.id == feeling.id }.note)
        // Hands the feedback screen's result back to the chat, which then shows the chosen option
        // on the message's row.
        shadowOf(chat).receiveResult(started, shadowOf(feedback).resultCode, shadowOf(feedback).resultIntent)
        AppHost.settle()
        assertTrue(AppHost.texts(chat).contains("Frustration/Outbursts"))

        // An option further down, with its own label.
        chat.findViewById<View>(R.id.tvBehaviourFeedback).performClick()
        val again = started(BehaviourFeedbackActivity::class.java)
        val second = AppHost.follow(again) as BehaviourFeedbackActivity
        // The option is found by its label in the string array, so the test does not depend on its
        // position.
        val teammates = app.resources.getStringArray(R.array.behaviour_options).indexOf("Engaged with teammates")
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list is scrolled there first.
        second.findViewById<RecyclerView>(R.id.rvFeedbackOptions).scrollToPosition(teammates)
        AppHost.settle()
        second.findViewById<RecyclerView>(R.id.rvFeedbackOptions).findViewHolderForAdapterPosition(teammates)!!.itemView.findViewById<View>(R.id.radio).performClick()
        second.findViewById<View>(R.id.btnSave).performClick()
        AppHost.settle()
        shadowOf(chat).receiveResult(again, shadowOf(second).resultCode, shadowOf(second).resultIntent)
        AppHost.settle()
        assertTrue(AppHost.texts(chat).contains("Engaged with teammates"))
    }

    @Test
    fun pushNotificationOpensTheChatWithItsSender() {
        val bob = Session.signIn("5553000602", "Bob")
        val ann = Session.signIn("5553000601", "Ann")
        val m = send(bob, ann, "pushed")
        // The device's notification sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), ShadowMediaPlayer.MediaInfo(500, 0))
        var broadcasts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { broadcasts++ }
        }, IntentFilter("disableNotification"))

        // The service is created and given a data-only message in the form the sending side uses,
        // carrying Bob's id and the message id.
        Robolectric.buildService(SameHereScalePushNotificationHandler::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "sentById" to bob.profile!!.id!!, "title" to "Bob Lee", "message" to "pushed", "type" to "text", "id" to "${m.id}", "fullName" to "Bob Lee")))
        // Exactly one notification is posted, on the app's channel and titled with the sender.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(Constants.CHANNEL_ID, notification.channelId)
        assertEquals("Bob Lee", shadowOf(notification).contentTitle)
        // The home screens of earlier tests, still open, cancel the notifications on this broadcast.
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver registered above counts the "disableNotification" broadcast, which is sent
        // exactly once.
        assertEquals(1, broadcasts)

        // A second chat's message before the first is tapped: the first still opens Bob's chat.
        Robolectric.buildService(SameHereScalePushNotificationHandler::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "sentById" to "carol", "title" to "Carol Lee", "message" to "hello", "type" to "text", "id" to "1", "fullName" to "Carol Lee")))
        // The first notification's content intent still opens Bob's chat.
        val chat = AppHost.follow(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(AppHost.texts(chat).joinToString().contains("Bob Lee, pushed, now"))
        // Opening the chat from the notification marks Bob's one message read.
        assertTrue(messages(bob, ann).single().isRead!!)
    }

    @Test
    fun deniedContactsSendNothingAndLeaveTheEmptyState() {
        Session.signIn("5553000702", "Bob")
        Session.signIn("5553000701", "Ann")
        Contacts.numbers = listOf("555 300 0702")

        val home = chats(allowContacts = false)
        val request = shadowOf(home).lastRequestedPermission
        // The request is answered with a denial.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppHost.settle()
        assertTrue(AppHost.texts(home).contains(home.getString(R.string.empty_chat)))
        // With contacts denied and no chats, the screen shows the empty-chat text and no rows,
        // even though a contact's number matches Bob.
        assertTrue(rows(home).isEmpty())
    }

    @Test
    fun byTimeTheRowsComeNewestFirstOncePerUser() {
        // Builds a chat with the given id whose last message is dated on the given day of the
        // month.
        fun chat(id: String, day: Int) = ChatMessage(null, null, id, 1, id, "Lee", lastMessage = LastMessage(createdAt = "2026-01-0${day}T10:00:00.000"))
        val adapter = MessageResponseAdapter(app, Handler(Looper.getMainLooper()))
        adapter.addMessageToTheList(listOf(chat("a", 1), chat("b", 3), chat("c", 2), chat("a", 4)), false)
        // Rows are ordered by each user's newest message, and each user appears once: a (day 4), b
        // (3), c (2).
        assertEquals(listOf("a", "b", "c"), adapter.chatList.map { it.id })
        // A contact with no message yet comes after the dated chats.
        adapter.addMessageToTheList(listOf(chat("a", 3), ChatMessage(null, null, "b", 1, "b", "Lee"), chat("c", 2)), false)
        // A second call reorders the rows: a (day 3), then c (2), then b, which has no last
        // message.
        assertEquals(listOf("a", "c", "b"), adapter.chatList.map { it.id })
    }

    @Test
    fun theFeedbackNoteIsTheOptionThenTheText() {
        val bob = Session.signIn("5553000802", "Bob")
        val ann = Session.signIn("5553000801", "Ann")
        val feeling = send(bob, ann, "feeling", "sinking")
        // Opens feedback directly with a saved note whose option is "Other" and whose text is
        // "quiet", at option position 4.
        val intent = Intent(app, BehaviourFeedbackActivity::class.java)
            .putExtra("message_id", feeling.id!!).putExtra("note", "Other;;;quiet").putExtra("position", 4)

        val feedback = AppHost.follow(intent)
        val note = feedback.findViewById<EditText>(R.id.edNote)
        // The text after ";;;" fills the note field.
        assertEquals("quiet", note.text.toString())
        note.setText("quiet today")
        feedback.findViewById<View>(R.id.btnSave).performClick()
        AppHost.settle()
        assertEquals("Other;;;quiet today", messages(bob, ann).single().note)
        // The result returns the rebuilt note and the same position, so the chat can update the
        // message's row.
        assertEquals("Other;;;quiet today", shadowOf(feedback).resultIntent.getStringExtra("note"))
        assertEquals(4, shadowOf(feedback).resultIntent.getIntExtra("position", 0))
    }
}
