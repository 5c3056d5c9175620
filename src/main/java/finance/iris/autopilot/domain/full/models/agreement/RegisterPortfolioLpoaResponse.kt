/*
 * Carries one portfolio LPOA record as a Response, with three integer keys, a required creation
 * Instant, and nullable later Instants and reason strings.
 */
package finance.iris.autopilot.domain.full.models.agreement

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Instant

data class RegisterPortfolioLpoaResponse(
    val portfolioLpoaKey: Int,
    val portfolioKey: Int,
    val advisorAccountKey: Int,
    val createdAt: Instant,
    val signedAt: Instant?,
    val activatedAt: Instant?,
    val revokedAt: Instant?,
    val rejectedAt: Instant?,
    val revokedReason: String?,
    val rejectedReason: String?,
) : Response
