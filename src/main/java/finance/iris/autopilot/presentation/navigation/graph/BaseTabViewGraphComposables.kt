/*
 * Holds one shared ScreenContentLambda2 instance built with the argument 6.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.common.screen.ScreenContentLambda2

private object BaseTabViewGraphComposables {
    val contentLambda = ScreenContentLambda2(6)
}
