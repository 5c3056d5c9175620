/*
 * Serializable holder for the one mutable style a bottom modal uses.
 */
package finance.iris.autopilot.presentation.common.screen

import kotlinx.serialization.Serializable

@Serializable
data class BottomModalConfig(
    var modalStyle: ModalStyle,
)
