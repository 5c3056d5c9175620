package finance.iris.autopilot.presentation.screens.kyc.navigation

/**
 * Marks code that reaches into the KYC/RIA delegate's internal state; callers opt in explicitly.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class DangerousInternalIrisApi
