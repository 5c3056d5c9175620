package finance.iris.autopilot.presentation.navigation.graph.root

/** Uses the key's string form as the content key. */
internal object DeletePortfolioGraphNestedEntryDefault9 : Function1<Any, String> {
    /**
     * Keys whose toString() results are equal get the same content key.
     */
    override fun invoke(value: Any): String = value.toString()
}
