package finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen

/**
 * An error dialog shown by the connect screen; its metadata holds the learn-more link that the
 * device-not-approved toast's action opens.
 */
data class InstitutionConnectErrorDialogState(val metadata: Metadata) {
    data class Metadata(val learnMoreLink: String)
}
