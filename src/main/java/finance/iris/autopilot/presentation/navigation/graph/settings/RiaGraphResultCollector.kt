/*
 * Turns each address value from a flow into a manual address update intent for the personal
 * details view model. Each value is cast, its six fields are copied in order, and the result is
 * sent through onProceedIntent.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state.AddressInformation

import kotlinx.coroutines.flow.FlowCollector

/**
 * The view model is held for the collector's whole life, and every emitted value goes to this one
 * instance.
 */
class RiaGraphResultCollector constructor(private val viewModel: KycPersonalDetailsViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every value must be an AddressInformation. A null or any other type makes the cast
        // throw, and that ends the collection.
        val information = value as AddressInformation
        // The arguments are positional, so address1, address2, city, state, country and zipCode
        // must stay in the intent's parameter order.
        viewModel.onProceedIntent(
                        KycPersonalDetailsIntent.UpdateAddressManually(
                            information.address1,
                            information.address2,
                            information.city,
                            information.state,
                            information.country,
                            information.zipCode
                        )
                    )
            }
}
