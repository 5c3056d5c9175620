/*
 * Builds the collapsing header of the portfolio detail screen: a cropped, optionally blurred cover
 * image, a bottom title block over a dark gradient, and a navigation row with back and share
 * buttons. PageHeader reads ReviewPortfolioUiState from the view model and derives height, scale
 * and alpha values from its dp inputs. It starts the average-colour lookup for the cover image and
 * picks an access badge. It then passes all of these to portfolioHeaderContent, whose returned
 * lambda runs inside the header's BoxWithConstraintsScope. The other composables take
 * already-computed progress values, mostly in the 0..1 range, as alphas and offsets.
 */
package finance.iris.autopilot.presentation.screens.portfolioDetail.composable

import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.remoteConfig.ShareOption
import finance.iris.autopilot.presentation.common.AdaptiveText
import finance.iris.autopilot.presentation.common.image.CachedImage
import finance.iris.autopilot.presentation.common.image.ColorByImageController
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess.EffectiveAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.teamDetail.composable.ShareIconContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import kotlin.math.max
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Fills its parent with the cover image, cropped to fill, and reports the laid-out width/height
 * ratio through onAspectRatioCalculate on every size change; scope is not read here.
 */
@Composable
internal fun PageHeaderImage(
    scope: BoxWithConstraintsScope,
    imageUrl: String,
    blurDp: Dp?,
    defaultHeight: Float,
    minHeight: Float,
    maxHeight: Float,
    onAspectRatioCalculate: (Float) -> Unit
) {
    val density = LocalDensity.current

    // requested image size in px, scaled up while the header is stretched
    val imageSize = remember(maxHeight, minHeight, defaultHeight, density) {
        val maxAlpha = maxHeight - minHeight
        val factor = maxAlpha / (maxHeight / 3f)
        val reverseRatio = 1f + factor * 0.05f
        with(density) {
            (defaultHeight * reverseRatio)
                .dp
                .roundToPx()
        }.coerceAtLeast(1)
    }

    // Remembered per blurDp, so a null radius adds no blur and the modifier chain only changes
    // when the radius does.
    val blurModifier = remember(blurDp) {
        blurDp?.let { Modifier.blur(it) } ?: Modifier
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The height is coerced to at least 1 before dividing, so a zero-height first layout of
        // 1080x0 reports 1080 instead of dividing by zero.
        CachedImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxSize()
                .onSizeChanged { onAspectRatioCalculate(it.width.toFloat() / it.height.coerceAtLeast(1)) }
                .then(blurModifier),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Draws the title block at the bottom of the weighted space it gets from the parent Column;
 * gradientHeight fades the whole block, maxHeight sets the gradient's darkness and minHeight sets
 * the title's alpha.
 */
@Composable
internal fun PageHeaderTitle(
    title: String,
    companyKpi: @Composable (() -> Unit)?,
    gradientHeight: Float,
    minHeight: Float,
    maxHeight: Float,
    scope: ColumnScope,
) {
    // clipToBounds trims the fixed-height child whenever the weighted area is shorter than it, so
    // the title block slides out of view from the top rather than squeezing.
    Box(
        modifier = with(scope) { Modifier.weight(1f) }
            .clipToBounds(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // wrapContentHeight with unbounded = true lets this box keep its 100dp height even when
        // the parent offers less, anchored to the bottom edge.
        Box(
            modifier = Modifier
                .alpha(gradientHeight)
                .fillMaxWidth()
                .wrapContentHeight(Alignment.Bottom, unbounded = true)
                .height(100.dp),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The gradient runs from transparent at the top to black at alpha 1 - maxHeight, so
            // maxHeight = 0.2 gives a bottom colour of black at 0.8 alpha.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to Color.Black.copy(alpha = (1 - maxHeight))
                        )
                    )
            )

            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.padding_medium)
                ),
            ) {
                // The KPI slot is optional, and the spacer under it is added only when a KPI is
                // supplied, so a null KPI leaves no gap above the title.
                companyKpi?.let {
                    it.invoke()
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_medium)))
                }
                // Title width is 90% of the current screen width in dp, for example 360 gives
                // 324dp, and it is recalculated only when the configuration width changes.
                val screenWidth = LocalConfiguration.current.screenWidthDp
                val titleWidth = remember(screenWidth) {
                    (screenWidth * 0.90f).dp
                }
                // Keying on the width discards the title subtree's remembered state whenever the
                // width changes, so AdaptiveText lays out again from scratch.
                key(titleWidth) {
                    Box(
                        modifier = Modifier
                            .width(titleWidth)
                    ) {
                        AdaptiveText(
                            title,
                            APFont.headlineLarge.copy(
                                color = Color.White.copy(alpha = minHeight),
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            Modifier
                                .padding(end = dimensionResource(R.dimen.padding_tiny)),
                            20.sp,
                            2,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_extra_large)))
            }
        }
    }
}

