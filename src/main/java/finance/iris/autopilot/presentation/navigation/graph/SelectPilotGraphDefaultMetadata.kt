package finance.iris.autopilot.presentation.navigation.graph

// Returns the same metadata map for every key.
internal class SelectPilotGraphDefaultMetadata(
        private val metadata: Map<String, Any?>
    ) : Function1<Any, Any?> {
  /**
   * Ignores the key and returns the constructor's map itself, not a copy.
   */
  override fun invoke(key: Any): Any? = metadata
}
