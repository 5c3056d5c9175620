// Part of the working replacement of the app's GraphQL API (see ApiServer): the state it keeps in memory, seeded from
// seed.json, and one resolver per root field that the app sends. Answers are computed from this state and from the
// request's variables; mutations change the state that later queries read.
// Sign-in is a plain stand-in: a code is generated per challenge and logged (and kept for lastCode), and the code
// that was generated is accepted. Billing is a plain stand-in too: no user has an active subscription.
package apiserver

import java.util.UUID
import kotlin.random.Random

class ApiState(seed: Map<String, Any?>) {

    private val users = list(seed["users"])
    private val masterPortfolios = list(seed["masterPortfolios"])
    private val slavePortfolios = list(seed["slavePortfolios"])
    private val ipLocation = map(seed["ipLocation"])
    private val remoteConfig = LinkedHashMap(map(seed["remoteConfig"]))

    /** The notices that the portfolios answer carries (the market notices the home shows as a sheet). */
    private val notices = ArrayList<Map<String, Any?>>(list(seed["notices"]))

    /** Session token -> user key. */
    private val sessions = HashMap<String, Int>()

    /** Challenge id -> (contact, code). */
    private val challenges = LinkedHashMap<String, Pair<String, String>>()
    private var token: String? = null

    private val account: AccountResolvers = AccountResolvers(
        seed, users, masterPortfolios, slavePortfolios, ::requireUser, ::currentUser, ::user,
        { type -> list(portfolios.masterAllocationPercentageReviewGet(mapOf("input" to mapOf("pendingPositionsType" to type)))) },
        { list(map(portfolios.pdtBalancingDecisionsGet(emptyMap()))["balancingDecisions"]) },
    )
    private val portfolios: PortfolioResolvers = PortfolioResolvers(
        seed, masterPortfolios, slavePortfolios, ::requireUser, ::currentUser, ::slavePortfolio,
        { key -> map(account.contentGet(mapOf("input" to mapOf("contentKey" to key))))["content"] as? Map<String, Any?> },
        { list(map(account.userBlacklistGet(emptyMap()))["userAssets"]) },
        { map(account.marketOpenGet(emptyMap()))["isOpen"] == true },
    )

