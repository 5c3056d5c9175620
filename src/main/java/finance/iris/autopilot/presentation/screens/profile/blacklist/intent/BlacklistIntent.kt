package finance.iris.autopilot.presentation.screens.profile.blacklist.intent

/**
 * Sealed, so a when over these intents must cover all four cases.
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
}
