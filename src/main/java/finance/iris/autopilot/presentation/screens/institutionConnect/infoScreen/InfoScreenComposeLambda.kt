/*
 * Renders one of many small Compose UI pieces through a single object that can be invoked as a
 * composable lambda. Each instance holds an integer key and two untyped arguments. invoke hands
 * the composer and change flags to the stored content lambda, which runs Content. Content picks a
 * branch by key and casts first and second to the types that branch needs. Most branches call an
 * existing screen, row or content composable; a few build small layouts inline. The creator must
 * pair each key with arguments of the matching types, because nothing checks them before the
 * casts.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telnero.core.BrowserEngine
import finance.iris.autopilot.R
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.utils.PortfolioSunsetCopy
import finance.iris.autopilot.domain.full.models.home.Notice
import finance.iris.autopilot.domain.full.models.user.InstitutionAgreement
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.presentation.common.button.ButtonStyle
import finance.iris.autopilot.presentation.common.button.ThemedButton
import finance.iris.autopilot.presentation.common.textfield.DebouncedClick
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.screens.addFunds.chooseBank.AddFundsChooseBankAction
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.discoverPage.composable.DiscoverPageComposeLambda
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementScreen
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.composable.AgreementRow
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.RespondToChallengeView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.SelectChallengeView
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.composable.ConnectingAnimationModal
import finance.iris.autopilot.presentation.screens.institutionConnect.nativeScreen.state.InstitutionConnectStep
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.renderEngineUi
import finance.iris.autopilot.presentation.screens.investorUpdate.list.composable.InvestorUpdateListContent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState
import finance.iris.autopilot.presentation.screens.kyc.address.KycManuallyAddressViewModel
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetClickHandler
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetScreen
import finance.iris.autopilot.presentation.screens.kyc.allSet.KycAllSetViewModel
import finance.iris.autopilot.presentation.screens.kyc.allSet.state.KycAllSetState
import finance.iris.autopilot.presentation.screens.kyc.edcPrompt.composable.AgreementSection
import finance.iris.autopilot.presentation.screens.kyc.email.KycEmailViewModel
import finance.iris.autopilot.presentation.screens.kyc.email.composable.KycEmailContent
import finance.iris.autopilot.presentation.screens.kyc.form.composable.NotchesProgressIndicator
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchAppBar
import finance.iris.autopilot.presentation.screens.kyc.identifyMismatch.KycAndRiaIdentityMismatchViewModel
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.MismatchRiskToleranceContent
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.composable.RiskLine
import finance.iris.autopilot.presentation.screens.kyc.mismatchRisk.entities.MismatchRiskToleranceState
import finance.iris.autopilot.presentation.screens.kyc.name.KycNameViewModel
import finance.iris.autopilot.presentation.screens.kyc.name.composable.KycNameContent
import finance.iris.autopilot.presentation.screens.kyc.review.composable.KycEditInvestmentDetailsDispatcher
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.KycEditInvestmentDetailsContent
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.KycVerificationPhoneViewModel
import finance.iris.autopilot.presentation.screens.kyc.verificationPhone.composable.KycVerificationPhoneContent
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeIntentForwarder
import finance.iris.autopilot.presentation.screens.kyc.welcome.KycAndRiaWelcomeViewModel
import finance.iris.autopilot.presentation.screens.kyc.welcome.composable.IncompleteKycContent
import finance.iris.autopilot.presentation.screens.kyc.welcome.state.KycAndRiaWelcomeState
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceScreen
import finance.iris.autopilot.presentation.screens.maintenance.MaintenanceViewModel
import finance.iris.autopilot.presentation.screens.notice.hoodMode.shared.composable.NoticeBottomSheet
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionContent
import finance.iris.autopilot.presentation.screens.notification.NotificationPermissionViewModel
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.DisclosureSection
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.HoldingRow
import finance.iris.autopilot.presentation.screens.portfolioDetail.composable.PortfolioSunsetBanner
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.ConnectedAccountViewModel
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.composable.ConnectedAccountContent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.presentation.theme.reduceLetterSpacingBy
import finance.iris.autopilot.utils.Store

/**
 * The key picks the branch in Content, and first and second are its two inputs, kept untyped as
 * Any?. The values are fixed at construction, so a different branch or different arguments need a
 * new instance. The (Any?, Any?) -> Unit supertype lets the object be invoked with a composer and
 * change flags.
 */
