/*
 * Bundles every value of a transfer request: the portfolio, two amounts, the source account,
 * frequency, idempotency key, type and two Apollo Optional extras. Only autoPilotSettingsKey and
 * iraContributionData are Optional, yet neither has a default, so callers must pass
 * Optional.Absent explicitly to omit them. Equality, hashing and toString all walk the same nine
 * fields in declaration order.
 */
package com.jalbeVo.type

import com.apollographql.apollo.api.Optional

class InitiateTransferInput(
  val portfolioKey: Int,
  val amount: Double,
  val transferFromAccountId: String,
  val frequency: TRANSFER_FREQUENCY,
  val idempotencyKey: String,
  val amountOnHold: Double,
  val autoPilotSettingsKey: Optional<Int?>,
  val type: TRANSFER_TYPE,
  val iraContributionData: Optional<IRAContributionData?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InitiateTransferInput) return false
    if (portfolioKey != other.portfolioKey) return false
    // Doubles are compared with compareTo rather than ==, so two NaN amounts count as equal and
    // 0.0 differs from -0.0, in step with the bit-based Double.hashCode used below.
    if (amount.compareTo(other.amount) != 0) return false
    if (transferFromAccountId != other.transferFromAccountId) return false
    if (frequency != other.frequency) return false
    if (idempotencyKey != other.idempotencyKey) return false
    if (amountOnHold.compareTo(other.amountOnHold) != 0) return false
    if (autoPilotSettingsKey != other.autoPilotSettingsKey) return false
    if (type != other.type) return false
    if (iraContributionData != other.iraContributionData) return false
    return true
  }

  /**
   * Folds all nine field hashes with the 31 multiplier, in the same order that equals checks them.
   */
  override fun hashCode(): Int {
    var result = portfolioKey.hashCode()
    result = 31 * result + amount.hashCode()
    result = 31 * result + transferFromAccountId.hashCode()
    result = 31 * result + frequency.hashCode()
    result = 31 * result + idempotencyKey.hashCode()
    result = 31 * result + amountOnHold.hashCode()
    result = 31 * result + autoPilotSettingsKey.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + iraContributionData.hashCode()
    return result
  }

  override fun toString(): String = "InitiateTransferInput(portfolioKey=$portfolioKey, amount=$amount, transferFromAccountId=$transferFromAccountId, frequency=$frequency, idempotencyKey=$idempotencyKey, amountOnHold=$amountOnHold, autoPilotSettingsKey=$autoPilotSettingsKey, type=$type, iraContributionData=$iraContributionData)"
}
