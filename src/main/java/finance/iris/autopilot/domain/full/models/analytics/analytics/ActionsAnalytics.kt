/*
 * Lists the user actions an analytics event can record, without raw values.
 */
package finance.iris.autopilot.domain.full.models.analytics.analytics

enum class ActionsAnalytics {
    CONNECT,
    NEXT,
    CONTINUE,
    LOGIN,

    SUBMIT_CODE,

    CHOOSE_2FA,
    RESEND_NOTIFICATION,
    TRY_AGAIN,
    GO_BACK,
}
