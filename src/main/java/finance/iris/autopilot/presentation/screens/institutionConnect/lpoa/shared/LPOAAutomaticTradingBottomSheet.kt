/*
 * Builds the modal bottom sheets for broker connection and the LPOA trading flow: an unsupported
 * account tier, a per-status automatic trading prompt, skipping the agreement, and a logged-out
 * broker session. Each public sheet composable fills a BottomSheetUIContent with title, subtitle,
 * logo, optional badge and button labels. It then passes that content to the shared
 * BottomSheetContent layout inside a ModalBottomSheet that opens fully expanded. The button and
 * dismiss handlers follow one order: animate the sheet hidden, wait 300 ms, call the caller's
 * dismiss callback, then run any follow-up action. handlePrimaryActionAutomaticTrading maps an
 * LPOAStatus onto that same sequence for the trading sheet's primary button.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.utils.WarningPromptStyle
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.presentation.common.modifiers.shape.AvatarShape
import finance.iris.autopilot.utils.domainHelper.getBrokerDisplayName
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.domainHelper.opposite
import finance.iris.autopilot.utils.domainHelper.tierLabel
import finance.iris.autopilot.utils.domainHelper.tierLabelComposable
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.SessionExpiredLoginAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom sheet shown when the connected account tier is not supported
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOAAccountTierNotSupportedBottomSheet(
    brokerName: BrokerName,
    accountTier: AccountTier,
    dismiss: () -> Unit,
    secondaryButtonPressed: () -> Unit,
) {
    // This scope follows the composable's place in composition and is cancelled when the sheet
    // leaves it. That is why every handler below finishes its suspending work before it calls
    // dismiss.
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state makes the sheet open fully expanded, so hide() in the handlers
    // animates straight from expanded to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val resources = LocalResources.current

    // Remembered on its captures, so recompositions reuse one lambda until the scope, sheet state
    // or callback changes. hide() suspends until the slide-out animation ends, and the extra 300
    // ms then passes before the caller removes the sheet. It is also the onDismissRequest handler,
    // so a scrim tap or back press acts like Got it.
    val handleGotIt: () -> Unit = remember(coroutineScope, sheetState, dismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                dismiss()
            }
        }
    }

    // Runs the same hide, wait and dismiss sequence, then secondaryButtonPressed. Both calls after
    // the delay are plain, non-suspending calls. They run in order even if dismiss takes the sheet
    // out of composition and cancels the scope, because cancellation only takes effect at a
    // suspension point.
    val handleUpdateTo: () -> Unit = remember(coroutineScope, sheetState, dismiss, secondaryButtonPressed) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                dismiss()
                secondaryButtonPressed()
            }
        }
    }

    // The title and the first description sentence name the tier returned by opposite(). The
    // second sentence and the secondary button name accountTier itself.
    val correctTier = accountTier.opposite()

    // This title is joined in code from tierLabelComposable and a literal suffix, unlike the other
    // sheets here, which read their titles from string resources.
    val title = correctTier.tierLabelComposable(brokerName) + " Accounts not compatible with Autopilot"

    val description =
        "Autopilot is unable to connect to ${correctTier.tierLabelComposable(brokerName)} accounts. Trading access is currently " +
                "only available for ${accountTier.tierLabelComposable(brokerName)} accounts."

    // Falls back to the generic broker-house drawable when getInstitutionDisplay has no entry for
    // this broker. Each sheet here repeats this null-safe chain.
    val logo = brokerName.getInstitutionDisplay()?.logo ?: R.drawable.ic_broker_house
    // The badge lambda is invoked inside BrokerLogo's Box, which supplies the BoxScope receiver
    // that makes align(Alignment.BottomEnd) available.
    val brokerSubIcon: @Composable BoxScope.() -> Unit = {
        BrokerIconBadge(
            iconRes = R.drawable.ic_x_fail,
            tint = Color.Red,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }

    // If tierLabel returns null, the secondary label's format argument becomes an empty string, so
    // the button still renders with nothing in that slot.
    val content = BottomSheetUIContent(
        title = title,
        subtitle = description,
        logo = logo,
        brokerSubIcon = brokerSubIcon,
        primaryButtonText = resources.getString(R.string.got_it),
        secondaryButtonText = stringResource(
            R.string.lbl_account_tier_update_to_x,
            accountTier.tierLabel(brokerName, resources) ?: "",
        )
    )

    // Uses the chrome shared by every sheet in this file: medium-radius top corners, a white
    // container, a 60% black scrim and no drag handle. Content insets are zero, so the system-bar
    // padding is left to BottomSheetContent.
    ModalBottomSheet(
        onDismissRequest = handleGotIt,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // Got it is the primary action and the update-to-tier action is the secondary one.
        BottomSheetContent(
            content = content,
            onPrimary = handleGotIt,
            onSecondary = handleUpdateTo,
        )
    }
}


/**
 * Shows the automatic trading sheet for one LPOAAutomaticTrading prompt, choosing the copy, logo,
 * badge and button set from its lpoaStatus.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOAAutomaticTradingBottomSheet(
    trading: WarningPromptStyle.LPOAAutomaticTrading?,
    onDismiss: () -> Unit,
    contactSupport: () -> Unit,
    navigateToLpoaAgreement: (WarningPromptStyle.LPOAAutomaticTrading) -> Unit
) {
    // Returns before any state is remembered, so a null prompt composes no sheet at all.
    if (trading == null) return

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val resources = LocalResources.current

    // Keyed only on trading, so the content is rebuilt only when a prompt that is not equal to the
    // last one arrives. Each branch repeats the broker title lookup and falls back to "Your
    // broker" when brokerName is null or has no institution display.
    val bottomSheetContent = remember(trading) {
        when (trading.lpoaStatus) {
            LPOAStatus.PENDING -> {
                // Subscribed users get the allow-automatic-trading label and the paid copy, and
                // everyone else gets finish-setup and the free copy. In both cases the primary
                // press leads to the agreement screen.
                val onPrimaryText = when {
                    trading.isSubscribed -> resources.getString(R.string.lbl_allow_automatic_trading)
                    else -> resources.getString(R.string.lbl_finish_setup)
                }

                BottomSheetUIContent(
                    title = when {
                        trading.isSubscribed -> resources.getString(
                            R.string.til_sheet_automatic_trading_on_schwab_paid,
                            trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                        )

                        else -> resources.getString(
                            R.string.til_lpoa_agreement_free_users,
                            trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                        )
                    },
                    subtitle = when {
                        trading.isSubscribed -> resources.getString(
                            R.string.desc_sheet_automatic_trading_on_schwab_paid,
                            trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                        )

                        else -> resources.getString(
                            R.string.desc_sheet_automatic_trading_on_schwab_free,
                            trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                        )
                    },
                    primaryButtonText = onPrimaryText,
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    brokerSubIcon = null,
                    secondaryButtonText = null
                )
            }

            // Signed shows no badge and only Got it. Its primary press just hides and dismisses
            // the sheet.
            LPOAStatus.SIGNED -> {
                BottomSheetUIContent(
                    title = resources.getString(R.string.til_sheet_lpoa_signed),
                    subtitle = resources.getString(
                        R.string.desc_sheet_lpoa_signed,
                        trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                    ),
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    brokerSubIcon = null,
                    primaryButtonText = resources.getString(R.string.got_it),
                    secondaryButtonText = null
                )
            }

            // Rejected shows a red fail badge, Contact support as the primary button and Close as
            // the secondary one. Close runs dismissWithAnimation only.
            LPOAStatus.REJECTED -> {
                BottomSheetUIContent(
                    title = resources.getString(R.string.til_sheet_lpoa_user_denied),
                    subtitle = resources.getString(
                        R.string.desc_sheet_lpoa_user_denied,
                        trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                    ),
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    primaryButtonText = resources.getString(R.string.lbl_contact_support),
                    brokerSubIcon = {
                        BrokerIconBadge(
                            iconRes = R.drawable.ic_x_fail,
                            tint = Color.Red,
                            modifier = Modifier.align(Alignment.BottomEnd)
                        )
                    },
                    secondaryButtonText = resources.getString(R.string.close)
                )
            }

            // Revoked uses the same badge and buttons as REJECTED. It puts the broker name in the
            // title instead, and its subtitle resource takes no argument.
            LPOAStatus.REVOKED -> {
                BottomSheetUIContent(
                    title = resources.getString(
                        R.string.til_sheet_lpoa_denied,
                        trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                    ),
                    subtitle = resources.getString(
                        R.string.desc_sheet_lpoa_denied
                    ),
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    primaryButtonText = resources.getString(R.string.lbl_contact_support),
                    brokerSubIcon = {
                        BrokerIconBadge(
                            iconRes = R.drawable.ic_x_fail,
                            tint = Color.Red,
                            modifier = Modifier.align(Alignment.BottomEnd)
                        )
                    },
                    secondaryButtonText = resources.getString(R.string.close)
                )
            }

            // Activated is the only status given the green success badge, and it offers just Got
            // it.
            LPOAStatus.ACTIVATED -> {
                BottomSheetUIContent(
                    title = resources.getString(
                        R.string.til_sheet_lpoa_approved,
                        trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                    ),
                    subtitle = resources.getString(
                        R.string.desc_sheet_lpoa_approved,
                        trading.brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your broker"
                    ),
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    primaryButtonText = resources.getString(R.string.got_it),
                    brokerSubIcon = {
                        BrokerIconBadge(
                            iconRes = R.drawable.ic_success,
                            tint = Color.Green,
                            modifier = Modifier.align(Alignment.BottomEnd)
                        )
                    },
                    secondaryButtonText = null
                )
            }

            // Manual review has no badge, and its Contact us button goes through the same
            // contact-support branch as REJECTED and REVOKED.
            LPOAStatus.NEEDS_MANUAL_REVIEW -> {
                BottomSheetUIContent(
                    title = resources.getString(R.string.til_sheet_lpoa_needs_manual_approve),
                    subtitle = resources.getString(R.string.desc_sheet_lpoa_needs_manual_approve),
                    logo = trading.brokerName?.let { it.getInstitutionDisplay() }?.logo
                        ?: R.drawable.ic_broker_house,
                    brokerSubIcon = null,
                    primaryButtonText = resources.getString(R.string.contact_us),
                    secondaryButtonText = null
                )
            }

            else -> {
                // Any other status gets all-null content. BrokerLogo then draws the fallback house
                // logo, and handlePrimaryActionAutomaticTrading has no case for such a status.
                BottomSheetUIContent(
                    title = null,
                    subtitle = null,
                    logo = null,
                    brokerSubIcon = null,
                    primaryButtonText = null,
                    secondaryButtonText = null
                )
            }
        }
    }

    // Serves both the scrim and back dismissal and the secondary button. Close on REJECTED or
    // REVOKED therefore hides and dismisses the sheet without contacting support.
    val dismissWithAnimation: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                onDismiss()
            }
        }
    }

    // Every capture is a key, so the handler is rebuilt whenever the prompt or any callback
    // changes.
    val handlePrimaryAction: () -> Unit = remember(
        coroutineScope,
        trading,
        sheetState,
        onDismiss,
        navigateToLpoaAgreement,
        contactSupport
    ) {
        // The wrapper widens navigateToLpoaAgreement to an untyped argument and casts it back.
        // Whatever value comes through it must therefore be an LPOAAutomaticTrading.
        LPOASheetActionLauncher(coroutineScope, trading, sheetState, onDismiss, { navigateToLpoaAgreement(it as WarningPromptStyle.LPOAAutomaticTrading) }, contactSupport, 0)
    }

    ModalBottomSheet(
        onDismissRequest = dismissWithAnimation,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        BottomSheetContent(
            content = bottomSheetContent,
            onPrimary = handlePrimaryAction,
            onSecondary = dismissWithAnimation
        )
    }
}

// Hides the sheet in its own coroutine before opening the agreement
@OptIn(ExperimentalMaterial3Api::class)
private fun navigateToLPOAAgreement(
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToLpoaAgreement: (WarningPromptStyle.LPOAAutomaticTrading) -> Unit,
    trading: WarningPromptStyle.LPOAAutomaticTrading
) {
    // Launches a separate coroutine instead of suspending, so the calling suspend function returns
    // at once while the hide, delay, dismiss and navigation happen afterwards. Navigation comes
    // last, so the agreement opens only after the sheet has been dismissed.
    coroutineScope.launch {
        sheetState.hide()
        delay(300L)
        onDismiss()
        navigateToLpoaAgreement(trading)
    }
}


/**
 * Asks whether to finish broker setup later, with the broker name in both title and subtitle and a
 * "Your Broker" fallback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LPOASkipAgreementBottomSheet(
    brokerName: BrokerName?,
    onFinishLater: () -> Unit,
    dismiss: () -> Unit
) {
    // Each of these is remembered per call site, so this sheet's state is separate from the other
    // sheets' state.
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val resources = LocalResources.current

    // Finish later dismisses the sheet first and then calls onFinishLater. Neither call suspends,
    // so both run after the 300 ms wait.
    val handleFinishLater: () -> Unit = remember(coroutineScope, sheetState, dismiss, onFinishLater) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                dismiss()
                onFinishLater()
            }
        }
    }

    // Complete setup now only dismisses the sheet. It is also the onDismissRequest handler, so a
    // scrim tap or back press counts as staying in setup rather than deferring it.
    val handleCompleteSetup: () -> Unit = remember(coroutineScope, sheetState, dismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                dismiss()
            }
        }
    }

    // Built fresh on each recomposition rather than remembered. It only reads resources and
    // captures the badge lambda.
    val content = BottomSheetUIContent(
        title = resources.getString(
            R.string.til_finish_broker_setup_later,
            brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your Broker"
        ),
        subtitle = resources.getString(
            R.string.desc_finish_broker_setup_later,
            brokerName?.let { it.getInstitutionDisplay() }?.title ?: "Your Broker"
        ),
        logo = brokerName?.let { it.getInstitutionDisplay() }?.logo
            ?: R.drawable.ic_broker_house,
        brokerSubIcon = {
            BrokerIconBadge(
                iconRes = R.drawable.ic_x_fail,
                tint = Color.Red,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        },
        primaryButtonText = resources.getString(R.string.lbl_complete_setup_now),
        secondaryButtonText = resources.getString(R.string.lbl_finish_later)
    )

    // The dismiss request maps to continuing setup, the primary button to completing it and the
    // secondary button to finishing later.
    ModalBottomSheet(
        onDismissRequest = handleCompleteSetup,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        BottomSheetContent(
            content = content,
            onPrimary = handleCompleteSetup,
            onSecondary = handleFinishLater
        )
    }
}


/**
 * Tells the user their broker session has logged out and offers to reconnect that broker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoggedOutModal(
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit,
    brokerName: BrokerName
) {
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val resources = LocalResources.current

    // Only the sheet's own dismiss request uses this handler, because the sheet has no visible
    // secondary action.
    val handleDismiss: () -> Unit = remember(coroutineScope, sheetState, onDismiss) {
        {
            coroutineScope.launch {
                sheetState.hide()
                delay(300L)
                onDismiss()
            }
        }
    }

    val handleLoginClick: () -> Unit = remember(coroutineScope, sheetState, onDismiss, onLoginClick) {
        // SessionExpiredLoginAction gets the scope, the sheet state and both callbacks, and the
        // value it returns becomes the reconnect button's click handler.
        SessionExpiredLoginAction(coroutineScope, sheetState, onLoginClick, onDismiss)
    }

    // The title and the reconnect label use getBrokerDisplayName, while the logo still comes from
    // getInstitutionDisplay with the house fallback.
    val title = stringResource(R.string.lbl_logged_out_title, brokerName.getBrokerDisplayName())
    val content = BottomSheetUIContent(
        title = title,
        subtitle = stringResource(R.string.lbl_logged_out_description),
        logo = brokerName.getInstitutionDisplay()?.logo
            ?: R.drawable.ic_broker_house,
        brokerSubIcon = {
            BrokerIconBadge(
                iconRes = R.drawable.ic_x_fail,
                tint = Color.Red,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        },
        primaryButtonText = stringResource(
            R.string.lbl_reconnect_broker,
            brokerName.getBrokerDisplayName()
        ),
        secondaryButtonText = null
    )

    // Scrim and back dismissal hide the sheet and call onDismiss without starting a login.
    ModalBottomSheet(
        onDismissRequest = handleDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.padding_medium),
            topEnd = dimensionResource(R.dimen.padding_medium)
        ),
        containerColor = Color.White,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // There is no secondary label, and the secondary handler does nothing.
        BottomSheetContent(
            content = content,
            onPrimary = handleLoginClick,
            onSecondary = {}
        )
    }
}

/**
 * Draws the small status mark that overlaps the bottom-end corner of a broker logo.
 */
