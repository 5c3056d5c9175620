package finance.iris.autopilot.presentation.screens.kyc.navigation

object VerificationPhoneNumberKycPage : KycPage() {
    /**
     * Held on a singleton, so one value is shared by every reader. It stays null until something
     * assigns it.
     */
    var pendingPhoneNumber: String? = null

    /**
     * Challenge of the code sent to the phone, set by the phone page before it navigates here and
     * renewed when the code is resent.
     */
    var challengeId: String? = null

    /**
     * Reading title always throws, so this page must be shown without reading it.
     */
    override val title: String
        get() = throw NullPointerException()
}
