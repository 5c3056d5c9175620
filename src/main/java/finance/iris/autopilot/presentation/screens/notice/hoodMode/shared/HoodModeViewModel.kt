/*
 * Backs the Hood mode notice screen by holding its UI state in a StateFlow and sending one-off
 * navigation events through a channel. The screen passes every user action in as an intent, and
 * the view model routes each one to a coroutine in viewModelScope. Construction starts two loads:
 * one fills the notice copy and the other fills the promoted broker. The create-account action
 * depends on that broker being loaded first.
 */
package finance.iris.autopilot.presentation.screens.notice.hoodMode.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.misc.GetHoodModeCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.event.HoodMoreDetailEvent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.intent.HoodMoreDetailIntent
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.state.HoodMoreDetailUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.domainHelper.orDefaultBroker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HoodModeViewModel @Inject constructor(
	private val getHoodModeCopyUseCase: GetHoodModeCopyUseCase,
	private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
	private val remoteConfigRepository: RemoteConfigService,
) : ViewModel() {

	/**
	 * The remote config flag is read only once, when the view model is built, and no code here
	 * changes it later.
	 */
	private val _state = MutableStateFlow(
		HoodMoreDetailUiState(
			notice = null,
			promotedBroker = null,
			isPushToPublicEnabled = remoteConfigRepository.pushRobinhoodToPublicEnabled()
		)
	)
	val state: StateFlow<HoodMoreDetailUiState> = _state.asStateFlow()

	private val _event = CustomChannel<HoodMoreDetailEvent>(null)
	/**
	 * receiveAsFlow hands each event to one collector only, so an event that has been consumed is
	 * not replayed after a configuration change.
	 */
	val event: Flow<HoodMoreDetailEvent> = _event.channel.receiveAsFlow()

	/**
	 * Both loads run as separate coroutines. Each one copies only its own field, so the order in
	 * which they finish does not matter.
	 */
	init {
		onProceedIntent(HoodMoreDetailIntent.LoadInitialData)
		onProceedIntent(HoodMoreDetailIntent.LoadReferralLink)
	}

	/**
	 * This is the only public entry point. The exhaustive when forces a new intent type to be
	 * handled here.
	 */
	fun onProceedIntent(intent: HoodMoreDetailIntent) {
		when (intent) {
			HoodMoreDetailIntent.LoadInitialData -> loadInitialData()
			HoodMoreDetailIntent.LoadReferralLink -> loadReferralLink()
			HoodMoreDetailIntent.PressedCreateAnAccount -> pressedCreateAnAccount()
			HoodMoreDetailIntent.PressedLearnMore -> pressedLearnMore()
			HoodMoreDetailIntent.NavigateBack -> pressedNavigateBack()
		}
	}

	/**
	 * Failure is dropped, so notice stays null and the screen keeps its empty state.
	 */
	private fun loadInitialData() = viewModelScope.launch {
		getHoodModeCopyUseCase(NoRequest())
			.onSuccess { notice ->
				_state.update { it.copy(notice = notice) }
			}
	}

	private fun loadReferralLink() = viewModelScope.launch {
		_state.update { currentState: HoodMoreDetailUiState ->
			// A failed lookup is passed on as null
			currentState.copy(
				promotedBroker = getBrokerReferralLinkUseCase(NoRequest())
					.getOrNull()
					.orDefaultBroker(),
			)
		}
	}

	/**
	 * This reads the state when the button is pressed. If the referral lookup has not yet set a
	 * broker, the press sends nothing.
	 */
	private fun pressedCreateAnAccount() = viewModelScope.launch {
		_state.value.promotedBroker?.let { broker ->
			_event.send(HoodMoreDetailEvent.NavigateToCreateAccount(broker))
		}
	}

	/**
	 * Like back navigation, this only emits an event and leaves the state unchanged.
	 */
	private fun pressedLearnMore() = viewModelScope.launch {
		_event.send(HoodMoreDetailEvent.TappedMoreDetails)
	}

	private fun pressedNavigateBack() = viewModelScope.launch {
		_event.send(HoodMoreDetailEvent.NavigateBack)
	}
}
