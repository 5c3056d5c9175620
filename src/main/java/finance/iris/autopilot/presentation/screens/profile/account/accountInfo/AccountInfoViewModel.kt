/*
 * Holds the account info screen's state and turns intents into changes. Show and hide intents
 * toggle the logout modal flag. A logout intent marks the session as being removed, then asks the
 * delegated biometric flow to authenticate. If authentication succeeds, the model signs out,
 * tracks an analytics event, clears state and sends a one-shot OnLogout event; if it is cancelled,
 * only the state is cleared.
 */
package finance.iris.autopilot.presentation.screens.profile.account.accountInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.user.SignOutUseCase
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.event.AccountInfoEvent
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.intent.AccountInfoIntent
import finance.iris.autopilot.presentation.screens.profile.account.accountInfo.state.AccountInfoState
import finance.iris.autopilot.presentation.screens.profile.account.security.delegate.BiometricSecurityDelegate
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.LogoutEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 Feature: Account Info View
 */
@HiltViewModel
class AccountInfoViewModel @Inject constructor(
    private val signOutUseCase: SignOutUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val securityDelegate: BiometricSecurityDelegate,
) : ViewModel(), BiometricSecurityDelegate by securityDelegate {
    private val _eventFlow = CustomChannel<AccountInfoEvent>()
    private val _state = MutableStateFlow(AccountInfoState(false, false))
    /**
     * Events go through a channel, so each one reaches a single collector once, while state
     * replays its latest value to new collectors.
     */
    val eventFlow = _eventFlow.channel.receiveAsFlow()
    val state = _state.asStateFlow()

    fun onProceedIntent(intent: AccountInfoIntent) {
        when (intent) {
            AccountInfoIntent.PressedLogout -> logout()
            AccountInfoIntent.HideModalLogout -> hideModalLogout()
            AccountInfoIntent.ShowModalLogout -> showModalLogout()
        }
    }

    private fun hideModalLogout() {
        _state.update { it.copy(isModalLogoutVisible = false) }
    }

    private fun showModalLogout() {
        _state.update { it.copy(isModalLogoutVisible = true) }
    }

    /**
     * isRemovingSession is set before authentication starts, so the UI can show the pending
     * logout; a cancelled prompt clears it again through resetState.
     */
    private fun logout() {
        _state.update {
            it.copy(isRemovingSession = true)
        }
        // onBiometricProceedIntent comes from the delegated BiometricSecurityDelegate, which
        // decides whether launchSignOut or resetState runs; this request also passes
        // deleteAuthAfterSuccess as true.
        onBiometricProceedIntent(
            BiometricIntent.RequireAuthenticationToContinue(
                actionToProceed = ::launchSignOut,
                actionToCancel = ::resetState,
                deleteAuthAfterSuccess = true
            )
        )
    }

    /**
     * State is reset and OnLogout is sent only after signOutUseCase returns, so the view navigates
     * back only after sign-out has run.
     */
    private fun launchSignOut() {
        viewModelScope.launch {
            val request = NoRequest()
            signOutUseCase(request)
            MobileSdkServiceLocator.getAnalyticsClient().track(
                LogoutEvent()
            )
            resetState()
            _eventFlow.send(
                AccountInfoEvent.OnLogout
            )
        }
    }

    /**
     * Builds a fresh AccountInfoState(false, false) instead of copying, so the modal flag and the
     * removing-session flag both end up false.
     */
    private fun resetState() {
        _state.update {
            AccountInfoState(false, false)
        }
    }
}
