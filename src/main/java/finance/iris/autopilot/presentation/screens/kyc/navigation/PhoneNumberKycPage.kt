/*
 * Phone number page with no title: reading title throws NullPointerException.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

object PhoneNumberKycPage : KycPage() {
    override val title: String
        get() = throw NullPointerException()
}
