package finance.iris.autopilot.presentation.navigation.graph.root

/** Returns the same metadata for every key. */
internal class DeletePortfolioGraphNestedEntryDefault6(val metadata: Map<String, Any>) :
    Function1<Any, Any> {
    /**
     * The key is ignored, so every entry gets this one metadata map.
     */
    override fun invoke(key: Any): Map<String, Any> = metadata
}