class InfoScreenComposeLambda(
    val key: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Unit> {

    /**
     * This constructor stores the response as first and the modifier as second. That order matters
     * to any branch that reads second as a Modifier. The third Int argument is ignored.
     */
    constructor(modifier: Modifier, response: Response, unused: Int, key: Int) : this(key, response, modifier)
    /**
     * This constructor takes the same argument order as the primary one, with the key last instead
     * of first. The third Int argument is ignored.
     */
    constructor(first: Any?, second: Any?, unused: Int, key: Int) : this(key, first, second)

    /**
     * The lambda is created once per instance and reads key, first and second only when it runs,
     * so each composition renders the values the object was built with.
     */
    private val content: @Composable () -> Unit = { Content() }

    // A composable lambda is a (Composer, Int) -> Unit at runtime; p1 is the composer, p2 the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }

    /**
     * Every branch casts first and second to its own types. A wrong type fails at the cast while
     * composing, and so does a null passed where the target type is non-null; only the Notice? and
     * Disclaimer? casts accept null.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Keys 0 to 28 have their own branches. Any other Int, negative ones included, falls to
        // the else branch, which expects a State of ListResponse as second and a
        // ConnectedAccountViewModel as first.
        when (key) {
            0 -> AccountRow(first as InstitutionConnectInfoViewModel, second as Modifier)
            1 -> LPOAAgreementScreen(first as LPOAGraph, second as LPOAAgreementViewModel)
            2 -> AgreementRow(first as InstitutionAgreement, second as Modifier)
            3 -> {
                val state = first as LPOAAgreementUiState
                // The callback arrives untyped and is cast to a one-argument function before it is
                // wrapped into the checkbox's change handler.
                val onAgreementCheckChanged = second as (Any?) -> Unit
                Checkbox(
                    checked = state.isAgreementCheck,
                    onCheckedChange = remember(onAgreementCheckChanged) {
                        DiscoverPageComposeLambda(onAgreementCheckChanged, 19)
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = APColor.green001CA497,
                        uncheckedColor = Color.Gray,
                        checkmarkColor = Color.White
                    )
                )
            }
            4 -> RespondToChallengeView(first as InstitutionConnectStep.RespondToChallenge, second as Store)
            5 -> SelectChallengeView(first as InstitutionConnectStep.SelectChallenge, second as Store)
            6 -> {
                val textStyle = first as TextStyle
                val visible = second as MutableState<Boolean>
                // Reading visible.value during composition makes this icon recompose whenever the
                // state flips. When it is true, the icon is Visibility and the description says
                // "Hide password"; when it is false, they are VisibilityOff and "Show password".
                // This branch only reads the state; whatever toggles it sits outside this code.
                val toggleIcon = if (visible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                val contentDesc = if (visible.value) "Hide password" else "Show password"
                Icon(
                    imageVector = toggleIcon,
                    contentDescription = contentDesc,
                    modifier = Modifier.size(dimensionResource(R.dimen.standard_margin)),
                    tint = textStyle.color.copy(alpha = 0.7f)
                )
            }
            7 -> ConnectingAnimationModal(first as SheetState, second as () -> Unit)
            8 -> {
                val engine = first as BrowserEngine
                val onClose = second as () -> Unit
                // The outer box paints black at 55% alpha over the full size, and the white box
                // inside it also fills the full size.
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.55f))) {
                    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
                        renderEngineUi(engine, Modifier.fillMaxSize())
                        // Box draws its children in order, so placing the close button after the
                        // engine UI keeps it on top. It is aligned to the top-end corner with 16dp
                        // of padding. Its onClick is the onClose callback, passed in unchanged.
                        IconButton(
                            onClick = onClose,
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.TopEnd)
                                .size(dimensionResource(R.dimen.padding_extra_large))
                        ) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
            }
            9 -> InvestorUpdateListContent(first as InvestorUpdateListUiState, second as (Any?) -> Unit)
            10 -> {
                val focusManager = first as FocusManager
                val viewModel = second as KycManuallyAddressViewModel
                DebouncedClick(
                    remember(focusManager, viewModel) { AddFundsChooseBankAction(27, focusManager, viewModel) }
                )
            }
            11 -> {
                val viewModel = first as KycAllSetViewModel
                val state = second as State<KycAllSetState>
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = dimensionResource(R.dimen.padding_medium)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // In a Column this spacer takes 30% of the incoming maximum height. For
                    // example, with 800dp available it takes 240dp, which pushes the check icon
                    // down into the upper third.
                    Spacer(Modifier.fillMaxHeight(0.3f))
                    Box {
                        Image(
                            painter = painterResource(R.drawable.ic_check_validation),
                            contentDescription = "Brokerage Logo",
                            modifier = Modifier.size(64.dp)
                        )
                    }
                    Spacer(Modifier.height(40.dp))
                    // The title takes 80% of the column's width, so long text wraps before
                    // reaching the edges. Because the column centers children horizontally, the
                    // remaining 20% is split evenly on both sides.
                    Text(
                        text = stringResource(R.string.lbl_your_all_set),
                        modifier = Modifier.fillMaxWidth(0.8f),
                        style = APFont.headline.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.Light,
                            textAlign = TextAlign.Center
                        ).reduceLetterSpacingBy()
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                    Text(
                        text = "Tap finish to confirm and save your\nupdated investor profile details",
                        modifier = Modifier.fillMaxWidth(),
                        style = APFont.body.copy(
                            color = APColor.secondaryText,
                            fontWeight = FontWeight.W900,
                            textAlign = TextAlign.Center
                        ).reduceLetterSpacingBy()
                    )
                    // Weighted children are measured after the fixed ones, so this spacer takes
                    // whatever height is left. That places the Finish button and its bottom spacer
                    // at the lower edge of the column.
                    Spacer(Modifier.weight(1f))
                    // The click handler is remembered per view model. isLoading is read from
                    // state.value during composition, so the button recomposes whenever the
                    // loading flag in KycAllSetState changes.
                    ThemedButton(
                        stringResource(R.string.lbl_finish),
                        remember(viewModel) { KycAllSetClickHandler(viewModel, 1) },
                        ButtonStyle.Regular,
                        Modifier,
                        isLoading = state.value.isLoading
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.padding_medium)))
                }
            }
            12 -> KycAllSetScreen(first as KycAllSetViewModel, second as () -> Unit)
            13 -> AgreementSection(first as User.Agreement, second as () -> Unit)
            14 -> KycEmailContent(first as KycEmailViewModel, second as () -> Unit)
            15 -> NotchesProgressIndicator(first as PagerState, second as Modifier)
            16 -> KycAndRiaIdentityMismatchAppBar(first as KycAndRiaIdentityMismatchViewModel, second as () -> Unit)
            17 -> MismatchRiskToleranceContent(first as MismatchRiskToleranceState, second as (Any?) -> Unit)
            // Here second is read as the Modifier and first as the risk tolerance. The constructor
            // that takes a Modifier stores it as second, which matches this order.
            18 -> RiskLine(second as Modifier, first as RiskTolerance)
            19 -> KycNameContent(first as KycNameViewModel, second as () -> Unit)
            20 -> {
                val viewModel = first as KycEditInvestmentDetailsViewModel
                // state.value is read while composing, so a new RiaStatusDelegate value recomposes
                // the content. The dispatcher is remembered per view model, so recomposition
                // reuses the same instance.
                val state = second as State<RiaStatusDelegate>
                KycEditInvestmentDetailsContent(
                    state.value,
                    remember(viewModel) { KycEditInvestmentDetailsDispatcher(viewModel, 3) }
                )
            }
            21 -> KycVerificationPhoneContent(first as KycVerificationPhoneViewModel, second as () -> Unit)
            22 -> {
                val viewModel = first as KycAndRiaWelcomeViewModel
                // The welcome screen follows the same pattern as the investment-details branch. It
                // reads the current state value during composition and passes a forwarder that is
                // remembered per view model.
                val state = second as State<KycAndRiaWelcomeState>
                IncompleteKycContent(
                    state.value,
                    remember(viewModel) { KycAndRiaWelcomeIntentForwarder(viewModel, 0) }
                )
            }
            // Unlike most branches, this one and the notification-permission branch take the
            // callback as first and the view model as second.
            23 -> MaintenanceScreen(first as (Any?) -> Unit, second as MaintenanceViewModel)
            // The cast to Notice? accepts null, so first may be null here. The second argument, a
            // no-argument callback, cannot be null.
            24 -> NoticeBottomSheet(first as Notice?, second as () -> Unit)
            25 -> NotificationPermissionContent(first as (Any?) -> Unit, second as NotificationPermissionViewModel)
            26 -> HoldingRow(first as MainPortfolio.CurrentHolding, second as (Any?) -> Unit)
            // The cast to Disclaimer? lets first be null here. A null disclaimer is passed through
            // to DisclosureSection unchanged.
            27 -> DisclosureSection(first as Disclaimer?, second as (Any?) -> Unit)
            // Like the risk-line branch, this one takes the Modifier from second and the sunset
            // copy from first.
            28 -> PortfolioSunsetBanner(second as Modifier, first as PortfolioSunsetCopy)
            else -> ConnectedAccountContent(
                (second as State<ListResponse>).value,
                first as ConnectedAccountViewModel
            )
        }
    }
}
