package finance.iris.autopilot.data.repository.repositories.kycRia

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.DOCUMENT_TYPE
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KYC_IDENTITY_CHECK_CHALLENGE_TYPE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.InstitutionDao
import finance.iris.autopilot.data.local.dao.UserDao
import finance.iris.autopilot.data.network.networkServices.kycRia.RiaNetworkService
import finance.iris.autopilot.data.network.networkServices.support.ResponseMapper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.base.handleRequestList
import finance.iris.autopilot.data.repository.repositories.institution.mapper.InstitutionMapper
import finance.iris.autopilot.data.repository.repositories.kycRia.mapper.RiaMapper
import finance.iris.autopilot.domain.base.base.entities.SuccessResponse
import finance.iris.autopilot.domain.full.base.entities.NoResponse
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.KycIdentityCheckChallengeType
import finance.iris.autopilot.domain.full.models.kyc.KycRequest
import finance.iris.autopilot.domain.full.models.kyc.KycUpsertResponse
import finance.iris.autopilot.domain.full.models.kyc.MismatchRiskTolerance
import finance.iris.autopilot.domain.full.models.kyc.SignatureRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedRequest
import finance.iris.autopilot.domain.full.models.kyc.VerifyIdentityForKycMismatchedResponse
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.repositories.kycRia.RiaRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * Combines network calls, local KYC and institution tables, and an in-memory institution map that
 * lives as long as this instance.
 */
