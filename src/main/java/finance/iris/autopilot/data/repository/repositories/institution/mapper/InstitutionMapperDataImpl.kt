/*
 * Converts between the Apollo GraphQL types for institutions, transfers and broker features and
 * the app's domain models, in both directions. Builder methods turn plain parameters into mutation
 * inputs, wrapping nullable values in Apollo `Optional` so that a null argument leaves the field
 * absent instead of sending it. Mapping methods read responses, drop null list entries, and turn
 * enum `rawValue` strings into domain types through their `from`/`fromString` factories. The
 * methods keep no state between calls and can run in any order. The injected `institutionMapper`
 * is used only for the nested institution fragment in `toConnectDomain`.
 */
package finance.iris.autopilot.data.repository.repositories.institution.mapper

import com.apollographql.apollo.api.Optional
import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.InitiateTransferMutation
import com.jalbeVo.InstitutionsGetStatusQuery
import com.jalbeVo.InstitutionsNeedingRefreshGetQuery
import com.jalbeVo.fragment.FeatureBrokerFragment
import com.jalbeVo.fragment.InstitutionConnectResponse
import com.jalbeVo.type.CONTRIBUTION_TYPE
import com.jalbeVo.type.FeatureAccessRequestByFeatureKeyCreateInput
import com.jalbeVo.type.FeatureAccessRequestCreateOptions
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.INSTITUTION_REFRESH_SOURCE
import com.jalbeVo.type.IRAContributionData
import com.jalbeVo.type.InitiateTransferInput
import com.jalbeVo.type.InstitutionConnectFromClientInput
import com.jalbeVo.type.InstitutionConnectInput
import com.jalbeVo.type.InstitutionSaveRefreshResponseFromClientInput
import com.jalbeVo.type.TRANSFER_FREQUENCY
import com.jalbeVo.type.TRANSFER_TYPE

import finance.iris.autopilot.domain.full.models.addFunds.AccountType
import finance.iris.autopilot.domain.full.models.addFunds.ExternalAccountStatus
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerAccount
import finance.iris.autopilot.domain.full.models.addFunds.ExternalBrokerDetails
import finance.iris.autopilot.domain.full.models.addFunds.ExternalPortfolioDetail
import finance.iris.autopilot.domain.full.models.addFunds.InitiateTransferResponse
import finance.iris.autopilot.domain.full.models.addFunds.TransferType
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.FeatureBroker
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectChallengeType
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionConnectStepDomain
import finance.iris.autopilot.domain.full.models.broker.InstitutionItem
import finance.iris.autopilot.domain.full.models.broker.InstitutionsNeedingRefresh
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus

import javax.inject.Inject

