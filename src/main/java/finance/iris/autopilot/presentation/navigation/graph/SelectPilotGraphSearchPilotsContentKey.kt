package finance.iris.autopilot.presentation.navigation.graph

// Content key of the search pilots entry: the route's string form.
internal object SelectPilotGraphSearchPilotsContentKey :
    Function1<Any, String> {
  /**
   * Routes with equal string forms share one content key.
   */
  override fun invoke(key: Any): String = key.toString()
}
