/*
 * Builds the bodies of the portfolio allocation sheets through one composable function object,
 * AllocationSheetLambda. Each of its three public constructors picks a variant id and packs that
 * variant's arguments into the same eight private slots. When Compose invokes the object, content
 * switches on the id: 0 draws the high-risk warning modal, 1 draws the scrolling review page, and
 * any other id draws the performance-type sheet. Each variant casts the slots back to the types
 * its constructor put there, so a constructor's argument order and the casts in its matching
 * content function must change together. The performance variant hands off to
 * PerformanceTypeBottomSheetContent, which can also be called on its own.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.PerformanceKind
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.modifiers.clickableIf
import finance.iris.autopilot.presentation.screens.portfolioDetail.PortfolioDetailsViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PageScrollState
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.ReviewPortfolioContent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewScrollStateManager
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.domainHelper.getPerformanceKindLabelRes
import finance.iris.autopilot.utils.domainHelper.toDisplayRiskLabel
import finance.iris.autopilot.utils.domainHelper.toRiskLabel

/**
 * Holds one variant id and eight untyped slots whose contents depend on that id. For example,
 * close holds the ReviewScrollStateManager for id 1 but the close callback for ids 0 and 2, and
 * transactionId holds enabled, isAcknowledge or show. Only the three public constructors below
 * reach this private one.
 */
