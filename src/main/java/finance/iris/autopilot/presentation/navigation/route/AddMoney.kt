/*
 * An empty sealed marker that combines ScreenRoute and NavGraph; implementers must share this
 * module and package.
 */
package finance.iris.autopilot.presentation.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface AddMoney:ScreenRoute,NavGraph{

}
