package finance.iris.autopilot.presentation.screens.kyc.navigation

/**
 * Sealed, so every page is declared in this package and a when over KycPage can be exhaustive.
 */
sealed class KycPage() {
    abstract val title: String
}
