/*
 * Turns the holdings screen state into one confirmation bottom sheet. The sheet type in the state
 * selects a BottomSheetConfig: a blacklist notice, a restricted-position notice that names the
 * broker, or an empty config. That config feeds CustomBottomSheet, which draws the footer and the
 * optional actions slot through HoldingsSectionLambda. Every button, and dismissal, reports back
 * only by sending a HoldingsIntent to the caller.
 */
package finance.iris.autopilot.presentation.screens.assets.holdings.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import finance.iris.autopilot.R
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.composable.CustomBottomSheet
import finance.iris.autopilot.presentation.screens.allocation.confirmOrders.state.ConfirmationBottomSheetType
import finance.iris.autopilot.presentation.screens.assets.holdings.intent.HoldingsIntent
import finance.iris.autopilot.presentation.screens.assets.holdings.state.HoldingsUiState
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.getRestrictionMessage
import finance.iris.autopilot.utils.domainHelper.getRestrictionTitle

@Composable
fun HoldingBottomSheet(
  uiState: HoldingsUiState,
  onProceedIntent: (HoldingsIntent) -> Unit
) {
  // Held in a local val so the when below can smart-cast it to Blacklist or Restricted. The cast
  // also holds inside the onClick lambdas that read its asset or restricted value.
  val typeBottomSheet = uiState.typeBottomSheet
  // May be null. The Restricted branch passes its brokerName on as nullable rather than requiring
  // a loaded portfolio.
  val slavePortfolio = uiState.slavePortfolio

  // Any type other than Blacklist or Restricted, None included, falls to the else branch. That
  // branch gives an empty title and description, no sub-header and no buttons, so the actions slot
  // is null.
  val bottomSheetConfig: BottomSheetConfig = when (typeBottomSheet) {
    is ConfirmationBottomSheetType.Blacklist -> {
      // Built from the blacklisted asset's symbol, so a symbol XYZ gives the title "XYZ is on your
      // Blacklist".
      val title = "${typeBottomSheet.asset.symbol} is on your Blacklist"
      val description =
        "This stock is on your blacklist, so we've removed it from this portfolio and updated the allocation for all other holdings."

      // The buttons appear in list order, and their labels are resolved with stringResource during
      // composition. "Got it" comes first and only dismisses. The bordered remove action comes
      // second and sends ConfirmRemoveBlacklist with the same asset the title names.
      BottomSheetConfig(
        title = title,
        description = description,
        subHeader = SubHeaderConfig(
          description = "Stock Blacklisted",
          color = APColor.paletteZ0,
          icon = R.drawable.ic_blocked
        ),
        buttons = listOf(
          ButtonConfig(
            text = stringResource(R.string.got_it),
            style = ButtonStyle.Regular,
            enableBorder = false,
            testTag = "gotIt",
            onClick = {
              onProceedIntent(HoldingsIntent.DismissConfirmationBottomSheet)
            }
          ),
          ButtonConfig(
            text = stringResource(R.string.lbl_remove_blacklist_title),
            style = ButtonStyle.StrokedBorder,
            enableBorder = true,
            testTag = "removeFromBlacklist",
            onClick = {
              onProceedIntent(HoldingsIntent.ConfirmRemoveBlacklist(typeBottomSheet.asset))
            }
          )
        )
      )
    }
    is ConfirmationBottomSheetType.Restricted -> {
      val title = typeBottomSheet.restricted.getRestrictionTitle()
      // getRestrictionMessage receives the broker name, which is null when no portfolio is loaded,
      // together with the restriction itself.
      val description = getRestrictionMessage(slavePortfolio?.brokerName, typeBottomSheet.restricted)

      // The remove button's label formats the institution display title into its string. If
      // brokerName is null or getInstitutionDisplay returns null, the safe calls fall through to
      // the literal "your brokerage". Clicking it sends SelectRestrictedPosition with the same
      // restriction.
      BottomSheetConfig(
        title = title,
        description = description,
        subHeader = SubHeaderConfig(
          description = "Restricted Position",
          color = APColor.paletteZ0,
          icon = R.drawable.ic_blocked
        ),
        buttons = listOf(
          ButtonConfig(
            text = stringResource(R.string.til_continue_restricted_positions),
            style = ButtonStyle.Regular,
            enableBorder = false,
            testTag = "continue",
            onClick = {
              onProceedIntent(HoldingsIntent.DismissConfirmationBottomSheet)
            }
          ),
          ButtonConfig(
            text = stringResource(
              R.string.til_remove_restricted_positions,
              slavePortfolio?.brokerName?.getInstitutionDisplay()?.title ?: "your brokerage"
            ),
            style = ButtonStyle.StrokedBorder,
            enableBorder = true,
            testTag = "removeFromRestriction",
            onClick = {
              onProceedIntent(HoldingsIntent.SelectRestrictedPosition(typeBottomSheet.restricted))
            }
          )
        )
      )
    }
    else -> BottomSheetConfig(
      title = "",
      description = "",
      subHeader = null,
      buttons = emptyList()
    )
  }
  // The sheet shows for every type but None, with the buttons below the text and the sub-header
  // beside the close icon; dismissing always closes the sheet, whatever its type.
  CustomBottomSheet(
    title = bottomSheetConfig.title,
    description = bottomSheetConfig.description,
    footer = {
      HoldingsSectionLambda(1, bottomSheetConfig)(Unit)
    },
    actions = if (bottomSheetConfig.subHeader == null) null else { { HoldingsSectionLambda(0, bottomSheetConfig.subHeader)(this) } },
    visible = typeBottomSheet != ConfirmationBottomSheetType.None,
    onDismiss = {
      onProceedIntent(HoldingsIntent.DismissConfirmationBottomSheet)
    }
  )
}
