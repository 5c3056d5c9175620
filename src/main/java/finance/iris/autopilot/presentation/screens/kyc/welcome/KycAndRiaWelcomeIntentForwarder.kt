/*
 * Wraps the view model as a plain function of a welcome intent, so a caller holding only such a
 * function hands every intent to onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.kyc.welcome

import finance.iris.autopilot.presentation.screens.kyc.welcome.intent.KycAndRiaWelcomeIntent

class KycAndRiaWelcomeIntentForwarder(
    private val viewModel: KycAndRiaWelcomeViewModel,
    private val mode: Int
) : (KycAndRiaWelcomeIntent) -> Unit {
    override fun invoke(intent: KycAndRiaWelcomeIntent) {
        if (mode == 0) viewModel.onProceedIntent(intent) else viewModel.onProceedIntent(intent)
    }
}
