/*
 * Implements InstitutionConnectRepository with fixed results built inside each call, with no
 * network or storage access in this class. There are no fields or shared state, so every method
 * stands alone and can be called in any order. The three connect methods fail with an Exception
 * only when the broker is BrokerName.YODA. For any other broker they report a connected
 * institution whose KYC check is MATCH. The two challenge methods always return that same shape
 * with YODA as the institution, while lists come back empty, counts zero and flags false.
 */
package finance.iris.autopilot.data.repository.repositories.institution.testing

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectChallengeType
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectStepDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.broker.InstitutionKycResponse
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import finance.iris.autopilot.domain.full.repositories.institution.InstitutionConnectRepository
import kotlin.time.Clock
import kotlin.time.Duration

/**
 * Since nothing is stored, no result reflects an earlier call: a disconnect or a successful
 * connect never changes what getInstitutionStatus returns.
 */
class FakeInstitutionConnectRepository: InstitutionConnectRepository {
    override suspend fun activate2FATrustedDeviceForInstitution(
        institutionId: Int
    ): Result<Boolean> {
        // Always false, whatever the institution id, so no trusted device is ever reported as
        // activated.
        return Result.success(false)
    }

    override suspend fun disconnectInstitutionFromClient(
        institutionId: Int,
        keepData: Boolean
    ): Result<NoResponse> {
        // institutionId and keepData are ignored, and success is reported even for ids that were
        // never connected.
        return Result.success(NoResponse())
    }

    override suspend fun disconnectPortfolio(portfolioId: Int): Result<NoResponse> {
        return Result.success(NoResponse())
    }

    override suspend fun getBrokerageSignupURL(broker: BrokerName): Result<String> {
        // Returns the urlAPI property of the given BrokerName entry as is.
        return Result.success(broker.urlAPI)
    }

    override suspend fun getBrokersToRequest(): Result<List<FeatureBroker>> {
        return Result.success(listOf())
    }

    override suspend fun getEnabledInstitutions(isEnabled: Boolean): Result<List<BrokerName>> {
        // The list is empty whether isEnabled is true or false.
        return Result.success(listOf())
    }

    override suspend fun getFailuresUsingRefreshFromClientInBackground(institutionId: Int): Result<Int> {
        // Stays 0 after any call to setFailuresUsingRefreshFromClientInBackground, because that
        // call keeps nothing.
        return Result.success(0)
    }

    override suspend fun getInstitutionScriptToInject(): Result<List<InstitutionScriptInfo>> {
        return Result.success(listOf())
    }

    override suspend fun getInstitutionStatus(
        statuses: List<ConnectionStatus>,
        includeDisconnected: Boolean
    ): Result<List<InstitutionItem>> {
        // statuses and includeDisconnected are ignored, and the list stays empty even after a
        // successful institutionConnect.
        return Result.success(listOf())
    }

    override suspend fun getInstitutionsNeedingRefresh(): Result<List<InstitutionsNeedingRefresh>> {
        return Result.success(listOf())
    }

    override suspend fun institutionConnect(
        broker: BrokerName,
        username: String,
        password: String,
        oauthKey: String?
    ): Result<InstitutionConnectDomain> {
        // YODA is the only broker that fails, with a plain Exception whose message is "Error", so
        // choosing that broker drives the error path.
        if (broker == BrokerName.YODA) {
            return Result.failure(Exception("Error"))
        }

        // Success pairs connectStep LOGIN_COMPLETE with challengeType SMS and challengeId
        // "challenge", so code branching on the step sees a finished login while code branching on
        // the type sees an SMS challenge. institutionKey is 123212 for every broker. createdAt is
        // read from Clock.System.now() on each call, so two otherwise identical results can differ
        // in that field.
        return Result.success(
            InstitutionConnectDomain(
                challengeId = "challenge",
                challengeType = InstitutionConnectChallengeType.SMS,
                challengeOptions = emptyList(),
                selectedChallengeValue = "",
                connectStep = InstitutionConnectStepDomain.LOGIN_COMPLETE,
                captchaInfo = "",
                institution = Institution(
                    createdAt = Clock.System.now(),
                    institutionKey = 123212,
                    institutionName = broker,
                    connectionStatus = ConnectionStatus.CONNECTED,
                    kycCheck = InstitutionKycResponse(identityInfoForMismatch = null, kycStatus = KycState.MATCH, message = null),
                    kycInfo = null,
                    portfolioItems = emptyList()
                )
            )
        )
    }

    override suspend fun institutionConnectFromClient(
        broker: BrokerName,
        username: String,
        accessToken: String,
        refreshToken: String?,
        userAgent: String,
        autoAddAllAccounts: Boolean,
        deviceId: String?,
        expiresIn: Int?,
        timeToRefreshToken: Duration,
        proxy: String?,
        hostName: String?,
        clientIp: String?
    ): Result<InstitutionConnectDomain> {
        // Same YODA failure rule as institutionConnect; the token, device, expiry, proxy, host and
        // IP arguments are all ignored.
        if (broker == BrokerName.YODA) {
            return Result.failure(Exception("Error"))
        }

        // Matches the institutionConnect result except that challengeType is null, so a caller
        // checking for a challenge type finds none here.
        return Result.success(
            InstitutionConnectDomain(
                challengeId = "challenge",
                challengeType = null,
                challengeOptions = emptyList(),
                selectedChallengeValue = "",
                connectStep = InstitutionConnectStepDomain.LOGIN_COMPLETE,
                captchaInfo = "",
                institution = Institution(
                    createdAt = Clock.System.now(),
                    institutionKey = 123212,
                    institutionName = broker,
                    connectionStatus = ConnectionStatus.CONNECTED,
                    kycCheck = InstitutionKycResponse(identityInfoForMismatch = null, kycStatus = KycState.MATCH, message = null),
                    kycInfo = null,
                    portfolioItems = emptyList()
                )
            )
        )
    }

