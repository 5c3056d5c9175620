/*
 * Immutable UI state that pairs a loading flag with a wrapped content list.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio.entity

import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.utils.ImmutableWrapper

data class PortfolioContentUpdateState(
    val isLoading: Boolean = false,
    val content: ImmutableWrapper<List<Content>> = ImmutableWrapper<List<Content>>(
      emptyList()
    ),
) {
  /**
   * Set once when the object is built, so copy() recomputes it; false while loading even when
   * content exists.
   */
  val hasContent = !isLoading && content.value.isNotEmpty()
}