class RiaRepositoryImpl @Inject constructor(
    private val riaMapper: RiaMapper,
    private val institutionMapper: InstitutionMapper,
    private val riaNetworkService: RiaNetworkService,
    private val institutionDao: InstitutionDao,
    private val userDao: UserDao
) : RiaRepository {

    // ========================================================================
    // CACHED DATA
    // ========================================================================

    /**
     * Institutions (in memory)
     * Key: institutionKey
     * Value: Institution with that key
     */
    private val institutionCache = hashMapOf<Int, Institution>()

    // ========================================================================
    // CACHE INVALIDATION
    // ========================================================================

    /**
     * Expire the locally stored institutions connected with KYC
     */
    override suspend fun expireInstitutionsConnectedWithKyc(): Result<NoResponse> {
        // Only the database rows are expired. The in-memory institutionCache keeps its entries, so
        // getKycByKey still serves them unless forceRefresh is set.
        institutionDao.expireInstitutionsConnectedWithKyc()
        return Result.success(NoResponse())
    }

    // ========================================================================
    // LOCAL KYC OPERATIONS
    // ========================================================================

    /**
     * Read KYC of an institution from the local database
     *
     * Returns the stored KYC data if available, null otherwise.
     * This method never calls the network.
     */
    override suspend fun getLocalKycByInstitutionKey(institutionKey: Int): Result<InstitutionKyc?>
    {
        // The mapper only runs when a row exists. No row gives a successful null.
        val kycDao = institutionDao.getCreateLocalKycByInstitutionKey(institutionKey)
        return Result.success(
            kycDao?.let { entity ->
                riaMapper.entityToKyc(entity)
            }
        )
    }

    /**
     * Store KYC of an institution in the local database
     *
     * Does NOT make a network request.
     */
    override suspend fun updateKycLocally(
        kyc: InstitutionKyc,
        institutionKey: Int
    ): Result<NoResponse> {
        val kycDao = riaMapper.kycToEntity(kyc)
        // The caller's key overrides whatever key kycToEntity produced, so the row is always found
        // again by getLocalKycByInstitutionKey.
        kycDao.institutionKey = institutionKey
        institutionDao.insertKyc(kycDao)
        return Result.success(NoResponse())
    }

    /**
     * Remove KYC of an institution from the local database
     *
     * Next call to getLocalKycByInstitutionKey will return null.
     */
    override suspend fun removeKycLocally(institutionKey: Int): Result<NoResponse> {
        institutionDao.deleteKycByInstitutionKey(institutionKey)
        return Result.success(NoResponse())
    }
    // ========================================================================
    // USER KYC (Self)
    // ========================================================================

    /**
     * Fetch RIA agreements status
     */
    override suspend fun checkStatusRia(): Result<List<AgreementNameType>> {
        // Result.map keeps a network failure as is and only converts each agreement's rawValue on
        // success.
        val riaStatusDto = riaNetworkService.checkStatusRia()
        val agreements = riaStatusDto.map { result ->
            result.map { agreement ->
                AgreementNameType.Companion.fromString(agreement?.rawValue.orEmpty())
            }
        }
        return agreements
    }

    /**
     * Get Autopilot user KYC information
     *
     * **Returns:**
     * - User's KYC data if exists
     * - `null` if no KYC record found
     *
     * **Caching:**
     * - Checks the local database first (unless forceRefresh=true)
     * - Stores the fetched KYC locally, or removes the local one if none was returned
     */
    override suspend fun getUserKyc(
        forceRefresh: Boolean
    ): Result<InstitutionKyc?> {
        // Try local database first if not forcing refresh
        if (!forceRefresh) {
            // User KYC shares the institution KYC table, keyed by userKey. The orEmpty fallback is
            // applied the same way on read, write and delete, so all three use one key.
            val cached =
                institutionDao.getCreateLocalKycByInstitutionKey(userDao.userKey.orEmpty())?.let { riaMapper.entityToKyc(it) }

            // A missing local row and a row that maps to null look the same here, and both fall
            // through to the network.
            if (cached != null) {
                return Result.success(cached)
            }
        }

        // Make network request
        val info = riaNetworkService.getKycFromUser()
        // A missing whoami, kycInfo or kycFragment gives a successful null, not a failure.
        val result = info.map { data ->
            data.whoami?.kycInfo?.kycFragment?.let { riaMapper.fragmentToKyc(it) }
        }

        // Cache the result
        result.onSuccess { data ->
            if (data != null) {
                // The key is set after mapping so the user's KYC row is stored under userKey, the
                // same key the read above and the delete below use.
                val kyc = riaMapper.kycToEntity(data)
                kyc.institutionKey = userDao.userKey.orEmpty()
                institutionDao.insertKyc(kyc)
            } else {
                // A successful response with no KYC removes the local copy, so the next non-forced
                // call goes back to the network instead of returning stale data. A failed request
                // leaves the local row untouched.
                institutionDao.deleteKycByInstitutionKey(userDao.userKey.orEmpty())
            }
        }

        return result
    }

    /**
     * Digital signature of agreements
     */
    override suspend fun digitalSignature(signature: SignatureRequest): Result<Boolean> {
        val input = riaMapper.toAgreementSignInput(signatureRequest = signature)
        return riaNetworkService.digitalSignature(input)
    }

    /**
     * Acknowledge risk tolerance mismatch notifications
     */
    override suspend fun confirmRiskToleranceMismatch(
        accepted: List<MismatchRiskTolerance>,
        denied: List<MismatchRiskTolerance>
    ): Result<SuccessResponse> {
        // Accepted and denied entries are merged into one metadata list for a single
        // acknowledgement call.
        val input = riaMapper.combineLists(accepted = accepted, denied = denied)
        val ack = riaNetworkService.confirmRiskToleranceMismatch(userData = input)
        return ack.map { result -> SuccessResponse(success = result) }
    }

    /**
     * Upsert Institution KYC (Know Your Customer)
     */
    override suspend fun kycUpsert(
        kyc: KycRequest
    ): Result<KycUpsertResponse> {
        val input = riaMapper.toKycUpsertInput(kycRequest = kyc)
        val upsert = riaNetworkService.updateKYC(input)
        // The upsert DTO is converted to the domain response only when the request succeeded.
        return upsert.mapResult { result -> riaMapper.toUpsertResponse(upsert = result) }
    }

    /**
     * Verify identity mismatch for KYC
     */
    override suspend fun verifyIdentityForKycMismatched(
        identityForKycMismatched: VerifyIdentityForKycMismatchedRequest
    ): Result<VerifyIdentityForKycMismatchedResponse> {
        // Unknown raw values pass through Apollo's safeValueOf, which yields the UNKNOWN__
        // constant instead of throwing. Optional.presentIfNotNull leaves stubbedChallengeType
        // absent from the request when no stubbed type is given, rather than sending an explicit
        // null.
        val kycIdentityCheckChallengeInput = KYCIdentityCheckChallengeInput(
            institutionKey = identityForKycMismatched.institutionKey,
            imageData = identityForKycMismatched.imageData,
            documentType = DOCUMENT_TYPE.safeValueOf(identityForKycMismatched.documentType.rawValue),
            stubbedChallengeType = Optional.presentIfNotNull(
                identityForKycMismatched.stubbedChallengeType?.rawValue?.let {
                    KYC_IDENTITY_CHECK_CHALLENGE_TYPE.safeValueOf(
                        it
                    )
                }
            )
        )
        // The challenge type is converted by its raw value. The name and birthday pairs are copied
        // so on-file and on-document values can be compared.
        val result = riaNetworkService.verifyIdentityForKycMismatched(
            kycIdentityCheckChallengeInput
        ).map { dto ->
            VerifyIdentityForKycMismatchedResponse(
                challengeType = KycIdentityCheckChallengeType.fromString(
                    dto.challengeType.rawValue
                ),
                nameOnFile = dto.nameOnFile,
                nameOnDocument = dto.nameOnDocument,
                birthdayOnFile = dto.birthdayOnFile,
                birthdayOnDocument = dto.birthdayOnDocument,
                message = dto.message
            )
        }
        return result
    }

    /**
     * Resolve identity mismatch
     */
    override suspend fun resolveIdentityMismatched(
        institutionKey: Int
    ): Result<Boolean> {
        // A mismatch is resolved by triggering portfolio discovery for the institution, not by a
        // KYC-specific call.
        return riaNetworkService.resolveIdentityMismatched(institutionKey)
    }

    // ========================================================================
    // INSTITUTIONS
    // ========================================================================

    /**
     * Get institution by key
     * Uses the in-memory cache unless forceRefresh=true; fetched institutions are cached
     */
    override suspend fun getKycByKey(
        key: Int,
        forceRefresh: Boolean
    ): Result<Institution> {
        val cacheValue = institutionCache[key]
        // A forced refresh that fails returns the failure even when a cached value exists. The
        // cache entry stays as it was.
        if (cacheValue == null || forceRefresh) {
            val proxyInfo = riaNetworkService.getKycByKey(key)
            return proxyInfo.map { data ->
                val institution =
                    institutionMapper.fragmentToDomain(data.institutionFragment)
                // The cache is only written on success, because map does not run on a failed
                // Result.
                institutionCache[key] = institution
                institution
            }
        }
        // cacheValue is non-null here, since the null case returned above.
        return Result.success(cacheValue)
    }

    /**
     * Get all institutions connected with KYC
     * Stored locally with a one day TTL and kept in the in-memory cache
     */
    override suspend fun getInstitutionsConnectedWithKyc(
        forceRefresh: Boolean
    ): Result<List<Institution>> {
        // Stored institutions older than one day count as stale for handleRequestListWithCache.
        val cacheTTL = 1.days
        // Fetched institutions are also written to institutionCache. Entries whose institutionKey
        // is null are skipped there, so getKycByKey fetches those from the network.
        return handleRequestList(
            mapper = institutionMapper,
            fetchRemote = {
                riaNetworkService.getInstitutionsConnectedWithKyc().getOrThrow().mapNotNull { it?.institutionFragment }
            },
            saveLocal = { result -> institutionDao.insertAll(result) },
            fetchLocal = { institutionDao.getAll() },
            cacheValidityTime = cacheTTL,
            forceRefresh = forceRefresh,
        ).onSuccess { result ->

                result.forEach { institution ->
                    institution.institutionKey?.let { key ->
                        institutionCache[key.toInt()] = institution
                    }
                }
            }
    }
}
