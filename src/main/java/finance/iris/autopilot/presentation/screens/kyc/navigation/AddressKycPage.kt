/*
 * Declares a KycPage subclass that is reached through one shared companion instance.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

class AddressKycPage : KycPage() {
    override fun route(): String {
        throw NullPointerException()
    }

    companion object {
        val instance = AddressKycPage()
    }
}
