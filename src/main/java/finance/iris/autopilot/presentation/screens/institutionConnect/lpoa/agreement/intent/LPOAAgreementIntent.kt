package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent

import finance.iris.autopilot.domain.full.models.home.AccountTier

/** Intent sent from the UI to the ViewModel for user actions */
sealed class LPOAAgreementIntent {
    /** Show the account linking agreements modal */
    data object ShowAccountLinkingAgreements : LPOAAgreementIntent()

    /** Dismiss the account linking agreements modal */
    data object DismissAccountLinkingAgreements : LPOAAgreementIntent()

    /** Continue/accept the agreement */
    data object AgreementAccepted : LPOAAgreementIntent()

    /** Reject the agreement */
    data object AgreementRejected : LPOAAgreementIntent()

    /** Close the agreement flow */
    data object AgreementClosed : LPOAAgreementIntent()

    /** Pressed continue */
    data object PressedContinue : LPOAAgreementIntent()

    /** Pressed skip agreement screen */
    data object PressedSkipAgreement : LPOAAgreementIntent()

    /** Re-attempt loading the agreements state */
    data object RetryStateTriggered : LPOAAgreementIntent()

    /** Pressed checkbox agreement */
    data object PressedCheckedAgreement : LPOAAgreementIntent()

    data object PressedLearnMore : LPOAAgreementIntent()

    /**
     * The tier may be null, so whoever handles this intent must cope with no tier being chosen.
     */
    data class PressedUpdateAccountTier(val accountTier: AccountTier?) : LPOAAgreementIntent()

    /**
     * Carries no tier of its own, so the tier to apply has to be kept from earlier state.
     */
    data object ConfirmUpdateAccountTier : LPOAAgreementIntent()

    data object CloseUpdateAccountTierModal : LPOAAgreementIntent()

    data object PressedFinishLater : LPOAAgreementIntent()

    data object DismissError : LPOAAgreementIntent()

    data object DismissSkipModal : LPOAAgreementIntent()

    data object DismissLearnMore : LPOAAgreementIntent()

    /**
     * Carries no flag, unlike the NavigateBack event, so whether the exit flow is enabled is
     * decided by the receiver.
     */
    data object NavigateBack : LPOAAgreementIntent()

    data object LoadInitialData : LPOAAgreementIntent()
}
