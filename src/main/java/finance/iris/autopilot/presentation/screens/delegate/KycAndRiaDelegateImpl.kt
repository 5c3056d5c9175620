/*
 * Keeps the state of the KYC and RIA onboarding flow in one state flow and exposes it read-only to
 * the screens. Callers first seed the flow with initializeDelegation. They then load the answers
 * with setInstitution or userKycLikeInstitution, which merge the stored kyc, the institution's kyc
 * and the user session into kycFromLocalDB. Field updaters change that kyc and save it locally,
 * structureNavigationKyc decides which pages to show and where to start, and the navigate methods
 * move currentStep. sendUpdatesToRemoteKyc sends the merged answers to the backend and refreshes
 * the user's backend kyc, which also loads once when the delegate is created.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toDate
import finance.iris.autopilot.common.toFormat
import finance.iris.autopilot.domain.base.annotations.DefaultDispatcher
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.KycFields
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.domain.full.models.user.User
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetKycByKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetLocalKycByInstitutionKeyUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetUserKycUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.KycUpsertUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.UpdateKycLocallyUseCase
import finance.iris.autopilot.domain.full.usecase.local.GetTemporalRiskFilterSelectedUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.kyc.navigation.AddressKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BirthdayKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.BrokerageEmployedByPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.EmailKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.HasChangedPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.IncomeKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.InvestmentObjectiveKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.KycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.LiquidNetWorthKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.NameKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.OwnMoreThan5TradedCompanyPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.PhoneNumberKycPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.RiskToleranceKycFormPage
import finance.iris.autopilot.presentation.screens.kyc.navigation.VerificationPhoneNumberKycPage
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.KycFieldsMissingEvent
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.matchBrokerDisplayName
import finance.iris.autopilot.utils.domainHelper.matchBrokerName
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements KycAndRiaDelegate on top of one state flow. Its coroutines run on the injected
 * default dispatcher through CoroutineScope delegation, so launch calls in this class belong to
 * the delegate's own scope rather than to any caller's.
 */
