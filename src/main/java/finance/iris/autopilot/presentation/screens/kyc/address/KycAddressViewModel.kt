/*
 * Handles the KYC address screen. Each user intent goes through onProceedIntent to a handler that
 * either calls the place-search and KYC methods the class takes from its two injected delegates,
 * or sends a one-shot event that the screen collects. Choosing a prediction first stores the place
 * details, then hides the keyboard and navigates.
 */
package finance.iris.autopilot.presentation.screens.kyc.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.PlacesDelegate
import finance.iris.autopilot.presentation.screens.kyc.address.event.KycAddressEvent
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycAddressIntent
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class KycAddressViewModel @Inject constructor(
    placesDelegate: PlacesDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : ViewModel(), PlacesDelegate by placesDelegate, KycAndRiaDelegate by kycAndRiaDelegate {

    private val _event = CustomChannel<KycAddressEvent>()
    /**
     * receiveAsFlow hands each event to only one collector, and each event is received once.
     */
    val event = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: KycAddressIntent) {
        when (intent) {
            is KycAddressIntent.OnClickPredictionItem -> onClickPredictionItem(intent.predictionPlace)
            KycAddressIntent.PressedCleanAddress -> pressedCleanAddress()
            is KycAddressIntent.SetManuallyAddress -> setManuallyAddress(intent.address?.formattedAddress)
            is KycAddressIntent.UpdateQuery -> updateQuery(intent.data)
            KycAddressIntent.NavigateToEnterManuallyAddress -> navigateToEnterManuallyAddress()
        }
    }

    private fun navigateToEnterManuallyAddress() {
        viewModelScope.launch {
            _event.send(KycAddressEvent.NavigateToEnterManuallyAddress)
        }
    }

    private fun onClickPredictionItem(place: PredictionPlace) {
        viewModelScope.launch {
            // If loadPlaceDetail returns null, nothing is stored, but the keyboard is still hidden
            // and navigation still happens. A missing address1 is stored as an empty string, and
            // the other fields are passed on as they are.
            loadPlaceDetail(place.placeId)?.let {
                updateAddressLocalKyc(
                    it.address1.orEmpty(),
                    it.address2,
                    it.city,
                    it.state,
                    it.country,
                    it.zipCode
                )
            }
            _event.send(KycAddressEvent.HideKeyboard)
            // Short pause so the keyboard is hidden before navigating on
            delay(200L)
            _event.send(KycAddressEvent.NavigateNextScreen)
        }
    }

    private fun pressedCleanAddress() {
        viewModelScope.launch {
            // The results are cleared before HideKeyboard is sent, because both steps run in order
            // in one coroutine.
            cleanResults()
            _event.send(KycAddressEvent.HideKeyboard)
        }
    }

    private fun setManuallyAddress(address: String?) {
        // A null address, or one with no formattedAddress, does nothing.
        address?.let { setAddress(it) }
    }

    private fun updateQuery(data: String) {
        // Each query change is passed straight to the delegate's searchPlace.
        searchPlace(data)
    }
}
