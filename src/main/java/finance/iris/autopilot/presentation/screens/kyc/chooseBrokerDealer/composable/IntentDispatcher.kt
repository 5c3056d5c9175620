/*
 * Builds a callback that turns an untyped value into a KycChooseBrokerDealerIntent and hands it to
 * the view model's onProceedIntent. The mode is fixed when the lambda is created, so each call
 * site picks its intent once.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable

import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.KycChooseBrokerDealerViewModel
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent.KycChooseBrokerDealerIntent

// Mode 1 forwards text input; every other mode forwards the chosen yes/no value.
fun IntentDispatcher(
    mode: Int,
    viewModel: KycChooseBrokerDealerViewModel
): (Any) -> Unit {
    // Each branch casts param without a check, so passing a String in mode 0 or a Boolean in mode
    // 1 throws ClassCastException when the callback runs.
    return { param ->
        when (mode) {
            0 -> viewModel.onProceedIntent(
                KycChooseBrokerDealerIntent.OptionSelected(
                    value = param as Boolean
                )
            )

            1 -> viewModel.onProceedIntent(
                KycChooseBrokerDealerIntent.UpdatedTextField(
                    text = param as String
                )
            )

            else -> viewModel.onProceedIntent(
                KycChooseBrokerDealerIntent.OptionSelected(
                    value = param as Boolean
                )
            )
        }
    }
}
