package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Being abstract, kotlinx.serialization treats this polymorphically; encoding a value typed as
 * ScreenName requires each subclass to be registered in a SerializersModule.
 */
@Serializable
public abstract class ScreenName {
    public abstract val displayName: String
    public abstract val analyticsValue: String

    /**
     * Defaults allow no-argument construction; data-class equality compares both strings.
     */
    @Serializable
    public data class FriendDetail(
        override val displayName: String = "Friend Detail",
        override val analyticsValue: String = "FriendDetailView",
    ) : ScreenName()

    @Serializable
    public data class Friends(
        override val displayName: String = "Friends List",
        override val analyticsValue: String = "FriendsView",
    ) : ScreenName()

    @Serializable
    public data class Holdings(
        override val displayName: String = "Holdings",
        override val analyticsValue: String = "HoldingsView",
    ) : ScreenName()
}
