/*
 * Lists the single-object actions the review screen can send: agreement loading, edit presses,
 * agreement toggle, confirmation and error dismissal.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.intent

sealed class KycReviewInformationIntent {
    data object LoadRiaAgreement : KycReviewInformationIntent()

    data object PressedEditPersonalData : KycReviewInformationIntent()

    data object PressedEditInvestmentData : KycReviewInformationIntent()

    data object PressedCheckedAgreement : KycReviewInformationIntent()

    data object PressedConfirm : KycReviewInformationIntent()

    data object DismissError : KycReviewInformationIntent()
}
