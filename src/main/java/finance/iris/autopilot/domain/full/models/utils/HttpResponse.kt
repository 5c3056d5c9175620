/*
 * Carries an HTTP result: status code, error flag, and optional request and error body text.
 */
package finance.iris.autopilot.domain.full.models.utils

data class HttpResponse(
    val isError: Boolean,
    val code: Int,
    val requestBody: String? = null,
    val errorBody: String? = null,
)
