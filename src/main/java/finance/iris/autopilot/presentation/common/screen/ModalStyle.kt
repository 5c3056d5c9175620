package finance.iris.autopilot.presentation.common.screen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/** What a bottom modal shows; SheetContent draws each style. */
@Serializable
sealed class ModalStyle {
    /**
     * A title, an optional subtitle and a column of buttons; [spaceBetweenContent] is the gap
     * after the subtitle.
     */
    @Serializable
    data class ConfirmationSheet(
        val title: String,
        val subtitle: String?,
        val actionButtons: List<ActionButton>,
        val showCloseButton: Boolean = false,
        @Contextual val spaceBetweenContent: Dp = 32.dp,
    ) : ModalStyle()
}
