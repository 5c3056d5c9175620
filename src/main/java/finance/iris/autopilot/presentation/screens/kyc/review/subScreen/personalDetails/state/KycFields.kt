package finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.state

/**
 * Personal detail fields the edit screen can show. UpdatePersonalDetailsRoute carries a list of
 * these names (e.g. "[Email, PhoneNumber]"), so the names must stay as they are.
 */
enum class KycFields {
    FirstName,
    PhoneNumber,
    Email,
    Birthday,
    Address,
}
