package finance.iris.autopilot.domain.full.utils.recommendedMinimum

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier

/*
 * Pure predicates for the IBKR recommended-minimum flow. They decide the path
 * the user takes based on the risk bucket's remaining balance, which the caller
 * passes in.
 */

/**
 * Returns true when the account pays broker fees: the `PRO` tier on IBKR.
 */
private fun hasFeesForBroker(accountTier: AccountTier?, brokerName: BrokerName?): Boolean =
    brokerName == BrokerName.IBKR && accountTier == AccountTier.PRO

/**
 * True when the user's unallocated balance on the IBKR risk bucket is below the
 * IBKR minimum allocation, so the user is redirected to the trading-fees screen.
 *
 * A `null` remaining is treated as `0.0`.
 */
fun shouldRedirectToTradingFeesScreen(
    brokerName: BrokerName?,
    accountTier: AccountTier,
    riskBucketRemaining: Double?,
    ibkrMinAllocation: Double,
): Boolean {
    // Only IBKR accounts can be redirected to the fees screen.
    if (brokerName != BrokerName.IBKR) return false
    // Only the PRO tier pays fees, so other tiers never redirect.
    if (!hasFeesForBroker(accountTier, brokerName)) return false
    // Example: remaining 40.0 against a minimum of 100.0 redirects. For a non-null remaining this
    // is the opposite of the modal's balance check.
    return riskBucketRemaining.orEmpty() < ibkrMinAllocation
}

/**
 * True when the current allocation is below IBKR's minimum AND the bucket has
 * enough unallocated balance to raise the portfolio to that minimum. A `null`
 * remaining never shows the modal.
 */
fun shouldShowRecommendedMinimumModal(
    brokerName: BrokerName?,
    accountTier: AccountTier,
    allocationAmount: Double,
    riskBucketRemaining: Double?,
    ibkrMinAllocation: Double,
): Boolean {
    if (brokerName != BrokerName.IBKR) return false
    // An allocation already at or above the minimum has nothing to recommend.
    if (allocationAmount >= ibkrMinAllocation) return false
    if (!hasFeesForBroker(accountTier, brokerName)) return false
    // Unlike the redirect check, a missing balance is not read as 0.0 here.
    val remaining = riskBucketRemaining ?: return false
    // Example: allocation 50.0, remaining 100.0, minimum 100.0 shows the modal; remaining 99.9
    // does not.
    return remaining >= ibkrMinAllocation
}
