/*
 * Maps a subscription mutation result to a domain value, with kind choosing which mutation the
 * input comes from. Kind 0 reads a checkout response into Checkout, including its optional payment
 * method as a PaymentMethod. Any other kind returns the success field of a subscription delete.
 */
package finance.iris.autopilot.data.repository.repositories.subscription

import com.jalbeVo.CheckoutSubscriptionMutation
import com.jalbeVo.SubscriptionCancelMutation

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.payment.PaymentMethodBrand
import finance.iris.autopilot.domain.full.models.payment.Checkout

internal class SubscriptionResultMapper(
    private val repository: SubscriptionRepositoryImpl,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Each branch casts the input on the assumption that kind matches its type, so a mismatch
        // fails the cast.
        return when (kind) {
            0 -> repository.run {
                // Null fields fall back rather than fail. A missing challenge type becomes "NONE",
                // and strings and flags go through orEmpty. A missing payment method fragment
                // leaves paymentToConfirm null.
                Checkout(
                    secretKey = (p1 as CheckoutSubscriptionMutation.Checkout).clientSecret,
                    challengeType = p1.challengeType?.name ?: "NONE",
                    paymentFailed = p1.paymentFailed.orEmpty(),
                    paymentToConfirm = p1.paymentMethodToConfirm?.paymentMethodFragment?.let { paymentMethodFragment ->
                        PaymentMethod(
                            id = paymentMethodFragment.paymentMethodId.orEmpty(),
                            previewText = paymentMethodFragment.previewText.orEmpty(),
                            brand = PaymentMethodBrand.fromString(paymentMethodFragment.brand?.name.orEmpty()),
                            expired = paymentMethodFragment.expired.orEmpty(),
                            expiresText = paymentMethodFragment.expiresText.orEmpty()
                        )
                    }
                )
            }
            else -> (p1 as SubscriptionCancelMutation.SubscriptionDelete).success
        }
    }
}