    private val executor = GraphQlExecutor(
        queries = mapOf(
            "featuresGet" to account::featuresGet,
            "marketOpenGet" to account::marketOpenGet,
            "faqListGet" to account::faqListGet,
            "contentGet" to account::contentGet,
            "disclaimerGet" to account::disclaimerGet,
            "disclaimerRiaGet" to account::disclaimerRiaGet,
            "generalDisclosuresGet" to account::generalDisclosuresGet,
            "brokerDisclosuresGet" to account::brokerDisclosuresGet,
            "customerSupportAdminGet" to account::customerSupportAdminGet,
            "checkRiaStatus" to account::checkRiaStatus,
            "getProxyInfo" to account::getProxyInfo,
            "investmentSuitabilityBuckets" to account::investmentSuitabilityBuckets,
            "mobileAppsGet" to account::mobileAppsGet,
            "totalPlatformAUM" to account::totalPlatformAUM,
            "userBlacklistGet" to account::userBlacklistGet,
            "userAutoPilotWarningsGet" to account::userAutoPilotWarningsGet,
            "getReferralRewards" to account::getReferralRewards,
            "getReferredFriends" to account::getReferredFriends,
            "userContactsGet" to account::userContactsGet,
            "userFriendsGet" to account::userFriendsGet,
            "couponAvailabilityGet" to account::couponAvailabilityGet,
            "subscriptionPaymentInfoGet" to account::subscriptionPaymentInfoGet,
            "subscriptionUpdatePlanDataGet" to account::subscriptionUpdatePlanDataGet,
            "initiatePaywallChallenge" to account::initiatePaywallChallenge,
            "initiateUserFeaturePaywallChallenge" to account::initiateUserFeaturePaywallChallenge,
            "whoami" to { _ -> currentUser()?.let { user(it) } },
            "slaveAutoPilotPortfoliosGet" to ::slaveAutoPilotPortfoliosGet,
            "portfolioGet" to portfolios::portfolioGet,
            "portfolioPerformanceGet" to portfolios::portfolioPerformanceGet,
            "allocationTemplateGet" to portfolios::allocationTemplateGet,
            "assetSearch" to portfolios::assetSearch,
            "autoPilotDeletePreviewGet" to portfolios::autoPilotDeletePreviewGet,
            "autoPilotMastersGet" to portfolios::autoPilotMastersGet,
            "autoPilotProductAttributionHasForTeam" to portfolios::autoPilotProductAttributionHasForTeam,
            "autoPilotUpdateAllocationPreviewGet" to portfolios::autoPilotUpdateAllocationPreviewGet,
            "autopilotWrapped" to portfolios::autopilotWrapped,
            "brokerageSignupURLGet" to portfolios::brokerageSignupURLGet,
            "clientGetPortfolioFinancialInfo" to portfolios::clientGetPortfolioFinancialInfo,
            "triggerHistoryGet" to portfolios::triggerHistoryGet,
            "discoverPortfolio" to portfolios::discoverPortfolio,
            "autoPilotSettingsGet" to portfolios::autoPilotSettingsGet,
            "autoPilotRecurringInvestmentDataGet" to portfolios::autoPilotRecurringInvestmentDataGet,
            "getUserPortfoliosFinancialInfo" to portfolios::getUserPortfoliosFinancialInfo,
            "initiateTransferDataGet" to portfolios::initiateTransferDataGet,
            "institutionExecutionDataGet" to portfolios::institutionExecutionDataGet,
            "institutionGetIs2FAAlwaysRequired" to portfolios::institutionGetIs2FAAlwaysRequired,
            "institutionsEnabledGet" to portfolios::institutionsEnabledGet,
            "institutionsGetByKey" to portfolios::institutionsGetByKey,
            "institutionsGet" to portfolios::institutionsGet,
            "institutionsNeedingRefreshGet" to portfolios::institutionsNeedingRefreshGet,
            "lpoaSigningUrlGet" to portfolios::lpoaSigningUrlGet,
            "marketPlaceSearch" to portfolios::marketPlaceSearch,
            "masterAllocationPercentageReviewGet" to portfolios::masterAllocationPercentageReviewGet,
            "offboardingMasterPortfolioDataGet" to portfolios::offboardingMasterPortfolioDataGet,
            "pilotTradedReview" to portfolios::pilotTradedReview,
            "pdtBalancingDecisionsGet" to portfolios::pdtBalancingDecisionsGet,
            "portfolioEventInstitutionAvailabilityGet" to portfolios::portfolioEventInstitutionAvailabilityGet,
            "slaveAutoPilotOrdersGet" to portfolios::slaveAutoPilotOrdersGet,
            "slavePerformancesGet" to portfolios::slavePerformancesGet,
            "teamsGet" to portfolios::teamsGet,
            "triggerHistoryOrdersGet" to portfolios::triggerHistoryOrdersGet,
            "unlockedPortfoliosGet" to portfolios::unlockedPortfoliosGet,
            "getInstitutionConnectAgreements" to portfolios::getInstitutionConnectAgreements,
        ),
        mutations = mapOf(
            "agreementSign" to account::agreementSign,
            "kycUpsert" to account::kycUpsert,
            "kycIdentityCheckChallenge" to account::kycIdentityCheckChallenge,
            "kycIdentityCheckResolve" to account::kycIdentityCheckResolve,
            "userDelete" to account::userDelete,
            "deviceAdd" to account::deviceAdd,
            "ipGeolocationUpsert" to account::ipGeolocationUpsert,
            "notificationsAck" to account::notificationsAck,
            "userAssetsUpdate" to account::userAssetsUpdate,
            "userContactSendInvite" to account::userContactSendInvite,
            "userContactsSync" to account::userContactsSync,
            "userDeeplinkActivityRecord" to account::userDeeplinkActivityRecord,
            "userEditMetadata" to account::userEditMetadata,
            "userFeedbackLog" to account::userFeedbackLog,
            "userJourneyMarkComplete" to account::userJourneyMarkComplete,
            "userMobileAppsUpdate" to account::userMobileAppsUpdate,
            "surveyResponseSubmit" to account::surveyResponseSubmit,
            "featureAccessRequestCreateV2" to account::featureAccessRequestCreateV2,
            "giftClaim" to account::giftClaim,
            "claimReferFriendReward" to account::claimReferFriendReward,
            "couponApply" to account::couponApply,
            "couponClaim" to account::couponClaim,
            "checkout" to account::checkout,
            "paymentMethodSetup" to account::paymentMethodSetup,
            "subscriptionDelete" to account::subscriptionDelete,
            "subscriptionLatestInvoiceRetry" to account::subscriptionLatestInvoiceRetry,
            "paymentMethodAttachToSubscription" to account::paymentMethodAttachToSubscription,
            "subscriptionUpdatePlan" to account::subscriptionUpdatePlan,
            "productMigrate" to account::productMigrate,
            "suitabilityPromptDecision" to account::suitabilityPromptDecision,
            "suitabilityPromptDisplayed" to account::suitabilityPromptDisplayed,
            "MFAContactSendCodeProtected" to ::sendCode,
            "MFAContactVerify" to ::verify,
            "userBaseCreate" to { _ -> userBaseCreate() },
            "userEdit" to ::userEdit,
            "autoPilotProductAttributionSet" to portfolios::autoPilotProductAttributionSet,
            "autoPilotSettingsUpdateAllocation" to portfolios::autoPilotSettingsUpdateAllocation,
            "autoPilotBalance" to portfolios::autoPilotBalance,
            "autoPilotSettingsCreate" to portfolios::autoPilotSettingsCreate,
            "autoPilotRecurringInvestmentDelete" to portfolios::autoPilotRecurringInvestmentDelete,
            "autoPilotRecurringInvestmentUpdate" to portfolios::autoPilotRecurringInvestmentUpdate,
            "autoPilotSettingsDelete" to portfolios::autoPilotSettingsDelete,
            "exuctionTypeUpdate" to portfolios::exuctionTypeUpdate,
            "initiateTransfer" to portfolios::initiateTransfer,
            "institutionConnect" to portfolios::institutionConnect,
            "institutionConnectFromClient" to portfolios::institutionConnectFromClient,
            "institutionConnectOauth" to portfolios::institutionConnectOauth,
            "institutionConnectRespondToChallenge" to portfolios::institutionConnectRespondToChallenge,
            "institutionConnectSelectChallenge" to portfolios::institutionConnectSelectChallenge,
            "institutionDisconnectFromClient" to portfolios::institutionDisconnectFromClient,
            "institutionSaveRefreshResponseFromClient" to portfolios::institutionSaveRefreshResponseFromClient,
            "institutionSet2FAAlwaysRequiredDisabled" to portfolios::institutionSet2FAAlwaysRequiredDisabled,
            "institutionVirtualInitiate" to portfolios::institutionVirtualInitiate,
            "portfolioDelete" to portfolios::portfolioDelete,
            "portfolioEventAck" to portfolios::portfolioEventAck,
            "portfolioManualTriggerLpoa" to portfolios::portfolioManualTriggerLpoa,
            "portfolioUnlock" to portfolios::portfolioUnlock,
            "registerPortfolioLpoa" to portfolios::registerPortfolioLpoa,
            "triggerReview" to portfolios::triggerReview,
            "autoPilotSettingsFindOrUpdateSlavePortfolioKey" to portfolios::autoPilotSettingsFindOrUpdateSlavePortfolioKey,
            "userPortfolioConfirm" to portfolios::userPortfolioConfirm,
            "pilotTradedReviewAck" to portfolios::pilotTradedReviewAck,
            "portfolioRestrictionDelete" to portfolios::portfolioRestrictionDelete,
        ),
    )

