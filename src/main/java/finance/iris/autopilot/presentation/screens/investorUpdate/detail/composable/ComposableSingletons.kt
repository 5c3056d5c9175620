/*
 * Holds seven prebuilt composable lambdas, grouped under InvestorUpdateDetailContentKt, each
 * wrapping a RecurringContentItem block in a ComposableLambda with its own fixed key and tracked
 * set to false. They are created once, when the nested object is first initialized, and then
 * shared, so callers reuse the same instances instead of building new lambdas on each composition.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.detail.composable

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import finance.iris.autopilot.presentation.screens.profile.recurringInvestments.newRecurring.RecurringContentItem

object ComposableSingletons {

    object InvestorUpdateDetailContentKt {
        @JvmField
        val `lambda-1`: ComposableLambda =
            composableLambdaInstance(
                key = 551782006,
                tracked = false,
                block = RecurringContentItem(16)
            )

        @JvmField
        val `lambda-2`: ComposableLambda =
            composableLambdaInstance(
                key = 1235742712,
                tracked = false,
                block = RecurringContentItem(17)
            )

        @JvmField
        val `lambda-3`: ComposableLambda =
            composableLambdaInstance(
                key = -569760583,
                tracked = false,
                block = RecurringContentItem(18)
            )

        @JvmField
        val `lambda-4`: ComposableLambda =
            composableLambdaInstance(
                key = 1919703418,
                tracked = false,
                block = RecurringContentItem(19)
            )

        @JvmField
        val `lambda-5`: ComposableLambda =
            composableLambdaInstance(
                key = 114200123,
                tracked = false,
                block = RecurringContentItem(20)
            )

        @JvmField
        val `lambda-6`: ComposableLambda =
            composableLambdaInstance(
                key = -1873747119,
                tracked = false,
                block = RecurringContentItem(21)
            )

        @JvmField
        val `lambda-7`: ComposableLambda =
            composableLambdaInstance(
                key = -1270020280,
                tracked = false,
                block = RecurringContentItem(22)
            )
    }
}
