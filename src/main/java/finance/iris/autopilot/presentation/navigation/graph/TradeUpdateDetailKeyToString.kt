package finance.iris.autopilot.presentation.navigation.graph

/**
 * Converts a route key to its string form.
 */
private object TradeUpdateDetailKeyToString : (Any) -> Any? {
    /**
     * Any two keys whose toString() results match produce the same value.
     */
    override fun invoke(p1: Any): Any? = p1.toString()
}
