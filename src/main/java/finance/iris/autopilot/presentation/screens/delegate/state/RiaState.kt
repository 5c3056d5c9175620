package finance.iris.autopilot.presentation.screens.delegate.state

/**
 * The phase of a registration (KYC) attempt held by RiaStatusDelegate. NoSelected is the value
 * before any flow sets one.
 */
enum class RiaState {
    NoSelected,
    InitialKYC,
    IncompleteKYC,
    KYCInProgress,
    UpdateIsNeeded,
}
