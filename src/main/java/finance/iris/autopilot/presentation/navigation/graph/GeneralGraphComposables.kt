/*
 * Holds one shared ScreenContentLambda2 instance built with the argument 7.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.common.screen.ScreenContentLambda2

private object GeneralGraphComposables {
    val contentLambda = ScreenContentLambda2(7)
}
