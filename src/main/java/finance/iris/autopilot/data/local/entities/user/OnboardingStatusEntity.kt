/*
 * Serializable onboarding progress: lists of missing and completed step strings, with completedAt
 * null until set.
 */
package finance.iris.autopilot.data.local.entities.user

import kotlinx.serialization.Serializable

@Serializable
data class OnboardingStatusEntity(
    var missingSteps: List<String> = emptyList(),
    var completedSteps: List<String> = emptyList(),
    var completedAt: Long? = null
)
