/*
 * Builds the ViewModel for a screen by handing its route to a factory. The invoker is created with
 * the route, or a navigator, as target and is later invoked with the factory object. selector
 * decides which factory type the argument is cast to and which route type target is cast to, and a
 * mismatch throws ClassCastException. The fallback branch ends the screen instead of creating
 * anything.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.presentation.navigation.navigator.NavigatorInterface
import finance.iris.autopilot.presentation.navigation.route.KycIdentityMismatchRoute
import finance.iris.autopilot.presentation.navigation.route.KycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.KycMissingDataRoute
import finance.iris.autopilot.presentation.navigation.route.KycReconnectBrokerRoute
import finance.iris.autopilot.presentation.navigation.route.MismatchRiskToleranceRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodListRoute
import finance.iris.autopilot.presentation.navigation.route.UpdatePersonalDetailsRoute
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.MismatchRiskToleranceViewModel
import finance.iris.autopilot.presentation.screens.kyc.missingData.MissingKycDataViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.profile.account.payment.EditPaymentViewModel
import finance.iris.autopilot.presentation.screens.profile.account.payment.PaymentDetailViewModel

class ViewModelFactoryInvoker(
  val target: Any?,
  val selector: Int,
) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? =
    when (selector) {
      0 -> (it as EditPaymentViewModel.Factory).create(target as PaymentMethodListRoute)
      1 -> (it as PaymentDetailViewModel.Factory).create(target as PaymentMethodDetailRoute)
      2 -> (it as MismatchRiskToleranceViewModel.Factory).create(target as MismatchRiskToleranceRoute)
      3 -> (it as KycAndRiaIdentityMismatchViewModel.Factory).create(target as KycIdentityMismatchRoute)
      4 ->
        (it as KycPersonalDetailsViewModel.Factory).create(target as UpdatePersonalDetailsRoute)
      5 ->
        (it as KycManuallyAddressViewModel.Factory).create(target as KycManuallyAddressRoute)
      // The reconnect-broker route is turned into a KycMissingDataRoute that carries only its
      // institutionKey, so the same MissingKycDataViewModel factory as case 7 serves both routes.
      6 ->
        (it as MissingKycDataViewModel.Factory).create(
          KycMissingDataRoute(
            (target as KycReconnectBrokerRoute).institutionKey
          )
        )
      7 -> (it as MissingKycDataViewModel.Factory).create(target as KycMissingDataRoute)
      else -> {
        val navigatorInterface = target as NavigatorInterface
        // The cast only checks that the argument is a Boolean; its value is not used, and any
        // other type throws.
        it as Boolean
        navigatorInterface.finish()
        // Unit is returned because invoke must yield Any?.
        Unit
      }
    }
}
