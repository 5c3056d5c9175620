/*
 * Opens the review flow by calling navigateToReview with two true flags, the current pending
 * review origin and null.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

class OpenReviewAction(
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateToReview(
            true,
            true,
            GeneralFlags.pendingReviewPortfolioFrom,
            null,
        )
    }
}