class KycAndRiaDelegateImpl @Inject constructor(
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
    getUserSession: GetUserSessionFromLocalUseCase,
    kycUpsertUseCase: KycUpsertUseCase,
    updateKycLocallyUseCase: UpdateKycLocallyUseCase,
    getLocalKycByInstitutionKeyUseCase: GetLocalKycByInstitutionKeyUseCase,
    getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    getKycByKeyUseCase: GetKycByKeyUseCase,
    getUserKycFromBackendUseCase: GetUserKycUseCase,
    getTemporalRiskFilterSelectedUseCase: GetTemporalRiskFilterSelectedUseCase,
) : KycAndRiaDelegate, CoroutineScope by CoroutineScope(dispatcher) {

    /**
     * Constructor parameters are copied into private properties with shorter names, and the
     * methods below use only these properties.
     */
    private val userSessionUseCase = getUserSession
    private val kycUpsertUseCase = kycUpsertUseCase
    private val updateKycLocallyUseCase = updateKycLocallyUseCase
    private val localKycByInstitutionKeyUseCase = getLocalKycByInstitutionKeyUseCase
    private val institutionConnectedWithKycUseCase = getInstitutionConnectedWithKycUseCase
    private val kycByKeyUseCase = getKycByKeyUseCase
    private val userKycUseCase = getUserKycFromBackendUseCase
    private val temporalRiskFilterSelectedUseCase = getTemporalRiskFilterSelectedUseCase

    /**
     * Single source of truth for the flow: methods read riaStatusFlow.value and write through
     * update, and observers see only the read-only view from riaStatusDelegate. It starts from a
     * default RiaStatusDelegate.
     */
    private val riaStatusFlow = MutableStateFlow(RiaStatusDelegate())

    /**
     * Runs on construction in the delegate's own scope with the cache allowed, so kycFromUser may
     * still be unset when a caller first reads the state.
     */
    init {
        //load the user kyc from the backend
        launch { refreshUserKycFromBackend(false) }
    }

    /**
     * Starts a flow from a bare key. The institution is an all-null placeholder that carries only
     * institutionKey, and kycFromLocalDB is cleared, so updateKycFieldAndSave does nothing until
     * setInstitution or userKycLikeInstitution fills it again.
     */
    override suspend fun initializeDelegation(institutionKey: Int?, step: RiaState, isDismissible: Boolean) {
        riaStatusFlow.update { previous ->
            previous.copy(
                kycFromLocalDB = null,
                institution = createNullInstitution().copy(institutionKey = institutionKey),
                riaState = step,
                isDismissible = isDismissible
            )
        }
    }

    /**
     * Same reset as the key overload, but keeps the given institution as is, including a null one.
     * Both overloads leave other state fields, such as kycFromUser, currentStep and
     * initialStepsForm, untouched.
     */
    override suspend fun initializeDelegation(institution: Institution?, step: RiaState, isDismissible: Boolean) {
        riaStatusFlow.update { previous ->
            previous.copy(
                kycFromLocalDB = null,
                institution = institution,
                riaState = step,
                isDismissible = isDismissible
            )
        }
    }

    /**
     * Each read wraps the same mutable flow, so every returned view observes the same state.
     */
    override val riaStatusDelegate: StateFlow<RiaStatusDelegate>
        get() = riaStatusFlow.asStateFlow()

    /**
     * Returns the locally stored user session, or null when it can't be read
     * */
    override val userSessionFromLocal: User? get() = userSessionUseCase(NoRequest()).getOrNull()

    /**
     * Reads the temporal risk filter and returns a tolerance only when exactly one entry is
     * selected; an unreadable filter, no selection or several selections give null. mergeKyc and
     * setInstitution use it as the last fallback for generalRiskTolerance.
     */
    private fun getSelectedRiskTolerance(): RiskTolerance? {
        val dataList = temporalRiskFilterSelectedUseCase(NoRequest()).getOrNull()?.dataList
        return if (dataList != null && dataList.size == 1) {
            dataList.firstOrNull() as RiskTolerance?
        } else {
            null
        }
    }

    /**
     * Moves forward by incrementing currentStep, except on the phone verification page. There that
     * page is removed from initialStepsForm instead and currentStep keeps its value, so any pages
     * after it shift down one index.
     */
    override suspend fun navigateNextRiaScreen() {
        val currentScreen = riaStatusFlow.value.currentPage
        if (currentScreen is VerificationPhoneNumberKycPage) {
            riaStatusFlow.update { previous ->
                previous.copy(
                    initialStepsForm = ImmutableWrapper(
                        previous.initialStepsForm.value.filter { it !is VerificationPhoneNumberKycPage }
                    )
                )
            }
            return
        } else {
            riaStatusFlow.update { previous ->
                previous.copy(currentStep = previous.currentStep + 1)
            }
        }
    }

    /**
     * Neither navigation method checks bounds, so currentStep can go below zero or past the page
     * list unless callers prevent it.
     */
    override suspend fun navigatePreviousRiaScreen() {
        riaStatusFlow.update { previous ->
            previous.copy(currentStep = previous.currentStep - 1)
        }
    }

    /**
     * Looks up the stored kyc under the key from getInstitutionKey, which is -1 while an update is
     * needed; a failed lookup gives null.
     */
    private suspend fun loadLocalKycByCurrentInstitution(): InstitutionKyc? {
        val currentKey = getInstitutionKey() ?: return null //we dont have the current keys
        return localKycByInstitutionKeyUseCase(GetLocalKycByInstitutionKeyUseCase.Params(currentKey)).getOrNull()
    }

    /**
     * Uses the given kyc, or else loads the stored one for the current key through orEmpty. It
     * then fills generalRiskTolerance with the filter's tolerance only when the kyc has none; with
     * no kyc from either source it returns null.
     */
    private suspend fun loadLocalKycWithRiskTolerance(
        institutionKyc: InstitutionKyc?,
        riskTolerance: RiskTolerance?
    ): InstitutionKyc? {
        val kyc = institutionKyc
            ?: localKycByInstitutionKeyUseCase(
                GetLocalKycByInstitutionKeyUseCase.Params(getInstitutionKey().orEmpty())
            ).getOrNull()

        return kyc?.let { safeKyc ->
            safeKyc.copy(
                generalRiskTolerance = safeKyc.generalRiskTolerance ?: riskTolerance
            )
        }
    }

    /**
     * The elvis return inside the argument exits before the use case runs, giving success(null)
     * when neither the argument nor getInstitutionKey yields a key. An explicit key always wins
     * over the state's.
     */
    override suspend fun preloadKycDetailInfoByDefaultKey(institution: Int?): Result<Institution?> {
        return kycByKeyUseCase(
            GetKycByKeyUseCase.Params(
                institution ?: getInstitutionKey() ?: return Result.success(null)
            )
        )
    }

    /**
     * Returns -1 while an update is needed, otherwise the current institution key
     * or the first connected institution that still needs KYC
     */
    override suspend fun getInstitutionKey(): Int? {
        // The UpdateIsNeeded check comes first, so in that state even a set institution key is
        // replaced by -1 and no institution query is made.
        val currentState = riaStatusFlow.value
        return if (currentState.riaState == RiaState.UpdateIsNeeded) {
            -1
        } else {
            // The fallback query runs again on each call while the state has no key, because its
            // result is not stored.
            currentState.institutionKey ?: findFirstInstitutionNeedingKyc()
        }
    }

    /**
     * Installs an institution and rebuilds kycFromLocalDB: the stored or passed kyc wins field by
     * field, the institution's own kyc fills the gaps, and a null institution becomes the all-null
     * placeholder.
     */
    override suspend fun setInstitution(
        newInstitution: Institution?,
        institutionKyc: InstitutionKyc?
    ) {
        // The stored kyc is loaded with the key that getInstitutionKey resolves from the current
        // state, before the new institution is stored.
        val kpi = getSelectedRiskTolerance()
        val installedKyc = loadLocalKycWithRiskTolerance(institutionKyc, kpi)
        val finalNewInstitution = newInstitution ?: createNullInstitution()
        // Merging the institution's kyc with an all-null kyc only pulls in fallbacks: email and
        // names from the user session, the session phone unless isValidPhone is true, and the
        // selected risk tolerance.
        val newFinalInstitution = finalNewInstitution.copy(
            kycInfo = mergeKyc(finalNewInstitution.kycInfo, createNullInstitutionKyc())
        )
        // Argument order matters for mergeKyc: the first one is preferred, so locally stored
        // answers override what the institution reports.
        updateInstitutionState(newFinalInstitution, mergeKyc(installedKyc, newFinalInstitution.kycInfo))
    }

    /**
     * Merges the local and the institution kyc, upserts it to the backend
     * and refreshes the user kyc when it succeeds
     * */
    override suspend fun sendUpdatesToRemoteKyc(forceUpdate: Boolean): Result<KycUpsertResponse> {
        // kycFromLocalDB is preferred and kycInfo fills its null fields. If both are null, the
        // merge starts from an all-null kyc plus the user session fallbacks.
        val toMergeKyc = mergeKyc(riaStatusFlow.value.kycFromLocalDB, riaStatusFlow.value.kycInfo)
        // forceUpdate is forwarded as waitForRefreshData, and institutionKey is resolved again
        // while the params are built.
        val updateKycUseCase = kycUpsertUseCase(toMergeKyc.toNetworkParams().copy(waitForRefreshData = forceUpdate))
        if (updateKycUseCase.isSuccess) {
            // The refresh bypasses the cache and runs in the delegate scope on the IO dispatcher
            // without being awaited, so the upsert result is returned before kycFromUser changes.
            // A failed upsert triggers no refresh.
            launch(Dispatchers.IO) {
                refreshUserKycFromBackend(true)
            }
        }
        return updateKycUseCase
    }

    override suspend fun sendUpdatesToLocalKyc() {
        // No merge happens here: the current kycFromLocalDB is saved as is. A null one becomes
        // params with every kyc field null and only the resolved institution key set.
        updateKycLocallyUseCase(riaStatusFlow.value.kycFromLocalDB.toLocalParams())
    }

    /**
     * Only records where the flow should go after its last step; observers of the state act on
     * redirectTo.
     */
    override suspend fun setupRedirectionFinalStep(redirectTo: RiaStatusDelegate.RedirectTo) {
        riaStatusFlow.update { state -> state.copy(redirectTo = redirectTo) }
    }

    /**
     * Exposes the companion's all-null kyc, which this class also uses as the neutral input to
     * mergeKyc.
     */
    override fun createNullEntity(): InstitutionKyc = createNullInstitutionKyc()

    override suspend fun updateAddressLocalKyc(
        address1: String,
        address2: String?,
        city: String,
        state: String,
        country: String,
        zipCode: String
    ) {
        // Unlike the other updaters, this one starts from an all-null kyc when kycFromLocalDB is
        // null, so it always publishes and persists a kyc. address2 may be set to null, which
        // clears it.
        val updatedKyc = getLocalKycInstitution().copy(
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            zipCode = zipCode
        )

        riaStatusFlow.update { it.copy(kycFromLocalDB = updatedKyc) }
        updateKycLocallyUseCase(updatedKyc.toLocalParams())
    }

    /**
     * Does nothing when no local kyc is loaded, like every caller of updateKycFieldAndSave.
     */
    override suspend fun updateNameLocalKyc(firstName: String, lastName: String) {
        updateKycFieldAndSave { kyc ->
            kyc.copy(firstName = firstName, lastName = lastName)
        }
    }

    /**
     * Each form page parses the option with its enum's fromString and saves one field. The
     * ownership page passes the raw option to updateCompanyOwnership, and any other page or a null
     * page is ignored.
     */
    override suspend fun sendFormInformationLocalKyc(optionSelected: String, currentPage: KycFormPage?) {
        when (currentPage) {
            is InvestmentObjectiveKycFormPage -> {
                // The parsed value is written as is and replaces any earlier answer; the
                // tolerance, net worth and income branches below do the same.
                val newObjective = InvestmentObjective.fromString(optionSelected)
                updateKycFieldAndSave { kyc ->
                    kyc.copy(generalInvestmentObjective = newObjective)
                }
            }

            is OwnMoreThan5TradedCompanyPage -> {
                // The option's value is "true" or "false" (KycAndRiaDelegateImplUpdateCompanyOwnership).
                updateCompanyOwnership(optionSelected)
            }

            is RiskToleranceKycFormPage -> {
                val newRiskTolerance = RiskTolerance.fromString(optionSelected)
                updateKycFieldAndSave { kyc ->
                    kyc.copy(generalRiskTolerance = newRiskTolerance)
                }
            }

            is LiquidNetWorthKycFormPage -> {
                val newLiquidNetWorth = LiquidNetWorth.fromString(optionSelected)
                updateKycFieldAndSave { kyc ->
                    kyc.copy(liquidNetWorth = newLiquidNetWorth)
                }
            }

            is IncomeKycFormPage -> {
                val newIncome = AnnualIncome.fromString(optionSelected)
                updateKycFieldAndSave { kyc ->
                    kyc.copy(annualIncome = newIncome)
                }
            }

            else -> Unit
        }
    }

    /**
     * Stores the employer text unchanged. It is normalized with matchBrokerDisplayName only when
     * merged, and with matchBrokerName when turned into params.
     */
    override suspend fun updateEmployeeBy(employer: String) {
        updateKycFieldAndSave { kyc ->
            kyc.copy(brokerageEmployedBy = employer)
        }
    }

    /**
     * Stores the raw phone text. Whether it survives a later merge depends on isValidPhone,
     * because otherwise mergeKyc uses the session phone.
     */
    override suspend fun updatePhoneNumberLocalKyc(phone: String) {
        updateKycFieldAndSave { kyc ->
            kyc.copy(phoneNumber = phone)
        }
    }

    /**
     * Rebuilds state from the user's backend kyc. kycFromUser is merged over the passed kyc to
     * form the placeholder institution's kycInfo, and the passed or stored kyc is then merged over
     * that into kycFromLocalDB.
     */
    override suspend fun userKycLikeInstitution(nullableInstitutionKyc: InstitutionKyc?) {
        // The passed kyc wins; otherwise the stored one for the current key is used, which may be
        // null.
        val availableKyc = nullableInstitutionKyc ?: loadLocalKycByCurrentInstitution()
        // Only the passed kyc serves as the fallback here, not the stored one. With a null
        // argument, the institution kyc is kycFromUser plus the session fallbacks.
        val institutionKycChanged = mergeKyc(
            newKyc = riaStatusFlow.value.kycFromUser,
            oldKyc = nullableInstitutionKyc ?: createNullInstitutionKyc()
        )

        // The institution becomes the all-null placeholder holding only this kyc, so fields such
        // as institutionKey from an earlier institution are dropped.
        val newInstitution = createNullInstitution().copy(
            kycInfo = institutionKycChanged
        )

        updateInstitutionState(newInstitution, mergeKyc(availableKyc, newInstitution.kycInfo))
    }

    /**
     * Replaces only kycCheck and keeps every other institution field; with no institution yet, the
     * placeholder is created to carry it.
     */
    override suspend fun setKycState(response: InstitutionKycResponse?) {
        riaStatusFlow.update { previous ->
            previous.copy(
                institution = (previous.institution ?: createNullInstitution()).copy(kycCheck = response)
            )
        }
    }

    /**
     * bypassCache is sent as ForceUpdate. Only a success writes kycFromUser, and a successful null
     * result clears it; a failure leaves the last value in place and is simply returned.
     */
    override suspend fun refreshUserKycFromBackend(bypassCache: Boolean): Result<InstitutionKyc?> {
        return userKycUseCase(ForceUpdate(bypassCache)).also { kycResult ->
            if (kycResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was already checked.
                val kyc = kycResult.getOrThrow()
                riaStatusFlow.update { state ->
                    state.copy(kycFromUser = kyc)
                }
            }
        }
    }

    /**
     * Stores the email text as given, with no validation in this method.
     */
    override suspend fun updateEmailLocalKyc(optionSelected: String) {
        updateKycFieldAndSave { kyc ->
            kyc.copy(email = optionSelected)
        }
    }

    override suspend fun updateBirthdayLocalKyc(selectedLocalDate: LocalDate) {
        // Formats as yyyy-MM-dd through the project's toDate and toFormat helpers.
        var temporalDate = selectedLocalDate
            .toDate()
            .toFormat("yyyy-MM-dd")

        // When that formatting yields a blank string, the date is rebuilt by hand from year, month
        // and day. This fallback does not zero-pad, so month 3 and day 5 come out as -3-5 rather
        // than -03-05.
        if (temporalDate.isBlank()) {
            temporalDate = "${selectedLocalDate.year}-${selectedLocalDate.monthValue}-${selectedLocalDate.dayOfMonth}"
        }

        if (temporalDate.isNotBlank()) {
            updateKycFieldAndSave { kyc ->
                kyc.copy(
                    birthday = temporalDate
                )
            }
        }
    }

    /**
     * Shared write path: applies transform to kycFromLocalDB, publishes the result, then persists
     * it. When no local kyc is loaded it returns before calling transform, so nothing is published
     * or saved.
     */
    internal suspend fun updateKycFieldAndSave(transform: (InstitutionKyc) -> InstitutionKyc) {
        val currentKyc = riaStatusFlow.value.kycFromLocalDB ?: return
        val newKyc = transform(currentKyc)
        // State is updated before the save call, so observers see the change whatever the save
        // returns; that result is not checked.
        riaStatusFlow.update { it.copy(kycFromLocalDB = newKyc) }
        updateKycLocallyUseCase(newKyc.toLocalParams())
    }

    /**
     * Builds the list of KYC pages still to be shown and stores it with the starting step
     * */
    override suspend fun structureNavigationKyc(mustExecuteMissing: Boolean) {
        // While an update is needed, pages come from the session's kycFieldsToUpdate and get
        // prefilled data when it is known. Otherwise pages are chosen by comparing kycInfo with
        // the local kyc.
        val navigationResult = if (riaStatusFlow.value.riaState == RiaState.UpdateIsNeeded) {
            val kycLocal = riaStatusFlow.value.kycFromLocalDB
            val user = userSessionFromLocal
            val kycUser = riaStatusFlow.value.kycInfo ?: createNullInstitutionKyc()
            val tempForms = mutableListOf<KycPage>()
            var kycsPrefilled = 0
            // ALL always adds the six form pages in this fixed order. kycsPrefilled counts the
            // leading ones that already have a local value.
            if (user?.kycFieldsToUpdate?.contains(KycFields.ALL) == true) {
                if (kycLocal?.generalInvestmentObjective == null) {
                    tempForms.add(getInvestmentObjectivePage(user, kycUser))
                } else {
                    tempForms.add(getInvestmentObjectivePage(user, kycUser))
                    // The size check stops the count at the first page without a local value. With
                    // objective and risk set locally, net worth missing and income set,
                    // kycsPrefilled ends at 2 even though three values exist.
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }

                if (kycLocal?.generalRiskTolerance == null) {
                    tempForms.add(getRiskTolerancePage(user, kycUser))
                } else {
                    tempForms.add(getRiskTolerancePage(user, kycUser))
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }

                if (kycLocal?.liquidNetWorth == null) {
                    tempForms.add(getLiquidNetWorthPage(user, kycUser))
                } else {
                    tempForms.add(getLiquidNetWorthPage(user, kycUser))
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }

                if (kycLocal?.annualIncome == null) {
                    tempForms.add(getAnnualIncomePage(user, kycUser))
                } else {
                    tempForms.add(getAnnualIncomePage(user, kycUser))
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }

                if (kycLocal?.own5PercentOfPubliclyTradedCompany == null) {
                    tempForms.add(OwnMoreThan5TradedCompanyPage)
                } else {
                    tempForms.add(OwnMoreThan5TradedCompanyPage)
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }

                if (kycLocal?.brokerageEmployedBy == null) {
                    tempForms.add(BrokerageEmployedByPage.instance)
                } else {
                    tempForms.add(BrokerageEmployedByPage.instance)
                    if (kycsPrefilled == tempForms.size - 1) kycsPrefilled++
                }
            } else {
                // Without ALL, pages follow the order of kycFieldsToUpdate under the same
                // leading-run rule. A field listed twice adds its page twice, and a null user
                // gives no pages.
                for (field in user?.kycFieldsToUpdate ?: emptyList()) {
                    when (field) {
                        KycFields.INVESTMENT_OBJECTIVE -> {
                            tempForms.add(getInvestmentObjectivePage(user, kycUser))
                            if (kycLocal?.generalInvestmentObjective != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        KycFields.RISK_LEVEL -> {
                            tempForms.add(getRiskTolerancePage(user, kycUser))
                            if (kycLocal?.generalRiskTolerance != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        KycFields.LIQUID_NET_WORTH -> {
                            tempForms.add(getLiquidNetWorthPage(user, kycUser))
                            if (kycLocal?.liquidNetWorth != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        KycFields.ANNUAL_INCOME -> {
                            tempForms.add(getAnnualIncomePage(user, kycUser))
                            if (kycLocal?.annualIncome != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        KycFields.OWN_5_PERCENT_OF_PUBLICLY_TRADED_COMPANY -> {
                            tempForms.add(OwnMoreThan5TradedCompanyPage)
                            if (kycLocal?.own5PercentOfPubliclyTradedCompany != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        KycFields.BROKERAGE_EMPLOYED_BY -> {
                            tempForms.add(BrokerageEmployedByPage.instance)
                            if (kycLocal?.brokerageEmployedBy != null && kycsPrefilled == tempForms.size - 1) {
                                kycsPrefilled++
                            }
                        }

                        // ALL is handled by the branch above, so here it adds nothing.
                        KycFields.ALL -> Unit
                    }
                }
            }

            // The when branches are checked in order. With no pages, the list stays empty and the
            // step is 0. When every page is prefilled, the list is emptied and the step reset to
            // 0. Otherwise all pages are kept and the step skips the prefilled run, so 4 pages
            // with 2 prefilled start at step 2.
            riaStatusFlow.update { state ->
                state.copy(
                    initialStepsForm = ImmutableWrapper(
                        when (tempForms.size) {
                            0 -> tempForms
                            kycsPrefilled -> emptyList()
                            else -> tempForms
                        }
                    ),
                    currentStep = when (tempForms.size) {
                        0 -> kycsPrefilled
                        kycsPrefilled -> 0
                        else -> kycsPrefilled
                    },
                )
            }

            // The result still carries every built page and kycsPrefilled, even when the stored
            // list was emptied. stopIndex is false in this branch.
            NavigationResult(pages = tempForms, startIndex = kycsPrefilled, stopIndex = false)
        } else {
            val kycLocal = riaStatusFlow.value.kycFromLocalDB
            val user = userSessionFromLocal
            val kycUser = riaStatusFlow.value.kycInfo ?: createNullInstitutionKyc()
            val tempForms = mutableListOf<KycPage>()
            // This flag turns true at the first page whose value is missing both in kycInfo and
            // locally. After that no page counts as prefilled, so kycsPrefilled is the length of
            // the leading run of pages filled only locally.
            var mustExecuteFurtherPrevious = false
            var kycsPrefilled = 0
            // Each field adds a page only when kycInfo lacks it; a field already in kycInfo adds
            // nothing. A local value makes the page prefilled, otherwise the page forces the flow.
            if (kycLocal?.generalInvestmentObjective != null && kycUser.generalInvestmentObjective == null) {
                kycsPrefilled++
                tempForms.add(InvestmentObjectiveKycFormPage)
            } else if (kycUser.generalInvestmentObjective == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(InvestmentObjectiveKycFormPage)
            }

            // Example: kycInfo lacks objective and risk, and only objective is stored locally.
            // Objective counts as prefilled (1) and risk sets the flag, so the flow starts at step
            // 1 with the objective page kept before it.
            if (kycLocal?.generalRiskTolerance != null && kycUser.generalRiskTolerance == null && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(RiskToleranceKycFormPage)
            } else if (kycUser.generalRiskTolerance == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(RiskToleranceKycFormPage)
            }

            if (kycLocal?.liquidNetWorth != null && kycUser.liquidNetWorth == null && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(LiquidNetWorthKycFormPage)
            } else if (kycUser.liquidNetWorth == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(LiquidNetWorthKycFormPage)
            }

            if (kycLocal?.annualIncome != null && kycUser.annualIncome == null && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(IncomeKycFormPage)
            } else if (kycUser.annualIncome == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(IncomeKycFormPage)
            }

            // With a session phone, no phone page is added when kycInfo already has a phone. With
            // no session phone, both the phone and verification pages are added and the flow is
            // forced.
            if (user?.phoneNumber?.isNotBlank() == true) {
                // Like the other fields, a phone page with only a local value increments kycsPrefilled.
                if (!kycLocal?.phoneNumber.isNullOrBlank() && kycUser.phoneNumber.isNullOrBlank() && !mustExecuteFurtherPrevious) {
                    kycsPrefilled++
                    tempForms.add(PhoneNumberKycPage)
                } else if (kycUser.phoneNumber.isNullOrBlank() || user?.phoneNumber.isNullOrBlank()) {
                    // Reached when kycInfo has no phone but the local phone cannot count as
                    // prefilled, so the phone page forces the flow.
                    tempForms.add(PhoneNumberKycPage)

                    if (user?.phoneNumber.isNullOrBlank()) {
                        tempForms.add(VerificationPhoneNumberKycPage)
                    }
                    mustExecuteFurtherPrevious = true
                }
            } else {
                tempForms.add(PhoneNumberKycPage)
                tempForms.add(VerificationPhoneNumberKycPage)
                mustExecuteFurtherPrevious = true
            }

            // isFullNameNoValid is used as it stands. Only a false result lets kycInfo and the
            // local flags decide; true or a missing session adds the name page and forces the
            // flow.
            if (user?.isFullNameNoValid() == false) {
                if (kycLocal?.fullNameIsValid == true && !kycUser.fullNameIsValid && !mustExecuteFurtherPrevious) {
                    kycsPrefilled++
                    tempForms.add(NameKycPage)
                } else if (!kycUser.fullNameIsValid) {
                    tempForms.add(NameKycPage)
                    mustExecuteFurtherPrevious = true
                }
            } else {
                tempForms.add(NameKycPage)
                mustExecuteFurtherPrevious = true
            }

            // Email follows the same pattern with the emailIsValid flags, and a blank or missing
            // session email forces the page.
            if (user?.email?.isNotBlank() == true) {
                if (kycLocal?.emailIsValid == true && !kycUser.emailIsValid && !mustExecuteFurtherPrevious) {
                    kycsPrefilled++
                    tempForms.add(EmailKycPage.instance)
                } else if (!kycUser.emailIsValid) {
                    tempForms.add(EmailKycPage.instance)
                    mustExecuteFurtherPrevious = true
                }
            } else {
                tempForms.add(EmailKycPage.instance)
                mustExecuteFurtherPrevious = true
            }

            // Ownership and employer pages use the same local-versus-remote rule as the first four
            // fields.
            if (kycLocal?.own5PercentOfPubliclyTradedCompany != null
                && kycUser.own5PercentOfPubliclyTradedCompany == null && !mustExecuteFurtherPrevious
            ) {
                kycsPrefilled++
                tempForms.add(OwnMoreThan5TradedCompanyPage)
            } else if (kycUser.own5PercentOfPubliclyTradedCompany == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(OwnMoreThan5TradedCompanyPage)
            }

            if (kycLocal?.brokerageEmployedBy != null && kycUser.brokerageEmployedBy == null && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(BrokerageEmployedByPage.instance)
            } else if (kycUser.brokerageEmployedBy == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(BrokerageEmployedByPage.instance)
            }

            // isBirthdayEditable becomes true whenever the birthday page is added, and false only
            // when kycInfo already has birthdayFormatted.
            if (kycLocal?.birthdayFormatted != null && kycUser.birthdayFormatted == null && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(BirthdayKycPage.instance)
                riaStatusFlow.update { state ->
                    state.copy(isBirthdayEditable = true)
                }
            } else if (kycUser.birthdayFormatted == null) {
                mustExecuteFurtherPrevious = true
                tempForms.add(BirthdayKycPage.instance)
                riaStatusFlow.update { state ->
                    state.copy(isBirthdayEditable = true)
                }
            } else {
                riaStatusFlow.update { state ->
                    state.copy(isBirthdayEditable = false)
                }
            }

            // Address uses addressIsEmpty. A non-empty local address with an empty remote one
            // counts as prefilled; otherwise an empty remote address forces the page.
            if (kycLocal?.addressIsEmpty == false && kycUser.addressIsEmpty && !mustExecuteFurtherPrevious) {
                kycsPrefilled++
                tempForms.add(AddressKycPage.instance)
            } else if (kycUser.addressIsEmpty) {
                mustExecuteFurtherPrevious = true
                tempForms.add(AddressKycPage.instance)
            }
            // Establecer currentStep y pantallas iniciales
            val currentStep = if (mustExecuteFurtherPrevious) kycsPrefilled else 0
            // If nothing forced the flow, every added page was prefilled or none was added, so the
            // list is emptied and the step reset. Otherwise the step skips the prefilled run.
            val initialForms = if (mustExecuteFurtherPrevious) tempForms else emptyList()

            // stopIndex carries the forced flag and pages is the stored list, so the analytics
            // below count only pages that will be shown.
            val result = NavigationResult(
                startIndex = currentStep,
                stopIndex = mustExecuteFurtherPrevious,
                pages = initialForms
            )
            riaStatusFlow.update { state ->
                state.copy(
                    initialStepsForm = ImmutableWrapper(initialForms),
                    currentStep = currentStep
                )
            }

            // These values are only written to the error log and do not change the state;
            // shouldTrack repeats the address-prefill condition.
            val shouldTrack = kycLocal?.addressIsEmpty == false &&
                kycUser.addressIsEmpty && !mustExecuteFurtherPrevious
            val addressValid = kycUser.addressIsEmpty
            val riaState = riaStatusFlow.value.riaState


            logE("RIA_STATUS", "addressIsEmpty validation: $shouldTrack and addressIsEmpty: $addressValid and riastate is $riaState")
            result
        }
        // Tracks only when asked and when pages is non-empty. The count is the page list size, and
        // the institution name falls back to UNKNOWN__ when none is known.
        if (mustExecuteMissing && navigationResult.pages.isNotEmpty()) {
            val missingFields = navigationResult.pages.size
            MobileSdkServiceLocator.getAnalyticsClient().track(
                KycFieldsMissingEvent(
                    riaStatusFlow.value.institutionName?.name ?: "UNKNOWN__",
                    missingFields
                )
            )
        }
    }


    /**
     * Prefers the session user's kyc value over the given kyc. With a value, the form page is
     * wrapped by HasChangedPage with a label and that value's title; otherwise the bare form page
     * is returned. The three helpers below follow the same rule.
     */
    private fun getInvestmentObjectivePage(user: User?, kyc: InstitutionKyc): KycPage {
        val investmentObjective = user?.kyc?.generalInvestmentObjective ?: kyc.generalInvestmentObjective
        val defaultData = investmentObjective?.let { InvestmentObjectiveKycFormPage.title(it) }
        return if (defaultData != null) {
            HasChangedPage.create(this, InvestmentObjectiveKycFormPage, "Investment Objective", defaultData)
        } else {
            InvestmentObjectiveKycFormPage
        }
    }

    private fun getRiskTolerancePage(user: User?, kyc: InstitutionKyc): KycPage {
        val riskTolerance = user?.kyc?.generalRiskTolerance ?: kyc.generalRiskTolerance
        val defaultData = riskTolerance?.let { RiskToleranceKycFormPage.title(it) }
        return if (defaultData != null) {
            HasChangedPage.create(this, RiskToleranceKycFormPage, "Risk Tolerance", defaultData)
        } else {
            RiskToleranceKycFormPage
        }
    }

    /**
     * Uses the page's label for the value instead of its title; the income helper does the same.
     */
    private fun getLiquidNetWorthPage(user: User?, kyc: InstitutionKyc): KycPage {
        val liquidNetWorth = user?.kyc?.liquidNetWorth ?: kyc.liquidNetWorth
        return if (liquidNetWorth != null) {
            HasChangedPage.create(
                this,
                LiquidNetWorthKycFormPage,
                "Liquid Net Worth",
                LiquidNetWorthKycFormPage.label(liquidNetWorth)
            )
        } else {
            LiquidNetWorthKycFormPage
        }
    }

    private fun getAnnualIncomePage(user: User?, kyc: InstitutionKyc): KycPage {
        val annualIncome = user?.kyc?.annualIncome ?: kyc.annualIncome
        return if (annualIncome != null) {
            HasChangedPage.create(
                this,
                IncomeKycFormPage,
                "Annual Income",
                IncomeKycFormPage.label(annualIncome)
            )
        } else {
            IncomeKycFormPage
        }
    }

    /**
     * Merges two kycs field by field, preferring the new one and falling back
     * to the old one and, for some fields, to the user session
     * */
    private fun mergeKyc(newKyc: InstitutionKyc?, oldKyc: InstitutionKyc?): InstitutionKyc {
        // The session user is read once per merge and supplies email and names as the last
        // fallback.
        val user = userSessionFromLocal
        // With no new kyc, the old one acts as both sides; with neither, an all-null kyc is the
        // base, so the result is never null. Fields not set in the copy below come from this base.
        val effectiveNewKyc = newKyc ?: oldKyc ?: createNullInstitutionKyc()
        val effectiveOldKyc = oldKyc
        val birthdayFormatted = effectiveNewKyc.birthdayFormatted ?: effectiveOldKyc?.birthdayFormatted
        // A birthday is kept only when some birthdayFormatted is non-blank; otherwise it is
        // dropped even if a raw birthday exists.
        val mergedBirthday = if (!birthdayFormatted.isNullOrBlank()) {
            effectiveNewKyc.birthday ?: effectiveOldKyc?.birthday
        } else {
            null
        }
        // isValidPhone comes from the new kyc, then the old one, then false. When it is false, the
        // session phone replaces any kyc phone, even a non-null one.
        val hasValidPhone = effectiveNewKyc.isValidPhone ?: effectiveOldKyc?.isValidPhone ?: false
        // brokerageEmployedBy passes through matchBrokerDisplayName from whichever side has it,
        // and generalRiskTolerance falls back to the single selected filter value.
        return effectiveNewKyc.copy(
            email = effectiveNewKyc.email ?: effectiveOldKyc?.email ?: user?.email,
            firstName = effectiveNewKyc.firstName ?: effectiveOldKyc?.firstName ?: user?.firstName,
            phoneNumber = if (hasValidPhone) {
                effectiveNewKyc.phoneNumber ?: effectiveOldKyc?.phoneNumber
            } else {
                user?.phoneNumber
            },
            lastName = effectiveNewKyc.lastName ?: effectiveOldKyc?.lastName ?: user?.lastName,
            birthday = mergedBirthday,
            address1 = effectiveNewKyc.address1 ?: effectiveOldKyc?.address1,
            address2 = effectiveNewKyc.address2 ?: effectiveOldKyc?.address2,
            city = effectiveNewKyc.city ?: effectiveOldKyc?.city,
            state = effectiveNewKyc.state ?: effectiveOldKyc?.state,
            zipCode = effectiveNewKyc.zipCode ?: effectiveOldKyc?.zipCode,
            liquidNetWorth = effectiveNewKyc.liquidNetWorth ?: effectiveOldKyc?.liquidNetWorth,
            annualIncome = effectiveNewKyc.annualIncome ?: effectiveOldKyc?.annualIncome,
            generalRiskTolerance = effectiveNewKyc.generalRiskTolerance
                ?: effectiveOldKyc?.generalRiskTolerance
                ?: getSelectedRiskTolerance(),
            generalInvestmentObjective = effectiveNewKyc.generalInvestmentObjective
                ?: effectiveOldKyc?.generalInvestmentObjective,
            own5PercentOfPubliclyTradedCompany =
            effectiveNewKyc.own5PercentOfPubliclyTradedCompany
                ?: effectiveOldKyc?.own5PercentOfPubliclyTradedCompany,
            brokerageEmployedBy = effectiveNewKyc.brokerageEmployedBy?.matchBrokerDisplayName()
                ?: effectiveOldKyc?.brokerageEmployedBy?.matchBrokerDisplayName(),
        )
    }


    /**
     * Fallback for the address update, so it can write before any kyc is loaded.
     */
    private fun getLocalKycInstitution() = riaStatusFlow.value.kycFromLocalDB ?: createNullInstitutionKyc()

    /**
     * Queries connected institutions with the cache allowed and returns the key of the first one
     * whose kycCheck reports NEED_KYC; a failed query or no match gives null.
     */
    private suspend fun findFirstInstitutionNeedingKyc(): Int? {
        val institutions = institutionConnectedWithKycUseCase(ForceUpdate(false)).getOrNull()?.dataList ?: emptyList()
        return institutions
            .firstOrNull { it.kycCheck?.kycStatus == KycState.NEED_KYC }
            ?.institutionKey
    }

    /**
     * Writes the merged kyc and the institution in one update, so observers never see one without
     * the other.
     */
    private fun updateInstitutionState(
        newInstitution: Institution,
        toMergeKyc: InstitutionKyc
    ) {
        riaStatusFlow.update { state ->
            state.copy(
                kycFromLocalDB = toMergeKyc,
                institution = newInstitution,
            )
        }
    }

    /**
     * suspend because institutionKey comes from getInstitutionKey, which may query connected
     * institutions and gives -1 while an update is needed. A null receiver gives all-null fields.
     * The employer is converted with matchBrokerName, while state keeps the matchBrokerDisplayName
     * form.
     */
    private suspend fun InstitutionKyc?.toLocalParams() = UpdateKycLocallyUseCase.Params(
        email = this?.email,
        firstName = this?.firstName,
        phoneNumber = this?.phoneNumber,
        lastName = this?.lastName,
        birthday = this?.birthday,
        address1 = this?.address1,
        address2 = this?.address2,
        city = this?.city,
        state = this?.state,
        zipCode = this?.zipCode,
        liquidNetWorth = this?.liquidNetWorth,
        annualIncome = this?.annualIncome,
        generalRiskTolerance = this?.generalRiskTolerance,
        generalInvestmentObjective = this?.generalInvestmentObjective,
        own5PercentOfPubliclyTradedCompany = this?.own5PercentOfPubliclyTradedCompany,
        brokerageEmployedBy = this?.brokerageEmployedBy?.matchBrokerName(),
        institutionKey = getInstitutionKey()
    )

    /**
     * Same field mapping as toLocalParams for the upsert; waitForRefreshData is not set here and
     * is copied in by sendUpdatesToRemoteKyc.
     */
    private suspend fun InstitutionKyc?.toNetworkParams() = KycUpsertUseCase.Params(
        email = this?.email,
        firstName = this?.firstName,
        phoneNumber = this?.phoneNumber,
        lastName = this?.lastName,
        birthday = this?.birthday,
        address1 = this?.address1,
        address2 = this?.address2,
        city = this?.city,
        state = this?.state,
        zipCode = this?.zipCode,
        liquidNetWorth = this?.liquidNetWorth,
        annualIncome = this?.annualIncome,
        generalRiskTolerance = this?.generalRiskTolerance,
        generalInvestmentObjective = this?.generalInvestmentObjective,
        institutionKey = getInstitutionKey(),
        own5PercentOfPubliclyTradedCompany = this?.own5PercentOfPubliclyTradedCompany,
        brokerageEmployedBy = this?.brokerageEmployedBy?.matchBrokerName(),
    )

    /**
     * Result of the navigation build. startIndex matches the stored currentStep in the normal
     * branch, and stopIndex tells whether any page forced the flow there; it is false in the
     * update-needed branch.
     */
    data class NavigationResult(
        val pages: List<KycPage>,
        val startIndex: Int,
        val stopIndex: Boolean,
    )

    private companion object {
        // Positional all-null constructors, so the argument count and order must match the
        // parameters of InstitutionKyc and Institution. The placeholder institution holds an
        // all-null kyc in its sixth slot rather than null.
        private fun createNullInstitutionKyc() = InstitutionKyc(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null
        )

        private fun createNullInstitution() = Institution(
            null, null, null, null, null, createNullInstitutionKyc(), null
        )
    }
}
