/*
 * Carries out one settings navigation action chosen by selector, casting the single argument to
 * the type that branch expects. Most branches build a route from that argument and call navigateTo
 * with false. The pop branches first remove back-stack entries matched by a SettingsRouteFilter
 * predicate and then navigate. A cast to the wrong type throws ClassCastException.
 */
package finance.iris.autopilot.presentation.navigation.graph.settings

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.payment.PaymentRedirection
import finance.iris.autopilot.domain.full.models.user.UserFriend
import finance.iris.autopilot.presentation.navigation.helper.portfolioDetailRoute
import finance.iris.autopilot.presentation.navigation.navigator.Navigator
import finance.iris.autopilot.presentation.navigation.navigator.popWhereAndNavigate
import finance.iris.autopilot.presentation.navigation.route.FriendDetailRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.navigation.route.PaymentMethodDetailRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.SubscriptionDetailArgs
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom

class SettingsNavigationHandler(
  val navigator: Navigator,
  val selector: Int,
) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (selector) {
      2 -> {
        val redirection = it as PaymentRedirection
        // Branches on the enum ordinal, so reordering the PaymentRedirection constants changes
        // which case runs.
        when (redirection.ordinal) {
          1 -> {
            navigator.goBack()
          }
          2 -> {
            navigator.goBack()
          }
          else -> {
            // Any other ordinal leaves the stack as it is when there is somewhere to go back to,
            // and finishes only when nothing is left.
            if (!navigator.canGoBack()) {
              navigator.finish()
            }
          }
        }
      }
      3 -> {
        navigator.navigateTo(PaymentMethodDetailRoute(it as String), false)
      }
      4 -> {
        // The nullable Int is passed through orEmpty before the portfolio route is built, and
        // FRIEND_DETAIL_VIEW is given for both origin arguments.
        navigator.navigateTo(
          portfolioDetailRoute(
            (it as Int?).orEmpty(),
            ReviewPortfolioFrom.FRIEND_DETAIL_VIEW,
            ReviewPortfolioFrom.FRIEND_DETAIL_VIEW,
          ),
          false,
        )
      }
      5 -> {
        // Only the friend's id is forwarded into the route.
        navigator.navigateTo(FriendDetailRoute((it as UserFriend).id), false)
      }
      8 -> {
        // A new SettingsRouteFilter(7) is built for each key tested, and its result must be a
        // Boolean or the cast throws.
        navigator.popWhereAndNavigate({ key -> SettingsRouteFilter(7)(key) as Boolean }, it as ScreenRoute)
      }
      12 -> {
        val broker = it as BrokerName
        // Only open the connect screen if popping did not already land on it.
        if (navigator.popUntilStop({ key -> SettingsRouteFilter(3)(key) as Boolean }, false) !is InstitutionConnectInfoRoute) {
          // The route receives the broker's name string, not the BrokerName value.
          navigator.navigateTo(InstitutionConnectInfoRoute(broker.name), false)
        }
      }
      13 -> {
        navigator.popWhereAndNavigate({ key -> SettingsRouteFilter(8)(key) as Boolean }, it as ScreenRoute)
      }
      16 -> {
        navigator.popWhereAndNavigate({ key -> SettingsRouteFilter(4)(key) as Boolean }, it as ScreenRoute)
      }
      17 -> {
        navigator.navigateTo(
          portfolioDetailRoute(
            (it as Int?).orEmpty(),
            ReviewPortfolioFrom.OFFBOARDING_STATS_VIEW,
            ReviewPortfolioFrom.OFFBOARDING_STATS_VIEW,
          ),
          false,
        )
      }
      18 -> {
        // SubscriptionDetailArgs is built from the string and passed as the destination.
        navigator.navigateTo(SubscriptionDetailArgs(it as String), false)
      }
      else -> {
        // All remaining selectors navigate straight to the given route.
        navigator.navigateTo(it as ScreenRoute, false)
      }
    }
  }
}