class InstitutionMapperDataImpl @Inject constructor(
    private val institutionMapper: InstitutionMapper,
) : InstitutionMapperData {
    /**
     * Copies both fields unchanged; this method does not interpret `reason`.
     */
    override fun mapTransferResponse(data: InitiateTransferMutation.InitiateTransfer): InitiateTransferResponse {
        return InitiateTransferResponse(
            success = data.success,
            reason = data.reason
        )
    }

    override fun buildRefreshSaveInput(
        featureKey: Int,
        networkError: String?,
        statusCode: Int,
        responseBody: String,
        institutionRefreshFrom: INSTITUTION_REFRESH_SOURCE
    ): InstitutionSaveRefreshResponseFromClientInput {
        // `featureKey` is sent as `institutionKey`. `refreshSource` is a non-null parameter, so it
        // is always present. `networkError` is absent when null, which is the case for a refresh
        // that got an HTTP response rather than a transport failure.
        return InstitutionSaveRefreshResponseFromClientInput(
            institutionKey = featureKey,
            refreshSource = Optional.presentIfNotNull(institutionRefreshFrom),
            networkError = Optional.presentIfNotNull(networkError),
            statusCode = statusCode,
            responseBody = responseBody
        )
    }

    override fun buildFeatureAccessInput(
        featureKey: Int,
        bottomRange: Int?,
        topRange: Int?
    ): FeatureAccessRequestByFeatureKeyCreateInput {
        val finalBottomRange = bottomRange
        // A missing top range falls back to the bottom range. For example, bottom=5 and top=null
        // give the options 5..5, while bottom=null and top=10 still send no options, because
        // bottom has no fallback.
        val finalTopRange = topRange ?: finalBottomRange

        return FeatureAccessRequestByFeatureKeyCreateInput(
            featureKey,
            if (finalBottomRange != null && finalTopRange != null) {
                Optional.present(
                    FeatureAccessRequestCreateOptions(
                        bottomRangeToAutoPilot = finalBottomRange,
                        topRangeToAutoPilot = finalTopRange,
                    )
                )
            } else {
                Optional.absent()
            }
        )
    }


    override fun toExternalBrokerDetails(data: InitiateTransferDataGetQuery.InitiateTransferDataGet): ExternalBrokerDetails {
        // A null accounts list becomes an empty list, and null entries are dropped. `type` and
        // `status` are read without null checks, so each remaining account always gets both mapped
        // from its raw value.
        val externalAccounts = data.externalAccounts?.mapNotNull { externalAccount ->
            externalAccount?.let {
                ExternalBrokerAccount(
                    accountName = it.accountName,
                    remoteId = it.remoteId,
                    lastFour = it.lastFour,
                    type = TransferType.fromString(it.type.rawValue),
                    status = ExternalAccountStatus.fromRawValue(it.status.rawValue),
                    isSupported = it.isSupported,
                )
            }
        }.orEmpty()

        // A null portfolio stays null. Inside it, each enum field that is null maps to null
        // instead of going through its factory.
        val portfolio = data.portfolio?.let {
            ExternalPortfolioDetail(
                portfolioKey = it.portfolioKey,
                accountId = it.accountId,
                portfolioName = it.portfolioName,
                connectionStatus = it.connectionStatus?.rawValue?.let { status ->
                    ConnectionStatus.from(status)
                },
                brokerName = it.brokerName?.rawValue?.let { name ->
                    BrokerName.fromString(name)
                },
                accountType = it.accountType?.rawValue?.let { accType ->
                    AccountType.fromString(accType)
                },
                buyingPower = it.buyingPower
            )
        }

        return ExternalBrokerDetails(
            accounts = externalAccounts,
            portfolio = portfolio,
            relevantTaxYears = data.relevantTaxYears.orEmpty().filterNotNull(),
        )
    }

    /**
     * Field-for-field copy of the fragment with no conversion.
     */
    override fun toFeatureBroker(feature: FeatureBrokerFragment): FeatureBroker {
        return FeatureBroker(
            featureKey = feature.featureKey,
            description = feature.description,
            shortDescription = feature.shortDescription,
            requiresApproval = feature.requiresApproval,
            createdAt = feature.createdAt,
            imageUrl = feature.imageUrl,
        )
    }

    override fun buildConnectInput(
        institution: INSTITUTION_NAME,
        username: String,
        password: String,
        oauthKey: Optional<String?>
    ): InstitutionConnectInput {
        // `autoAddAllAccounts` is always sent as true on this path. `oauthKey` is passed through
        // as given, so the caller decides whether it is present.
        return InstitutionConnectInput(
            institutionName = institution,
            username = username,
            password = password,
            oauthKey = oauthKey,
            autoAddAllAccounts = Optional.present(true)
        )
    }

    override fun buildConnectFromClientInput(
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
    ): InstitutionConnectFromClientInput {
        // `accessToken`, `userAgent` and `autoAddAllAccounts` are non-null parameters, so they are
        // always present. The other optional fields are omitted whenever their argument is null.
        return InstitutionConnectFromClientInput(
            institutionName = institution,
            username = username,
            accessToken = Optional.presentIfNotNull(accessToken),
            refreshToken = Optional.presentIfNotNull(refreshToken),
            userAgent = Optional.presentIfNotNull(userAgent),
            autoAddAllAccounts = Optional.presentIfNotNull(autoAddAllAccounts),
            deviceId = Optional.presentIfNotNull(deviceId),
            expiresIn = Optional.presentIfNotNull(expiresIn),
            proxyString = Optional.presentIfNotNull(proxyString),
            apiHostname = Optional.presentIfNotNull(apiHostname),
            clientIp = Optional.presentIfNotNull(clientIp)
        )
    }

    override fun toConnectDomain(institution: InstitutionConnectResponse): InstitutionConnectDomain {
        // Challenge type and connect step are converted only when the response carries them.
        // `challengeOptions` stays null when missing instead of becoming empty, so callers can
        // tell "no list" from "empty list".
        return InstitutionConnectDomain(
            challengeId = institution.challengeId,
            challengeType = institution.challengeType?.rawValue?.let {
                InstitutionConnectChallengeType.from(it)
            },
            challengeOptions = institution.challengeOptions?.filterNotNull(),
            selectedChallengeValue = institution.selectedChallengeValue,
            connectStep = institution.connectStep?.rawValue?.let {
                InstitutionConnectStepDomain.from(it)
            },
            captchaInfo = institution.captchaInfo,
            institution = institution.institution?.institutionFragment?.let {
                // The nested institution is delegated to `institutionMapper`, which is the only
                // use of the injected dependency.
                institutionMapper.fragmentToDomain(it)
            }

        )
    }

    override fun copyToArrayList(data: List<InstitutionsNeedingRefreshGetQuery.InstitutionsNeedingRefreshGet>): java.util.ArrayList<InstitutionsNeedingRefresh> {

        // Returns a new mutable `ArrayList`. `institutionName` is read without a null check and
        // mapped via its raw value. `method` uses the enum constant's `name` rather than its
        // `rawValue`, and a null method stays null.
        return  ArrayList(data.filterNotNull().map { item ->
            InstitutionsNeedingRefresh(
                institutionKey = item.institutionKey,
                institutionName = BrokerName.fromString(item.institutionName.rawValue),
                url = item.url,
                method = item.method?.name,
                headers = item.headers,
                requestBody = item.requestBody
            )
        })
    }

    override fun copyNullableToArrayList(list: List<InstitutionsGetStatusQuery.Institution?>?) : ArrayList<InstitutionItem>{
        // A null input list gives an empty result. Each element is mapped first, yielding null for
        // null items, and the nulls are removed afterwards. A kept item may still have a null name
        // or status.
        return ArrayList(
            (list.orEmpty()).map { item ->
                item?.let {
                    InstitutionItem(
                        createdAt = it.createdAt,
                        institutionKey = it.institutionKey,
                        institutionName = it.institutionName?.rawValue?.let { rawValue ->
                            BrokerName.fromString(
                                rawValue
                            )
                        },
                        connectionStatus = it.connectionStatus?.rawValue?.let { status ->
                            ConnectionStatus.from(status)
                        }
                    )
                }
            }.filterNotNull())
    }

    override fun buildTransferInput(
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
    ): InitiateTransferInput {
        // The settings key is omitted from the input when the caller has none.
        val optionalAutoPilotSettingsKey = Optional.presentIfNotNull(autoPilotSettingsKey)

        // IRA contribution data is only sent when a tax year is given
        val iraContributionData: Optional<IRAContributionData> =
            Optional.presentIfNotNull(
                taxYear?.let {
                    // Inside this block `taxYear` is non-null, so it is always present.
                    // `contributionType` is absent when null. A contribution type given without a
                    // tax year is dropped together with the whole block.
                    IRAContributionData(
                        taxYear = Optional.presentIfNotNull(it),
                        contributionType = Optional.presentIfNotNull(contributionType)
                    )
                }
            )

        // The required fields go in as given, with no validation or rounding of `amount` or
        // `amountOnHold`.
        return InitiateTransferInput(
            portfolioKey = portfolioKey,
            amount = amount,
            transferFromAccountId = transferFromAccountId,
            frequency = frequency,
            idempotencyKey = idempotencyKey,
            amountOnHold = amountOnHold,
            autoPilotSettingsKey = optionalAutoPilotSettingsKey,
            type = transferType,
            iraContributionData = iraContributionData
        )
    }
}
