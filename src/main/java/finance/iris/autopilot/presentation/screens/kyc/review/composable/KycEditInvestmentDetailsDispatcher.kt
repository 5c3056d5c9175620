/*
 * Turns one untyped callback argument into an investment-details intent for the view model's
 * onProceedIntent. The per-instance selector picks the branch, and an argument of the wrong type
 * makes the cast throw ClassCastException.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import finance.iris.autopilot.presentation.screens.kyc.form.entity.OptionForm
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent

// Lambda dispatcher for investment-details screen intents.
class KycEditInvestmentDetailsDispatcher(
    private val viewModel: KycEditInvestmentDetailsViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Any selector other than 0, 1 or 2 expects a ready-made intent and forwards it unchanged.
        when (selector) {
            // Selectors 0 and 2 behave identically, wrapping an OptionForm.
            0 -> viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.UpdateFormValue(p1 as OptionForm))
            1 -> viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.UpdateEmployeeByBroker(p1 as String))
            2 -> viewModel.onProceedIntent(KycEditInvestmentDetailsIntent.UpdateFormValue(p1 as OptionForm))
            else -> viewModel.onProceedIntent(p1 as KycEditInvestmentDetailsIntent)
        }
    }
}
