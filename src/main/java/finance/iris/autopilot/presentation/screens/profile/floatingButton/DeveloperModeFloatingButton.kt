/*
 * Declares one composable that takes a Navigator as its only parameter and emits no UI.
 */
package finance.iris.autopilot.presentation.screens.profile.floatingButton

import androidx.compose.runtime.Composable
import finance.iris.autopilot.presentation.navigation.navigator.Navigator

@Composable
fun DeveloperModeFloatingButton(navigator: Navigator) {
}