    override suspend fun institutionConnectOAuth(
        broker: BrokerName,
        oauthKey: String,
        oauthState: String?
    ): Result<Institution> {
        // Same YODA failure rule; oauthKey and oauthState are ignored.
        if (broker == BrokerName.YODA) {
            return Result.failure(Exception("Error"))
        }

        // Returns the bare Institution rather than an InstitutionConnectDomain, with the same key
        // 123212, CONNECTED status and MATCH KYC as the other connect methods.
        return Result.success(
            Institution(
                createdAt = Clock.System.now(),
                institutionKey = 123212,
                institutionName = broker,
                connectionStatus = ConnectionStatus.CONNECTED,
                kycCheck = InstitutionKycResponse(identityInfoForMismatch = null, kycStatus = KycState.MATCH, message = null),
                kycInfo = null,
                portfolioItems = emptyList()
            )
        )
    }

    override suspend fun is2FATrustedDeviceDisabledForInstitution(
        institutionId: Int
    ): Result<Boolean> {
        // False means trusted-device 2FA reads as not disabled for every institution id.
        return Result.success(false)
    }

    override suspend fun isNeededRefreshTokenWebBackend(institutionId: Int): Boolean {
        // Returns a plain Boolean rather than a Result, so this check cannot report a failure; it
        // is false for every id.
        return false
    }

    override suspend fun requestNewFeature(
        featureKey: Int,
        minAmount: Int?,
        maxAmount: Int?
    ): Result<RequestStatus> {
        // This always returns NOT_REQUESTED, so a request never shows as sent, whatever the
        // feature or amounts.
        return Result.success(RequestStatus.NOT_REQUESTED)
    }

    override suspend fun requireRefreshTokensInstitutionConnect(): Boolean {
        // False for every call, so no connect flow is told that refresh tokens are required.
        return false
    }

    override suspend fun respondToConnectChallenge(
        institutionKey: Int,
        challengeId: String,
        challengeResponseValue: String
    ): Result<InstitutionConnectDomain> {
        // All three arguments are ignored. The institution name is always YODA, the one broker the
        // connect methods reject, so the broker in this reply does not follow the one used in any
        // earlier connect call.
        return Result.success(
            InstitutionConnectDomain(
                challengeId = "challenge",
                challengeType = InstitutionConnectChallengeType.SMS,
                challengeOptions =emptyList(),
                selectedChallengeValue = "",
                connectStep = InstitutionConnectStepDomain.LOGIN_COMPLETE,
                captchaInfo = "",
                institution = Institution(
                    createdAt = Clock.System.now(),
                    institutionKey = 123212,
                    institutionName = BrokerName.YODA,
                    connectionStatus = ConnectionStatus.CONNECTED,
                    kycCheck = InstitutionKycResponse(identityInfoForMismatch = null, kycStatus = KycState.MATCH, message = null),
                    kycInfo = null,
                    portfolioItems = emptyList()
                )
            )
        )
    }

    override suspend fun saveInstitutionRefreshDetails(
        institutionId: Int,
        debugMessage: String?,
        httpStatus: Int,
        verificationField: String,
        source: InstitutionRefreshSource
    ): Result<NoResponse> {
        // Every argument, including the HTTP status and source, is discarded.
        return Result.success(NoResponse())
    }

    override suspend fun selectChallenge(
        institutionKey: Int,
        challengeId: String,
        challengeOptionSelected: String
    ): Result<InstitutionConnectDomain> {
        // This returns the same fixed result as respondToConnectChallenge, including broker YODA,
        // and ignores its arguments.
        return Result.success(
            InstitutionConnectDomain(
                challengeId = "challenge",
                challengeType = InstitutionConnectChallengeType.SMS,
                challengeOptions =emptyList(),
                selectedChallengeValue = "",
                connectStep = InstitutionConnectStepDomain.LOGIN_COMPLETE,
                captchaInfo = "",
                institution = Institution(
                    createdAt = Clock.System.now(),
                    institutionKey = 123212,
                    institutionName = BrokerName.YODA,
                    connectionStatus = ConnectionStatus.CONNECTED,
                    kycCheck = InstitutionKycResponse(identityInfoForMismatch = null, kycStatus = KycState.MATCH, message = null),
                    kycInfo = null,
                    portfolioItems = emptyList()
                )
            )
        )
    }

    override suspend fun setFailuresUsingRefreshFromClientInBackground(
        institutionId: Int,
        failures: Boolean
    ): Result<Unit> {
        // The failures flag is dropped, so getFailuresUsingRefreshFromClientInBackground keeps
        // returning 0.
        return Result.success(Unit)
    }

    /**
     * The body is empty, so the duration is not kept and isNeededRefreshTokenWebBackend keeps
     * returning false.
     */
    override suspend fun updateNeededRefreshTokenWebBackend(
        institutionId: Int,
        duration: Duration
    ) { }
}
