package finance.iris.autopilot.presentation.common.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.functions.Function1

/**
 * Callbacks reading or writing a float state; [variant] selects which one runs.
 */
class LayoutPositionCallback(
    @JvmField val floatState: MutableFloatState,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val coordinates = arg as LayoutCoordinates
                // Upper 32 bits of the packed size hold the width.
                floatState.floatValue = coordinates.size.width.toFloat()
            }
            // The stored float is truncated toward zero: 12.7 gives x = 12, -3.9 gives x = -3, and
            // y is always 0.
            1 -> {
                arg as Density
                // Horizontal offset from the stored value, no vertical offset.
                val packed = (floatState.floatValue.toInt().toLong() shl 32) or (0L and 0xffffffffL)
                return IntOffset(packed)
            }
            2 -> {
                val coordinates = arg as LayoutCoordinates
                val parent = coordinates.parentLayoutCoordinates
                var position = 0L
                // Without a parent the position stays 0, so the stored x becomes 0.0f.
                if (parent != null) {
                    position = parent.localPositionOf(coordinates, Offset.Zero).packedValue
                }
                // x of the position inside the parent.
                floatState.floatValue = Float.fromBits((position shr 32).toInt())
            }
            else -> {
                val value = arg as Float
                // 0.0f and -0.0f compare equal, so no write happens between them; NaN never equals
                // itself and is written on every call.
                if (floatState.floatValue != value) {
                    floatState.floatValue = value
                }
            }
        }
        return Unit
    }
}
