package com.jalbeVo.type

/**
 * A plain Int, not Optional, so every request must carry a key.
 */
data class ClaimReferFriendRewardInput(
  /**
   * The ID of the credit balance transaction for a specific user that is eligible for claiming the reward
   */
  val creditBalanceTransactionKey: Int
)
