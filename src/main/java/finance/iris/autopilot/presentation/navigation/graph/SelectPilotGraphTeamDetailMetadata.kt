package finance.iris.autopilot.presentation.navigation.graph

// Returns the same metadata map for every route.
internal class SelectPilotGraphTeamDetailMetadata(
        private val metadata: Map<String, Any?>
    ) : Function1<Any, Any?> {
  /**
   * The key is ignored, and the same map is returned every time.
   */
  override fun invoke(key: Any): Any? = metadata
}