class AllocationSheetLambda private constructor(
  private val `$id`: Int,
  private val savePortfolio: Function1<*, *>,
  private val transactionId: Boolean,
  private val close: Any?,
  private val gotIt: Any?,
  private val allocationType: Any?,
  private val activeMapTab: Any?,
  private val riskTolerance: Any?,
) : Function3<Any?, Composer, Int, Unit> {
  /**
   * Page-scroll variant (id 1). onEvent goes to savePortfolio and enabled goes to transactionId.
   * The manager, view model and three states then fill close, gotIt, allocationType, activeMapTab
   * and riskTolerance in that order, and PageScrollContent reads them back in the same order.
   */
  constructor(
    scrollStateManager: ReviewScrollStateManager,
    onEvent: (Any?) -> Unit,
    viewModel: PortfolioDetailsViewModel,
    enabled: Boolean,
    reviewUiState: MutableState<ReviewPortfolioUiState>,
    performanceUiState: State<PerformanceUiState>,
    historyUiState: State<AllocationHistoryUiState>,
  ) : this(
    1,
    onEvent,
    enabled,
    scrollStateManager,
    viewModel,
    reviewUiState,
    performanceUiState,
    historyUiState,
  )

  /**
   * High-risk modal variant (id 0). modalCtaClick goes to savePortfolio and isAcknowledge goes to
   * transactionId. close, seeDetails, acknowledge, riskTolerance and cutoffType fill the rest in
   * order, so activeMapTab ends up holding the RiskTolerance and the riskTolerance slot holds the
   * CutoffType.
   */
  constructor(
    close: () -> Unit,
    riskTolerance: RiskTolerance,
    cutoffType: CutoffType,
    modalCtaClick: (Boolean) -> Unit,
    seeDetails: () -> Unit,
    acknowledge: () -> Unit,
    isAcknowledge: Boolean,
  ) : this(
    0,
    modalCtaClick,
    isAcknowledge,
    close,
    seeDetails,
    acknowledge,
    riskTolerance,
    cutoffType,
  )

  /**
   * Performance-type variant (id 2). onToggleNoShow goes to savePortfolio and show goes to
   * transactionId. close, learnMore, itemType, llmContent and noShowAgain fill the remaining slots
   * in order.
   */
  constructor(
    close: () -> Unit,
    itemType: PerformanceKind,
    llmContent: String,
    show: Boolean,
    onToggleNoShow: (Boolean) -> Unit,
    learnMore: () -> Unit,
    noShowAgain: MutableState<Boolean>,
  ) : this(
    2,
    onToggleNoShow,
    show,
    close,
    learnMore,
    itemType,
    llmContent,
    noShowAgain,
  )

  /**
   * Picks the variant from the id on every composition. Only id 1 uses the receiver, and it
   * requires a PageScrollState; any other receiver fails that cast.
   */
  private val content: @Composable (Any?) -> Unit = { receiver ->
    when (`$id`) {
      0 -> HighRiskModalContent()
      1 -> PageScrollContent(receiver as PageScrollState)
      else -> HighPerformanceModalContent()
    }
  }

  /**
   * Passes the receiver, composer and change flags straight through to content; this object does
   * no composition work of its own.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
    // A composable lambda compiles to a Function3 that also takes the composer and the change flags.
    (content as Function3<Any?, Composer, Int, Unit>).invoke(receiver, composer, changed)
  }

  @Suppress("UNCHECKED_CAST")
  @Composable
  private fun HighRiskModalContent() {
    // These casts mirror the id 0 constructor. Reordering that constructor's arguments breaks
    // these lines at composition time rather than at compile time.
    val onClose = close as () -> Unit
    val onSeeDetails = gotIt as () -> Unit
    val onAcknowledge = allocationType as () -> Unit
    val tolerance = activeMapTab as RiskTolerance
    val cutoffType = riskTolerance as CutoffType
    val onModalCtaClick = savePortfolio as (Boolean) -> Unit
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(dimensionResource(R.dimen.padding_large))
        .navigationBarsPadding(),
    ) {
      Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
      Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "close",
        modifier = Modifier.size(24.dp).clickableIf(onClose, true),
        tint = APColor.iconPrimary,
      )
      Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
      Row {
        Icon(
          painter = painterResource(R.drawable.info_blue),
          contentDescription = null,
          modifier = Modifier.size(dimensionResource(R.dimen.padding_medium)),
          tint = APColor.infoBlue,
        )
        Spacer(Modifier.width(7.dp))
        Text(
          text = stringResource(R.string.lbl_high_risk_allocation_warning),
          style = APFont.caption.copy(color = APColor.infoBlue, fontWeight = FontWeight.Bold),
        )
      }
      Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
      Text(
        text = stringResource(
          R.string.lbl_investment_amount_suitability_subtitle_modal,
          tolerance.toDisplayRiskLabel(),
        ),
        style = APFont.subtitle.copy(color = APColor.textPrimary, fontWeight = FontWeight.Bold),
      )
      Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
      // HARD_CUTOFF gets the hard-cut text, and every other cutoff type, SOFT_CUTOFF included,
      // gets the general description text. Both are filled with tolerance.toRiskLabel(), while the
      // title above uses toDisplayRiskLabel().
      val description = if (cutoffType == CutoffType.HARD_CUTOFF) {
        stringResource(
          R.string.lbl_investment_amount_suitability_hard_cut_modal,
          tolerance.toRiskLabel(),
        )
      } else {
        stringResource(
          R.string.lbl_investment_amount_suitability_description_modal,
          tolerance.toRiskLabel(),
        )
      }
      Text(
        text = description,
        style = APFont.body.copy(color = APColor.textSecondary),
      )
      Spacer(Modifier.height(48.dp))
      // See-details first reports false through onModalCtaClick and then calls onSeeDetails. The
      // remember keys rebuild the click lambda whenever either callback changes.
      ThemedButton(
        text = stringResource(R.string.lbl_see_details),
        onClick = remember(onModalCtaClick, onSeeDetails) {
          {
            onModalCtaClick(false)
            onSeeDetails()
          }
        },
        style = ButtonStyle.KeyboardAccessory,
        modifier = Modifier,
        containerColor = APColor.buttonPrimary,
        contentColor = APColor.textPrimary,
      )
      // Only a soft cutoff offers the acknowledge button. It is disabled while transactionId,
      // which holds isAcknowledge for this variant, is true, so isAcknowledge = true shows it
      // greyed out.
      if (cutoffType == CutoffType.SOFT_CUTOFF) {
        Spacer(Modifier.height(8.dp))
        ThemedButton(
          text = stringResource(R.string.lbl_acknowledge_and_continue),
          onClick = onAcknowledge,
          style = ButtonStyle.KeyboardAccessory,
          modifier = Modifier,
          contentColor = Color.White,
          enabled = !transactionId,
        )
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  @Composable
  private fun PageScrollContent(pageScrollState: PageScrollState) {
    // These casts mirror the id 1 constructor. The reviewUiState slot was built from a
    // MutableState but is read here only through State.
    val scrollStateManager = close as ReviewScrollStateManager
    val viewModel = gotIt as PortfolioDetailsViewModel
    val reviewUiState = allocationType as State<ReviewPortfolioUiState>
    val performanceUiState = activeMapTab as State<PerformanceUiState>
    val historyUiState = riskTolerance as State<AllocationHistoryUiState>
    val onEvent = savePortfolio as (Any?) -> Unit
    // Keyed on the manager so the callback stays the same across recompositions. The body offset
    // is saved on the manager.
    val onScroll = remember(scrollStateManager) {
      { offset: Float -> scrollStateManager.offsetYBodyContent = offset }
    }
    // Reading the three value properties here subscribes this scope. A change to the review,
    // performance or history state recomposes the page with fresh snapshots.
    val review = reviewUiState.value
    val performance = performanceUiState.value
    val history = historyUiState.value
    // Arguments are positional. transactionId carries the enabled flag, and the page height and
    // offset are read from the manager at composition time.
    ReviewPortfolioContent(
      onEvent,
      review,
      history,
      scrollStateManager.pageHeight,
      scrollStateManager.offsetY,
      onScroll,
      performance,
      viewModel,
      transactionId,
      pageScrollState,
    )
  }

  @Suppress("UNCHECKED_CAST")
  @Composable
  private fun HighPerformanceModalContent() {
    // Slots are unpacked in the id 2 constructor's order and handed on by name, so the sheet
    // itself keeps typed parameters.
    PerformanceTypeBottomSheetContent(
      onClose = close as () -> Unit,
      itemType = allocationType as PerformanceKind,
      llmContent = activeMapTab as String,
      show = transactionId,
      onToggleNoShow = savePortfolio as (Boolean) -> Unit,
      onLearnMore = gotIt as () -> Unit,
      noShowAgain = riskTolerance as MutableState<Boolean>,
    )
  }
}

/**
 * The performance-type sheet body: the performance kind, its short disclaimer, the
 * no-show-again checkbox (only while show is true) and the got-it and learn-more buttons, both of
 * which close the sheet first.
 */
@Composable
fun PerformanceTypeBottomSheetContent(
  onClose: () -> Unit,
  itemType: PerformanceKind,
  llmContent: String,
  show: Boolean,
  onToggleNoShow: (Boolean) -> Unit,
  onLearnMore: () -> Unit,
  noShowAgain: MutableState<Boolean>,
) {
  Column(
    modifier = Modifier
      .navigationBarsPadding()
      .padding(dimensionResource(R.dimen.padding_large)),
  ) {
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    // Both interactionSource and indication are null, so this close icon shows no ripple; a tap
    // just calls onClose.
    Icon(
      painter = painterResource(R.drawable.ic_close_font),
      contentDescription = null,
      modifier = Modifier
        .size(dimensionResource(R.dimen.padding_large))
        .clickable(interactionSource = null, indication = null, onClick = onClose),
      tint = APColor.iconSecondary,
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
    Row(verticalAlignment = Alignment.CenterVertically) {
      Icon(
        painter = painterResource(R.drawable.alert_info_circle),
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = APColor.alertInfo,
      )
      Spacer(Modifier.width(4.dp))
      // This when has no else branch, so adding a PerformanceKind value will not compile until it
      // is mapped to a description here.
      val kindDescriptionRes = when (itemType) {
        PerformanceKind.SIMULATED -> R.string.desc_simulated_performance
        PerformanceKind.ACTUAL -> R.string.desc_actual_performance
      }
      Text(
        text = stringResource(kindDescriptionRes),
        style = APFont.caption.copy(color = APColor.alertInfo, fontWeight = FontWeight.Bold),
      )
    }
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
    Text(
      text = stringResource(itemType.getPerformanceKindLabelRes()),
      style = APFont.subtitle.copy(fontWeight = FontWeight.Bold),
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    // llmContent is shown as given, with no formatting or length limit applied here.
    Text(
      text = llmContent,
      style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Normal),
    )
    // When show is false, the checkbox row is not drawn and a fixed 48.dp gap takes its place
    // before the buttons.
    if (show) {
      Spacer(Modifier.height(40.dp))
      Row(verticalAlignment = Alignment.CenterVertically) {
        // Drop the minimum touch target so the checkbox lines up with its label.
        CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
          // The checkbox writes straight into noShowAgain. The caller only hears about the choice
          // when got-it is pressed.
          Checkbox(
            checked = noShowAgain.value,
            onCheckedChange = { noShowAgain.value = it },
          )
        }
        Spacer(Modifier.width(4.dp))
        Text(
          text = stringResource(R.string.lbl_no_show_again),
          style = APFont.body.copy(color = APColor.textSecondary, fontWeight = FontWeight.Medium),
        )
      }
      Spacer(Modifier.height(dimensionResource(R.dimen.padding_large)))
    } else {
      Spacer(Modifier.height(48.dp))
    }
    // Got-it closes the sheet first and then, only when show is true, passes noShowAgain.value as
    // it is at click time. For example, show = true with the box ticked calls onClose() and then
    // onToggleNoShow(true), while show = false never calls onToggleNoShow.
    ThemedButton(
      text = stringResource(R.string.got_it),
      onClick = remember(show, onToggleNoShow) {
        {
          onClose()
          if (show) {
            onToggleNoShow(noShowAgain.value)
          }
        }
      },
      style = ButtonStyle.Regular,
      modifier = Modifier.testTag("gotItButton"),
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_12)))
    // Learn-more closes the sheet and then calls onLearnMore. It never calls onToggleNoShow, so a
    // ticked box is reported only through got-it.
    ThemedButton(
      text = stringResource(R.string.lbl_learn_more),
      onClick = remember(onLearnMore) {
        {
          onClose()
          onLearnMore()
        }
      },
      style = ButtonStyle.StrokedBorder,
      modifier = Modifier.testTag("learnMoreButton"),
      containerColor = Color.White,
      border = BorderStroke(1.dp, APColor.textPrimary),
      textStyle = APFont.body.copy(color = APColor.textPrimary, fontWeight = FontWeight.SemiBold),
    )
  }
}
