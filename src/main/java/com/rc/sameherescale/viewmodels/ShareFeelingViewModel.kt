/*
 * Runs feeling-related network calls through MessageRepository and publishes their outcomes as
 * LiveData for the UI. Each public method starts a background coroutine, awaits one repository
 * call, then switches to the main thread to post the result. A Success sets that call's own
 * LiveData, either a true flag or the returned list, while a GenericError writes its message to
 * the single shared error LiveData. A result that is neither posts nothing. Most calls run on the
 * private scope, which onCleared cancels.
 */
package com.rc.sameherescale.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rc.sameherescale.model.GraphData
import com.rc.sameherescale.model.ShareFeeling
import com.rc.sameherescale.model.UpdateFeeling
import com.rc.sameherescale.network.Apifactory
import com.rc.sameherescale.network.Result
import com.rc.sameherescale.network.repository.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ShareFeelingViewModel : ViewModel() {
    private val messageRepository = MessageRepository(Apifactory.messageApi)
    private val parentJob = Job()
    /**
     * This getter is read only once, when scope is built on the next line, so every coroutine
     * launched on scope runs on Dispatchers.Default as a child of parentJob.
     */
    private val coroutineContext: CoroutineContext get() = parentJob + Dispatchers.Default
    private val scope = CoroutineScope(coroutineContext)

    private val _shareFeelingStatus = MutableLiveData<Boolean>()
    val shareFeelingStatus: LiveData<Boolean> = _shareFeelingStatus

    private val _feelingData = MutableLiveData<List<GraphData>>()
    val graphData: LiveData<List<GraphData>> = _feelingData

    private val _noteStatus = MutableLiveData<Boolean>()
    val noteStatus: LiveData<Boolean> = _noteStatus

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _updateSucess = MutableLiveData<Boolean>()
    val updateSuccess: LiveData<Boolean> = _updateSucess

    private val _monthlyStatus = MutableLiveData<List<GraphData>>()
    val monthlyStatus: LiveData<List<GraphData>> = _monthlyStatus

    fun shareFeeling(shareFeelingDto: ShareFeeling) {
        scope.launch {
            val result = messageRepository.shareFeeling(shareFeelingDto)

            // LiveData.value may only be set on the main thread, so results are posted after
            // switching to Dispatchers.Main.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _shareFeelingStatus.value = true
                } else if (result is Result.GenericError) {
                    _error.value = result.message
                }
            }
        }
    }

    fun updateFeeling(feelingId: Int, feeling: UpdateFeeling) {
        scope.launch {
            val result = messageRepository.updateFeeling(feelingId, feeling)

            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _updateSucess.value = true
                } else if (result is Result.GenericError) {
                    _error.value = result.message
                }
            }
        }
    }

    /**
     * userId defaults to null and is passed to the repository unchanged together with validity.
     */
    fun getFeelings(
        userId: String? = null, validity
        : String
    ) {
        scope.launch {
            val result = messageRepository.getFeelingStatuses(userId, validity)
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _feelingData.value = result.data
                } else if (result is Result.GenericError) {
                    _error.value = result.message
                }
            }
        }
    }

    fun setBehaviourFeedback(messageId: Int, note: String) {
        scope.launch {
            val result = messageRepository.setBehaviourFeedback(messageId, note)

            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _noteStatus.value = true
                } else if (result is Result.GenericError) {
                    _error.value = result.message
                }
            }

        }
    }

    fun getMonthlyStatus() {
        // This launches on viewModelScope with Dispatchers.IO instead of scope, so it is cancelled
        // by the ViewModel's own clearing rather than by the scope.cancel call in onCleared.
        viewModelScope.launch(Dispatchers.IO) {
            val result = messageRepository.getMonthlyStatus()
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    _monthlyStatus.value = result.data
                } else if (result is Result.GenericError) {
                    _error.value = result.message
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling scope cancels parentJob and every coroutine still running on it, and after
        // this point any launch on scope does not run.
        scope.cancel()
    }
}
