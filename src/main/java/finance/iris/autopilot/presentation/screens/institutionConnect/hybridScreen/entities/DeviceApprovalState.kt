/*
 * Holds the device approval UI state as one value whose derived flags come from its constructor
 * flags.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities

/**
 * isInProgress and isNotWaitingForApproval are stored at construction, so they change only with a
 * new instance, such as one made by copy; shouldTriggerNotificationOnPause is the only flag that
 * defaults to true.
 */
data class DeviceApprovalState(
    val isLoadingAlternativeAction: Boolean = false,
    val isWaitingForApprovalConfirmation: Boolean = false,
    val isDenied: Boolean = false,
    val isResendable: Boolean = false,
    val silenceReLogin: Boolean = false,
    val fakeLoading: Boolean = false,
    val shouldTriggerNotificationOnPause: Boolean = true,
) {
    /** True while waiting for approval confirmation or fake loading. */
    val isInProgress: Boolean = isWaitingForApprovalConfirmation || fakeLoading

    /** Complement of [isWaitingForApprovalConfirmation]. */
    val isNotWaitingForApproval: Boolean = isWaitingForApprovalConfirmation.not()
}
