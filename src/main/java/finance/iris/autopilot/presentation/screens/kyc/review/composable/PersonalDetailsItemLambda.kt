/*
 * Renders a review-screen list item: ReviewInformationBodyRedesign with its personal-details slot
 * filled by ReviewInformationBodyLambda in variant 0, which lists the name, phone and email rows
 * with their validation state.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel

internal class PersonalDetailsItemLambda(
  private val delegate: RiaStatusDelegate,
  private val onIntent: (ScreenRoute) -> Unit,
  private val viewModel: KycPersonalDetailsViewModel,
  private val onEdit: (KycReviewInformationIntent) -> Unit,
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    // The slot lambda's ColumnScope receiver is handed to the body, so taps on its rows go to
    // onEdit, while screen navigation goes to onIntent.
    ReviewInformationBodyRedesign(
      delegate,
      onNavigateTo = onIntent,
      personalDetails = { ReviewInformationBodyLambda(delegate, onEdit, 0)(this) },
      personalDetailsViewModel = viewModel,
    )
  }
}
