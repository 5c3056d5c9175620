/*
 * Fills a composable slot either with a caller-supplied content lambda (variant 0) or with a
 * credit card preview for a payment method (any other variant). invoke gets the slot receiver, the
 * Composer and the changed-flags int as untyped arguments, casts them and runs the body through
 * runComposable on that composer. In the card path a non-null PaymentMethod becomes a
 * CreditCardView whose click handler is a remembered PaymentNavigationLambda built from content
 * and the method. A null method shows CreditCardLoading with the same insets instead.
 */
package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.stripe.android.model.CardBrand
import finance.iris.autopilot.common.removeNonDigits
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardLoading
import finance.iris.autopilot.presentation.screens.profile.account.subscription.composable.CreditCardView
import finance.iris.autopilot.presentation.screens.profile.account.subscription.paywallBottomSheet.composable.PaymentNavigationLambda
import finance.iris.autopilot.utils.domainHelper.toCardBrand
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Card contents built around [content]; [variant] selects which one runs.
 */
class PaymentMethodCardContent(
    @JvmField val variant: Int,
    @JvmField val content: Function2<Any?, Any?, Any?>,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0 is matched explicitly, so every other value takes the card path, not just 1.
        when (variant) {
            0 -> {
                // These casts fail with ClassCastException if the slot passes a different
                // receiver, composer or flags type.
                first as ColumnScope
                val composer = composerArg as Composer
                changedArg as Int
                // content is called as a (Composer, Int) function with the current composer and 0
                // as its changed flags.
                runComposable(composer) { content.invoke(currentComposer, 0) }
            }
            else -> {
                // A null receiver is accepted here and selects the loading placeholder in the else
                // branch below.
                val paymentMethod = first as PaymentMethod?
                val composer = composerArg as Composer
                changedArg as Int
                runComposable(composer) {
                    if (paymentMethod != null) {
                        // Brand and digits are both derived from the same method, so the card icon
                        // and number always describe one payment method.
                        val cardBrand: CardBrand = paymentMethod.toCardBrand()
                        val cardDigits = paymentMethod.previewText.removeNonDigits()
                        val cardColor = Color.White
                        val iconSize = 24.dp
                        // padding_extra_large is only the bottom inset; the top and both
                        // horizontal sides use padding_medium.
                        val padding = dimensionResource(finance.iris.autopilot.R.dimen.padding_extra_large)
                        val modifier = Modifier
                            .padding(
                                top = dimensionResource(finance.iris.autopilot.R.dimen.padding_medium),
                                bottom = padding
                            )
                            .padding(horizontal = dimensionResource(finance.iris.autopilot.R.dimen.padding_medium))
                        // onClick is rebuilt when either input changed; the lambda captures this
                        // content and paymentMethod, which is why a change to either one needs a
                        // new instance.
                        val onClick = remember(this.content, paymentMethod) {
                            PaymentNavigationLambda(this.content, paymentMethod, 0)
                        }
                        // White, the icon size and the trailing false are the same for every
                        // method; only brand, digits and onClick vary with the input.
                        CreditCardView(
                            cardBrand,
                            cardDigits,
                            onClick as Function0<Unit>,
                            modifier,
                            iconSize,
                            cardColor,
                            false,
                        )
                    } else {
                        // The placeholder uses the same insets as the card branch, so switching
                        // between loading and loaded keeps the outer spacing unchanged.
                        val padding = dimensionResource(finance.iris.autopilot.R.dimen.padding_extra_large)
                        val modifier2 = Modifier
                            .padding(
                                top = dimensionResource(finance.iris.autopilot.R.dimen.padding_medium),
                                bottom = padding
                            )
                            .padding(horizontal = dimensionResource(finance.iris.autopilot.R.dimen.padding_medium))
                        // 24.dp matches iconSize passed to CreditCardView.
                        CreditCardLoading(modifier2, 24.dp)
                    }
                }
            }
        }
        // Both branches end here, and Unit is returned to match a composable lambda's result
        // behind the untyped Function3 signature.
        return Unit
    }
}
