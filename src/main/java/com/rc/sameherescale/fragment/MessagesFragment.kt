/*
 * Shows the user's chat list. It merges conversations from LandingViewModel.chatList with users
 * from LandingViewModel.users who have no conversation yet, and lets the user re-sort, refresh,
 * page and filter the list by name. init() sets up the sort menu, paging and pull-to-refresh once
 * per inflated binding, while observeData() registers the LiveData observers for every new view.
 * The two list observers share mCommonList, contactedList and unContactedPeople: chat results
 * rebuild contactedList and mCommonList, and the users observer appends only people not already
 * contacted. All display changes go through setChatList or the adapter's addMessageToTheList.
 */
package com.rc.sameherescale.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.paginate.Paginate
import com.rc.sameherescale.R
import com.rc.sameherescale.activity.LandingActivity
import com.rc.sameherescale.adapter.MessageResponseAdapter
import com.rc.sameherescale.databinding.MessagesFragmentBinding
import com.rc.sameherescale.model.ChatMessage
import com.rc.sameherescale.model.PhoneNumbers
import com.rc.sameherescale.utils.CustomLoadingListItemCreator
import com.rc.sameherescale.utils.SharedPreferenceHelper
import com.rc.sameherescale.utils.SpacesItemDecoration
import com.rc.sameherescale.viewmodels.LandingViewModel
import java.util.Locale

class MessagesFragment : Fragment() {

