/*
 * Wraps an EditPaymentViewModel so a lazy list item can draw AddPaymentMethodRow, passing its
 * intents to the view model's onProceedIntent.
 */
package finance.iris.autopilot.presentation.screens.profile.account.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class EditPaymentItemLambda(
    private val viewModel: EditPaymentViewModel
) {
    @Composable
    fun LazyItemScope.invoke() {
        AddPaymentMethodRow(viewModel::onProceedIntent)
    }
}
