/*
 * Holds an amount range with an optional upper bound and renders it as whole-unit currency text,
 * or null for a null range or a formatting exception.
 */
package finance.iris.autopilot.domain.full.models.broker

import finance.iris.autopilot.common.localizedCurrencyString
import java.util.UUID

data class MonetaryRange(val minAmount: Int, val maxAmount: Int?, val id: String = UUID.randomUUID().toString()) {

    companion object {
        fun formatRange(range: MonetaryRange?): String? {
            if (range == null)
                return null

            return try {
                val base = range.minAmount.toDouble().localizedCurrencyString(0)

                // Min 100 and max 500 give the two formatted amounts joined by " - "; a null max
                // appends "+" instead.
                base + if (range.maxAmount != null) {
                    " - " + range.maxAmount.toDouble().localizedCurrencyString(0)
                } else {
                    "+"
                }
            } catch (e: Exception) {
                null
            }

        }
    }
}