    private var binding: MessagesFragmentBinding? = null
    /**
     * Built on first use with requireContext(), so it must not be touched before the fragment is
     * attached; it is handed a Handler bound to the main looper.
     */
    private val responseAdapter by lazy {
        MessageResponseAdapter(requireContext(), Handler(Looper.getMainLooper()))
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get this same view model and
     * its LiveData.
     */
    val landingViewModel: LandingViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LandingViewModel::class.java)
    }
    /**
     * The full list shown when no search is active: chats from the last non-empty chatList result
     * followed by people not yet contacted. filterLocalList searches it and loadOldListAfterSearch
     * shows it again.
     */
    var mCommonList: ArrayList<ChatMessage>? = null
    var mUpdateChats: Boolean = false
    /**
     * Ids of everyone in the last non-empty chatList result; the users observer uses it to skip
     * people who already have a conversation.
     */
    var contactedList: java.util.ArrayList<String>? = null
    /**
     * Users without a conversation; kept across chatList results and pruned of anyone whose id
     * later shows up in contactedList.
     */
    var unContactedPeople: java.util.ArrayList<ChatMessage>? = null
    /**
     * When true, onAttach skips the first load, and an empty list shows the no-result text with
     * its subtext instead of the empty-chat text; nothing in this class sets it.
     */
    var hasSearch = false
    /**
     * Remembered so onLoadMore asks for later pages in the order picked in the menu; the chatList
     * observer also passes currentSort != 0 to addMessageToTheList.
     */
    private var currentSort = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is kept across view recreation, so init() and its listeners are set up
        // only on the first call; the observers follow each new view lifecycle.
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.messages_fragment, container, false)
            binding?.lifecycleOwner = this
            init()
        }
        observeData()

        return binding?.root
    }


    /**
     * Runs once per inflated binding: it shows the tutorial if due, attaches the adapter with 15
     * spacing, asks the view model for users' read token and registers the click, paging and
     * refresh listeners.
     */
    private fun init() {
        showTutorial()
        binding?.recyclerView?.adapter = responseAdapter
        binding?.recyclerView?.addItemDecoration(SpacesItemDecoration(15))
        landingViewModel.getReadTokenForUsers()

        // Each tap builds a fresh popup; picking an entry reloads from the first page with that
        // sort key, updates the header text and records currentSort.
        binding?.llSort?.setOnClickListener {
            val popup = PopupMenu(requireContext(), it)
            popup.menuInflater.inflate(R.menu.sort_type, popup.menu)

            // Set a listener for item clicks
            popup.setOnMenuItemClickListener { item: MenuItem? ->
                when (item?.itemId) {
                    R.id.menu_shrinking_to_thriving -> {
                        // 0 == Sort by time, 1 == Sort by FA, 2 == Sort by FD
                        landingViewModel.getChatsForUser(sortBy = "FA")
                        binding?.tvSortTitle?.text = getString(R.string.sinking_to_thriving)
                        currentSort = 1
                    }
                    R.id.menu_thriving_to_shrinking -> {
                        landingViewModel.getChatsForUser(sortBy = "FD")
                        binding?.tvSortTitle?.text = getString(R.string.thriving_to_sinking)
                        currentSort = 2
                    }
                    R.id.menu_time -> {
                        landingViewModel.getChatsForUser(sortBy = "")
                        binding?.tvSortTitle?.text = getString(R.string.time)
                        currentSort = 0
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener true
            }
            popup.show()
        }

        val loadMoreListener: Paginate.Callbacks = object : Paginate.Callbacks {
            override fun onLoadMore() {
                Log.v("", "")
                binding?.recyclerView?.adapter?.let {
                    // The next page starts after what the adapter already holds, e.g. 20 items
                    // gives skip = 20 and take = 30, with the sort key mapped back from
                    // currentSort.
                    val offset = it.itemCount
                    val sortBy = when (currentSort) {
                        1 -> "FA"
                        2 -> "FD"
                        else -> ""
                    }
                    // 0 == Sort by time, 1 == Sort by FA, 2 == Sort by FD
                    landingViewModel.getChatsForUser(skip = offset, take = offset + 10, sortBy = sortBy)
                }
            }

            override fun isLoading(): Boolean {
                // Indicate whether new page loading is in progress or not
                return true
            }

            override fun hasLoadedAllItems(): Boolean {
                // Indicate whether all data (pages) are loaded or not
                return true
            }
        }

        // Attaches the paging callbacks to the list with a loading row made by
        // CustomLoadingListItemCreator.
        binding?.recyclerView?.let {
            Paginate.with(it, loadMoreListener)
                .setLoadingTriggerThreshold(10)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(CustomLoadingListItemCreator())
                .build()
        }

        // Pull-to-refresh reloads with the view model's default arguments; the spinner is stopped
        // by the chatList observer when a result arrives.
        binding?.swipeLayout?.setOnRefreshListener {
            landingViewModel.getChatsForUser()
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are dropped with each destroyed view and
     * registered again from onCreateView.
     */
    private fun observeData() {
        // Each user becomes a ChatMessage; a null countryCode throws here. Users whose id is
        // already in contactedList or unContactedPeople are left out, so a list delivered again
        // adds no one twice.
        landingViewModel.users.observe(viewLifecycleOwner) { users ->
            for (item in users) {
                if (unContactedPeople?.any { it.id == item.id } == true) continue
                val chatMessage = ChatMessage(
                    item.phoneNumber ?: "",
                    null,
                    item.id,
                    countryCode = item.countryCode!!,
                    firstName = item.firstName ?: "",
                    lastName = item.lastName ?: ""
                )
                // This branch relies on mCommonList and unContactedPeople already existing; both
                // are created by the chatList observer whenever it fills contactedList.
                if (!contactedList.isNullOrEmpty()) {
                    if (!contactedList!!.contains(item.id)) {
                        mCommonList!!.add(chatMessage)
                        unContactedPeople!!.add(chatMessage)
                    }
                } else {
                    // No chat ids are known yet, so the lists are created on demand and every new
                    // user is added.
                    if (mCommonList.isNullOrEmpty()) {
                        mCommonList = ArrayList()
                    }

                    if (unContactedPeople.isNullOrEmpty()) {
                        unContactedPeople = ArrayList()
                    }

                    mCommonList!!.add(chatMessage)
                    unContactedPeople!!.add(chatMessage)
                }
            }
            // The merged list is shown only when it has entries; an empty one leaves the screen as
            // it was.
            if (mCommonList != null && mCommonList!!.isNotEmpty()) {
                setChatList(mCommonList!!, true)
            }
        }

        landingViewModel.chatList.observe(viewLifecycleOwner) { listOfMessages ->
            binding?.swipeLayout?.isRefreshing = false
            try {
                listOfMessages?.let {
                    // No chats and no known uncontacted people: LandingActivity is asked to read
                    // contacts, which can later fill the users list.
                    if (it.isEmpty()) {
                        if ((unContactedPeople == null) || (unContactedPeople!!.isEmpty())) {
                            val landingActivity = requireActivity() as LandingActivity
                            landingActivity.readContacts()
                        }
                    } else {
                        // A non-empty result hides the empty screen and rebuilds contactedList and
                        // mCommonList from scratch, so earlier entries don't linger.
                        mUpdateChats = false
                        binding?.let { binding ->
                            binding.llEmptyScreens.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }

                        contactedList = ArrayList()
                        it.forEach { message: ChatMessage ->
                            contactedList!!.add(message.id!!)
                        }
                        mCommonList = ArrayList()
                        // mCommonList is a copy of the emitted list, so the addAll below leaves
                        // the view model's list as it was.
                        mCommonList!!.addAll(it)

                        // The chats are shown at once, before the uncontacted people are merged
                        // in.
                        responseAdapter.addMessageToTheList(it, currentSort != 0)

                        // With no uncontacted people known, an empty list is created and contacts
                        // are read so the users observer can fill it; otherwise the known list is
                        // pruned and merged.
                        val shouldInstantiateUnContact = (unContactedPeople.isNullOrEmpty()).also {
                            if (it) {
                                unContactedPeople = ArrayList()
                            }
                        }
                        if (shouldInstantiateUnContact) {
                            (requireActivity() as LandingActivity).readContacts()
                        } else {
                            // Removal goes through the iterator because removing from the list
                            // inside a plain for loop would throw ConcurrentModificationException.
                            val iterator = unContactedPeople!!.iterator()
                            while (iterator.hasNext()) {
                                val message = iterator.next()
                                if (contactedList!!.contains(message.id)) {
                                    iterator.remove()
                                }
                            }
                            // Example: chats A and B plus uncontacted B and C leave only C in
                            // unContactedPeople, and the shown list becomes A, B, C.
                            mCommonList!!.addAll(unContactedPeople!!)
                            setChatList(mCommonList!!, true)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // After the try block, an empty result with nothing in the adapter shows the
            // empty-screen layout.
            if (listOfMessages!!.isEmpty()) {
                if (responseAdapter.chatList.isEmpty()) {
                    binding!!.llEmptyScreens.visibility = View.VISIBLE
                }
            }
        }

        // Each non-null token response hands its SAS token to the adapter.
        landingViewModel.azureToken.observe(viewLifecycleOwner) {
            it?.let { azureTokenResponse ->
                responseAdapter.addSasToken(azureTokenResponse.sasToken)
            }
        }

        // Each error value is shown as a short toast.
        landingViewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the search tutorial through LandingActivity until the "tutorial_search" preference is
     * true; this class never sets that flag.
     */
    private fun showTutorial() {
        if (!SharedPreferenceHelper.getBoolean(
                "tutorial_search",
                requireActivity()
            )
        ) {
            (requireActivity() as LandingActivity).showSearchTutorial()
        }
    }

    /**
     * Forwards the numbers unchanged to the view model.
     */
    fun phoneSync(phoneNumbersList: PhoneNumbers) {
        landingViewModel.phoneSync(phoneNumbersList)
    }

    /**
     * An empty list shows the empty-screen layout, with its text chosen by hasSearch, and hides
     * the list; otherwise the list is shown and handed to the adapter with justAdd.
     */
    fun setChatList(list: List<ChatMessage>, justAdd: Boolean) {
        if (list.isEmpty()) {
            if (hasSearch) {
                binding!!.tvTitle.text = getString(R.string.no_result_found)
                binding!!.tvSubText.visibility = View.VISIBLE
            } else {
                binding!!.tvTitle.text = getString(R.string.empty_chat)
                binding!!.tvSubText.visibility = View.GONE
            }

            binding!!.llEmptyScreens.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        } else {
            binding!!.llEmptyScreens.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
            responseAdapter.addMessageToTheList(list, justAdd)
        }
    }

    /**
     * Case-insensitive match on first name, last name or "first last". For example, "ann l"
     * matches Ann Lee only through the full name. Nothing changes on screen when mCommonList is
     * null or empty, and a null first or last name throws.
     */
    fun filterLocalList(query: String) {
        val serchedList = ArrayList<ChatMessage>()
        val searchText = query.lowercase(Locale.getDefault())
        if (!mCommonList.isNullOrEmpty()) {
            for (item in mCommonList!!) {
                var firstName = item.firstName!!.lowercase(Locale.getDefault())
                var secondName = item.lastName!!.lowercase(Locale.getDefault())
                var fullName = "${firstName} ${secondName}".lowercase(Locale.getDefault())
                if (firstName.contains(searchText)
                    || secondName.contains(searchText)
                    || fullName.contains(searchText)
                ) {
                    serchedList.add(item)
                }
            }
            // Set to true while a search result is shown; loadOldListAfterSearch sets it back to
            // false.
            responseAdapter.mIsRecyclableFlag = true
            setChatList(serchedList, true)
        }
    }

    /**
     * Starts the first chat load as soon as the fragment is attached unless a search is active;
     * requireActivity() is already available for the lazy view model at this point.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!hasSearch) {
            loadChatData()
        }
    }



    fun loadChatData() {
        try {
            // A detached fragment skips the request; any exception from the request is printed
            // rather than thrown.
            if (isDetached) return
            landingViewModel.getChatsForUser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the full merged list again after a search; if mCommonList is null or empty the
     * filtered result stays on screen.
     */
    fun loadOldListAfterSearch() {
        try {
            responseAdapter.mIsRecyclableFlag = false
            if (!mCommonList.isNullOrEmpty()) {
                setChatList(mCommonList!!, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
