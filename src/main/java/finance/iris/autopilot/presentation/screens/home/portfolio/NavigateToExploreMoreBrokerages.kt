/*
 * Calls redirectToCreateBrokerage with two lambdas, one opening the specific-broker flow and the
 * other the generic account creation.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

internal suspend fun PortfolioDetailDelegateImpl.navigateToExploreMoreBrokerages() {
    redirectToCreateBrokerage(
        {
            navigateToCreateSpecificBroker()
        },
        {
            navigateToCreateBrokerAccount()
        },
    )
}