@Composable
private fun BrokerIconBadge(
    iconRes: Int,
    tint: Color,
    modifier: Modifier
) {
    // Modifier order matters here. The offset pushes the badge past the logo corner by
    // padding_small on each axis, the white circle background fills the 32 dp bounds set after it,
    // and the 4 dp white border rings the icon so it stands apart from the logo beneath.
    Icon(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        tint = tint,
        modifier = modifier
            .offset(
                x = dimensionResource(R.dimen.padding_small),
                y = dimensionResource(R.dimen.padding_small)
            )
            .background(
                color = Color.White,
                shape = CircleShape
            )
            .size(32.dp)
            .border(
                width = 4.dp,
                color = Color.White,
                shape = CircleShape
            )
    )
}

/** The session sheet's badge on the broker logo: the logged-out fail mark, for a retry as for an expired session. */
@Composable
fun BoxScope.SessionStatusBadge(isSessionRetry: Boolean) {
    // Aligned to the bottom end of the enclosing Box, like the badges the sheets above build
    // inline.
    BrokerIconBadge(iconRes = R.drawable.ic_x_fail, tint = Color.Red, modifier = Modifier.align(Alignment.BottomEnd))
}

/**
 * Lays out one BottomSheetUIContent as a centred column of logo, texts and buttons, wiring the two
 * click callbacks to the buttons.
 */
