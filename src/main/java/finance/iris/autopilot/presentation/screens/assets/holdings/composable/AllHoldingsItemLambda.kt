/*
 * Provides a singleton item callback that takes a LazyItemScope and an Int index and emits nothing
 * for any item.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.foundation.lazy.LazyItemScope

private object AllHoldingsItemLambda: Function2<LazyItemScope, Int, Unit> {
  override operator fun invoke(
    p1: LazyItemScope,
    p2: Int,
  ) {
  }
}
