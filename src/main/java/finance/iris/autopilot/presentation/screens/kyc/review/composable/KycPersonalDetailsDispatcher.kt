/*
 * Routes one callback argument to the personal-details view model as either a birthday update or
 * an address-prediction click, chosen by the selector given at construction.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import java.time.LocalDate

// Lambda dispatcher for personal-details screen intents (date picker + address prediction).
class KycPersonalDetailsDispatcher(
    private val viewModel: KycPersonalDetailsViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Selectors 0 and 2 both expect a LocalDate, while every other selector, including 1,
        // expects a String; a wrong type throws ClassCastException.
        when (selector) {
            0 -> viewModel.onProceedIntent(KycPersonalDetailsIntent.UpdateBirthday(p1 as LocalDate))
            2 -> viewModel.onProceedIntent(KycPersonalDetailsIntent.UpdateBirthday(p1 as LocalDate))
            else -> viewModel.onProceedIntent(KycPersonalDetailsIntent.ClickAddressPrediction(p1 as String))
        }
    }
}
