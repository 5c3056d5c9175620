package finance.iris.autopilot.presentation.common.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PrimitiveResources_androidKt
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
        // Variant 0 draws content inside a column; any other variant treats the first argument as
        // a nullable PaymentMethod.
        when (variant) {
            0 -> {
                first as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.r(changed and 1, (changed and 0x11) != 16)) {
                    // content gets the composer and 0 as its changed value.
                    content.invoke(composer, 0)
                } else {
                    composer.I()
                }
            }
            else -> {
                val paymentMethod = first as PaymentMethod?
                val composer = composerArg as Composer
                changedArg as Int
                // A null payment method shows the loading card instead of the real one.
                if (paymentMethod != null) {
                    composer.Q(-1809290132)
                    val cardBrand: CardBrand = paymentMethod.toCardBrand()
                    val cardDigits = paymentMethod.previewText.removeNonDigits()
                    val cardColor = Color.White
                    val iconSize = 24f
                    val padding = PrimitiveResources_androidKt.a(
                        composer,
                        finance.iris.autopilot.R.dimen.padding_extra_large
                    )
                    val modifier = PaddingKt.h(
                        PaddingKt.j(
                            Modifier.d0,
                            0.0f,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0f,
                            padding,
                            5
                        ),
                        PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                        0.0f,
                        2
                    )
                    // or is used rather than ||, so both P and C run on every pass; onClick is
                    // rebuilt when either input changed or nothing has been stored yet.
                    val changedInputs = composer.P(this.content) or composer.C(paymentMethod)
                    var onClick = composer.A()
                    if (changedInputs || onClick === Composer.Companion.b) {
                        // The lambda captures this content and paymentMethod, which is why a
                        // change to either one needs a new instance.
                        onClick = PaymentNavigationLambda(this.content, paymentMethod, 0)
                        composer.s(onClick)
                    }
                    CreditCardView(
                        cardBrand,
                        cardDigits,
                        onClick as Function0<Unit>,
                        modifier,
                        iconSize,
                        cardColor,
                        false,
                        composer,
                        221184,
                        64
                    )
                    composer.K()
                } else {
                    // This branch opens with its own key, distinct from the card branch, and
                    // closes with K like the other one.
                    composer.Q(-1808212882)
                    val padding = PrimitiveResources_androidKt.a(
                        composer,
                        finance.iris.autopilot.R.dimen.padding_extra_large
                    )
                    // Same padding values as the card branch, so the loading placeholder sits at
                    // the same insets as the card that replaces it.
                    val modifier2 = PaddingKt.h(
                        PaddingKt.j(
                            Modifier.d0,
                            0.0f,
                            PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                            0.0f,
                            padding,
                            5
                        ),
                        PrimitiveResources_androidKt.a(composer, finance.iris.autopilot.R.dimen.padding_medium),
                        0.0f,
                        2
                    )
                    // 24f matches iconSize passed to CreditCardView.
                    CreditCardLoading(modifier2, 24f, composer, 48)
                    composer.K()
                }
            }
        }
        return Unit
    }
}
