/*
 * Lists the display styles a warning prompt can take, with no string parser.
 */
package finance.iris.autopilot.domain.full.models.utils

enum class WarningPromptDisplayType {
    Regular,
    MildWarning,
    Info,
    Explore,
    Recurring,
    ;
}