    /** Answers one request sent with the session [token] (the Authorization header's bearer token). */
    @Synchronized
    fun answer(token: String?, query: String, operationName: String?, variables: Map<String, Any?>): Map<String, Any?> {
        this.token = token
        return executor.execute(query, operationName, variables)
    }

    /** The code generated for the newest challenge sent to [contact], as the log shows it. */
    @Synchronized
    fun lastCode(contact: String): String? = challenges.values.lastOrNull { it.first == contact }?.second

    /** The IP location lookup's answer for [address]. */
    /** Where this replacement listens; set by [ApiServer.start]. */
    var baseUrl by portfolios::baseUrl

    /** The broker token refreshes received, as "METHOD path", oldest first. */
    val brokerRequests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** A broker's token endpoint (the seed's institution refresh paths): records the call and issues a new token. */
    fun brokerTokenRefresh(method: String, path: String): Map<String, Any?> {
        brokerRequests += "$method $path"
        return mapOf("access_token" to UUID.randomUUID().toString(), "token_type" to "Bearer", "expires_in" to 1800)
    }

    @Synchronized
    fun ipLocation(address: String): Map<String, Any?> = ipLocation + ("query" to address)

    /** The IP location the app last sent (`ipGeolocationUpsert`) for the user with [phone], and when; null if none. */
    @Synchronized
    fun ipGeolocation(phone: String): Map<String, Any?>? =
        users.firstOrNull { it["phoneNumber"] == phone }?.let { account.ipGeolocationOf(it["userKey"]) }

    /** The KYC stored for the user with [phone] (what `kycUpsert` merged in); null if none. */
    @Synchronized
    fun kyc(phone: String): Map<String, Any?>? =
        users.firstOrNull { it["phoneNumber"] == phone }?.let { it["kycInfo"] as? Map<String, Any?> }

    /** The mobile app keys recorded as installed on the phone of the user with [phone]. */
    fun mobileApps(phone: String): List<Any?>? =
        users.firstOrNull { it["phoneNumber"] == phone }?.let { account.mobileAppKeysOf(it["userKey"]) }

    /** The feature access requests (waitlists) of the user with [phone], with the options sent (the amount's range). */
    @Synchronized
    fun featureAccessRequests(phone: String): List<Map<String, Any?>> =
        users.firstOrNull { it["phoneNumber"] == phone }?.let { account.featureAccessRequestsOf(it["userKey"]) }.orEmpty()

    @Synchronized
    fun remoteConfig(): Map<String, Any?> = remoteConfig.toMap()

    /** Sets one remote config value, as the console does; the app reads it on its next fetch. */
    @Synchronized
    fun setRemoteConfig(key: String, value: Any?) {
        remoteConfig[key] = value
    }

    /** Adds a notice of [type] (a NOTICE_TYPE name) to the portfolios answer. */
    @Synchronized
    fun addNotice(type: String) {
        notices += mapOf("__typename" to "Notice", "type" to type)
    }

    /** The stored setup status of the pilot with [autoPilotSettingsKey] ("DELETED" once deleted). */
    @Synchronized
    fun setupStatus(autoPilotSettingsKey: Int): Any? =
        slavePortfolios.firstOrNull { it["autoPilotSettingsKey"] == autoPilotSettingsKey }?.get("setupStatus")

    /** Moves the pilot with [autoPilotSettingsKey] to the broker [brokerName], as if the user had connected it there. */
    @Synchronized
    fun setBroker(autoPilotSettingsKey: Int, brokerName: String) {
        slavePortfolios.firstOrNull { it["autoPilotSettingsKey"] == autoPilotSettingsKey }?.set("brokerName", brokerName)
    }

    /** Signs every agreement for the user with [phone], as they would have before (the seed's user has not signed them all). */
    @Synchronized
    fun signAgreements(phone: String) {
        users.firstOrNull { it["phoneNumber"] == phone }?.let { account.signAllOf(it["userKey"]) }
    }

    /** The approval status of the trigger with [triggerHistoryKey] (WAITING_FOR_APPROVAL, APPROVED, REJECTED, ...). */
    @Synchronized
    fun triggerApprovalStatus(triggerHistoryKey: Int): Any? = portfolios.trigger(triggerHistoryKey)?.get("triggerApprovalStatus")

    /** The feedback that the user with [phone] sent last (the app's review prompt), or null. */
    @Synchronized
    fun lastFeedback(phone: String): Map<String, Any?>? = users.firstOrNull { it["phoneNumber"] == phone }?.get("lastFeedback")?.let(::map)

    /** The reason that the user with [phone] gave for their last subscription cancel (`subscriptionDelete`), or null. */
    @Synchronized
    fun lastCancellationReason(phone: String): Any? = users.firstOrNull { it["phoneNumber"] == phone }?.get("lastCancellationReason")

    /** The transfers from a bank account (BROKER_ACH events) into the brokerage account with [portfolioKey]. */
    @Synchronized
    fun transfers(portfolioKey: Int): List<Map<String, Any?>> = portfolios.transfers(portfolioKey)

    /** The realtime database's tree (seed "realtimeDatabase"), which the app reads a node of at a time. */
    private val realtimeDatabase = LinkedHashMap(map(seed["realtimeDatabase"]))

    /** The node at [path] ("a/b/c") of the realtime database, or null where there is none. */
    @Synchronized
    fun databaseNode(path: String): Any? = path.split('/').filter { it.isNotEmpty() }
        .fold<String, Any?>(realtimeDatabase) { node, key -> (node as? Map<*, *>)?.get(key) }

    /** Sets the node at [path] of the realtime database, as the console does. */
    @Synchronized
    fun setDatabaseNode(path: String, value: Any?) {
        val keys = path.split('/').filter { it.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        val parent = keys.dropLast(1).fold(realtimeDatabase as MutableMap<String, Any?>) { node, key ->
            node[key] as? MutableMap<String, Any?> ?: LinkedHashMap<String, Any?>().also { node[key] = it }
        }
        parent[keys.last()] = value
    }

    private fun currentUser(): MutableMap<String, Any?>? =
        sessions[token]?.let { key -> users.firstOrNull { it["userKey"] == key } }

    private fun requireUser() = currentUser() ?: throw GraphQlError("Not signed in")

    /** A user as the API shows it: the stored fields and the computed ones. */
    private fun user(stored: MutableMap<String, Any?>): Map<String, Any?> = stored + mapOf(
        "hasActiveAutoPilotSubscription" to Computed { stored["activeSubscription"] == true },
        "agreements" to Computed { account.agreementsOf(stored) },
        "documentsConnection" to account.documentsOf(stored),
        "giftsToClaim" to account.giftsToClaimOf(stored),
    )

    private fun sendCode(args: Map<String, Any?>): Any {
        val contact = map(args["input"])["contactValue"] as? String ?: throw GraphQlError("contactValue is required")
        val challengeId = UUID.randomUUID().toString()
        val code = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
        challenges[challengeId] = contact to code
        println("[API replacement] sign-in code for $contact: $code")
        return mapOf("mfaContact" to mapOf("challengeId" to challengeId))
    }

    private fun verify(args: Map<String, Any?>): Any {
        val input = map(args["input"])
        val (contact, code) = challenges[input["challengeId"]] ?: throw GraphQlError("Unknown challenge")
        if (input["code"] != code) throw GraphQlError("Invalid code")
        challenges.remove(input["challengeId"])
        val user = users.firstOrNull { it["phoneNumber"] == contact || it["email"] == contact }
            ?: newUser().also { it[if ('@' in contact) "email" else "phoneNumber"] = contact }
        return mapOf("auth" to startSession(user), "user" to user(user))
    }

    private fun userBaseCreate(): Any {
        val user = newUser()
        return mapOf("user" to user(user), "auth" to startSession(user), "error" to null)
    }

    private fun userEdit(args: Map<String, Any?>): Any {
        val user = requireUser()
        val input = map(args["input"])
        for (field in listOf("firstName", "lastName", "email", "phoneNumber")) {
            if (input.containsKey(field)) user[field] = input[field]
        }
        return mapOf("user" to user(user))
    }

    private fun slaveAutoPilotPortfoliosGet(args: Map<String, Any?>): Any {
        val user = requireUser()
        val input = map(args["input"])
        val statuses = (input["setupStatuses"] as? List<*>)?.toSet()
        val portfolios = slavePortfolios
            .filter { it["slaveUserKey"] == user["userKey"] }
            .filter { input["autoPilotSettingsKey"] == null || it["autoPilotSettingsKey"] == input["autoPilotSettingsKey"] }
            .filter { statuses == null || it["setupStatus"] in statuses }
            .map(::slavePortfolio)
        val totalValue = portfolios.sumOf { it["totalValue"] as Double }
        val totalProfitLoss = portfolios.sumOf { it["totalProfitLoss"] as Double }
        return mapOf(
            "totalValue" to totalValue,
            "totalProfitLoss" to totalProfitLoss,
            "totalProfitLossPercent" to ratio(totalProfitLoss, totalValue - totalProfitLoss),
            "notices" to notices.toList(),
            "slaveAutoPilotPortfolios" to portfolios,
        )
    }

    /** A slave portfolio with its values worked out from its positions and cash, joined to its master portfolio. */
    private fun slavePortfolio(stored: Map<String, Any?>): Map<String, Any?> {
        val positions = list(stored["currentPositions"]).map { position ->
            val quantity = position["quantity"] as Double
            val marketValue = quantity * (position["currentPrice"] as Double)
            val profitLoss = marketValue - position["costBasis"] as Double
            position + mapOf(
                "marketValue" to marketValue,
                "unrealizedProfitLoss" to profitLoss,
                "unrealizedProfitLossPercent" to ratio(profitLoss, marketValue - profitLoss),
            )
        }
        val cash = stored["autoPilotCash"] as Double
        val totalValue = positions.sumOf { it["marketValue"] as Double } + cash
        val totalProfitLoss = positions.sumOf { it["unrealizedProfitLoss"] as Double }
        val master = masterPortfolios.firstOrNull { it["autoPilotMasterPortfolioKey"] == stored["masterPortfolioKey"] }
        return stored + mapOf(
            "totalValue" to totalValue,
            "totalProfitLoss" to totalProfitLoss,
            "totalProfitLossPercent" to ratio(totalProfitLoss, totalValue - totalProfitLoss),
            "currentPositions" to positions.map { it + ("percentOfPortfolio" to ratio(it["marketValue"] as Double, totalValue)) },
            "autoPilotCashHolding" to mapOf(
                "marketValue" to cash, "assetDescription" to "Cash", "name" to "Cash",
                "percentOfPortfolio" to ratio(cash, totalValue), "symbol" to "USD",
            ),
            "autoPilotSettings" to mapOf(
                "__typename" to "AutoPilotSettings",
                "autoPilotSettingsKey" to stored["autoPilotSettingsKey"],
                "slavePortfolioKey" to stored["slavePortfolioKey"],
                "masterPortfolioKey" to stored["masterPortfolioKey"],
                "setupStatus" to stored["setupStatus"],
                "allocationAmount" to stored["allocationAmount"],
                "portfolioConfirmationRequired" to stored["portfolioConfirmationRequired"],
                "initiatedAt" to stored["initiatedAt"],
                "slavePortfolio" to mapOf(
                    "portfolioKey" to stored["slavePortfolioKey"],
                    "portfolioName" to master?.get("title"),
                    "brokerName" to stored["brokerName"],
                ),
                "masterPortfolio" to mapOf(
                    "__typename" to "Portfolio",
                    "portfolioKey" to stored["masterPortfolioKey"],
                    "autoPilotMasterPortfolio" to master,
                ),
            ),
        )
    }

    private fun newUser(): MutableMap<String, Any?> {
        val user = mutableMapOf<String, Any?>(
            "__typename" to "User",
            "userKey" to (users.maxOfOrNull { it["userKey"] as Int } ?: 1000) + 1,
            "autoPilotOnboardingCompleted" to false,
            "activeSubscription" to false,
        )
        users += user
        return user
    }

    private fun startSession(user: Map<String, Any?>): Map<String, Any?> {
        val token = UUID.randomUUID().toString()
        sessions[token] = user["userKey"] as Int
        return mapOf("type" to "Bearer", "token" to token)
    }

    companion object {
        fun seeded(): ApiState = ApiState(
            ApiServer.parse(ApiState::class.java.getResourceAsStream("/apiserver/seed.json")!!.readBytes().decodeToString())
                as Map<String, Any?>,
        )

        /** Percentages are answered as ratios (0.25 for 25%), as the app formats them. */
        private fun ratio(part: Double, whole: Double) = if (whole == 0.0) 0.0 else part / whole

        @Suppress("UNCHECKED_CAST")
        private fun map(value: Any?) = value as? Map<String, Any?> ?: emptyMap()

        @Suppress("UNCHECKED_CAST")
        private fun list(value: Any?): MutableList<MutableMap<String, Any?>> =
            (value as? List<Map<String, Any?>>).orEmpty().mapTo(ArrayList()) { LinkedHashMap(it) }
    }
}
