package finance.iris.autopilot.presentation.screens.kyc.navigation

/**
 * Sealed, so every page is declared in this package and a when over KycPage can be exhaustive.
 */
sealed class KycPage() {
    /** Pages that show no title keep this body, which throws, as their compiled form does. */
    open val title: String
        get() = throw NullPointerException()

    /** Pages that have no route keep this body, which throws, as their compiled form does. */
    open fun route(): String = throw NullPointerException()
}