@Composable
private fun BottomSheetContent(
    content: BottomSheetUIContent,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    // The sheets pass zero content insets, so navigationBarsPadding here keeps the buttons above
    // the navigation bar. The fixed 24 dp sides, 48 dp top and 16 dp bottom are applied inside
    // that padding.
    Column(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 48.dp, bottom = 16.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Logo badge indicating status
        BrokerLogo(
            logoRes = content.logo,
            brokerSubIcon = content.brokerSubIcon
        )

        // Fixed gaps separate the logo from the texts (40 dp) and the texts from the buttons (56
        // dp).
        Spacer(Modifier.height(40.dp))

        // Title
        ActionTexts(
            title = content.title,
            description = content.subtitle,
        )

        Spacer(Modifier.height(56.dp))

        // Actions
        ActionButtons(
            primaryText = content.primaryButtonText,
            secondaryText = content.secondaryButtonText,
            onPrimaryClick = onPrimary,
            onSecondaryClick = onSecondary
        )
    }
}

/**
 * Shows an 80 dp broker logo and overlays an optional badge on it.
 */
@Composable
fun BrokerLogo(
    logoRes: Int?,
    brokerSubIcon: (@Composable BoxScope.() -> Unit)?,
) {
    // A Box stacks the badge over the logo, and it is also the BoxScope that badge lambdas align
    // themselves within.
    Box {
        // Because this composable is public, logoRes may be null here, and the house drawable is
        // the fallback. shadow with clip set to true also clips the image to AvatarShape.
        Image(
            painter = painterResource(id = logoRes ?: R.drawable.ic_broker_house),
            contentDescription = "Brokerage Logo",
            modifier = ComposeGraphqlHelpers.clipToAvatarShape(
                Modifier
                    .size(80.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = AvatarShape(),
                        clip = true
                    )
            ),
        )

        // Passes the Box's own scope as the receiver. With a null lambda nothing is drawn over the
        // logo.
        brokerSubIcon?.invoke(this)
    }
}

