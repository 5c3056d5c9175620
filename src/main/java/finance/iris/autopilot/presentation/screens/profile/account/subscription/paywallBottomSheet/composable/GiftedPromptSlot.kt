/*
 * Wraps GiftedPromptContent as a column-scope composable, passing the text and click handler
 * through and falling back to the present image when iconResId is null.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import finance.iris.autopilot.R

class GiftedPromptSlot(
    private val iconResId: Int?,
    private val text: String,
    private val onClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(receiver: ColumnScope) {
        with(receiver) {
            GiftedPromptContent(text, onClick, iconResId ?: R.drawable.img_present)
        }
    }
}
