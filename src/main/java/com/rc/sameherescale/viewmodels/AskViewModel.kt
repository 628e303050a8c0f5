/*
 * A ViewModel that exposes LiveData for one-shot UI events (back, search, cancel), the selected
 * teacher and student message lists, and an Azure SAS token. Network calls run in a private scope
 * on Dispatchers.Default. Results are moved to the main thread before they are set on LiveData.
 * Clearing the ViewModel cancels the parent job, which stops any request still running.
 */
package com.rc.sameherescale.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rc.sameherescale.model.AzureToken
import com.rc.sameherescale.model.Message
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.repository.ClassRepository
import com.rc.sameherescale.network.repository.MessageRepository
import com.rc.sameherescale.network.repository.StorageRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class AskViewModel: ViewModel() {
    private var messageRepository = MessageRepository(Apifactory.messageApi)

    private var classRepository = ClassRepository(Apifactory.classApi)

    private var storageRepository = StorageRepository(Apifactory.storageApi)

    private var onBack = MutableLiveData<Boolean?>()
    private var onSearch = MutableLiveData<Boolean?>()
    private var onCancel = MutableLiveData<Boolean?>()

    /**
     * Parent of every coroutine launched through scope, so a single cancel in onCleared ends all
     * of them.
     */
    private val parentJob: CompletableJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default
    /**
     * The scope reads coroutineContext once, here, so it is tied to this same parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    /**
     * Public and mutable so callers can write a selection. getSelectedTeacher returns this same
     * object typed as read-only LiveData.
     */
    var selectTeacherData: MutableLiveData<List<Message>> = MutableLiveData()
    var selectStudentData: MutableLiveData<List<Message>> = MutableLiveData()

    private var sasTokenData = MutableLiveData<AzureToken>()

    val getOnBack: LiveData<Boolean?>
        get() = onBack

    val getOnSearchEvent: LiveData<Boolean?>
        get() = onSearch

    val getOnCancelEvent: LiveData<Boolean?>
        get() = onCancel

    fun getSelectedTeacher(): LiveData<List<Message>> {
        return selectTeacherData
    }

    /**
     * Resets the event values to null so no observer sees a stale event, then cancels all
     * outstanding work.
     */
    override fun onCleared() {
        super.onCleared()
        onBack.value = null
        onSearch.value = null
        onCancel.value = null
        parentJob.cancel()
    }

    fun getSelectedStudent(): LiveData<List<Message>> {
        return selectStudentData
    }

    fun getAzureToken(): LiveData<AzureToken> {
        return sasTokenData
    }

    /**
     * The fetch runs off the main thread. Results other than Success are dropped, so sasTokenData
     * keeps its earlier value on failure.
     */
    fun getReadTokenForUser() {
        scope.launch {
            val result = storageRepository.getReadTokenForUser()
            // setValue must be called on the main thread, so the result is moved there before it
            // is assigned.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        sasTokenData.value = result.data
                    }
                    else -> {}
                }
            }
        }
    }
}
