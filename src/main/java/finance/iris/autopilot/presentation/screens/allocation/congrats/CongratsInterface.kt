/*
 * Declares a contract that merges the type-confirm and error flow interfaces and adds an optional
 * subtitle.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.ErrorFlowInterface
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowInterface

interface CongratsInterface : TypeConfirmFlowInterface, ErrorFlowInterface{
  val subtitle: String?
}
