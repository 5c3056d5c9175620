/*
 * Sorts analytics errors into general, backend or select-pilot kinds.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class ErrorType { GENERAL, BACKEND, SELECT_PILOT }
