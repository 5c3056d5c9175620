/*
 * Marker interface that groups managed-account steps under BaseStep and adds no members.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.managedAccount

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep

interface ManagedAccountBaseStep : BaseStep {

}