/** The sheet's primary button, run by [LPOASheetActionLauncher]. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun handlePrimaryActionAutomaticTrading(
    trading: WarningPromptStyle.LPOAAutomaticTrading,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    navigateToLpoaAgreement: (Any?) -> Unit,
    contactSupport: () -> Unit,
) {
    // Primary-button handling for the trading sheet, by status. PENDING opens the agreement,
    // REJECTED, REVOKED and NEEDS_MANUAL_REVIEW contact support, and SIGNED and ACTIVATED only
    // close the sheet.
    when (trading.lpoaStatus) {
        // Unlike the other branches, this one does not suspend here, because
        // navigateToLPOAAgreement launches its own coroutine on the given scope.
        LPOAStatus.PENDING -> navigateToLPOAAgreement(
            coroutineScope,
            sheetState,
            onDismiss,
            navigateToLpoaAgreement,
            trading
        )

        // Suspends in the caller's coroutine for the hide animation and the 300 ms wait, then
        // dismisses the sheet before contactSupport. contactSupport therefore starts only after
        // the sheet is gone.
        LPOAStatus.REJECTED, LPOAStatus.REVOKED, LPOAStatus.NEEDS_MANUAL_REVIEW -> {
            sheetState.hide()
            delay(300L)
            onDismiss()
            contactSupport()
        }

        // These statuses only dismiss the sheet, which matches their single Got it button.
        LPOAStatus.SIGNED, LPOAStatus.ACTIVATED -> {
            sheetState.hide()
            delay(300L)
            onDismiss()
        }

        else -> {}
    }
}
