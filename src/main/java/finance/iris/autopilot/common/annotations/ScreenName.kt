package finance.iris.autopilot.common.annotations

/**
 * Marks a parameter that carries the name of a screen.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * Source retention only, so the marker is gone after compilation.
 */
annotation class ScreenName
