package finance.iris.autopilot.presentation.common.warning

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.theme.APColor

/**
 * Look of a toast: its fill and stroke colours and, when not null, the icon drawn before the text
 * (tinted with the stroke colour).
 */
enum class ToastStyle(
    val fillColor: Color,
    val strokeColor: Color,
    @param:DrawableRes val imageName: Int?,
) {
    ERROR(APColor.red1, APColor.red7, R.drawable.ic_warning),
    WARNING(APColor.yellow1, APColor.yellow2, R.drawable.ic_warning_info_down),
    INFO(APColor.blue1, APColor.blue7, R.drawable.ic_info),
    SUCCESS_INTERNATIONAL(APColor.green1, APColor.green7, R.drawable.ic_success),
    OTHER(APColor.gray1, APColor.gray11, null);

    companion object {
        /** The style a toast gets when none is given. */
        @JvmStatic
        fun defaultValue(): ToastStyle = OTHER
    }
}
