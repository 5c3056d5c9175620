/*
 * Carries one refresh attempt's result for saving: the HTTP status, the body, an optional network
 * error and what triggered it.
 */
package finance.iris.autopilot.domain.full.models.broker

data class InstitutionSaveRefreshRequest(
    val institutionKey: Int,
    val networkError: String?,
    val statusCode: Int,
    val responseBody: String,
    val institutionRefreshFrom: InstitutionRefreshSource
)
