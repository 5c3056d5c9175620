/*
 * Holds the default shared-transition duration, 400, and string keys naming shared elements such
 * as match amount, order weight and average price.
 */
package finance.iris.autopilot.utils

data object SharedTransitions {
    const val defaultTransitionDuration: Int = 400
    const val Transitionvalue = "sharedVal"
    const val alpha = "alpha"
    const val rotationButton = "rotationButton"
    const val TransitionMatchAmount = "MatchAmount"
    const val TransitionOrderWeight = "OrderWeight"
    const val TransitionAvgPrice = "AvgPrice"
    const val evaluation = "evaluation"
}
