/*
 * Wraps three text field callbacks in one callable, with the kind choosing among them. Kind 0
 * hands an edit command to the recording input connection and returns Unit. Any kind other than 0
 * and 1 decides whether a drag and drop event is accepted, by testing the provider's media types
 * against the dragged clip.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditCommand

/**
 * Callbacks for edit commands, layout placement and drag and drop; [kind] selects which one runs.
 */
class DragAndDropHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val target = this.target
        when (kind) {
            0 -> {
                (target as RecordingInputConnection).b(o as EditCommand)
                return Unit
            }
            1 -> {
                val node = target as TextFieldCoreModifierNode
                val coordinates = o as LayoutCoordinates?
                node.e!!
                throw NullPointerException()
            }
            else -> {
                // Accepts the drop when any supported media type matches the dragged clip.
                val provider = target as MediaTypesProvider
                val clipDescription = (o as DragAndDropEvent).a.clipDescription
                @Suppress("UNCHECKED_CAST")
                val mediaTypes = provider.invoke() as Iterable<MediaType>
                for (type in mediaTypes) {
                    // The loop returns on the first match: MediaType.d matches whatever the clip
                    // holds, and any other type needs its mime string a in the clip description.
                    // An empty provider list returns false.
                    if (type == MediaType.d || clipDescription.hasMimeType(type.a)) {
                        return true
                    }
                }
                return false
            }
        }
    }
}
