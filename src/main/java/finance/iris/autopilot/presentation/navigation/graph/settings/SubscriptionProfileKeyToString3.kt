package finance.iris.autopilot.presentation.navigation.graph.settings

/** Content key of an entry: the route's string form. */
object SubscriptionProfileKeyToString3 : (Any) -> Any {
    /**
     * Routes with equal string forms get the same content key.
     */
    override fun invoke(key: Any): Any = key.toString()
}
