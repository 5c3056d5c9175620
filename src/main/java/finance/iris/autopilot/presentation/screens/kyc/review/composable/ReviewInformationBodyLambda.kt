package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.review.intent.KycReviewInformationIntent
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
        // A null kyc shows empty values. A valid field is shown but locked (no chevron, no
        // clicks), like the other review rows; an invalid or missing one stays editable.
        val kyc = delegate.kycFromLocalDB
        val validation = delegate.kycInfo
        // Every editable row asks to edit the personal details.
        val onEdit = remember(onClick) { { onClick(KycReviewInformationIntent.PressedEditPersonalData) } }
        val nameValid = validation != null && validation.fullNameIsValid
        ReviewInformationRow(
          title = stringResource(R.string.lbl_name),
          subtitle = kyc?.fullName.orEmpty(),
          isDisabled = nameValid,
          showChevron = !nameValid,
          onItemClick = onEdit,
        )
        Divider(color = APColor.paletteC)
        // A missing phone number is formatted from an empty string.
        val phoneValid = validation?.isValidPhone == true
        ReviewInformationRow(
          title = stringResource(R.string.lbl_phone),
          subtitle = kyc?.phoneNumber.orEmpty().formatPhoneNumber(),
          isDisabled = phoneValid,
          showChevron = !phoneValid,
          onItemClick = onEdit,
        )
        Divider(color = APColor.paletteC)
        val emailValid = validation != null && validation.emailIsValid
        ReviewInformationRow(
          title = stringResource(R.string.lbl_email),
          subtitle = kyc?.email.orEmpty(),
          isDisabled = emailValid,
          showChevron = !emailValid,
          onItemClick = onEdit,
        )
      }
      else -> {
        // This variant reads no validation: the name row is always locked and drawn in
        // paletteP.
        val kyc = delegate.kycFromLocalDB
        ReviewInformationRow(
          title = stringResource(R.string.lbl_name),
          subtitle = kyc?.fullName.orEmpty(),
          disabledColor = APColor.paletteP,
          isDisabled = true,
          showChevron = false,
          onItemClick = remember(onClick) { { onClick(KycReviewInformationIntent.PressedEditPersonalData) } },
        )
      }
    }
  }
}
