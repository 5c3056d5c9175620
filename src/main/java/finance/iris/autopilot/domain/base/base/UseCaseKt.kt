package finance.iris.autopilot.domain.base.base

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.base.entities.Response

/**
 * Convenience invoke operator for use cases that require no parameters.
 *
 * **Usage:**
 *
 * ```kotlin
 * class GetBuildFingerprintUseCase : UseCase<NoRequest, BuildFingerprint>(...) { /* ... */ }
 *
 * // Now you can call with empty parentheses
 * val result = getBuildFingerprintUseCase()
 * ```
 *
 * @receiver The use case instance that accepts NoRequest parameter
 * @return Result with the use case response
 */
operator fun <Results : Response?> UseCase<in NoRequest, out Results>.invoke(): Result<Results> =
    invoke(NoRequest())
