/*
 * Holds a quick reply's id and text, with value equality over both fields, so instances with the
 * same id and text compare and hash as equal.
 */
package zendesk.ui.compose.android.conversation.quickreply

import androidx.compose.runtime.Immutable

/**
 * Class representing a quick reply option.
 */
@Immutable
class QuickReplyOption(
    val id: String,
    val text: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is QuickReplyOption) {
            return id == other.id &&
                text == other.text
        }
        return false
    }

    /**
     * Equal id and text always give equal hashes, which keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return (id.hashCode() * 31 + text.hashCode()) * 961
    }

    override fun toString(): String {
        return "QuickReplyOption(id=$id, text=$text, isSelected=false, isFocused=false)"
    }
}
