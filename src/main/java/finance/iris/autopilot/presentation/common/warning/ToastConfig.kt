/*
 * Bundles one toast's text, style, optional display duration (default two seconds), haptic flag,
 * creation time and an optional callback.
 */
package finance.iris.autopilot.presentation.common.warning

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Because timestamp defaults to the current clock, two otherwise identical configs created at
 * different moments are unequal under data-class equality.
 */
@Serializable
data class ToastConfig(
    val title: String,
    val subtitle: String?,
    val toastStyle: ToastStyle,
    val duration: Duration? = 2.seconds,
    val enableHapticFeedbackManager: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    @Polymorphic
    val action: (() -> Unit)? = null,
)
