/*
 * Shows a modal bottom sheet explaining that a portfolio action is blocked by the state of a
 * broker LPOA agreement, and offers the next step. LPOAPortfolioActionsBottomSheet maps the
 * action's lpoaStatus to a BottomSheetUIContent of texts, logo, badge and button labels. It lays
 * that content out through PortfolioSheetContent, BrokerLogo, ActionTexts and ActionButtons. The
 * secondary button and the sheet's own dismissal share one path: hide the sheet, wait 300 ms, then
 * call onDismiss. handlePrimaryActionPortfolio switches on the same statuses, so each primary
 * label matches what the tap does.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared.state.LPOAPortfolioAction
import finance.iris.autopilot.presentation.screens.home.composable.PortfolioAction
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOAPortfolioActionsBottomSheet(
    action: LPOAPortfolioAction?,
    onDismiss: () -> Unit,
    contactSupport: () -> Unit,
    navigateToLpoaAgreement: (LPOAPortfolioAction) -> Unit,
) {
    // A null action composes nothing. This return comes before every remember call, so a fresh
    // sheet state and coroutine scope are created whenever a non-null action follows a null one.
    if (action == null) return
    // skipPartiallyExpanded keeps the sheet from stopping at a half-height state, so it opens and
    // hides at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val resources = LocalResources.current
    // Keyed on action only, so the texts are rebuilt when the action changes and reused on other
    // recompositions. Example: PENDING with a null brokerName and REMOVE_MONEY gives the title
    // "Complete Your broker Setup to Continue", the subtitle "Valid LPOA Agreement required to
    // remove money." and the ic_broker_house logo.
    val uiContent = remember(action) {
        val brokerName = action.brokerName
        val portfolioAction = action.portfolioAction
        // ACTIVATED and any status not listed fall to the else branch, where every field is null.
        // ActionTexts then shows empty lines, and ActionButtons shows a single primary button with
        // empty text.
        when (action.lpoaStatus) {
            LPOAStatus.NEEDS_MANUAL_REVIEW -> {
                BottomSheetUIContent(
                    title = resources.getString(R.string.til_sheet_lpoa_needs_manual_approve),
                    subtitle = "Valid LPOA Agreement required to ${portfolioAction.actionText()}.\n${resources.getString(R.string.desc_sheet_lpoa_denied)}",
                    logo = brokerName?.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house,
                    brokerSubIcon = { ActionIcon(R.drawable.ic_lpoa_manual_review, APColor.paletteP, Modifier.align(Alignment.BottomEnd)) },
                    primaryButtonText = resources.getString(R.string.lbl_contact_support),
                    secondaryButtonText = resources.getString(R.string.close),
                )
            }
            // With secondaryButtonText null, ActionButtons draws only the primary button for this
            // status; SIGNED below behaves the same way.
            LPOAStatus.PENDING -> {
                BottomSheetUIContent(
                    title = "Complete ${brokerName?.getInstitutionDisplay()?.title ?: "Your broker"} Setup to Continue",
                    subtitle = "Valid LPOA Agreement required to ${portfolioAction.actionText()}.",
                    logo = brokerName?.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house,
                    brokerSubIcon = { ActionIcon(R.drawable.ic_lpoa_pending, APColor.paletteP, Modifier.align(Alignment.BottomEnd)) },
                    primaryButtonText = "Complete Setup",
                    secondaryButtonText = null,
                )
            }
            LPOAStatus.SIGNED -> BottomSheetUIContent(
                title = "${brokerName?.getInstitutionDisplay()?.title ?: "Your broker"} Still Processing",
                subtitle = "You can ${portfolioAction.actionText()} once your document has been approved.",
                logo = brokerName?.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house,
                brokerSubIcon = { ActionIcon(R.drawable.ic_lpoa_processing, APColor.paletteP, Modifier.align(Alignment.BottomEnd)) },
                primaryButtonText = resources.getString(R.string.close),
                secondaryButtonText = null,
            )

            // til_sheet_lpoa_denied is a format string that takes the broker title. It gets "Your
            // broker" when brokerName is null or yields no display.
            LPOAStatus.REJECTED,
            LPOAStatus.REVOKED
            -> BottomSheetUIContent(
                title = resources.getString(R.string.til_sheet_lpoa_denied, brokerName?.getInstitutionDisplay()?.title ?: "Your broker"),
                subtitle = "Valid LPOA Agreement required to ${portfolioAction.actionText()}. \n${resources.getString(R.string.desc_sheet_lpoa_denied)}",
                logo = brokerName?.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house,
                brokerSubIcon = { ActionIcon(R.drawable.ic_lpoa_denied, APColor.paletteP, Modifier.align(Alignment.BottomEnd)) },
                primaryButtonText = resources.getString(R.string.lbl_contact_support),
                secondaryButtonText = resources.getString(R.string.close),
            )

            else -> BottomSheetUIContent(
                title = null,
                subtitle = null,
                logo = null,
                brokerSubIcon = null,
                primaryButtonText = null,
                secondaryButtonText = null,
            )
        }
    }

    // Used by both the scrim or back dismissal and the secondary button. hide() suspends until the
    // hide animation ends, and a further 300 ms passes before onDismiss is called.
    val dismissWithAnimation: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300)
                onDismiss()
            }
        }
    }

    // Pending agreements go to the agreement screen; denied or reviewed ones lead to support; the rest just close.
    val handlePrimaryAction: () -> Unit = remember(
        action,
        coroutineScope,
        sheetState,
        onDismiss,
        navigateToLpoaAgreement,
        contactSupport,
    ) {
        // The lambda adapts navigateToLpoaAgreement to an untyped argument by casting it. Anything
        // it receives other than an LPOAPortfolioAction throws ClassCastException.
        LPOASheetActionLauncher(coroutineScope, action, sheetState, onDismiss, { navigateToLpoaAgreement(it as LPOAPortfolioAction) }, contactSupport, 1)
    }

    // The sheet draws no drag handle and applies no window insets. The content column adds
    // navigationBarsPadding itself, so the buttons stay above the navigation bar. The top corners
    // use padding_medium as their radius, and the scrim darkens the screen with 60% black.
    ModalBottomSheet(
        onDismissRequest = dismissWithAnimation,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium),
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) },
    ) {
        PortfolioSheetContent(
            uiContent = uiContent,
            onPrimaryClick = handlePrimaryAction,
            onSecondaryClick = dismissWithAnimation,
        )
    }
}

/**
 * Inside the launched coroutine, onDismiss runs before navigateToLpoaAgreement, and both run only
 * after the hide and the 300 ms wait.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun navigateToLPOAAgreement(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToLpoaAgreement: (LPOAPortfolioAction) -> Unit,
    action: LPOAPortfolioAction,
) {
    coroutineScope.launch {
        sheetState.hide()
        delay(300)
        onDismiss()
        navigateToLpoaAgreement(action)
    }
}

@Composable
private fun PortfolioSheetContent(
    uiContent: BottomSheetUIContent,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Applies 24 dp of horizontal padding, 48 dp above the logo and 16 dp below the buttons. The
    // navigation bar height is added on top, because the sheet removed its insets.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 48.dp, bottom = 16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed 40 dp and 56 dp spacers separate logo, texts and buttons whether or not their
        // fields are null.
        BrokerLogo(uiContent.logo, uiContent.brokerSubIcon)
        Spacer(Modifier.height(40.dp))
        ActionTexts(uiContent.title, uiContent.subtitle)
        Spacer(Modifier.height(56.dp))
        ActionButtons(
            primaryText = uiContent.primaryButtonText,
            secondaryText = uiContent.secondaryButtonText,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

@Composable
fun ActionButtons(
    primaryText: String?,
    secondaryText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // When present, the secondary button is drawn above the primary one with a padding_small gap.
    // For example, NEEDS_MANUAL_REVIEW shows the close label above the contact-support label.
    secondaryText?.let {
        ThemedButton(
            text = secondaryText,
            onClick = onSecondaryClick,
            modifier = Modifier.fillMaxWidth(),
            style = ButtonStyle.Regular,
            containerColor = APColor.paletteG,
            contentColor = APColor.paletteP,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_small)))
    }
    // The primary button is drawn in every case, with empty text when primaryText is null.
    ThemedButton(
        text = primaryText ?: "",
        onClick = onPrimaryClick,
        modifier = Modifier.fillMaxWidth(),
        style = ButtonStyle.Regular,
    )
}

/**
 * The sheets' title and description block, for screens that show it outside a sheet (for example
 * the trading fees screen).
 */
