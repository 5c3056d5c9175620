/*
 * Turns a Compose State into one-argument callbacks for graphics layers, semantics, drawing and
 * offsets, chosen by caseIndex. Each call reads state.value at that moment, so the callback
 * follows the state without being rebuilt. Most cases convert the value from Number to Float. Some
 * return a Boolean computed from the state or input instead of changing a scope.
 */
package androidx.compose.material3.internal

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.a
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.q
import androidx.compose.ui.semantics.b
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingUiState
import com.stripe.android.paymentsheet.ui.PrimaryButton
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.negativeOffset
import kotlin.collections.CollectionsKt
import kotlin.math.MathKt

class StateBoundFunction1(val state: State<*>, val caseIndex: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (caseIndex) {
        0 -> { (input as GraphicsLayerScope).f((state.value as Number).toFloat()) }
        1 -> { (input as GraphicsLayerScope).f((state.value as Number).toFloat()) }
        2 -> { (input as GraphicsLayerScope).f((state.value as Number).toFloat()) }
        // Here state holds a Dp rather than a Number, and its raw value passes through scope.p1
        // first.
        3 -> { val scope = input as GraphicsLayerScope; scope.z0(scope.p1((state.value as Dp).value)) }
        4 -> { (!(state.value as FormActivityStateHelper.State).d) }
        5 -> { (!(state.value as ManageNavigator.Screen).b()) }
        // True unless the sheet is Hidden while polling is Active; e.g. Hidden with Active gives
        // false, and Hidden with any other polling state gives true.
        6 -> { (input as ModalBottomSheetValue != ModalBottomSheetValue.Hidden || (state.value as PollingUiState).c != PollingState.Active) }
        // A null UI state is treated like one whose e flag is false: sollen.b() runs in both
        // cases.
        7 -> { val sollen = input as SemanticsPropertyReceiver; q(sollen, 0); (state.value as PrimaryButton.UIState?).let { uiState -> if (uiState == null || !uiState.e) sollen.b() } }
        8 -> { val scope2 = input as GraphicsLayerScope; scope2.Y((state.value as Number).toFloat()); scope2.S0((state.value as Number).toFloat()); scope2.h0(a(0.0f, 0.5f)) }
        9 -> {
            val drawScope = input as DrawScope
            // Five stops mirrored around the middle one, so the gradient reads the same from
            // either end.
            val colors = CollectionsKt.T(Color(Color.m), Color(Color.c(0.3f, Color.f)), Color(Color.c(0.6f, Color.f)), Color(Color.c(0.3f, Color.f)), Color(Color.m))
            // offsets and corner radius are two floats packed into one long (x in the high bits, y in the low bits)
            val width = java.lang.Float.intBitsToFloat((drawScope.size shr 32).toInt())
            // With state 0.25 and width 400, start is (100, 0) and the end x is 1.25 × 400 = 500,
            // so the gradient spans one width and slides right as state grows; end y is the
            // height.
            val start = (java.lang.Float.floatToRawIntBits((state.value as Number).toFloat() * width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL)
            val endX = ((state.value as Number).toFloat() + 1.0f) * java.lang.Float.intBitsToFloat((drawScope.size shr 32).toInt())
            val endY = java.lang.Float.intBitsToFloat((drawScope.size and 0xFFFFFFFFL).toInt())
            val brush = Brush.Companion.b(Brush.a, colors, start, (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL), 8)
            val radius = drawScope.p1(8f)
            val cornerRadius = (java.lang.Float.floatToRawIntBits(radius).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radius).toLong() and 0xFFFFFFFFL)
            androidx.compose.ui.graphics.drawscope.DrawScope.I1(drawScope, brush, 0L, drawScope.size, cornerRadius, 0.0f, null, null, 0, 242)
        }
        // The MathKt.b result becomes the y of an IntOffset whose x is 0.
        10 -> { val top = MathKt.b((state.value as Number).toFloat()); IntOffset((0L shl 32) or (top.toLong() and 0xFFFFFFFFL)) }
        11 -> { (state.value as IntOffset) }
        // The second value is density times 12, e.g. 36.0 at density 3.0.
        12 -> { val scope3 = input as GraphicsLayerScope; scope3.q0((state.value as Number).toFloat()); scope3.o0(scope3.density * 12.0f) }
        // Applies the same three calls as case 8.
        13 -> { val indicatorOffset = negativeOffset; val scope4 = input as GraphicsLayerScope; scope4.Y((state.value as Number).toFloat()); scope4.S0((state.value as Number).toFloat()); scope4.h0(a(0.0f, 0.5f)) }
        14 -> { val scope5 = input as GraphicsLayerScope; scope5.H0((state.value as Number).toFloat()) }
        // Both calls get one value derived from the bounds 0.98 and 1.0 and the state.
        15 -> { val scope6 = input as GraphicsLayerScope; scope6.Y(androidx.compose.ui.util.b(0.98f, 1.0f, (state.value as Number).toFloat())); scope6.S0(androidx.compose.ui.util.b(0.98f, 1.0f, (state.value as Number).toFloat())) }
        else -> { val scope7 = input as GraphicsLayerScope; scope7.Y((state.value as Number).toFloat()); scope7.S0((state.value as Number).toFloat()) }
    }
}
