package finance.iris.autopilot.presentation.navigation.graph

// Default content key of an entry: the key's string form.
internal object SelectPilotGraphDefaultContentKey :
    Function1<Any, String> {
  /**
   * Keys whose string forms are equal get the same content key.
   */
  override fun invoke(key: Any): String = key.toString()
}
