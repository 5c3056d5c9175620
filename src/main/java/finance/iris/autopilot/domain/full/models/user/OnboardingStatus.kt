/*
 * Serializable onboarding progress, holding missing and completed step lists and an optional
 * completion instant.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
data class OnboardingStatus(
    val missingSteps: List<OnboardingSteps>,
    val completedSteps: List<OnboardingSteps>,
    val completedAt: Instant?
) {
    /**
     * Computed once at construction and true only when completedAt is non-null.
     */
    val showBadgeWithOutAnimation: Boolean = completedAt != null
}
