package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementIntentDispatcher
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.manage.RecurringIntentInvoker
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.formatPhoneNumber

/**
 * Body of the review information section. [variant] 0 shows name, phone and email rows with
 * their validation state; any other value shows only the name row.
 */
internal class ReviewInformationBodyLambda(
  private val delegate: RiaStatusDelegate,
  private val onClick: Function1<KycReviewInformationIntent, Unit>,
  private val variant: Int,
) {
  /**
   * The ColumnScope receiver lets this be invoked as column content; PersonalDetailsItemLambda
   * passes its scope in.
   */
  @Composable
  operator fun invoke(reviewInformationBodyRedesign: ColumnScope) {
    when (variant) {
      0 -> {
        // A null kyc shows empty values, and a null validation marks every row invalid rather than
        // failing.
        val kyc = delegate.institutionKyc
        val validation = delegate.institutionKycValidation
        // remember(onClick) keeps the same row handler across recompositions and rebuilds it only
        // when onClick changes.
        ReviewInformationRow(
          title = stringResource(R.string.lbl_name),
          value = orEmpty(kyc?.fullName),
          isValid = validation != null && validation.fullNameIsValid,
          isLoading = false,
          onClick = remember(onClick) { LPOAAgreementIntentDispatcher(onClick, 29) },
        )
        Divider(color = APColor.paletteC)
        // A missing phone number is formatted from an empty string.
        ReviewInformationRow(
          title = stringResource(R.string.lbl_phone),
          value = formatPhoneNumber(orEmpty(kyc?.phoneNumber)),
          isValid = validation?.isValidPhone == true,
          isLoading = false,
          onClick = remember(onClick) { KycReviewInformationIntentLambda(onClick, 0) },
        )
        Divider(color = APColor.paletteC)
        ReviewInformationRow(
          title = stringResource(R.string.lbl_email),
          value = orEmpty(kyc?.email),
          isValid = validation != null && validation.emailIsValid,
          isLoading = false,
          onClick = remember(onClick) { KycReviewInformationIntentLambda(onClick, 1) },
        )
      }
      else -> {
        // This variant reads no validation: the name row is always shown as valid and drawn in
        // paletteP.
        val kyc = delegate.institutionKyc
        ReviewInformationRow(
          title = stringResource(R.string.lbl_name),
          value = orEmpty(kyc?.fullName),
          valueColor = APColor.paletteP,
          isValid = true,
          isLoading = false,
          onClick = remember(onClick) { RecurringIntentInvoker(onClick, 20) },
        )
      }
    }
  }
}
