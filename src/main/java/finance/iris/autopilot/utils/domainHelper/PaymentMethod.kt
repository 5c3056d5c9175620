/*
 * Maps a payment method to Stripe's CardBrand by looking up brand.name with CardBrand.fromCode.
 */
package finance.iris.autopilot.utils.domainHelper

import com.stripe.android.model.CardBrand
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod

fun PaymentMethod.toCardBrand(): CardBrand = CardBrand.fromCode(brand.name)
