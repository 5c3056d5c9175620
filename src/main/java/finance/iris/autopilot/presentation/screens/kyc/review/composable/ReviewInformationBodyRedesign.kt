/*
 * Renders the body of a KYC review screen in two sections. The personal section holds
 * caller-supplied content, then birthday and address rows. The investment section holds objective,
 * risk tolerance, liquid net worth, salary, 5 percent ownership and broker-dealer employment rows.
 * Every row value comes from delegateState.kycFromLocalDB, and each tap sends an intent to one of
 * two view models. Those view models' state decides which bottom sheet is shown after the Column,
 * and each sheet sends its result back as an intent. Events from the personal details view model
 * clear focus or navigate to manual address entry through onNavigateTo.
 */
package finance.iris.autopilot.presentation.screens.kyc.review.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toFormat
import finance.iris.autopilot.common.toJavaLocalDate
import finance.iris.autopilot.presentation.common.screen.Divider
import finance.iris.autopilot.presentation.navigation.helper.kycManuallyAddressRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.address.composable.AddressBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressConfirmRouting
import finance.iris.autopilot.presentation.screens.kyc.address.entities.AddressRedirection
import finance.iris.autopilot.presentation.screens.kyc.birthday.KycBirthdayViewModel
import finance.iris.autopilot.presentation.screens.kyc.birthday.composable.BirthdayBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.chooseBrokerDealer.composable.kycChooseBrokerDealerBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.KycEditInvestmentDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.composable.UpdateFormBottomSheet
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.investmentDetails.intent.KycEditInvestmentDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.intent.KycPersonalDetailsIntent
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.KycPersonalDetailsViewModel
import finance.iris.autopilot.presentation.screens.kyc.review.subScreen.personalDetails.event.KycPersonalDetailsEvent
import finance.iris.autopilot.presentation.theme.APColor
import finance.iris.autopilot.presentation.theme.APFont
import finance.iris.autopilot.utils.launchEffectEvent

/**
 * isEditable gates only the address row; birthday editability comes from
 * delegateState.isBirthdayEditable, and the investment rows are always enabled.
 * investmentDetailsViewModel defaults to hiltViewModel(), but personalDetailsViewModel has no
 * default and must be supplied. addressConfirmRouting is used only when building the manual
 * address route.
 */
