package finance.iris.autopilot.sdk.mobile.core.adapter

/** Container for the platform-specific analytics sink implementations. */
class PlatformAdapters(
    val analytics: List<AnalyticsSink>
)
