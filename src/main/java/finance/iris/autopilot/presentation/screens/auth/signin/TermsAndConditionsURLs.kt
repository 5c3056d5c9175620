package finance.iris.autopilot.presentation.screens.auth.signin

import finance.iris.autopilot.Environment

/**
 * Addresses of the legal pages linked under the phone number field, read from the settings each
 * time. A blank address makes the launch fail, and the screen shows its "unable to open" error.
 */
object TermsAndConditionsURLs {
    val termsAndConditions: String
        get() = Environment.termsAndConditionsUrl

    val privacyPolicy: String
        get() = Environment.privacyPolicyUrl
}
