/*
 * Three singleton navigation events; because the class is sealed, a when over them can be
 * exhaustive without an else branch.
 */
package finance.iris.autopilot.presentation.screens.maintenance.event

sealed class MaintenanceEvent {
  data object NavigateToHome : MaintenanceEvent()
  data object NavigateToNoLogged : MaintenanceEvent()
  data object NavigateToRequireInfo : MaintenanceEvent()

}
