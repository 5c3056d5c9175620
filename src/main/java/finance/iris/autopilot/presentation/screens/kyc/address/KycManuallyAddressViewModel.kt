/*
 * Backs a manual address form in the KYC flow. It prefills the form from a KYC passed as JSON in
 * the route, or else from the delegate's locally stored KYC. Edits arrive as intents and are kept
 * in a StateFlow, while one-off navigation and keyboard events go through a channel exposed as a
 * flow. On back, it compares the edits with the initial KYC to choose between leaving and a
 * cancel-changes dialog. On done, it either hands the form to the update-details flow or writes
 * the address to local KYC and opens review.
 */
package finance.iris.autopilot.presentation.screens.kyc.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressRedirection
import finance.iris.autopilot.presentation.screens.kyc.address.event.KycManuallyAddressEvent
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycManuallyIntent
import finance.iris.autopilot.presentation.screens.kyc.address.state.KycManuallyState
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@HiltViewModel(assistedFactory = KycManuallyAddressViewModel.Factory::class)
class KycManuallyAddressViewModel @AssistedInject constructor(
    @Assisted private val args: KycManuallyAddressRoute,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(),
    KycAndRiaDelegate by kycAndRiaDelegate {

    /**
     * The match is on the exact enum name; a null or unmatched redirectTo gives Unknown, which
     * pressDone handles like every value other than UpdateDetails.
     */
    private val redirection = AddressRedirection.entries.find { it.name == args.redirectTo }
        ?: AddressRedirection.Unknown

    // Deserialize institutionKycString only once during initialization
    private val kycInformation: InstitutionKyc? = try {
        // A null string skips parsing; any exception from bad JSON is swallowed to null, so the
        // screen falls back to the local KYC and is tracked as the manual address screen.
        args.institutionKycString?.let { json ->
            Json.decodeFromString(InstitutionKyc.serializer(), json)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Holds the form fields, the cancel-changes dialog flag and initialKyc, the snapshot that
     * navigateBack compares against.
     */
    private val _state: MutableStateFlow<KycManuallyState> = MutableStateFlow(KycManuallyState())
    val state: StateFlow<KycManuallyState> = _state.asStateFlow()

    private val _event: CustomChannel<KycManuallyAddressEvent> = CustomChannel()
    /**
     * receiveAsFlow hands each event to a single collector, once.
     */
    val event: Flow<KycManuallyAddressEvent> = _event.channel.receiveAsFlow()

    /**
     * Runs after the fields above are set, which sendAnalyticsScreen relies on because it reads
     * kycInformation.
     */
    init {
        sendAnalyticsScreen()
        onProceedIntent(KycManuallyIntent.InitializeAddressFromKyc)
    }

    /**
     * Field updates apply synchronously; initialization, back and done launch coroutines in
     * viewModelScope.
     */
    fun onProceedIntent(intent: KycManuallyIntent) {
        when (intent) {
            is KycManuallyIntent.InitializeAddressFromKyc -> initializeAddressFromKyc()
            is KycManuallyIntent.UpdateAddress1 -> updateAddress1(intent.address1)
            is KycManuallyIntent.UpdateAddress2 -> updateAddress2(intent.address2)
            is KycManuallyIntent.UpdateCountry -> updateCountry(intent.country)
            is KycManuallyIntent.UpdateCity -> updateCity(intent.city)
            is KycManuallyIntent.UpdateState -> updateState(intent.state)
            is KycManuallyIntent.UpdateZipCode -> updateZipCode(intent.zipCode)
            is KycManuallyIntent.NavigateBack -> navigateBack()
            is KycManuallyIntent.PressDone -> pressDone()
            is KycManuallyIntent.DismissDialogCancelChanges -> dismissDialogCancelChanges()
        }
    }

    private fun dismissDialogCancelChanges() {
        _state.update { state -> state.copy(showDialogCancelChanges = false) }
    }

    private fun initializeAddressFromKyc() {
        viewModelScope.launch {
            // The route KYC wins over riaStatusDelegate's local copy; if both are null, the text
            // fields start empty and address2 starts null.
            val kyc = kycInformation ?: riaStatusDelegate.value.kycFromLocalDB
            _state.update { state ->
                state.copy(
                    address1 = kyc?.address1.orEmpty(),
                    address2 = kyc?.address2,
                    country = "US",
                    city = kyc?.city.orEmpty(),
                    state = kyc?.state.orEmpty(),
                    zipCode = kyc?.zipCode.orEmpty(),
                    initialKyc = kyc,
                )
            }
        }
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _event.send(KycManuallyAddressEvent.HideKeyboard)
            // State is read after this pause, so edits dispatched during it are included in the
            // comparison.
            delay(200)
            val state = this@KycManuallyAddressViewModel.state.value
            val initialKyc = state.initialKyc

            // Get current values once and reuse them
            val currentAddress1 = state.address1.trim()
            val currentAddress2 = state.address2?.trim().orEmpty()
            val currentCity = state.city.trim()
            val currentState = state.state.trim()
            val currentZipCode = state.zipCode.trim()

            // Each field is trimmed, null counts as empty, and case is ignored; country is not
            // compared. Example: initial city "Austin " and current "austin" count as unchanged.
            // With no initial KYC and all fields blank, there are no changes.
            val hasChanges = !(
                (initialKyc?.address1?.trim() ?: "").equals(currentAddress1, ignoreCase = true) &&
                    (initialKyc?.address2?.trim() ?: "").equals(currentAddress2, ignoreCase = true) &&
                    (initialKyc?.city?.trim() ?: "").equals(currentCity, ignoreCase = true) &&
                    (initialKyc?.state?.trim() ?: "").equals(currentState, ignoreCase = true) &&
                    (initialKyc?.zipCode?.trim() ?: "").equals(currentZipCode, ignoreCase = true)
                )

            if (!hasChanges) {
                _event.send(KycManuallyAddressEvent.NavigateBack)
            } else {
                // Nothing navigates here; the dialog stays up until DismissDialogCancelChanges
                // clears the flag.
                _state.update { it.copy(showDialogCancelChanges = true) }
            }
        }
    }

    private fun pressDone() {
        viewModelScope.launch {
            // No field validation happens before either branch.
            _event.send(KycManuallyAddressEvent.HideKeyboard)

            when (redirection) {
                AddressRedirection.UpdateDetails -> {
                    // Sends the whole current state, and return@launch skips the local KYC write.
                    _event.send(KycManuallyAddressEvent.NavigateToUpdateDetails(state.value))
                    return@launch
                }
                else -> {
                    // Update local KYC only for non-redirect cases
                    // Positional: the implementation takes address1, address2, city, state,
                    // country, zipCode in this order.
                    updateAddressLocalKyc(
                        state.value.address1,
                        state.value.address2,
                        state.value.city,
                        state.value.state,
                        state.value.country,
                        state.value.zipCode,
                    )
                    // Sent only after updateAddressLocalKyc returns, with the values read from
                    // state at that moment.
                    _event.send(KycManuallyAddressEvent.NavigateToReviewDetails)
                }
            }
        }
    }

    private fun sendAnalyticsScreen() {
        // Depends only on whether the route JSON parsed, so a KYC found only in the local DB still
        // tracks the manual address screen.
        if (kycInformation == null) {
            MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
                ScreenName.KycFormManualAddress(),
            )
        } else {
            MobileSdkServiceLocator.getAnalyticsClient().trackScreen(
                ScreenName.KycFormConfirmAddress(),
            )
        }
    }

    /**
     * Setters store raw text without trimming; trimming happens only in the back comparison.
     */
    private fun updateAddress1(address1: String) {
        _state.update { state -> state.copy(address1 = address1) }
    }

    private fun updateAddress2(address2: String) {
        // Once edited, address2 is non-null, but an empty value still matches a null initial
        // address2 on back.
        _state.update { state -> state.copy(address2 = address2) }
    }

    private fun updateCity(city: String) {
        _state.update { state -> state.copy(city = city) }
    }

    private fun updateCountry(country: String) {
        _state.update { state -> state.copy(country = country) }
    }

    private fun updateState(state: String) {
        _state.update { currentState -> currentState.copy(state = state) }
    }

    private fun updateZipCode(zipCode: String) {
        _state.update { state -> state.copy(zipCode = zipCode) }
    }

    /**
     * Lets Hilt build the ViewModel with the route arguments supplied at creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: KycManuallyAddressRoute): KycManuallyAddressViewModel
    }
}
