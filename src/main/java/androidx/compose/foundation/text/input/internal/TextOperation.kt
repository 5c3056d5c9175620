/*
 * Holds two integers fixed at construction and applies them to whatever object is passed to each
 * call, with the kind choosing the operation. Kind 0 treats them as character counts before and
 * after the selection and deletes that text from a TextFieldBuffer. Kind 1 treats them as two
 * indices into the buffer's text. Every other kind treats them as LIMIT and OFFSET, reads one page
 * of UserContactEntity rows from a SQLite connection and returns them as a list. The meaning of
 * first and second therefore depends entirely on the kind.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import finance.iris.autopilot.data.local.entities.user.UserContactEntity

/**
 * Operations taking two integer arguments; [kind] selects which operation runs.
 */
class TextOperation(
    val first: Int,
    val second: Int,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val kind = this.kind
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                // Deletes text around the cursor without splitting surrogate pairs.
                val buffer = o as TextFieldBuffer
                if (first < 0 || second < 0) {
                    // A negative count is reported through InlineClassHelperKt.a; past that point
                    // a negative count makes its loop run zero times.
                    InlineClassHelperKt.a(
                        "Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " +
                            first + " and " + second + " respectively."
                    )
                }
                // Each step adds 1 char, or 2 when the step crosses a surrogate pair. Example:
                // with "abc" and an emoji at indices 3 and 4, a cursor at 5 and first = 1, lead is
                // text[3] and trail is text[4], so charsBefore becomes 2 and the whole emoji is
                // deleted.
                var charsBefore = 0
                for (step in 0 until first) {
                    val next = charsBefore + 1
                    val text = buffer.b
                    val start = buffer.d.start
                    // When the text before the cursor runs out, charsBefore is clamped to the
                    // cursor position, so the deletion never reaches below index 0.
                    if (start <= next) {
                        charsBefore = start
                        break
                    }
                    val lead = text[start - next - 1]
                    val trail = text[buffer.d.start - next]
                    if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                        charsBefore += 2
                    } else {
                        charsBefore = next
                    }
                }
                var charsAfter = 0
                for (step in 0 until second) {
                    val next = charsAfter + 1
                    val text = buffer.b
                    // At the end of the text, charsAfter is clamped to the chars that remain after
                    // the selection end.
                    if (buffer.d.end + next >= text.length) {
                        charsAfter = text.length - buffer.d.end
                        break
                    }
                    val lead = text[buffer.d.end + next - 1]
                    val trail = text[buffer.d.end + next]
                    if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                        charsAfter += 2
                    } else {
                        charsAfter = next
                    }
                }
                // The text after the selection is removed first, so the selection start is
                // unchanged and can be read again for the second deletion; reversing the order
                // would move the end.
                val end = buffer.d.end
                ImeEditCommand_androidKt.a(buffer, end, charsAfter + end)
                val start = buffer.d.start
                ImeEditCommand_androidKt.a(buffer, start - charsBefore, start)
                return Unit
            }
            1 -> {
                val buffer = o as TextFieldBuffer
                val composition = buffer.e
                val text = buffer.b
                // Any active composition is cleared before the indices are applied.
                if (composition != null) {
                    buffer.d(null)
                }
                // Both indices are clamped into 0 to the text length. Example: -3 and 99 on a
                // 10-char text become 0 and 10. Equal indices skip the call, and reversed indices
                // are swapped so c always gets the smaller one first.
                val start = first.coerceIn(0, text.length)
                val end = second.coerceIn(0, text.length)
                if (start != end) {
                    if (start < end) {
                        buffer.c(start, end, null)
                    } else {
                        buffer.c(end, start, null)
                    }
                }
                return Unit
            }
            else -> {
                // Loads one page of contacts: first is the limit, second the offset.
                val connection = o as SQLiteConnection
                // Example: first = 20 and second = 40 return up to 20 rows, starting with the
                // 41st.
                val statement = connection.prepare("SELECT * FROM UserContactEntity  LIMIT ? OFFSET ?")
                val list: ArrayList<UserContactEntity>
                try {
                    statement.bindLong(1, first.toLong())
                    statement.bindLong(2, second.toLong())
                    // The column indices are looked up by name, so the order of the table's
                    // columns does not matter here.
                    val keyIndex = SQLiteStatementUtil.d(statement, "userContactKey")
                    val firstNameIndex = SQLiteStatementUtil.d(statement, "firstName")
                    val lastNameIndex = SQLiteStatementUtil.d(statement, "lastName")
                    val contactTypeIndex = SQLiteStatementUtil.d(statement, "contactType")
                    val contactValueIndex = SQLiteStatementUtil.d(statement, "contactValue")
                    val friendsCountIndex = SQLiteStatementUtil.d(statement, "friendsCount")
                    val sentInviteAtIndex = SQLiteStatementUtil.d(statement, "sentInviteAt")
                    val lastUpdatedAtIndex = SQLiteStatementUtil.d(statement, "lastUpdatedAt")
                    list = ArrayList()
                    while (statement.step()) {
                        // A NULL column gives a null field; the key and friendsCount are read as
                        // Long and narrowed to Int.
                        val key = if (statement.isNull(keyIndex)) null
                        else statement.getLong(keyIndex).toInt()
                        val firstName = if (statement.isNull(firstNameIndex)) null else statement.getText(firstNameIndex)
                        val lastName = if (statement.isNull(lastNameIndex)) null else statement.getText(lastNameIndex)
                        val contactType = if (statement.isNull(contactTypeIndex)) null else statement.getText(contactTypeIndex)
                        val contactValue = if (statement.isNull(contactValueIndex)) null else statement.getText(contactValueIndex)
                        val friendsCount = if (statement.isNull(friendsCountIndex)) null
                        else statement.getLong(friendsCountIndex).toInt()
                        val sentInviteAt = if (statement.isNull(sentInviteAtIndex)) null else statement.getLong(sentInviteAtIndex)
                        // lastUpdatedAt is read with no null check, so each entity is built with a
                        // plain Long for it.
                        val lastUpdatedAt = statement.getLong(lastUpdatedAtIndex)
                        list.add(
                            UserContactEntity(
                                key,
                                firstName,
                                lastName,
                                contactType,
                                contactValue,
                                friendsCount,
                                sentInviteAt,
                                lastUpdatedAt
                            )
                        )
                    }
                } finally {
                    // The statement is closed even when binding or stepping throws; a page with no
                    // rows returns an empty list.
                    statement.close()
                }
                return list
            }
        }
    }
}
