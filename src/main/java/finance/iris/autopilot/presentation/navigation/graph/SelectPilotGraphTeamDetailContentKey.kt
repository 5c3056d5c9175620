package finance.iris.autopilot.presentation.navigation.graph

// Content key of the team detail entry: the route's string form.
internal object SelectPilotGraphTeamDetailContentKey :
    Function1<Any, String> {
  /**
   * Two routes with equal string forms get the same content key.
   */
  override fun invoke(key: Any): String = key.toString()
}
