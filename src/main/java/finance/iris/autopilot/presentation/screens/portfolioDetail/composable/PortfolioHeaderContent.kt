/*
 * Builds the collapsing header content for the portfolio details screen. It computes a header
 * ratio from the available height and from the page header height that PageHeaderImage measures
 * and writes back into pageHeaderHeight, so the ratio and the title fade follow that measurement.
 * A full-size background box shows backgroundColor under a gradient from transparent to 60% black.
 * A column on top holds the navigation row and the title, and their back and share actions go to
 * the view model as ReviewPortfolioIntent values.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState

import kotlin.math.abs

/**
 * Main header content for the portfolio details screen.
 *
 * Includes:
 * - Page header image for the page title
 * - Background color with a dark gradient overlay
 * - Page header with title, share option and access info
 * - Title section that fades with the header position
 */
internal fun portfolioHeaderContent(
  headerHeightFraction: Float,
  density: Density,
  pageHeaderHeight: MutableFloatState,
  pageHeaderTarget: Float,
  pageHeaderThreshold: Float,
  pageTitle: String?,
  alpha: Float,
  backgroundColor: State<Color?>,
  pageHeaderMaxWidth: Dp?,
  pageHeaderContentPadding: Float,
  headerTopPadding: Float,
  headerBottomPadding: Float,
  headerHorizontalPadding: Float,
  viewModel: PortfolioDetailsViewModel,
  content: (@Composable () -> Unit)?,
  maxChangeSize: Float,
  uiStateHolder: State<ReviewPortfolioUiState>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
  // Header height in pixels relative to the measured page header height
  val headerRatio = density.density * (maxHeight * headerHeightFraction).value / pageHeaderHeight.floatValue
  val headerPosition = remember(headerRatio, pageHeaderTarget) {
    // The distance of the ratio from pageHeaderTarget is kept in derivedStateOf. It is remembered
    // with the ratio and target as keys, so a new value for either creates a new state. For
    // example, a ratio of 0.8 and a target of 1.0 give 0.2.
    derivedStateOf { abs(headerRatio - pageHeaderTarget) }
  }
  val textAlpha = remember(headerPosition.value, headerRatio, pageHeaderThreshold) {
    // Above the threshold the text is fully opaque. Otherwise the distance to the target is
    // divided by the distance to the threshold and clamped to 0..1. For example, ratio 0.5, target
    // 0.4 and threshold 0.9 give 0.1 / 0.4 = 0.25.
    if (headerRatio > pageHeaderThreshold) 1f
    else (headerPosition.value / abs(headerRatio - pageHeaderThreshold)).coerceIn(0f, 1f)
  }
  key(pageTitle) {
    // key(pageTitle) discards the image's remembered state whenever the title changes. A null
    // title shows no image.
    if (pageTitle != null) {
      // The remembered callback is created once and stores each reported height in the shared
      // pageHeaderHeight, so the next composition uses it for headerRatio.
      PageHeaderImage(
        this,
        pageTitle,
        pageHeaderMaxWidth,
        maxWidth.value,
        pageHeaderContentPadding,
        pageHeaderThreshold,
        remember { { height: Float -> pageHeaderHeight.floatValue = height } },
      )
    }
  }
  Box(
    modifier =
      Modifier.fillMaxSize()
        .alpha(alpha)
        .background(backgroundColor.value ?: Color.Transparent, RectangleShape)
        .background(
          Brush.verticalGradient(
            0f to Color.Transparent,
            1f to Color.Black.copy(alpha = 0.6f),
          )
        )
  )
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // A null master portfolio gives an empty title and deeplink. The share action reads the
    // deeplink from uiStateHolder when it is clicked, not when the header is composed.
    PageHeaderNavigation(
      uiStateHolder.value.autopilotMasterPortfolio?.title.orEmpty(),
      headerTopPadding,
      headerBottomPadding,
      headerHorizontalPadding,
      pageHeaderContentPadding,
      density,
      uiStateHolder.value.autopilotMasterPortfolio?.deeplinkUrl.orEmpty(),
      uiStateHolder.value.shareOption,
      { viewModel.onProceedIntent(ReviewPortfolioIntent.OnBackNavigation) },
      { viewModel.onProceedIntent(ReviewPortfolioIntent.SharePortfolio(uiStateHolder.value.autopilotMasterPortfolio?.deeplinkUrl.orEmpty())) },
      uiStateHolder.value.effectiveAccess,
    )
    // The title fades with textAlpha, and the column scope is passed in as this.
    PageHeaderTitle(
      uiStateHolder.value.autopilotMasterPortfolio?.title.orEmpty(),
      content,
      textAlpha,
      maxChangeSize,
      alpha,
      this,
    )
  }
}
