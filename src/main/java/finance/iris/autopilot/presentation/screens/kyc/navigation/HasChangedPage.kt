/*
 * Runs a yes/no "has this changed?" KYC question for one form page, keeping its own state flow and
 * coroutine scope. At construction it preselects an answer by comparing the page's field in the
 * locally stored user session with the same field in the local KYC database. Answering no passes
 * the session's value as a string to the delegate's sendFormInformationLocalKyc and moves to the
 * next screen. Answering yes reveals a second step instead. Both answers block further clicks
 * during a 500 ms pause, and the companion factory builds the question and description text from a
 * title and the current value.
 */
package finance.iris.autopilot.presentation.screens.kyc.navigation

import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegateImpl
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.event.KycHasChangedEvent
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.intent.KycHasChangedIntent
import finance.iris.autopilot.presentation.screens.kyc.hasChanged.state.KycHasChangedState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each instance serves one page. riaDelegate supplies the session and local-DB values read at
 * construction and receives the outcome of a "no" answer; question and description are display
 * text stored unchanged.
 */
class HasChangedPage @OptIn(DangerousInternalIrisApi::class) constructor(
    val riaDelegate: KycAndRiaDelegateImpl,
    @OptIn(DangerousInternalIrisApi::class)
    val page: KycFormPage,
    val description: String?,
    val question: String,
) : KycPage() {
    /**
     * All onIntent work runs here on Dispatchers.IO. Because the scope holds a plain Job, an
     * exception thrown in one launched coroutine cancels the whole scope, and later launches would
     * not run.
     */
    val scope = CoroutineScope(Job() + Dispatchers.IO)

    // Preselects whether the value in the user's session differs from the locally stored KYC value
    private val mutableState = MutableStateFlow(
        KycHasChangedState(
            selectedOption = @OptIn(DangerousInternalIrisApi::class)
            when (page) {
                is IncomeKycFormPage -> {
                    // Every branch gives null when the local DB has no value for the field, and
                    // otherwise true when the session value is not the same as it. The check is
                    // !== identity here and != for the 5% ownership page. E.g. a DB income is set
                    // and the session kyc is null, which gives true, so "changed" starts
                    // preselected.
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    val userKyc = riaDelegate.riaStatusDelegate.value.kycFromLocalDB
                    val genericKycValue = userKyc?.annualIncome

                    if (genericKycValue != null) {
                        val kycValueSaved = riaUserKyc?.annualIncome
                        kycValueSaved !== genericKycValue
                    } else null
                }

                is InvestmentObjectiveKycFormPage -> {
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    val userKyc = riaDelegate.riaStatusDelegate.value.kycFromLocalDB
                    val genericKycValue = userKyc?.generalInvestmentObjective

                    if (genericKycValue != null) {
                        val kycValueSaved = riaUserKyc?.generalInvestmentObjective
                        kycValueSaved !== genericKycValue
                    } else null
                }

                is LiquidNetWorthKycFormPage -> {
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    val userKyc = riaDelegate.riaStatusDelegate.value.kycFromLocalDB
                    val genericKycValue = userKyc?.liquidNetWorth

                    if (genericKycValue != null) {
                        val kycValueSaved = riaUserKyc?.liquidNetWorth
                        kycValueSaved !== genericKycValue
                    } else null
                }

                is OwnMoreThan5TradedCompanyPage -> {
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    val userKyc = riaDelegate.riaStatusDelegate.value.kycFromLocalDB
                    val genericKycValue = userKyc?.own5PercentOfPubliclyTradedCompany

                    if (genericKycValue != null) {
                        val kycValueSaved = riaUserKyc?.own5PercentOfPubliclyTradedCompany
                        kycValueSaved != genericKycValue
                    } else null
                }

                is RiskToleranceKycFormPage -> {
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    val userKyc = riaDelegate.riaStatusDelegate.value.kycFromLocalDB
                    val genericKycValue = userKyc?.generalRiskTolerance

                    if (genericKycValue != null) {
                        val kycValueSaved = riaUserKyc?.generalRiskTolerance
                        kycValueSaved !== genericKycValue
                    } else null
                }
            }
        )
    )

    val state: StateFlow<KycHasChangedState> = mutableState.asStateFlow()

    private val events = CustomChannel<KycHasChangedEvent>()

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect this flow.
     */
    val eventsFlow: Flow<KycHasChangedEvent> = events.channel.receiveAsFlow()

    override fun route(): String {
        throw NullPointerException()
    }

    /**
     * Either moves the yes/no answer through a locked, delayed transition or closes the second
     * step. The launch returns at once, so callers do not wait for the pause or the navigation.
     */
    @OptIn(DangerousInternalIrisApi::class)
    fun onIntent(intent: KycHasChangedIntent) {
        when (intent) {
            is KycHasChangedIntent.OptionSelected -> scope.launch {
                // enabledOnClick stays false for the whole 500 ms transition, so taps that arrive
                // during it are dropped here.
                if (!state.value.enabledOnClick) return@launch

                val selectedOption = intent.value
                if (!selectedOption) {
                    mutableState.update { currentState ->
                        currentState.copy(selectedOption = false, enabledOnClick = false)
                    }
                    // The pause keeps the "no" selection visible before the delegate navigates
                    // away.
                    delay(timeMillis = 500L)

                    // Nothing changed: store the session's value locally and move on
                    val userSession = riaDelegate.userSessionFromLocal
                    val riaUserKyc = userSession?.kyc
                    // Picks the session field that matches this page and turns it into a string; a
                    // missing session, kyc or field yields null.
                    val kycValueSaved = when (page) {
                        is IncomeKycFormPage -> riaUserKyc?.annualIncome?.toString()
                        is InvestmentObjectiveKycFormPage -> riaUserKyc?.generalInvestmentObjective?.toString()
                        is LiquidNetWorthKycFormPage -> riaUserKyc?.liquidNetWorth?.toString()
                        is OwnMoreThan5TradedCompanyPage -> riaUserKyc?.own5PercentOfPubliclyTradedCompany?.toString()
                        is RiskToleranceKycFormPage -> riaUserKyc?.generalRiskTolerance?.toString()
                    }

                    // When the value is null nothing is sent, but the navigation below still
                    // happens.
                    kycValueSaved?.let { kycValueSaved ->
                        riaDelegate.sendFormInformationLocalKyc(
                            optionSelected = kycValueSaved,
                            currentPage = page
                        )
                    }

                    riaDelegate.navigateNextRiaScreen()
                    // Clicks are enabled again only after navigateNextRiaScreen returns.
                    mutableState.update { currentState -> currentState.copy(enabledOnClick = true) }
                } else {
                    // A yes answer stays on this page and, after the same pause, shows the second
                    // step with clicks enabled again.
                    mutableState.update { currentState ->
                        currentState.copy(selectedOption = true, enabledOnClick = false)
                    }
                    delay(timeMillis = 500L)

                    mutableState.update { currentState ->
                        currentState.copy(isSecondStepVisible = true, enabledOnClick = true)
                    }
                }
            }

            // Hides the second step but leaves selectedOption and enabledOnClick as they were, so
            // a later tap is accepted.
            KycHasChangedIntent.DismissScreenVisible -> mutableState.update { currentState ->
                currentState.copy(isSecondStepVisible = false)
            }
        }
    }



    companion object {
        /**
         * Builds both texts from title and selected. E.g. title "annual income" with selected
         * "50000" gives the question "Has your\nannual income changed?" and the description "Our
         * records show your annual income to be 50000".
         */
        @OptIn(DangerousInternalIrisApi::class)
        fun create(
            riaDelegate: KycAndRiaDelegateImpl,
            page: KycFormPage,
            title: String,
            selected: String
        ): HasChangedPage = HasChangedPage(
            riaDelegate = riaDelegate,
            page = page,
            question = "Has your\n$title changed?",
            description = "Our records show your $title to be $selected"
        )
    }
}