@Composable
fun ReviewInformationBodyRedesign(
    delegateState: RiaStatusDelegate,
    isEditable: Boolean = true,
    onNavigateTo: (ScreenRoute) -> Unit,
    personalDetails: @Composable ColumnScope.() -> Unit,
    disabledColor: Color = APColor.paletteK,
    investmentDetailsViewModel: KycEditInvestmentDetailsViewModel = hiltViewModel(),
    personalDetailsViewModel: KycPersonalDetailsViewModel,
    addressConfirmRouting: AddressConfirmRouting = AddressConfirmRouting.LocalKycOnly
) {

    // collectAsState makes this composable recompose whenever either view model emits new state,
    // and those states are what show or hide the bottom sheets at the end.
    val investmentDetailsState by investmentDetailsViewModel.state.collectAsState()
    val personalDetailsState by personalDetailsViewModel.state.collectAsState()

    val focusManager = LocalFocusManager.current
    // Handles each event emitted by personalDetailsViewModel.event; any event type other than the
    // two matched here is ignored by this screen. The manual-address route carries the event's
    // institutionKyc together with the addressConfirmRouting parameter.
    launchEffectEvent(personalDetailsViewModel.event) { event ->
        when (event) {
            //Hide keyboard
            KycPersonalDetailsEvent.HideKeyboard -> focusManager.clearFocus(force = false)
            is KycPersonalDetailsEvent.NavigateToUpdateManually ->
                onNavigateTo(kycManuallyAddressRoute(AddressRedirection.UpdateDetails, event.institutionKyc, addressConfirmRouting))
            else -> Unit
        }
    }

    // kyc may be null, so every subtitle below has a fallback. The birthday, address, objective,
    // risk, net worth and salary rows become empty strings, while the ownership and broker rows
    // show "Required to answer".
    val kyc = delegateState.kycFromLocalDB

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_extra_large),
                vertical = 0.dp
            ),
            text = stringResource(R.string.lbl_personal_details),
            style = APFont.titleSmall.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            ),
        )

        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_small)))
        // The slot runs in this Column's ColumnScope, so whatever it emits is stacked between the
        // section title and the birthday row.
        personalDetails()

        Divider(color = APColor.paletteC)

        // Clickability and the chevron both follow delegateState.isBirthdayEditable, so a
        // non-editable birthday shows in disabledColor with no chevron. The BirthdayBottomSheet
        // below opens only when personalDetailsState.isBottomSheetBirthdayVisible is true.
        ReviewInformationRow(
            title = stringResource(R.string.lbl_date_of_birth),
            subtitle = kyc?.birthdayFormatted.orEmpty(),
            isDisabled = !delegateState.isBirthdayEditable,
            disabledColor = disabledColor,
            onItemClick = {
                personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.PressedUpdateBirthday)
            },
            showChevron = delegateState.isBirthdayEditable
        )

        Divider(color = APColor.paletteC)

        // Driven by the isEditable parameter, not by delegate state. When it is false the row
        // ignores taps, greys its subtitle and hides the chevron.
        ReviewInformationRow(
            title = stringResource(R.string.lbl_address),
            subtitle = kyc?.fullAddress.orEmpty(),
            isDisabled = !isEditable,
            disabledColor = disabledColor,
            onItemClick = {
                personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.PressedUpdateAddress)
            },
            showChevron = isEditable
        )

        Divider(color = APColor.paletteC)

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.padding_extra_large),
                vertical = 0.dp
            ),
            text = stringResource(R.string.lbl_investment_details),
            style = APFont.titleSmall.copy(
                color = Color.Black,
                fontWeight = FontWeight.Bold
            ),
        )

        Spacer(modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_small)))

        // The stored objective is turned into display text by
        // InvestmentObjectiveKycFormPage.title. The let yields null when kyc or the objective is
        // null, and orEmpty then turns that into an empty subtitle.
        ReviewInformationRow(
            title = stringResource(R.string.lbl_investment_objective),
            subtitle = kyc?.generalInvestmentObjective?.let {
                InvestmentObjectiveKycFormPage.title(it)
            }.orEmpty(),
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateObjective)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        ReviewInformationRow(
            title = stringResource(R.string.lbl_risk_tolerance),
            subtitle = kyc?.generalRiskTolerance?.let {
                // Same null handling as the objective row, using RiskToleranceKycFormPage.title
                // for the display text.
                RiskToleranceKycFormPage.title(it)
            }.orEmpty(),
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateRiskTolerance)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        ReviewInformationRow(
            title = stringResource(R.string.lbl_liquid_net_worth),
            subtitle = kyc?.liquidNetWorth?.let {
                // Net worth and salary use the form page's label function rather than title to
                // turn the stored value into text.
                LiquidNetWorthKycFormPage.label(it)
            }.orEmpty(),
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateLiquidNetWorth)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        ReviewInformationRow(
            title = stringResource(R.string.lbl_salary),
            subtitle = kyc?.annualIncome?.let {
                IncomeKycFormPage.label(it)
            }.orEmpty(),
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateSalary)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        // Three outcomes: true shows "Yes", false shows "No", and null shows "Required to answer".
        // A null answer therefore prompts the user rather than showing blank. For example, a null
        // kyc also yields "Required to answer".
        ReviewInformationRow(
            title = stringResource(R.string.lbl_own_more_than_5_percent),
            subtitle = kyc?.own5PercentOfPubliclyTradedCompany?.let { own5PercentOfPubliclyTradedCompany ->
                if (own5PercentOfPubliclyTradedCompany) "Yes" else "No"
            } ?: "Required to answer",
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateOwn5PercentPublicCompany)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        // The subtitle uses the formatted value, while the sheet below receives the raw
        // brokerageEmployedBy. A null formatted value, or a null kyc, shows "Required to answer".
        ReviewInformationRow(
            title = stringResource(R.string.lbl_broker_dealer_employment),
            subtitle = kyc?.formatBrokerageEmployedBy ?: "Required to answer",
            disabledColor = disabledColor,
            isDisabled = false,
            onItemClick = {
                investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.PressedUpdateEmployeeByBroker)
            },
            showChevron = true
        )
        Divider(color = APColor.paletteC)

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
    }

    // The sheets are emitted outside the Column on every recomposition, and their visibility is
    // left to view model state. The update form sheet reads investmentDetailsState.formBottomSheet
    // and sends its intents straight to the investment view model.
    UpdateFormBottomSheet(
        formPage = investmentDetailsState.formBottomSheet,
        riaStatusDelegate = delegateState,
        onProceedIntent = investmentDetailsViewModel::onProceedIntent,
    )

    // The initial date comes from passing birthdayFormatted through toFormat with "MM/dd/yyyy" and
    // then toJavaLocalDate. If kyc, the birthday or either step yields null,
    // KycBirthdayViewModel.initialData is used instead. Dismissing sends the same DismissModal
    // intent that the address sheet uses.
    BirthdayBottomSheet(
        isVisible = personalDetailsState.isBottomSheetBirthdayVisible,
        initialDate = kyc?.birthdayFormatted?.toFormat("MM/dd/yyyy")?.toJavaLocalDate() ?: KycBirthdayViewModel.initialData,
        onDismiss = { personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal) },
        onSelectBirthday = { birthdayDate ->
            personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.UpdateBirthday(birthdayDate))
        },
    )

    // The personal details view model itself serves as placeDelegate for the sheet. A picked
    // prediction comes back as its placeId in ClickAddressPrediction, and the manual-entry choice
    // sends NavigateAddressManually. Navigation to the manual screen happens only through the
    // NavigateToUpdateManually event handled above.
    AddressBottomSheet(
        showSheet = personalDetailsState.isBottomSheetAddressVisible,
        onEnterAddressManually = { personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.NavigateAddressManually) },
        onSelectAddress = { placeId ->
            personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.ClickAddressPrediction(placeId))
        },
        onDismiss = {
            personalDetailsViewModel.onProceedIntent(KycPersonalDetailsIntent.DismissModal)
        },
        placeDelegate = personalDetailsViewModel,
    )

    // Visibility comes from the investment state, not the personal one. The sheet starts from the
    // raw brokerage name stored in kyc, and a confirmed choice goes back as
    // UpdateEmployeeByBroker, so dismiss and confirm both reach the investment view model.
    kycChooseBrokerDealerBottomSheet(
        isSheetAreBrokersVisible = investmentDetailsState.isBottomSheetEmployeeByBrokerVisible,
        onDismiss = { investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.DismissModal) },
        brokerDealerName = kyc?.brokerageEmployedBy,
        onConfirmBrokerageEmployedBy = { brokerage -> investmentDetailsViewModel.onProceedIntent(KycEditInvestmentDetailsIntent.UpdateEmployeeByBroker(brokerage)) },
    )
}

