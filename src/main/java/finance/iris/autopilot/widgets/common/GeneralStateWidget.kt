/*
 * Enumerates four widget states, and the enum adds no behavior to any constant.
 */
package finance.iris.autopilot.widgets.common

enum class GeneralStateWidget {
    LOADING,
    NO_SESSION,
    ONBOARDING,
    MAIN_SCREEN;
}
