/*
 * Declares the conversions between the Apollo-generated GraphQL types and the domain models used
 * for connecting institutions, transferring funds, requesting feature access and refreshing
 * institution data. The build methods turn plain arguments into service input objects, while the
 * to, copy and map methods turn service results into domain models. The interface holds no logic,
 * so how each field is filled or defaulted is decided by the implementing class.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper

import com.apollographql.apollo.api.Optional
import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.InitiateTransferMutation
import com.jalbeVo.fragment.FeatureBrokerFragment
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.type.CONTRIBUTION_TYPE
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.INSTITUTION_REFRESH_SOURCE
import com.jalbeVo.type.InitiateTransferInput
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput
import com.jalbeVo.type.TRANSFER_FREQUENCY
import com.jalbeVo.type.TRANSFER_TYPE
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.InstitutionsNeedingRefreshGetQuery

interface InstitutionMapperData {
    fun toConnectDomain(data: InstitutionConnectResponse): InstitutionConnectDomain
    /**
     * Of the ten parameters, only autoPilotSettingsKey, taxYear and contributionType are nullable,
     * so every other value must be given for each transfer, including an idempotencyKey string.
     */
    fun buildTransferInput(
        portfolioKey: Int,
        amount: Double,
        frequency: TRANSFER_FREQUENCY,
        idempotencyKey: String,
        amountOnHold: Double,
        autoPilotSettingsKey: Int?,
        transferFromAccountId: String,
        transferType: TRANSFER_TYPE,
        taxYear: Int?,
        contributionType: CONTRIBUTION_TYPE?
    ): InitiateTransferInput

    fun toExternalBrokerDetails(data: InitiateTransferDataGetQuery.InitiateTransferDataGet): ExternalBrokerDetails
    fun toFeatureBroker(data: FeatureBrokerFragment): FeatureBroker
    /**
     * Takes a non-null list of non-null refresh entries and returns a mutable ArrayList of domain
     * items.
     */
    fun copyToArrayList(data: List<InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet>): ArrayList<InstitutionsNeedingRefresh>
    /**
     * Both the list and its elements may be null by type, so an implementation has to handle a
     * missing list as well as null entries while still returning a non-null ArrayList.
     */
    fun copyNullableToArrayList(list: List<InstitutionsGetStatusQuery.Institution?>?): ArrayList<InstitutionItem>
    fun mapTransferResponse(data: InitiateTransferMutation.InitiateTransfer): InitiateTransferResponse
    /**
     * statusCode and errorBody are required, while errorMessage may be null, so a refresh result
     * can be saved with its code and body even when there is no message.
     */
    fun buildRefreshSaveInput(
        institutionKey: Int,
        errorMessage: String?,
        statusCode: Int,
        errorBody: String,
        institutionRefreshSourceFromClient: INSTITUTION_REFRESH_SOURCE
    ): InstitutionSaveRefreshResponseFromClientInput

    /**
     * bottomRange and topRange are each nullable, so a request may carry either bound, both bounds
     * or neither.
     */
    fun buildFeatureAccessInput(
        featureKey: Int,
        bottomRange: Int?,
        topRange: Int?
    ): FeatureAccessRequestByFeatureKeyCreateInput

    /**
     * refreshToken, deviceId, expiresIn, proxyString, apiHostname and clientIp are nullable;
     * institution, username, accessToken, userAgent and autoAddAllAccounts must always be
     * supplied.
     */
    fun buildConnectFromClientInput(
        institution: INSTITUTION_NAME,
        username: String,
        accessToken: String,
        refreshToken: String?,
        userAgent: String,
        autoAddAllAccounts: Boolean,
        deviceId: String?,
        expiresIn: Int?,
        proxyString: String?,
        apiHostname: String?,
        clientIp: String?
    ): InstitutionConnectFromClientInput

    /**
     * Apollo Optional tells an absent oauthKey, which omits the field, apart from one that is
     * present and sent.
     */
    fun buildConnectInput(
        institution: INSTITUTION_NAME,
        username: String,
        password: String,
        oauthKey: Optional<String?>
    ): InstitutionConnectInput
}