/**
 * One tappable title-and-value row. isDisabled and showChevron are independent, so callers set
 * both. Disabling turns off the click and recolours only the subtitle; the title keeps its colour.
 */
@Composable
fun ReviewInformationRow(
    title: String,
    subtitle: String,
    disabledColor: Color = APColor.paletteK,
    isDisabled: Boolean,
    showChevron: Boolean,
    onItemClick: () -> Unit
) {
    // clickable is applied before fillMaxWidth and padding, so the touch target and ripple span
    // the full width including the padded area, not only the text.
    Row(
        modifier = Modifier
            .clickable(enabled = !isDisabled, onClick = onItemClick)
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.padding_extra_large),
                vertical = dimensionResource(R.dimen.padding_medium),
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A weight of 1f gives the text column all width left after the chevron, keeping the icon
        // at the right edge while a long subtitle wraps instead of pushing it out.
        Column(
            modifier = Modifier.weight(weight = 1f, fill = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = APFont.bodyLarge.copy(
                    color = APColor.paletteG,
                    fontWeight = FontWeight.Normal
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The subtitle switches to disabledColor when the row is disabled, which is the only
            // visual difference besides the missing chevron.
            Text(
                text = subtitle,
                style = APFont.bodyMedium.copy(
                    color = if (isDisabled) disabledColor else APColor.paletteP,
                    fontWeight = FontWeight.Normal
                )
            )
        }

        // The chevron has a null contentDescription, so accessibility services treat it as
        // decorative. It is sized by the padding_12 dimension resource.
        if (showChevron) {
            Icon(
                painter = painterResource(R.drawable.ic_right_chevron),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.padding_12)),
                tint = APColor.paletteF
            )
        }
    }
}
