package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

/**
 * Encoded polymorphically; the type discriminator is each subclass's qualified name, so renaming
 * or moving one breaks stored data.
 */
@Serializable
sealed class ScreenName {
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * Defaults are skipped when encoding unless encodeDefaults is set.
     */
    @Serializable
    data class BoughtStockSurvey(
        override val displayName: String = "Bought Stock Survey",
        override val analyticsValue: String = "BoughtStockSurveyView",
    ) : ScreenName()

    @Serializable
    data class BrokerageConnectionIntro(
        override val displayName: String = "Brokerage Connection Intro",
        override val analyticsValue: String = "BrokerageConnectionIntroView",
    ) : ScreenName()

    @Serializable
    data class BrokerageConnectionQuestion(
        override val displayName: String = "Brokerage Connection Question",
        override val analyticsValue: String = "BrokerageConnectionQuestionView",
    ) : ScreenName()
}
