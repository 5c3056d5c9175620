package finance.iris.autopilot.presentation.screens.allocation.common

/**
 * Shared calculation of allowed investment amounts.
 */
object AmountCalculator {

  /**
   * Calculate maximum affordable amount for a single trade.
   *
   * Considers:
   * - User's buying power
   * - Remaining amount, if any
   * - Minimum trade amount
   *
   * @param constraints User's allocation constraints
   * @return Maximum amount user can invest (rounded down to a multiple of 100)
   */
  fun maxAffordableAmount(constraints: AllocationConstraints): Int {
    // Return early if user cannot allocate anything
    if (!constraints.canAllocate) {
      // Past this check, min(buyingPower, remainingAmount) is at least minimumAmount, so raising
      // the result to minimumAmount below stays affordable.
      return 0
    }

    // Rounds down to a multiple of 100. For example, buying power 1,234.56 with remaining 900.0
    // gives 900, and with remaining null gives 1,200.
    val currentEligibleAmount = (minOf(
      constraints.buyingPower,
      constraints.remainingAmount ?: Double.MAX_VALUE
    ) / 100)
      .toInt() * 100

    // Enforce caps: between minimumAmount and maximum (10.000)
    return maxOf(
      constraints.minimumAmount.toInt(),
      minOf(currentEligibleAmount, 10000)
    )

  }

  /**
   * Check whether an amount fits within the buying power and the remaining amount.
   *
   * @param amount Amount to check
   * @param constraints User's constraints
   * @return The amount with the results of both checks
   */
  fun suggestAllocation(
    amount: Int,
    constraints: AllocationConstraints
  ): AllocationSuggestion {
    // A null remainingAmount always counts as within the risk limit.
    return AllocationSuggestion(
      amount = amount,
      isWithinBuyingPower = amount <= constraints.buyingPower,
      isWithinRiskLimit = amount <= (constraints.remainingAmount ?: Double.MAX_VALUE)
    )
  }

  data class AllocationSuggestion(
    val amount: Int,
    val isWithinBuyingPower: Boolean,
    val isWithinRiskLimit: Boolean
  )

  /**
   * Container for all constraint data used in calculations.
   */
  data class AllocationConstraints(
    val buyingPower: Double,
    val minimumAmount: Double,
    val remainingAmount: Double?
  ) {
    /**
     * A null remainingAmount sets no limit, so buying power alone decides.
     */
    val canAllocate: Boolean
      get() = minOf(buyingPower, remainingAmount ?: Double.MAX_VALUE) >= minimumAmount
  }
}
