/*
 * Gives a screen its option rows; being sealed, every implementer must sit in this package and
 * module.
 */
package finance.iris.autopilot.presentation.screens.profile.account.referralAttribution.navigation

sealed interface ListItemProvider {
    fun items(): List<ItemProvider>
}
