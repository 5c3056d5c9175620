/*
 * Named flags that also implement Request, so each constant can be passed directly wherever a
 * Request is expected.
 */
package finance.iris.autopilot.domain.full.models.user

import finance.iris.autopilot.domain.base.base.entities.Request

enum class OneTimeKey: Request {
    HOOD_MODE,
    AUTOMATIC_TRADING_SCHWAB_ACTIVATED,
    AUTOMATIC_TRADING_SCHWAB_REJECTED,
    AUTOMATIC_TRADING_SCHWAB_REVOKED,
    AUTOMATIC_TRADING_SCHWAB_PENDING,
    INITIAL_RISK_LEVEL_MODAL_VIEWED,
    USER_HAS_SEEN_HOLIDAYS_PROMPT,
    USER_HAS_COMPLETED_ONBOARDING_SURVEY,
}
