/*
 * Wraps GraphQL queries and mutations behind RiaNetworkService: KYC upserts, identity-check
 * challenges and resolutions, agreement status and signing, portfolio confirmation, and
 * institution lookups. Each method builds an Apollo operation and hands it to executeForResult
 * with a lambda that picks the operation's top-level field. Most methods then use mapResult to
 * narrow the result to the piece the caller needs. All calls share one ApolloClient taken from
 * DependenciesContainer at construction. The methods are independent suspend calls, and nothing
 * here enforces an order between them.
 */
package finance.iris.autopilot.data.network.networkServices.kycRia

import com.apollographql.apollo.ApolloClient
import finance.iris.autopilot.data.network.networkServices.utils.executeForResult
import com.apollographql.apollo.api.Optional
import com.jalbeVo.AgreementSignMutation
import com.jalbeVo.CheckRiaStatusQuery
import com.jalbeVo.GetKycFromUserQuery
import com.jalbeVo.InstitutionsGetByKeyQuery
import com.jalbeVo.InstitutionsGetWithKycQuery
import com.jalbeVo.KycIdentityCheckChallengeMutation
import com.jalbeVo.KycIdentityCheckResolveMutation
import com.jalbeVo.KycUpsertMutation
import com.jalbeVo.UserPortfolioConfirmMutation
import com.jalbeVo.type.AGREEMENT_NAME_TYPE
import com.jalbeVo.type.AgreementSignInput
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.InstitutionsGetByKeyInput
import com.jalbeVo.type.InstitutionsGetInput
import com.jalbeVo.type.KYCIdentityCheckChallengeInput
import com.jalbeVo.type.KYCIdentityCheckResolveInput
import com.jalbeVo.type.KycUpsertInput
import com.jalbeVo.type.PortfolioConfirmationData
import com.jalbeVo.type.UserPortfolioConfirmInput
import finance.iris.autopilot.data.network.DependenciesContainer
import finance.iris.autopilot.data.network.networkServices.utils.ServiceHelper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import javax.inject.Inject

class RiaNetworkServiceImpl @Inject constructor(
    dependenciesContainer: DependenciesContainer
) : ServiceHelper(dependenciesContainer), RiaNetworkService {

    /**
     * Read once at construction, so every operation in this class goes through the same client
     * instance.
     */
    private val apolloClient: ApolloClient = dependenciesContainer.apolloClient

    /**
     * The input is always wrapped in Optional.present, so the field is sent explicitly rather than
     * omitted.
     */
    override suspend fun verifyIdentityForKycMismatched(input: KYCIdentityCheckChallengeInput): Result<KycIdentityCheckChallengeMutation.KycIdentityCheckChallenge> {
        val response = executeForResult(
            apolloClient.mutation(KycIdentityCheckChallengeMutation(Optional.present(input))),
            { it.kycIdentityCheckChallenge }
        )
        return response.mapResult { it.kycIdentityCheckChallenge }
    }

    /**
     * The Int is wrapped twice: first as the input's present field, then as the present input of
     * the mutation.
     */
    override suspend fun resolveIdentityMismatched(resolutionId: Int): Result<Boolean> {
        val response = executeForResult(
            apolloClient.mutation(
                KycIdentityCheckResolveMutation(
                    Optional.present(KYCIdentityCheckResolveInput(Optional.present(resolutionId)))
                )
            ),
            { it.kycIdentityCheckResolve }
        )

        // The safe call means a missing payload gives null to mapResult instead of throwing here.
        return response.mapResult { it.kycIdentityCheckResolve?.success }
    }

    /**
     * Unlike the identity-check calls, KycUpsertInput is passed directly, without an Optional
     * wrapper.
     */
    override suspend fun updateKYC(input: KycUpsertInput): Result<KycUpsertMutation.KycUpsert> {
        val response = executeForResult(
            apolloClient.mutation(KycUpsertMutation(input)),
            { it.kycUpsert }
        )

        return response.mapResult { it.kycUpsert }
    }

    override suspend fun checkStatusRia(): Result<List<AGREEMENT_NAME_TYPE?>> {
        val response = executeForResult(
            apolloClient.query(CheckRiaStatusQuery()),
            { it.checkRiaStatus }
        )

        // A missing checkRiaStatus or unsignedAgreements becomes an empty list rather than null.
        // For example, a response with no status object yields an empty list, and entries inside
        // the list may still be null.
        return response.mapResult { it.checkRiaStatus?.unsignedAgreements.orEmpty().toList() }
    }

    /**
     * The AgreementSignInput is forwarded unchanged, and only the success flag of the payload is
     * returned.
     */
    override suspend fun digitalSignature(institutionsGetByKeyModel: AgreementSignInput): Result<Boolean> {
        val response = executeForResult(
            apolloClient.mutation(AgreementSignMutation(institutionsGetByKeyModel)),
            { it.agreementSign }
        )

        return response.mapResult { it.agreementSign?.success }
    }

    /**
     * The list goes out as given; it may be empty.
     */
    override suspend fun confirmRiskToleranceMismatch(userData: List<PortfolioConfirmationData>): Result<Boolean> {
        val response = executeForResult(
            apolloClient.mutation(UserPortfolioConfirmMutation(UserPortfolioConfirmInput(userData))),
            { it.userPortfolioConfirm }
        )

        return response.mapResult { it.userPortfolioConfirm?.success }
    }

    override suspend fun getInstitutionsConnectedWithKyc(): Result<List<InstitutionsGetWithKycQuery.Institution?>> {
        // Only institutions with CONNECTED status are requested; institutionKeys is left out.
        val response = executeForResult(
            apolloClient.query(
                InstitutionsGetWithKycQuery(
                    InstitutionsGetInput(
                        connectionStatus = Optional.present(listOf(INSTITUTION_CONNECTION_STATUS.CONNECTED))
                    )
                )
            ),
            { it.institutionsGet }
        )

        // Unlike checkStatusRia, a missing institutions list here stays null when handed to
        // mapResult and is not turned into an empty list.
        return response.mapResult { it.institutionsGet?.institutions?.toList() }
    }

    override suspend fun getKycFromUser(): Result<GetKycFromUserQuery.Data> {
        val response = executeForResult(
            apolloClient.query(GetKycFromUserQuery()),
            { it.whoami }
        )

        // The full Data object is returned without narrowing, so callers read whoami and its KYC
        // fields themselves.
        return response
    }

    /**
     * The Int is the only value placed in InstitutionsGetByKeyInput, and the result is narrowed to
     * the single institution.
     */
    override suspend fun getKycByKey(institutionsGetByKeyModel: Int): Result<InstitutionsGetByKeyQuery.Institution> {
        val response = executeForResult(
            apolloClient.query(InstitutionsGetByKeyQuery(InstitutionsGetByKeyInput(institutionsGetByKeyModel))),
            { it.institutionsGetByKey }
        )

        return response.mapResult { it.institutionsGetByKey?.institution }
    }
}
