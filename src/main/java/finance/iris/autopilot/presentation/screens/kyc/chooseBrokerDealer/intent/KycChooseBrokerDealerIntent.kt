/*
 * User actions from the broker-dealer screen: a yes/no choice, a continue press, a broker picked
 * by its text, and free-text edits.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.intent

sealed class KycChooseBrokerDealerIntent {
    data class OptionSelected(val value: Boolean): KycChooseBrokerDealerIntent()
    data object PressedContinue: KycChooseBrokerDealerIntent()
    data class PressedBrokerDealer(val text: String): KycChooseBrokerDealerIntent()
    data class UpdatedTextField(val text: String): KycChooseBrokerDealerIntent()
}
