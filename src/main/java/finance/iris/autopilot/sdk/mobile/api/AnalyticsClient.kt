package finance.iris.autopilot.sdk.mobile.api

/**
 * Declares no members; implemented by AnalyticsClientImpl.
 */
interface AnalyticsClient
