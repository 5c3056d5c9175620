package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Represents the names of the different screens that users may navigate through.
 */
@Serializable
sealed class ScreenName {

    /**
     * Display name of the current screen
     */
    abstract val displayName: String

    /**
     * The value that should appear in analytics properties
     */
    abstract val analyticsValue: String


    /**
     * Both names are constructor properties with defaults, so a plain InstructionalRestriction()
     * gets the standard strings, and a caller can override them; overridden values then also count
     * in equals and hashCode.
     */
    @Serializable
    data class InstructionalRestriction(
        override val displayName: String = "Instructional Restriction",
        override val analyticsValue: String = "InstructionalRestrictionView"
    ) : ScreenName()

    //institution connect
    @Serializable
    data class InstitutionConnect(
        val brokerName: String,
        override val displayName: String = "Institution Connect",
        override val analyticsValue: String = "InstitutionConnectView"
    ) : ScreenName()


    //sign in helper
    @Serializable
    data class InstitutionSignInHelper(
        override val displayName: String = "Sign In Helper",
        override val analyticsValue: String = "SignInHelperScreen"
    ) : ScreenName()

}
