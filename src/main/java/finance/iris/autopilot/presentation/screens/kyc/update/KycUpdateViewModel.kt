/*
 * Drives a KYC update screen: on creation it loads the user's KYC from the backend and starts
 * watching the delegated RIA status, pushing the KYC to the remote whenever the status's copy
 * differs from the locally stored one. Remote results are applied through userKycLikeInstitution,
 * and failures restore the status's KYC, persist it locally and emit an error toast. One-shot UI
 * events go out through a channel exposed as a flow.
 */
package finance.iris.autopilot.presentation.screens.kyc.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.utils.debounce
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PromptDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation
import finance.iris.autopilot.presentation.screens.kyc.update.event.KycUpdateEvent
import finance.iris.autopilot.presentation.screens.kyc.update.intent.KycUpdateIntent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KycUpdateViewModel @Inject constructor(
    kycAndRiaDelegate: KycAndRiaDelegate,
    promptDelegate: PromptDelegate
) : ViewModel(), KycAndRiaDelegate by kycAndRiaDelegate, PromptDelegate by promptDelegate {
    private val _event = CustomChannel<KycUpdateEvent>(null)
    /**
     * receiveAsFlow hands each event to only one collector, so a toast or navigation is consumed
     * once.
     */
    val event = _event.channel.receiveAsFlow()

    /**
     * Both intents launch their own coroutines, so the initial load and the change listener run
     * side by side without blocking construction.
     */
    init {
        onProceedIntent(KycUpdateIntent.LoadInitialData)
        onProceedIntent(KycUpdateIntent.ListenChanges)
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            // A failed refresh becomes null through getOrNull and is passed on as such.
            val latestUserKycInfo = refreshUserKycFromBackend(
                resetExistenceKycCacheBackend = false
            ).getOrNull()
            userKycLikeInstitution(latestUserKycInfo)
        }
    }

    /**
     * Después de persistir los cambios locales, envía la KYC al remoto.
     */
    internal suspend fun flushKycUpdatesToRemoteAfterLocalPersist(verifyCoroutineScope: CoroutineScope) {
        // Throws if the caller's scope was cancelled, so nothing is sent for an abandoned update.
        verifyCoroutineScope.ensureActive()
        sendUpdatesToRemoteKyc(
            resetExistenceKycCacheBackend = false
        ).getOrNull()?.let { addressUpdated ->
            if (addressUpdated.success.not()) {
                triggerErrorKyc()
                // return@let yields Unit rather than null, so the elvis branch does not run the
                // error path a second time.
                return@let
            }
            val newLocalKyc = addressUpdated.kyc
            userKycLikeInstitution(newLocalKyc)
            // The toast goes out in a separate coroutine of the caller's scope, so the flush
            // returns without waiting for the event to be received.
            verifyCoroutineScope.launch {
                _event.send(KycUpdateEvent.SuccessToast)
            }
        } ?: triggerErrorKyc()
    }

    fun onManualAddressConfirmedFromInvestmentProfile(address: AddressInformation) {
        viewModelScope.launch {
            ensureActive()
            // Positional: the implementation takes address1, address2, city, state, country,
            // zipCode in this order.
            updateAddressLocalKyc(
                address.address1,
                address.address2,
                address.city,
                address.state,
                address.country,
                address.zipCode
            )
            // Passing this coroutine's scope ties the flush and its toast to the view model's
            // lifetime.
            flushKycUpdatesToRemoteAfterLocalPersist(this)
        }
    }
    fun onProceedIntent(intent: KycUpdateIntent) {
        when (intent) {
            KycUpdateIntent.LoadInitialData -> loadInitialData()
            KycUpdateIntent.SendUpdateChanges -> sendUpdateChanges()
            KycUpdateIntent.PressedEditPersonalData -> pressedEditPersonalData()
            KycUpdateIntent.ListenChanges -> onListenChanges()
        }
    }

    private fun onListenChanges() {
        viewModelScope.launch {
            riaStatusDelegate.debounce(50).collectLatest { riaStatus ->
                riaStatus.kycInfo?.let {
                    // A null kycInfo, or one equal to the local database copy, triggers no send.
                    if (it.isEqualTo(riaStatus.kycFromLocalDB).not()) {
                        // Runs inside collectLatest, so a newer status cancels this send; the toast is
                        // launched in the collector's scope and is still shown once it succeeded.
                        flushKycUpdatesToRemoteAfterLocalPersist(this)
                        return@let
                    }
                }
            }
        }
    }

    private fun pressedEditPersonalData() {
        viewModelScope.launch {
            _event.send(KycUpdateEvent.NavigateToUpdatePersonalDetails)
        }
    }

    internal fun sendUpdateChanges() {
        viewModelScope.launch {
            flushKycUpdatesToRemoteAfterLocalPersist(this)
        }
    }

    private suspend fun triggerErrorKyc() {
        // Reads the current status, so the shown KYC reverts to what the status holds rather than
        // the rejected remote result.
        val newLocalKyc = riaStatusDelegate.value.kycInfo
        userKycLikeInstitution(newLocalKyc)
        sendUpdatesToLocalKyc()
        // The error toast is sent last, after the local state has been restored and stored.
        _event.send(KycUpdateEvent.ErrorToast)
    }
}
