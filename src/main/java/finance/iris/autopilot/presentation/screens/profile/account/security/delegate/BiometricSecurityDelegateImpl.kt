/*
 * Keeps the security screen's biometric state and turns user and lifecycle intents into state
 * changes, repository writes and one-shot UI events. Every intent enters through
 * onBiometricProceedIntent, which branches by intent type; some branches call it again with a
 * follow-up intent, such as ToggleSecurity to InitiateDisableFlow or CheckInactivity to
 * ReauthenticationRequired. State lives in one MutableStateFlow, seeded from the repository at
 * construction and kept in step by a collector of the repository's security flow. Events go out
 * through a channel read as a flow, and all coroutines run in a scope built on the injected IO
 * dispatcher.
 */
package finance.iris.autopilot.presentation.screens.profile.account.security.delegate

import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.repositories.security.SecurityRepository
import finance.iris.autopilot.domain.full.usecase.user.SignOutUseCase
import finance.iris.autopilot.presentation.screens.profile.account.security.event.BiometricEvent
import finance.iris.autopilot.presentation.screens.profile.account.security.intent.BiometricIntent
import finance.iris.autopilot.presentation.screens.profile.account.security.state.BiometricState
import finance.iris.autopilot.presentation.screens.profile.account.security.state.TypeBiometricAuth
import finance.iris.autopilot.presentation.screens.profile.account.security.utils.BiometricAuthenticator
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Acts as its own CoroutineScope, so every bare launch below runs on the injected dispatcher under
 * the Job that CoroutineScope(dispatcher) creates.
 */
