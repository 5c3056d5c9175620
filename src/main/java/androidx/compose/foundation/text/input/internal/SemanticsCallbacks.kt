/*
 * Serves a text field's semantics actions through one callable, with the kind choosing the action.
 * Kind 0 applies autofill data, and any kind other than 0 and 1 applies an AnnotatedString. Both
 * of these push the new text through R1 together with the node's d and e fields, and both report
 * true. Kind 1 fills a caller-supplied list and reports whether it added an entry.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.text.AnnotatedString

/**
 * Semantics actions of a [CoreTextFieldSemanticsModifierNode]; [kind] selects which action runs.
 */
class SemanticsCallbacks(
    val node: CoreTextFieldSemanticsModifierNode,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Autofill: mark the field state and replace its text with the filled value.
                val data = o as FillableData
                val node = this.node
                // The t and s flags of the field state are both set to true before R1 runs; the
                // filled value must be a String, or the cast throws.
                node.c.t.value = true
                node.c.s.value = true
                val fieldState = node.c
                val sequence = data.a()
                CoreTextFieldSemanticsModifierNode.R1(fieldState, sequence as String, node.d, node.e)
                return true
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as MutableList<Any?>
                val node = this.node
                val added: Boolean
                // Nothing is added when d() is null, so the action reports false and the list
                // stays unchanged.
                if (node.c.d() != null) {
                    val proxy = node.c.d()
                    list.add(proxy!!.a)
                    added = true
                } else {
                    added = false
                }
                return added
            }
            else -> {
                val string = o as AnnotatedString
                val node = this.node
                // Only the plain text reaches R1, so any spans or annotations on the
                // AnnotatedString are dropped.
                CoreTextFieldSemanticsModifierNode.R1(node.c, string.text, node.d, node.e)
                return true
            }
        }
    }
}
