/*
 * State shared by the approval screens: the new positions, the selected position, the approval
 * type, an optional notice and an error, plus two Robinhood flags fixed at construction. hashCode
 * and toString fill in constant loading and type values by hand.
 */
package finance.iris.autopilot.presentation.screens.approval.common

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.approval.NewPosition
import finance.iris.autopilot.domain.full.models.approval.PendingPositionType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.utils.HoodNotice
import finance.iris.autopilot.utils.ImmutableWrapper

data class ApprovalSharedState(
  val error: AppError? = null,
    val newPositions: ImmutableWrapper<List<NewPosition>> = ImmutableWrapper(emptyList()),
    val positionSelected: ImmutableWrapper<NewPosition?> = ImmutableWrapper(null),
    val approvalType: PendingPositionType?,
    val hoodMode: ImmutableWrapper<HoodNotice?>? = null,
) {
    /**
     * A getter with no backing field, so it is not part of the constructor-based equality.
     */
    val isLoading: Boolean get() = false

    /**
     * Computed once at construction: false for an empty list, true once any broker is ROBINHOOD.
     */
    val hasRobinhoodPosition =
        newPositions.value.any { it.brokerName == BrokerName.ROBINHOOD }

  /**
   * Also fixed at construction, and true for an empty list because all() holds when there are no
   * elements.
   */
  val allPositionsRobinhood =
    newPositions.value.all { it.brokerName == BrokerName.ROBINHOOD }

    // isLoading is always false and typePosition always null
    override fun hashCode(): Int {
        // Seeds the hash with the constant false in the place of isLoading.
        var result = false.hashCode()
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + newPositions.hashCode()
        result = result * 31 + positionSelected.hashCode()
        // Multiplies without adding anything, so the type slot contributes zero.
        result = result * 31
        result = result * 31 + (approvalType?.hashCode() ?: 0)
        result = result * 31 + (hoodMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ApprovalSharedState(isLoading=false, error=" + error + ", newPositions=" + newPositions +
            ", positionSelected=" + positionSelected + ", typePosition=null, approvalType=" + approvalType +
            ", hoodMode=" + hoodMode + ")"
}