class BiometricSecurityDelegateImpl @Inject constructor (
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val repository: SecurityRepository,
    private val biometricAuthenticator: BiometricAuthenticator,
    private val signOutUseCase: SignOutUseCase
) :
    CoroutineScope,
    BiometricSecurityDelegate {

    private val scope = CoroutineScope(dispatcher)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Seeded synchronously in the constructor. isRequiredReAuthentication is true only when
     * security is enabled, the inactivity timeout is reached and biometrics are available, the
     * same three-way test that CheckInactivity uses.
     */
    private val _biometricState =
        MutableStateFlow(
            BiometricState(
                isSecurityEnabled = repository.isSecurityEnabled(),
                isLoading = false,
                recommendedMethodPrompt = null,
                isLogoutLoading = false,
                isRequiredReAuthentication = repository.isSecurityEnabled() && repository.isInactivityTimeoutReached() && biometricAuthenticator.isBiometricAvailable()
            )
        )

    /**
     * Exposes a read-only view, so only this class changes the state.
     */
    override val biometricState: StateFlow<BiometricState>
        get() = _biometricState.asStateFlow()

    private val eventChannel = CustomChannel<BiometricEvent>()
    /**
     * receiveAsFlow hands each event to a single collector; two collectors would split the events
     * between them rather than each seeing every one.
     */
    override val biometricEvent: Flow<BiometricEvent> = eventChannel.channel.receiveAsFlow()

    init {
        // Re-reads the same repository values off the constructor thread and overwrites the seeded
        // fields.
        launch {
            val isSecurityEnabled = repository.isSecurityEnabled()
            _biometricState.update { state ->
                state.copy(
                    isSecurityEnabled = isSecurityEnabled,
                    isRequiredReAuthentication = repository.isSecurityEnabled()
                            && repository.isInactivityTimeoutReached()
                            && biometricAuthenticator.isBiometricAvailable()
                )
            }
        }
        launch {
            // Mirrors every emitted security value into isSecurityEnabled only;
            // isRequiredReAuthentication is not recomputed here.
            repository.securityState.collect { isEnabled ->
                _biometricState.update { state ->
                    state.copy(isSecurityEnabled = isEnabled)
                }
            }
        }
    }

    override fun onBiometricProceedIntent(intent: BiometricIntent) {

        when (intent) {
            is BiometricIntent.ToggleSecurity -> {
                // Branches on the in-memory state, not the repository. When security is already
                // enabled, the toggle goes straight to the disable prompt. When it is disabled,
                // nothing is written or sent; only recommendedMethodPrompt is filled.
                if (biometricState.value.isSecurityEnabled) {
                    onBiometricProceedIntent(BiometricIntent.InitiateDisableFlow)
                } else {
                    _biometricState.update { state ->
                        state.copy(
                            recommendedMethodPrompt = getRecommendedAuthenticationMethodPrompt()
                        )
                    }
                }
            }

            is BiometricIntent.InitiateEnableFlow -> {
                // With no usable biometric, enabling becomes an enrollment request, which sends
                // LaunchBiometricEnrollment.
                if (biometricAuthenticator.isBiometricAvailable()) {
                    launch {
                        eventChannel.send(
                            BiometricEvent.ShowAuthenticationPrompt(
                                title = "Enable Security",
                                subtitle = "Verify identity to enable app security",
                                actionToEnableOrDisable = true, // Allow fallback to device PIN/password
                                actionToProceed = null,
                                actionToCancel = null,
                            )
                        )
                    }
                } else {
                    onBiometricProceedIntent(BiometricIntent.EnrollmentRequested)
                }
            }

            is BiometricIntent.InitiateDisableFlow -> {
                // Unlike the enable flow, there is no fallback when biometrics are unavailable:
                // the intent does nothing.
                if (biometricAuthenticator.isBiometricAvailable()) {
                    launch {
                        eventChannel.send(
                            BiometricEvent.ShowAuthenticationPrompt(
                                title = "Disable Security",
                                subtitle = "Verify identity to disable app security",
                                actionToEnableOrDisable = true, // Allow fallback to device PIN/password
                                actionToProceed = null,
                                actionToCancel = null,
                            )
                        )
                    }
                }
            }

            is BiometricIntent.CancelEnableSecurity -> {}

            is BiometricIntent.AuthenticationSucceeded -> {
                launch {

                    // Only prompts flagged for enable or disable change the setting. The direction
                    // comes from the state value when this coroutine runs: disabled leads to
                    // setSecurityEnabled(true), enabled leads to removeAllSecurity. Every success,
                    // including a plain re-authentication, then clears the re-auth flag and
                    // refreshes the timestamp.
                    if (intent.isActionToEnabledOrDisabled) {
                        if (!biometricState.value.isSecurityEnabled) { // Enable security
                            repository.setSecurityEnabled(true)
                            eventChannel.send(BiometricEvent.ShowSecurityEnabledToast)
                        } else { // Disable security
                            repository.removeAllSecurity()
                            eventChannel.send(BiometricEvent.ShowSecurityDisabledToast)
                        }
                    }

                    // Hide the re-authentication prompt
                    _biometricState.update { state ->
                        state.copy(isRequiredReAuthentication = false)
                    }

                    // Update last active timestamp
                    repository.updateLastActiveTimestamp()
                }
            }

            is BiometricIntent.AuthenticationFailed -> {
                // Sends a toast event only; state and repository are left untouched.
                launch {
                    // Show error message to user
                    eventChannel.send(BiometricEvent.ShowAuthFailedToast)
                }
            }

            is BiometricIntent.EnrollmentRequested -> {
                launch {
                    eventChannel.send(BiometricEvent.LaunchBiometricEnrollment)
                }
            }

            is BiometricIntent.EnrollmentFinished -> {
                // Only an enrollment that made authentication available goes on to enabling.
                if (biometricAuthenticator.isBiometricAvailable()) {
                    // Availability was just confirmed, so the enable flow sends its prompt instead
                    // of looping back into enrollment.
                    onBiometricProceedIntent(BiometricIntent.InitiateEnableFlow)
                }
            }

            is BiometricIntent.EnrollmentSkipped -> {
                // Clearing the prompt field is the only effect; security stays disabled.
                _biometricState.update { state -> state.copy(recommendedMethodPrompt = null) }
            }

            is BiometricIntent.ReauthenticationRequired -> {
                // Silent when biometrics are unavailable, so the re-auth flag set by
                // CheckInactivity stays true until a later success or check clears it.
                if (biometricAuthenticator.isBiometricAvailable()) {
                    launch {
                        eventChannel.send(
                            BiometricEvent.ShowAuthenticationPrompt(
                                title = "Re-authentication Required",
                                subtitle = "Please verify your identity",
                                actionToEnableOrDisable = false,
                                actionToProceed = null,
                                actionToCancel = null,
                            )
                        )
                    }
                }
            }

            is BiometricIntent.CheckInactivity -> {
                launch {
                    // Reads fresh values from the repository and the authenticator rather than
                    // from the cached state.
                    val isBiometricEnabled = repository.isSecurityEnabled()
                    val shouldReauth = repository.isInactivityTimeoutReached()
                    val isBiometricAvailable = biometricAuthenticator.isBiometricAvailable()

                    if (isBiometricEnabled && shouldReauth && isBiometricAvailable) {
                        _biometricState.update { state ->
                            state.copy(isRequiredReAuthentication = true)
                        }

                        // The flag is published half a second before the prompt event is sent. The
                        // nested call launches its own coroutine, so this one finishes right
                        // after.
                        delay(500)

                        // Trigger authentication
                        onBiometricProceedIntent(BiometricIntent.ReauthenticationRequired)
                    } else {
                        // If biometric is not enabled or timeout conditions are not met,
                        // update the state
                        _biometricState.update { state ->
                            state.copy(isRequiredReAuthentication = false)
                        }
                        // Update the last active timestamp
                        repository.updateLastActiveTimestamp()
                    }
                }
            }

            is BiometricIntent.TriggerInactivity -> {
                launch {
                    // Only delegates to the repository; any resulting change reaches this class
                    // only if a later CheckInactivity reads it.
                    repository.triggerInactivity()
                }
            }

            is BiometricIntent.RequireAuthenticationToContinue -> {

                // Unlike CheckInactivity, these checks run synchronously on the caller's thread.
                val isBiometricAvailable = biometricAuthenticator.isBiometricAvailable()
                val isSecurityEnabled = repository.isSecurityEnabled()

                // deleteAuthAfterSuccess is passed on as the prompt's enable-or-disable flag, so a
                // success can switch security off. When either check fails, actionToProceed runs
                // at once on the caller's thread and actionToCancel is never called.
                if (isBiometricAvailable && isSecurityEnabled) {
                    launch {
                        eventChannel.send(
                            BiometricEvent.ShowAuthenticationPrompt(
                                title = "Authentication Required",
                                subtitle = "Please verify your identity to continue",
                                actionToEnableOrDisable = intent.deleteAuthAfterSuccess,
                                actionToProceed = intent.actionToProceed,
                                actionToCancel = intent.actionToCancel,
                            )
                        )
                    }
                } else {
                    // If biometric is not enabled or not available, proceed directly
                    intent.actionToProceed?.invoke()
                }
            }

            BiometricIntent.LogoutAndDisableSecurity -> {
                // The order is loading on, sign out, clear security, wait one second, then reset
                // all three flags together. Because of this order, the UI sees a single change
                // from loading to signed out and disabled.
                launch {
                    _biometricState.update { state -> state.copy(isLogoutLoading = true) }
                    signOutUseCase.invoke(NoRequest())
                    repository.removeAllSecurity()
                    delay(1000)
                    _biometricState.update { state ->
                        state.copy(
                            isSecurityEnabled = false,
                            isRequiredReAuthentication = false,
                            isLogoutLoading = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Chooses the method type suggested before enabling. A strong biometric result gives FaceId on
     * API 30 or later with face hardware, and Fingerprint otherwise; a weak-only result gives
     * Biometric; anything else gives PinOrPassword. For example, a strong fingerprint on API 29
     * gives Fingerprint even when the device has a face sensor.
     */
    private fun getRecommendedAuthenticationMethodPrompt(): TypeBiometricAuth? {
        val context = biometricAuthenticator.context
        val biometricManager = BiometricManager.from(context)

        return when {
            biometricManager.canAuthenticate(BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_FACE
                    )
                ) {
                    TypeBiometricAuth.FaceId
                } else {
                    TypeBiometricAuth.Fingerprint
                }
            }

            // The strong check already failed, so success here means only a weak-class biometric
            // can authenticate.
            biometricManager.canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS -> {
                TypeBiometricAuth.Biometric
            }

            else -> {
                // Covers every other canAuthenticate result, such as no hardware or nothing
                // enrolled.
                TypeBiometricAuth.PinOrPassword
            }
        }
    }
}
