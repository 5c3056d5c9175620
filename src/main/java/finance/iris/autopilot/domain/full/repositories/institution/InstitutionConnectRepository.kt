/*
 * Declares the suspend contract for connecting, disconnecting and refreshing brokerage
 * institutions, answering connect challenges, requesting new broker features and recording refresh
 * outcomes. Most methods wrap their outcome in a Kotlin Result, so callers handle failure as a
 * value. isNeededRefreshTokenWebBackend, updateNeededRefreshTokenWebBackend and
 * requireRefreshTokensInstitutionConnect return plain values, so any failure there can only
 * surface as a thrown exception. Some methods name an institution by BrokerName and others by an
 * Int institutionKey.
 */
package finance.iris.autopilot.domain.full.repositories.institution

import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.broker.InstitutionRefreshSource
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.utils.RequestStatus
import kotlin.time.Duration

interface InstitutionConnectRepository {
    /**
     * useMemoryCache defaults to false, so a caller that omits it does not opt in to the in-memory
     * cache.
     */
    suspend fun getInstitutionStatus(status: List<ConnectionStatus>, useMemoryCache: Boolean = false): Result<List<InstitutionItem>>
    /**
     * forceUpdate has no default, so every caller must choose it explicitly.
     */
    suspend fun getEnabledInstitutions(forceUpdate: Boolean): Result<List<BrokerName>>
    suspend fun getInstitutionScriptToInject(): Result<List<InstitutionScriptInfo>>
    suspend fun getBrokerageSignupURL(brokerName: BrokerName): Result<String>

// ---------------------------------------REFRESHERS

    /**
     * Connects the institution using tokens obtained on the client.
     */
    suspend fun institutionConnectFromClient(
        institution: BrokerName,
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
    ): Result<InstitutionConnectDomain>

    /**
     * Takes the Int institutionKey rather than a BrokerName. forceRealCall defaults to false, so a
     * caller must pass true to request it.
     */
    suspend fun disconnectInstitutionFromClient(
        institutionKey: Int,
        forceRealCall: Boolean = false
    ): Result<NoResponse>

    /**
     * Addressed by portfolioKey, which is a separate key from the institutionKey used by the other
     * disconnect call.
     */
    suspend fun disconnectPortfolio(portfolioKey: Int): Result<NoResponse>

    /** Get institutions needing refresh. */
    suspend fun getInstitutionsNeedingRefresh(): Result<List<InstitutionsNeedingRefresh>>

    /** Get consecutive refresh failure count. */
    suspend fun getFailuresUsingRefreshFromClientInBackground(
        institutionKey: Int
    ): Result<Int>

    /**
     * Setter for the same per-institution count that getFailuresUsingRefreshFromClientInBackground
     * reads. restartCounter defaults to false, so a reset must be requested explicitly.
     */
    suspend fun setFailuresUsingRefreshFromClientInBackground(
        institutionKey: Int,
        restartCounter: Boolean = false
    ): Result<Unit>

    /** Get whether institution needs refresh token update. */
    suspend fun isNeededRefreshTokenWebBackend(institutionKey: Int): Boolean

    /**
     * Returns Unit without a Result wrapper, so callers receive no failure value from this call.
     */
    suspend fun updateNeededRefreshTokenWebBackend(
        institutionKey: Int,
        duration: Duration
    )

    /** Check if "require refresh tokens" feature is enabled. */
    suspend fun requireRefreshTokensInstitutionConnect(): Boolean

// ------------------------------------CONNECTORS


    /**
     * Connect broker by credentials.
     */
    suspend fun institutionConnect(
        institution: BrokerName,
        username: String,
        password: String,
        oauthKey: String?
    ): Result<InstitutionConnectDomain>

    /**
     * Exchanges the OAuth key for an [Institution].
     */
    suspend fun institutionConnectOAuth(
        institution: BrokerName,
        oauthKey: String,
        oauthState: String?
    ): Result<Institution?>

    /**
     * The inner Boolean is a success value separate from the call failing. Compare it with
     * is2FATrustedDeviceDisabledForInstitution, which takes the same key.
     */
    suspend fun activate2FATrustedDeviceForInstitution(
        institutionKey: Int
    ): Result<Boolean>

    /**
     * An empty list is a successful result and is distinct from a failed Result.
     */
    suspend fun getBrokersToRequest(): Result<List<FeatureBroker>>

    /**
     * Request a new feature from the backend.
     */
    suspend fun requestNewFeature(
        featureKey: Int,
        minAmount: Int?,
        maxAmount: Int?
    ): Result<RequestStatus>

// ----------------------------OTHERS

    suspend fun is2FATrustedDeviceDisabledForInstitution(
        institutionKey: Int
    ): Result<Boolean>

//---------------------------- CHALLENGES


    /**
     * Submit user answer to a connect challenge.
     */
    suspend fun respondToConnectChallenge(
        institutionKey: Int,
        challengeID: String,
        challengeResponseValue: String
    ): Result<InstitutionConnectDomain>

    /**
     * Submit the option the user selected for a connect challenge.
     */
    suspend fun selectChallenge(
        institutionKey: Int,
        challengeId: String,
        challengeOptionSelected: String
    ): Result<InstitutionConnectDomain>

    /**
     * networkError may be null, but statusCode and responseBody are required. A caller recording
     * an attempt that produced no HTTP response still has to supply values for both.
     */
    suspend fun saveInstitutionRefreshDetails(
        institutionKey: Int,
        networkError: String?,
        statusCode: Int,
        responseBody: String,
        institutionRefreshFrom: InstitutionRefreshSource
    ): Result<NoResponse>
}
