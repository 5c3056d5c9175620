package finance.iris.autopilot.presentation.screens.profile.blacklist.intent

/**
 * Sealed, so a when over these intents must cover all five cases.
 */
sealed class BlacklistIntent {
    data class Search(
        val query: String,
    ) : BlacklistIntent()

    data class AddBlacklist(
        val assetKey: Int?,
    ) : BlacklistIntent()

    data class RemoveBlacklist(
        val assetKey: Int?,
    ) : BlacklistIntent()

    data object ErrorDismissed : BlacklistIntent()

    /** Loads the user's blacklist again (try again after a failed load). */
    data object LoadBlacklist : BlacklistIntent()
}