/**
 * Draws the top navigation row. Its height is maxCollapseOffset in pixels, converted to dp through
 * the blurRadius Density. heightState fades in the back button background, startOffsetState shifts
 * the centred title and topOffsetState sets its alpha.
 */
@Composable
internal fun PageHeaderNavigation(
    title: String,
    startOffsetState: Float,
    topOffsetState: Float,

    heightState: Float,
    maxCollapseOffset: Float,
    blurRadius: Density,

    subtitle: String,
    shareOption: ShareOption,
    onBackClick: () -> Unit,
    onShareClick: (ShareOption) -> Unit,
    contentAccess: PortfolioContentAccess.EffectiveAccess,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(blurRadius) { maxCollapseOffset.toDp() })
            .statusBarsPadding()
            .wrapContentSize()
    ) {
        // The back button moves left as heightState falls: at 1 the offset is 0dp and at 0 it is
        // -4dp.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = dimensionResource(R.dimen.padding_medium))
                .clickableIf(onBackClick, true)
                .offset(x = ((1 - heightState) * -4).dp),
        ) {
            // The background alpha is 0.35 times heightState, clipped to a 28dp circle, so the
            // chevron has no backdrop when heightState is 0.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(28.dp)
                    .background(
                        Color.Black.copy(alpha = (0.35f * heightState)),
                        RectangleShape
                    ),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_left_chevron),
                    contentDescription = stringResource(R.string.go_back),
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.White,
                )
            }
        }

        // The test tag includes the title text, so each portfolio's header title can be found on
        // its own in UI tests.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .testTag("mainTitle$title")
                .offset(y = startOffsetState.dp)
                .alpha(topOffsetState),
            text = title,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The share button is drawn only for Public access. It receives subtitle as its share URL
        // and passes the same shareOption back through onShareClick.
        if (contentAccess == PortfolioContentAccess.EffectiveAccess.Public) {
            ShareIconContent(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = dimensionResource(R.dimen.padding_medium)),
                shareUrl = subtitle,
                onClick = { onShareClick(shareOption) },
                textColor = Color.White,
                contentColor = Color.White,
                backgroundColor = APColor.Black.copy(alpha = 0.64f),
                shareOption = shareOption
            )
        }
    }
}

