/*
 * Records a feedback rating together with the moment it was created.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlin.time.Instant

data class Feedback(
    val feedbackRating: Int,
    val createdAt: Instant
)
