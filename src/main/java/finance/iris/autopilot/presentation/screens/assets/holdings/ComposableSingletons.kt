package finance.iris.autopilot.presentation.screens.assets.holdings

import androidx.compose.runtime.internal.ComposableLambdaImpl
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable.PortfolioAllocationComposableLambda

// Holds the holdings screen's cached composable lambda.
object `ComposableSingletons$HoldingsScreenKt` {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(1892000864, false, PortfolioAllocationComposableLambda(9))
}
