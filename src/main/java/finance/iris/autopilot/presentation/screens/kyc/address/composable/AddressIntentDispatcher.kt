/*
 * Turns UI callbacks into KycAddressIntent values for KycAddressViewModel. A query string becomes
 * UpdateQuery, and a tapped PredictionPlace becomes OnClickPredictionItem. Both are handed to
 * onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.kyc.address.composable

import finance.iris.autopilot.domain.full.models.place.PredictionPlace
import finance.iris.autopilot.presentation.screens.kyc.address.KycAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.address.intent.KycAddressIntent

internal class AddressIntentDispacher(
    private val viewModel: KycAddressViewModel,
) {
    fun onQuery(query: String) {
        viewModel.onProceedIntent(KycAddressIntent.UpdateQuery(query))
    }
    fun onItemClick(detail: PredictionPlace) {
        viewModel.onProceedIntent(KycAddressIntent.OnClickPredictionItem((detail)))
    }
}
