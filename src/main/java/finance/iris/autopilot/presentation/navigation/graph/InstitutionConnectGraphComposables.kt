/*
 * Holds fourteen shared ScreenContentLambda2 instances, built together when the object is first
 * accessed. In declaration order, they take the argument 8, then 17 through 21, then 9 through 16.
 * The property suffixes therefore follow declaration order, not the arguments.
 */
package finance.iris.autopilot.presentation.navigation.graph

import finance.iris.autopilot.presentation.common.screen.ScreenContentLambda2

private object InstitutionConnectGraphComposables {
    val contentLambda1 = ScreenContentLambda2(8)

    val contentLambda2 = ScreenContentLambda2(17)

    val contentLambda3 = ScreenContentLambda2(18)

    val contentLambda4 = ScreenContentLambda2(19)

    val contentLambda5 = ScreenContentLambda2(20)

    val contentLambda6 = ScreenContentLambda2(21)

    /**
     * The arguments resume at 9 here and run up to 16.
     */
    val contentLambda7 = ScreenContentLambda2(9)

    val contentLambda8 = ScreenContentLambda2(10)

    val contentLambda9 = ScreenContentLambda2(11)

    val contentLambda10 = ScreenContentLambda2(12)

    val contentLambda11 = ScreenContentLambda2(13)

    val contentLambda12 = ScreenContentLambda2(14)

    val contentLambda13 = ScreenContentLambda2(15)

    val contentLambda14 = ScreenContentLambda2(16)
}
