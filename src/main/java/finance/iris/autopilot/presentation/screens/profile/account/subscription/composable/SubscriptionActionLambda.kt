/*
 * Implements one Function1 whose behavior depends on an integer kind, with every branch reading or
 * writing the same shared MutableState. Some branches store the argument or a constant flag, some
 * read the state to decide whether to draw, others measure a laid-out element or a loaded image
 * and save the result, and the fallback fills a lazy list from a LosingPerksUiState held in the
 * state. The argument is cast to the type the chosen branch expects, so a caller passing a
 * different type gets a ClassCastException. Branch 15 reads the state as a nullable Rect, which is
 * the type branch 14 stores.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import coil.compose.AsyncImagePainter

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.models.home.PerformanceHistoricalSpan
import finance.iris.autopilot.presentation.screens.allocation.congratsPremium.CongratsPremiumContent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.`ComposableSingletons$LosingPerksContentKt`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.`LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$1`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.`LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$3`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.composable.`LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$4`
import finance.iris.autopilot.presentation.screens.profile.account.subscription.loosingPerks.state.LosingPerksUiState
import finance.iris.autopilot.widgets.portfolios.PortfoliosWidget

import io.intercom.android.sdk.m5.home.ui.components.d
import io.intercom.android.sdk.m5.home.ui.header.e
import io.intercom.android.sdk.m5.home.ui.header.g

// Shared callback; `kind` selects which action is applied to `state`.
class SubscriptionActionLambda(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Any?> {
  /**
   * Branches that only write state return Unit; branches 2 and 15 return a computed value, and 7,
   * 10, 11 and 12 return whatever the delegated call returns.
   */
  override fun invoke(broadcast: Any?): Any? {
    return when (kind) {
          0 -> {
              // A null or non-String argument throws here before the assignment, leaving the state
              // unchanged.
              state.value = broadcast as String
              Unit
          }
          1 -> {
              val scope = broadcast as GraphicsLayerScope
              // Both calls receive the same stored value converted to Float, so the state must
              // hold a Number or this branch throws.
              scope.Y((state.value as Number).toFloat())
              scope.S0((state.value as Number).toFloat())
              Unit
          }
          2 -> {
              // Returns the stored flag without changing it; the argument is ignored.
              state.value as Boolean
          }
          3 -> {
              // Ignores the argument and clears the flag; kind 5 is the branch that sets it back
              // to true.
              state.value = false
              Unit
          }
          4 -> {
              state.value = broadcast as String
              Unit
          }
          5 -> {
              state.value = true
              Unit
          }
          6 -> {
              state.value = broadcast as String
              Unit
          }
          7 -> {
              PortfoliosWidget.selectSpan(state, (broadcast as PerformanceHistoricalSpan))
          }
          8 -> {
              val scope = broadcast as ContentDrawScope
              // When the flag is false, drawContent is skipped, so the content is not drawn even
              // though it is still measured and placed.
              if (state.value as Boolean) {
                  scope.drawContent()
              }
              Unit
          }
          9 -> {
              val success = (broadcast as AsyncImagePainter.State.Success)
              val size = success.painter.intrinsicSize
              val srcW = size.width
              val srcH = size.height
              // For a 200x400 source the ratio is 0.5 and the portrait branch gives 40dp by 80dp;
              // a 300x150 source gives ratio 2 and 128dp by 64dp.
              val ratio = srcW / srcH
              // Portrait images get an 80dp height, the rest 64dp; width follows the aspect ratio.
              val sizeDp = if (srcH > srcW) {
                val height = 80f
                Dp(ratio * height) to Dp(height)
              } else {
                val height = 64f
                Dp(ratio * height) to Dp(height)
              }
              state.value = Dp(sizeDp.first.value) to Dp(sizeDp.second.value)
              Unit
          }
          10 -> {
              d(state, (broadcast as ContentDrawScope))
          }
          11 -> {
              g(state, (broadcast as Boolean))
          }
          12 -> {
              e(state, (broadcast as Boolean))
          }
          13 -> {
              val coordinates = broadcast as LayoutCoordinates
              // The bounds are taken relative to the root with clipping on, and the stored Offset
              // is the bottom-left corner of that box.
              val rect = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
              state.value = Offset(rect.left, rect.bottom)
              Unit
          }
          14 -> {
              val coordinates = broadcast as LayoutCoordinates
              state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
              Unit
          }
          15 -> {
              // With no Rect stored the bottom is null and orEmpty supplies the fallback; a
              // fractional bottom is truncated, so 120.7 becomes 120.
              val value = state.value as Rect?
              IntOffset(0, (value?.bottom?.toInt()).orEmpty())
          }
          else -> {
              // Every kind not listed above, including negative values, reaches this branch and
              // builds the list: two fixed items around one built from CongratsPremiumContent with
              // the same state, then one row per paid perk.
              val scope = broadcast as LazyListScope
              scope.item(content = `ComposableSingletons$LosingPerksContentKt`.b)
              scope.item(
                  content = composableLambdaInstance(
                      -2051607203,
                      true,
                      CongratsPremiumContent(state, 5)
                  )
              )
              scope.item(content = `ComposableSingletons$LosingPerksContentKt`.c)
              // A missing team, product or perk list gives an empty list, so no perk rows are
              // added but the three leading items still are.
              val team = (state.value as LosingPerksUiState).team
              val paidPerks = team?.product?.paidPerks
              val items = paidPerks ?: emptyList()
              val contentType = `LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$1`.a
              // The key is null, so rows are keyed by position; the content-type and row lambdas
              // both capture the same items list.
              scope.items(
                  items.size,
                  null,
                  `LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$3`(
                      contentType,
                      items
                  ),
                  composableLambdaInstance(
                      802480018,
                      true,
                      `LosingPerksContentKt$LosingPerksContent$lambda$1$2$0$0$0$$inlined$items$default$4`(items)
                  )
              )
              Unit
          }
      }
  }
}