@Composable
fun PortfolioHeader(title: String?, subtitle: String?) {
    // Reuses the sheet's text styles, so any change to ActionTexts also changes this header.
    ActionTexts(title = title, description = subtitle)
}

@Composable
fun ActionTexts(
    title: String?,
    description: String?,
) {
    // A null title or description becomes an empty string, so both Text elements and the
    // padding_medium spacer between them keep their place.
    Text(
        text = title ?: "",
        modifier = Modifier.fillMaxWidth(),
        style = APFont.displayLarge.copy(
            color = Color.Black,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        ).reduceLetterSpacingBy(),
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
    Text(
        text = description ?: "",
        modifier = Modifier.fillMaxWidth(),
        style = APFont.bodyMedium.copy(
            color = APColor.paletteK,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        ).reduceLetterSpacingBy(),
    )
}

@Composable
private fun ActionIcon(
    iconRes: Int,
    color: Color,
    modifier: Modifier,
) {
    // The badge is shifted right and down by padding_small so it overhangs the logo's corner. Its
    // white circle background and 4 dp white border form a ring that separates it from the logo,
    // in a 32 dp box with no content description.
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier
            .offset(dimensionResource(R.dimen.padding_small), dimensionResource(R.dimen.padding_small))
            .background(Color.White, CircleShape)
            .border(4.dp, Color.White, CircleShape)
            .size(32.dp),
        tint = color,
    )
}

