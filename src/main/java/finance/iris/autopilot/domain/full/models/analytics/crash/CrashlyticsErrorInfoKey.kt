/*
 * Enumerates fixed keys for labelling context attached to an error report, such as service,
 * function name or error code.
 */
package finance.iris.autopilot.domain.full.models.analytics.crash

enum class CrashlyticsErrorInfoKey {
    SERVICE,
    DOMAIN,
    BACKGROUND_REFRESH,
    CLASS,
    CLASSNAME,
    FUNCTION_NAME,
    ERROR_CODE,
    USER_NAME,
    VERSION_APP,
    ALARM_MANAGER_STATUS,
    MAIL,
    USER_KEY,
    DATABASE,
    SECURITY,
    URL,
}
