/*
 * The object holds one lambda instance, created on first access and shared by every reader.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.PortfolioAllocationComposableLambda

// Holds the holdings screen's cached composable lambda.
object `ComposableSingletons$HoldingsScreenKt` {
    /**
     * JvmField makes lambda1 a plain static field with no getter; the instance is untracked and
     * keyed by a fixed number.
     */
    @JvmField
    val lambda1: ComposableLambda =
        composableLambdaInstance(1892000864, false, PortfolioAllocationComposableLambda(9))
}
