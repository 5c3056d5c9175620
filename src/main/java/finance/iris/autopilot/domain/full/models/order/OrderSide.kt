package finance.iris.autopilot.domain.full.models.order

/**
 * The side of an order.
 */
enum class OrderSide {
    /**
     * The 'BUY' type means that the order is a buy order.
     */
    BUY,
    /**
     * The 'SELL' type indicates that the order is a sell order.
     */
    SELL,
    /**
     * Indicates that the order side has not been recognized.
     */
    UNKNOWN__
    ;
    companion object {
        fun fromString(value: String?): OrderSide {
            // Exact, case-sensitive name match; null, empty or unmatched input yields UNKNOWN__
            // rather than throwing.
            return entries.find { it.name == value } ?: UNKNOWN__
        }
    }
}