@Composable
fun PageHeader(
    viewModel: PortfolioDetailsViewModel,
    maxHeightDp: Float,
    minHeightDp: Float,
    heightDp: Float,
    modifier: Modifier = Modifier,
    colorController: ColorByImageController,
) {
    val viewStateHolder = viewModel.stateFlow.collectAsState()
    val viewState: ReviewPortfolioUiState by viewStateHolder
    // Remembered per URL so that LaunchedEffect below restarts only when the portfolio's large
    // image URL actually changes.
    val imageURL = remember(viewState.mainPortfolio?.largeImageUrl) {
        viewState.mainPortfolio?.largeImageUrl
    }
    // Starts as Transparent until colorController emits an average colour for the current image.
    val viewEvent = colorController.colorFlow.asSharedFlow().collectAsState(Color.Transparent)
    // A new URL cancels the running lookup and starts another one; a null or blank URL starts no
    // lookup, so the colour keeps its last value.
    LaunchedEffect(imageURL) {
        imageURL?.takeIf { it.isNotBlank() }?.let {
            colorController.loadAverageColorBy(it)
        }
    }
    // Chooses the access badge. Unlocked gets the open lock and Locked gets the closed lock. Any
    // other access gets the "new" label only when the portfolio is new and the inner check passes,
    // which in this branch means Public; otherwise the result is null.
    val accessContentDrawing: (@Composable () -> Unit)? = when (viewState.effectiveAccess) {
        EffectiveAccess.Unlocked -> {
            { HeaderDrawingUnlockedSmall() }
        }

        EffectiveAccess.Locked -> {
            { HeaderDrawingLockedSmall() }
        }

        else -> {
            viewState
                .mainPortfolio
                ?.takeIf { it.isNewPortfolio }
                ?.takeIf {
                    when (viewState.effectiveAccess) {
                        EffectiveAccess.Unlocked,
                        EffectiveAccess.Public,
                        -> true
                        else -> false
                    }
                }
                ?.let {
                    { HeaderDrawingNewPortfolioSmall() }
                }
        }
    }
    // Locked and Pending portfolios get 32dp of top padding; for every other access the value is
    // null.
    val topPadding = remember(viewState.effectiveAccess) {
        if (viewState.effectiveAccess == EffectiveAccess.Locked ||
            viewState.effectiveAccess == EffectiveAccess.Pending
        ) {
            32.dp
        } else {
            null
        }
    }

    // Clamping to at least 0.01 keeps the heightPx / 3f division in imageScale finite when
    // minHeightDp is zero or negative.
    val heightPx = remember(minHeightDp) {
        minHeightDp.coerceIn(0.01f, Float.MAX_VALUE)
    }

    // pulling the header down stretches it slower than the finger moves
    val offsetDivider = if (maxHeightDp < 0f) 1f else 2.5f

    // The header never gets shorter than heightDp. For example, maxHeightDp 250, heightPx 100 and
    // heightDp 160 give max(160, 250 / 2.5 + 100) = 200.
    val maxOffsetHeightDp = remember(maxHeightDp, heightPx, heightDp, offsetDivider) {
        max(heightDp, maxHeightDp / offsetDivider + heightPx)
    }

    // aspect ratio reported by the header image
    val maxHeightOffsetState = remember {
        mutableFloatStateOf(1f)
    }

    // Grows the image by 5% for each third of heightPx stretched past heightDp: with the numbers
    // above, (200 - 160) / (100 / 3) * 0.05 + 1 is about 1.06.
    val imageScale = remember(maxOffsetHeightDp, heightDp, heightPx) {
        (maxOffsetHeightDp - heightDp) / (heightPx / 3f) * 0.05f + 1f
    }

    // Expansion past heightDp, scaled by 1.5 and clamped to 0..1: (200 - 160) / 160 * 1.5 = 0.375.
    val expandProgress = remember(maxOffsetHeightDp, heightDp) {
        ((maxOffsetHeightDp - heightDp) / heightDp * 1.5f).coerceIn(0f, 1f)
    }
    // Title padding scales with expansion, for example 0.375 times padding_medium, and
    // collapseProgress is its complement, 0.625 in the same example.
    val titlePadding = dimensionResource(R.dimen.padding_medium) * expandProgress
    val collapseProgress = 1 - expandProgress

    // KPIs start to show only once the header passes 1.7 times heightDp; at 200 against 272 the
    // result clamps to 0.
    val kpiAlpha = remember(maxOffsetHeightDp, heightDp) {
        ((maxOffsetHeightDp - 1.7f * heightDp) / heightDp * 1.5f).coerceIn(0f, 1f)
    }

    // Threshold is 1.5 times heightDp. With the example values, 1 - (200 - 240) / (100 - 240) is
    // about 0.71 after clamping to 0..1.
    val navigationAlpha = remember(heightDp, maxOffsetHeightDp, heightPx) {
        val threshold = heightDp * 1.5f
        (1 - (maxOffsetHeightDp - threshold) / (heightPx - threshold)).coerceIn(0f, 1f)
    }

    val density = LocalDensity.current

    // System back presses go to the view model as OnBackNavigation instead of popping the screen
    // directly.
    BackHandler {
        viewModel.onProceedIntent(ReviewPortfolioIntent.OnBackNavigation)
    }

    // maxOffsetHeightDp goes through Float.toDp, which treats it as pixels. The helper's returned
    // lambda is then called with this BoxWithConstraintsScope, so the children can use the
    // header's constraints.
    BoxWithConstraints(
        modifier = modifier.height(density.run { maxOffsetHeightDp.toDp() }),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The image, the colour overlay, the navigation bar and the title.
        portfolioHeaderContent(
            1f, density, maxHeightOffsetState, heightDp, minHeightDp, imageURL, collapseProgress, viewEvent,
            topPadding, heightDp, titlePadding.value, navigationAlpha, expandProgress, viewModel,
            accessContentDrawing, kpiAlpha, viewStateHolder,
        )(this)
    }
}

// Small access badges drawn over the header: an open lock, a closed lock and the new-portfolio
// label.
@Composable
private fun HeaderDrawingUnlockedSmall() {
    // Each badge is a white 16dp icon with no content description, so screen readers skip it.
    Icon(
        painter = painterResource(R.drawable.ic_unlock),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(16.dp),
    )
}

@Composable
private fun HeaderDrawingLockedSmall() {
    Icon(
        painter = painterResource(R.drawable.ic_locked),
        contentDescription = null,
        tint = Color.White,
        modifier = Modifier.size(16.dp),
    )
}

@Composable
private fun HeaderDrawingNewPortfolioSmall() {
    // Small white "new" label drawn in labelSmall, chosen only by the access logic in PageHeader.
    Text(
        text = stringResource(R.string.lbl_new),
        color = Color.White,
        style = APFont.labelSmall,
    )
}