/**
 * The verb phrase naming the action in the sheet copy, e.g. "Valid LPOA Agreement required to add money".
 */
private fun PortfolioAction.actionText(): String = when (this) {
    // The when has no else branch, so every PortfolioAction case must appear here. A new case
    // needs its own phrase, or this will not compile.
    PortfolioAction.ADD_MONEY -> "add money"
    PortfolioAction.REMOVE_MONEY -> "remove money"
    PortfolioAction.RECURRING_INVESTMENT -> "set up recurring investments"
    PortfolioAction.REVIEW_PILOT -> "review your pilot"
}

/** The sheet's primary button, run by [LPOASheetActionLauncher]. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun handlePrimaryActionPortfolio(
    action: LPOAPortfolioAction,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    navigateToLpoaAgreement: (Any?) -> Unit,
    contactSupport: () -> Unit,
) {
    // The branches match the button labels the sheet builds. PENDING opens the agreement,
    // denied or manual-review statuses open support, and ACTIVATED or SIGNED only
    // close. Any other status does nothing on tap and leaves the sheet open.
    when (action.lpoaStatus) {
        // navigateToLPOAAgreement launches its own coroutine instead of suspending, so this call
        // returns before the hide finishes, unlike the other branches. The (Any?) -> Unit callback
        // fits its LPOAPortfolioAction parameter because function types accept wider parameter
        // types.
        LPOAStatus.PENDING -> {
            navigateToLPOAAgreement(coroutineScope, sheetState, onDismiss, navigateToLpoaAgreement, action)
        }

        LPOAStatus.NEEDS_MANUAL_REVIEW,
        LPOAStatus.REJECTED,
        LPOAStatus.REVOKED,
        -> {
            // Suspends the caller through the hide and the 300 ms wait, then calls onDismiss
            // before contactSupport.
            sheetState.hide()
            delay(300)
            onDismiss()
            contactSupport()
        }

        LPOAStatus.ACTIVATED,
        LPOAStatus.SIGNED,
        -> {
            // Runs the same hide, wait and dismiss sequence as dismissWithAnimation, but inside
            // the caller's coroutine rather than a new one.
            sheetState.hide()
            delay(300)
            onDismiss()
        }

        else -> Unit
    }
}
