/*
 * Holds per-kind typing delays for letters, digits, commas, icons and newlines, plus
 * end-visibility and lighter-haptic flags.
 */
package finance.iris.autopilot.presentation.common.typewriter.helper

data class TypewriterConfiguration(
    val letterDelay: Long = 30L,
    val digitDelay: Long = 30L,
    val comaDelay: Long = 500L,
    val iconDelay: Long = 200L,
    val newlineDelay: Long = 100L,
    val visibleWhenFinished: Boolean = false,
    val useLightestHaptic: Boolean = false
)
