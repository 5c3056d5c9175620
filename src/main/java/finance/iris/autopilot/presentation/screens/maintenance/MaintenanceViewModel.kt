/*
 * Decides where the app goes after the maintenance screen. refreshRemoteConfig fetches remote
 * config and reads the maintenance flag; only when the flag is off does it load the locally stored
 * user and hand it to viewStateFromSession. That method picks one of three navigation events and
 * sends it through _event, which the screen collects via event.
 */
package finance.iris.autopilot.presentation.screens.maintenance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.repositories.user.UserRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsMaintenanceEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsOnboardingAccountCreationDelayedUseCase
import finance.iris.autopilot.presentation.screens.maintenance.event.MaintenanceEvent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val isMaintenanceEnabledUseCase: IsMaintenanceEnabledUseCase,
    private val userRepository: UserRepository,
    private val isOnboardingAccountCreationDelayedUseCase: IsOnboardingAccountCreationDelayedUseCase
) : ViewModel() {

    /**
     * Holds the one running refresh; it is cancelled before a new launch, so only the latest check
     * can send a navigation event.
     */
    private var maintenanceJob: Job? = null
    private val _event = CustomChannel<MaintenanceEvent>()
    /**
     * receiveAsFlow gives each event to a single collector, so a navigation event is consumed once
     * and not replayed.
     */
    val event: Flow<MaintenanceEvent> = _event.channel.receiveAsFlow()

    /**
     * A null user means there is no session. Branch order matters: a dummy user with delayed
     * account creation is sent to the not-logged screen even when onboarding is complete.
     */
    private suspend fun viewStateFromSession(session: User?) {
        if (session == null) {
            _event.send(MaintenanceEvent.NavigateToNoLogged)
        } else {
            val isOnboardingAccountCreationDelayedResponse = isOnboardingAccountCreationDelayedUseCase.invoke(NoRequest()).getOrNull()
            val isAccountCreationDelayed = isOnboardingAccountCreationDelayedResponse?.success.orEmpty()
            when {
                session.isDummyUser() && isAccountCreationDelayed -> {
                    _event.send(MaintenanceEvent.NavigateToNoLogged)
                }

                // Otherwise the user goes home if onboarding is done or key info is not missing.
                // For example, incomplete onboarding with no missing key info still goes home.
                session.isOnboardingComplete() ||
                        (isAccountCreationDelayed && session.isDummyUser()) ||
                        !session.isMissingKeyInfo()-> {
                    _event.send(MaintenanceEvent.NavigateToHome)
                }

                else -> {
                    // Only reached by a user whose onboarding is incomplete and who is missing key
                    // info.
                    _event.send(MaintenanceEvent.NavigateToRequireInfo)
                }
            }
        }
    }

    fun refreshRemoteConfig() {
        maintenanceJob?.cancel()
        maintenanceJob = viewModelScope.launch {
            // The fetch runs before the flag is read in the same coroutine, so the check comes
            // after it.
            remoteConfigService.fetchAllRemoteConfig(true)
            val isMaintenanceEnabledResponse = isMaintenanceEnabledUseCase.invoke(NoRequest()).getOrNull()
            val isMaintenanceEnabled = isMaintenanceEnabledResponse?.success.orEmpty()
            // While maintenance is still on, no event is sent and the screen stays where it is.
            if (!isMaintenanceEnabled) {
                val user = userRepository.getUserFromLocal()
                viewStateFromSession(user)
            }
        }
    }

}
