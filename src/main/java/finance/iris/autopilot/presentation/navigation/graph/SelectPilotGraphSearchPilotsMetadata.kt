package finance.iris.autopilot.presentation.navigation.graph

// Returns the same metadata map for every route.
internal class SelectPilotGraphSearchPilotsMetadata(
        private val metadata: Map<String, Any?>
    ) : Function1<Any, Any?> {
  /**
   * Every route gets this constructor map itself, whatever the key.
   */
  override fun invoke(key: Any): Any? = metadata
}
