/*
 * Immutable snapshot of the disclaimer screen state. The specific disclaimer, the general
 * disclaimer and the footer text may each be null, alongside the visibility and
 * revamped-disclosures flags.
 */
package finance.iris.autopilot.presentation.common.disclaimerView.entity

import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer

data class DisclaimerUiState(
    val disclaimer: Disclaimer?,
    val generalDisclaimer: Disclaimer?,
    val footerText: String?,
    val isDisclaimerVisible: Boolean,
    val isRevampedDisclosuresEnabled: Boolean,
)
