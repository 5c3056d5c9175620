package finance.iris.autopilot.domain.base.base

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Convenience invoke operator for use cases that require no parameters.
 *
 * **Usage:**
 *
 * ```kotlin
 * class GetActiveGoalsUseCase(
 *     private val goalsService: GoalsService,
 * ) : SuspendUseCase<NoRequest, RoboAdvisorActiveGoalList>(...) { /* ... */ }
 *
 * // Now you can call with empty parentheses
 * val result = getActiveGoalsUseCase()
 * ```
 *
 * @receiver The use case instance that accepts NoRequest parameter
 * @return Result with the use case response
 */
suspend operator fun <Results : Response?> SuspendUseCase<in NoRequest, out Results>.invoke(): Result<Results> =
    invoke(NoRequest())
