/*
 * Backs the screen where a user picks a brokerage that is not yet supported and asks to be
 * notified when it is added. Construction starts loading the broker list and a promoted referral
 * broker into one UI state flow; one-off actions such as navigation and toasts go out through an
 * event channel. Every user action enters through proceedIntent. Picking a broker stores it as the
 * selection for the bottom sheet. A notify request then checks notification permission, and a
 * feature request for that broker's key has its returned status mapped to navigation or a toast.
 */
package finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.utils.NotificationPermissionState
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.usecase.institution.GetBrokersToRequestUseCase
import finance.iris.autopilot.domain.full.usecase.institution.RequestNewFeatureUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.presentation.common.warning.ToastStyle
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.event.DontSeeBrokerageEvent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.intent.DontSeeBrokerageIntent
import finance.iris.autopilot.presentation.screens.brokerageConnectFlow.dontSeeBrokerage.state.DontSeeBrokerageUiState
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DontSeeBrokerageViewModel @Inject constructor(
	private val getBrokersToRequest: GetBrokersToRequestUseCase,
	private val requestNewFeatureUseCase: RequestNewFeatureUseCase,
	private val notificationService: NotificationRepository,
	private val getBrokerReferralLink: GetBrokerReferralLinkUseCase,
	brokerageEnabledDelegate: BrokerageEnabledDelegate,
) : ViewModel(), BrokerageEnabledDelegate by brokerageEnabledDelegate {

	companion object {
		// Errors shorter than this are shown as a toast, longer ones inline.
		private const val MAX_INLINE_ERROR_LENGTH = 60
	}

	private val _state = MutableStateFlow(DontSeeBrokerageUiState())
	val state: StateFlow<DontSeeBrokerageUiState> = _state.asStateFlow()

	private val _events =
		CustomChannel<DontSeeBrokerageEvent>(null)

	/**
	 * receiveAsFlow hands each event to just one collector, so an event sent while nothing
	 * collects waits in the channel instead of being replayed to later collectors.
	 */
	val events: Flow<DontSeeBrokerageEvent> = _events.channel.receiveAsFlow()


	/**
	 * Holds the latest filtering launch so that a new keystroke can cancel one that has not yet
	 * run.
	 */
	private var searchJob: Job? = null

	init {
		loadBrokers()
	}

	/**
	 * Single entry point for the UI; each intent maps to exactly one private handler.
	 */
	fun proceedIntent(intent: DontSeeBrokerageIntent) {
		when (intent) {
			is DontSeeBrokerageIntent.UpdateSearchText -> updateTextSearch(intent.text)
			is DontSeeBrokerageIntent.UpdateSearchFocus -> updateFocusText(intent.isFocused)
			is DontSeeBrokerageIntent.SelectBroker -> onSelectBroker(intent.broker)
			DontSeeBrokerageIntent.PermissionDenied -> permissionDenied()
			DontSeeBrokerageIntent.PermissionApproved -> permissionApproved()
			DontSeeBrokerageIntent.NavigateBack -> onNavigateBack()
			DontSeeBrokerageIntent.NavigateCreateBrokerage -> onNavigateCreateBrokerage()
			DontSeeBrokerageIntent.RequestNotification -> pressedNotifyWhenBrokerageIsAdded()
			DontSeeBrokerageIntent.DismissBottomSheet -> dismissBottomSheet()

			DontSeeBrokerageIntent.DismissError -> dismissError()
		}
	}

	private fun dismissBottomSheet() {
		_state.update {
			it.copy(
				selectBroker = null,
			)
		}
	}

	private fun dismissError() {
		_state.update {
			it.copy(
				errorValue = "",
			)
		}
	}

	/**
	 * Any failure of the referral lookup becomes null, so the broker list still loads without a
	 * promoted broker.
	 */
	private suspend fun fetchPromotedBroker(): PromotedBroker? =
		getBrokerReferralLink(NoRequest()).getOrNull()

	/**
	 * An error with no message becomes an empty string of length 0 and is shown as a toast with an
	 * empty body. A 59-character message goes to a toast, and a 60-character one is stored in
	 * errorValue.
	 */
	private suspend fun handleRequestError(error: Throwable) {
		val errorMsg = error.message ?: ""
		if (errorMsg.length < MAX_INLINE_ERROR_LENGTH) {
			showToast("Error", errorMsg, ToastStyle.ERROR)
		} else {
			_state.update {
				it.copy(
					errorValue = errorMsg,
				)
			}
		}
	}

	/**
	 * NOT_REQUESTED and PENDING continue into the create-brokerage flow; DENIED, REVOKED and
	 * APPROVED only show a toast and leave the screen as it is.
	 */
	private suspend fun handleRequestStatus(status: RequestStatus) {
		when (status) {
			RequestStatus.NOT_REQUESTED,
			RequestStatus.PENDING,
				-> onNavigateCreateBrokerage()

			RequestStatus.DENIED ->
				showToast("Request Denied", "Your request for this feature has been denied.", ToastStyle.ERROR)

			RequestStatus.REVOKED ->
				showToast("Feature Access Revoked", "Your request for this feature has been revoked.", ToastStyle.ERROR)

			RequestStatus.APPROVED ->
				showToast(
					"This feature is approved",
					"You have already been approved for this feature.",
					ToastStyle.SUCCESS_INTERNATIONAL
				)

		}
	}

	private fun loadBrokers() {
		viewModelScope.launch {
			_state.update { it.copy(isLoading = true) }

			// The promoted broker is fetched first and kept in both outcomes, so it shows even
			// when the list request fails.
			val promotedBroker = fetchPromotedBroker()

			getBrokersToRequest(NoRequest()).fold(
				onSuccess = { response ->
					_state.update {
						// Builds a fresh state rather than copying, so every field not listed here
						// reverts to its constructor default.
						DontSeeBrokerageUiState(
							brokers = response.dataList,
							filteredBrokers = response.dataList,
							promotedBroker = promotedBroker,
						)
					}
				},
				onFailure = { error ->
					_state.update {
						it.copy(
							isLoading = false,
							errorValue = error.message ?: "",
							promotedBroker = promotedBroker,
						)
					}
				},
			)
		}
	}

	/**
	 * A first back press while the search field is focused only clears focus; a later press emits
	 * NavigateBack.
	 */
	private fun onNavigateBack() {
		if (state.value.isFocusedSearch) {
			updateFocusText(false)
			return
		}

		sendEvent(DontSeeBrokerageEvent.NavigateBack)
	}

	/**
	 * The primary action emits a navigation event only when a promoted broker has loaded;
	 * otherwise it sends nothing.
	 */
	private fun onNavigateCreateBrokerage() {
		viewModelScope.launch {
			redirectToCreateBrokerage(
				primaryAction = {
					state.value.promotedBroker?.let { brokerageInfo ->
						_events.send(
							DontSeeBrokerageEvent.NavigateToCreateSpecificBroker(
								brokerageInfo
							)
						)
					}
				},
				secondaryAction = {
					_events.send(DontSeeBrokerageEvent.NavigateToCreateBrokerAccount)
				}
			)
		}
	}

	private fun onSelectBroker(broker: FeatureBroker) {
		// Feature key 10 opens the international wish list instead of the bottom sheet.
		if (broker.featureKey == 10) {
			viewModelScope.launch {
				_events.send(DontSeeBrokerageEvent.NavigateToInternationWishList(broker.featureKey))
			}
			return
		}
		// Setting the selection is what opens the bottom sheet; dismissBottomSheet and
		// requestNewFeature clear it again.
		_state.update {
			it.copy(
				selectBroker = broker,
			)
		}
	}

	/**
	 * Whether or not permission is granted, the prompt is hidden and the feature request still
	 * goes ahead.
	 */
	private fun permissionApproved() {
		viewModelScope.launch {
			_state.update {
				it.copy(
					isPermissionVisible = false,
				)
			}
			requestNewFeature()
		}
	}

	private fun permissionDenied() {
		viewModelScope.launch {
			_state.update {
				it.copy(
					isPermissionVisible = false,
				)
			}
			requestNewFeature()
			// Runs only after requestNewFeature returns, so the denial event follows the request
			// result.
			sendEvent(DontSeeBrokerageEvent.PermissionDenied)
		}
	}

	private fun pressedNotifyWhenBrokerageIsAdded() {
		viewModelScope.launch {
			// Reads the current permission value once; with permission, the request is sent at
			// once, and otherwise the prompt opens and the request waits for PermissionApproved or
			// PermissionDenied.
			if (notificationService.permissionState.value == NotificationPermissionState.GRANTED) {
				requestNewFeature()
			} else {
				_state.update {
					it.copy(
						isPermissionVisible = true,
					)
				}
			}
		}
	}

	private suspend fun requestNewFeature() {
		// Without a selected broker, for example after the sheet was dismissed, no request is sent
		// and the loading flag is left untouched.
		val currentBroker = state.value.selectBroker ?: return

		_state.update { it.copy(isLoadingBottomSheet = true) }

		requestNewFeatureUseCase(
			RequestNewFeatureUseCase.Params(
				currentBroker.featureKey,
			)
		).fold(
			onSuccess = { requestStatus ->
				_state.update {
					// The sheet is closed first, then the code waits 300 ms before navigating or
					// showing a toast for the returned status.
					it.copy(
						isLoadingBottomSheet = false,
						selectBroker = null,
					)
				}
				delay(300)
				handleRequestStatus(requestStatus)
			},
			onFailure = { error ->
				_state.update {
					// Both loading and selection are cleared before the error is reported, so the
					// sheet is closed whichever way the error is shown.
					it.copy(
						isLoadingBottomSheet = false,
						selectBroker = null,
					)
				}
				_state.update {
					it.copy(
						isLoadingBottomSheet = false,
						selectBroker = null,
					)
				}
				handleRequestError(error)
			},
		)
	}

	/**
	 * Lets non-suspending handlers emit events by launching the send in viewModelScope.
	 */
	private fun sendEvent(event: DontSeeBrokerageEvent) {
		viewModelScope.launch { _events.send(event) }
	}

	private suspend fun showToast(title: String, message: String, style: ToastStyle) {
		_events.send(
			DontSeeBrokerageEvent.ShowToast(
				message,
				title,
				style
			)
		)
	}

	private fun updateFocusText(isFocused: Boolean) {
		_state.update {
			it.copy(isFocusedSearch = isFocused)
		}
	}

	/**
	 * Filtering matches shortDescription without regard to case, so "abc" matches "ABC Trading".
	 * Blank or whitespace-only text restores the full list.
	 */
	private fun updateTextSearch(text: String) {
		searchJob?.cancel()

		searchJob = viewModelScope.launch {
			_state.update {
				it.copy(
					filteredBrokers = if (text.isBlank()) {
						it.brokers
					} else {
						it.brokers.filter { broker ->
							broker.shortDescription.contains(text, ignoreCase = true)
						}
					},
				)
			}
			// The visible search text is updated only after the filtered list, inside the same
			// launch.
			_textSearch.value = text
		}
	}

	/**
	 * Search field text kept separately from the UI state; it starts empty, and updateTextSearch
	 * is its only writer.
	 */
	private val _textSearch =
		MutableStateFlow("")

	val textSearch = _textSearch.asStateFlow()


}
