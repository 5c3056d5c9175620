/*
 * Sealed set of inputs for address search. OnClickPredictionItem carries a PredictionPlace,
 * UpdateQuery carries a string, SetManuallyAddress may carry a Place, and the other two carry no
 * data.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.intent

import com.google.android.libraries.places.api.model.Place
import finance.iris.autopilot.domain.full.models.place.PredictionPlace

sealed class KycAddressIntent {
    data class OnClickPredictionItem(val predictionPlace: PredictionPlace) : KycAddressIntent()
    data object NavigateToEnterManuallyAddress : KycAddressIntent()
    data class UpdateQuery(val data: String) : KycAddressIntent()
    data object PressedCleanAddress : KycAddressIntent()
    /**
     * address defaults to null, so SetManuallyAddress() can be sent without a Place, and a handler
     * has to cope with that case.
     */
    data class SetManuallyAddress(val address: Place? = null) : KycAddressIntent()
}
