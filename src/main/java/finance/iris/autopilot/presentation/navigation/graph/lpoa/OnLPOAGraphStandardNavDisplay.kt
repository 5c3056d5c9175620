/*
 * Back-press callback that simply calls goBack on the child navigator it captured.
 */
package finance.iris.autopilot.presentation.navigation.graph.lpoa

import finance.iris.autopilot.presentation.navigation.navigator.ChildNavigator

class OnLPOAGraphStandardNavDisplay(private val navigator: ChildNavigator<*>) :
		Function0<Unit> {
		override fun invoke() {
			return navigator.goBack()
		}
	}
