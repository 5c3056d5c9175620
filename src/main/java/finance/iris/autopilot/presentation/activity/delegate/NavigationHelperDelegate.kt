/*
 * Declares an interface exposing two read-only values to implementers: a user state and a discover
 * page option.
 */
package finance.iris.autopilot.presentation.activity.delegate

import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.presentation.navigation.navigator.UserState

interface NavigationHelperDelegate {
    val userState: UserState
    val discoverOption: DiscoverPageOption
}
