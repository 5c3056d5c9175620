/*
 * Gives deferred lookups for the text input code as no-argument callables, with the kind choosing
 * what each call does. Kind 0 runs a layout update as a side effect and returns null. Kind 1
 * fetches the system input method manager through a stored context. Kind 2 builds a fresh
 * BaseInputConnection for a legacy input request.
 */
package androidx.compose.foundation.text.input.internal

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/**
 * Deferred lookups and updates for the text input internals; [kind] selects which one runs.
 */
class InputServiceProvider(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    constructor(node: TextFieldCoreModifierNode, ref: Ref.IntRef) : this(node, 3)

    override fun invoke(): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                // Only proceeds when all three layout coordinates are present and attached.
                val layoutState = (target as CursorAnchorInfoController).a
                // The three coordinates are checked in the order c(), e.value and a(); b() runs
                // only when all three are non-null and attached, so a detached layout is never
                // used.
                val coordinates = layoutState.c()
                if (coordinates != null && coordinates.isAttached) {
                    val value = layoutState.e.value as LayoutCoordinates?
                    if (value != null && value.isAttached) {
                        val otherCoordinates = layoutState.a()
                        if (otherCoordinates != null && otherCoordinates.isAttached) {
                            layoutState.b()
                        }
                    }
                }
                return null
            }
            1 -> {
                val systemService = (target as InputMethodManagerImpl).a.context.getSystemService("input_method")
                // The non-null cast throws if the context returns no input method service.
                return systemService as InputMethodManager
            }
            2 -> {
                val request = target as LegacyTextInputMethodRequest
                // Each call builds a new connection on the request's view, with fullEditor set to
                // false.
                return BaseInputConnection(request.a, false)
            }
            else -> {
                (target as TextFieldCoreModifierNode).d!!
                throw NullPointerException()
            }
        }
    }
}
