/*
 * One-shot event telling the broker-dealer screen to move forward.
 */
package finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.event

sealed class KycChooseBrokerDealerEvent {
    data object NavigateNextScreen: KycChooseBrokerDealerEvent()
}
