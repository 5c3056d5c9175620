/*
 * Declares an empty internal object with no members of its own.
 */
package finance.iris.autopilot.presentation.common.typewriter.helper

internal object TypewriterHelper
