/*
 * Returns a semantics block that sets the given autofill content type on whatever node applies it.
 */
package finance.iris.autopilot.presentation.common.textfield

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType

fun apContentType(
    type: ContentType
): SemanticsPropertyReceiver.() -> Unit = {
    contentType = type
}
