/*
 * Provides a single shared callback that does nothing, used where a click must be ignored.
 */
package finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
