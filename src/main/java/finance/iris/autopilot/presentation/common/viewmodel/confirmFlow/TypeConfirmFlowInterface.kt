/*
 * Read-only contract for a confirm action, a nullable team key and an onboarding flag.
 */
package finance.iris.autopilot.presentation.common.viewmodel.confirmFlow

interface TypeConfirmFlowInterface {
    val typeConfirmAction: TypeConfirmFlowAction
    val teamKey: Int?
    val isFromOnboarding: Boolean
}
