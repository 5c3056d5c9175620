/*
 * Converts a user between three shapes: the service's UserFragment, the locally cached
 * RoomUserEntity, and the domain User that the rest of the app works with. serviceToLocal and
 * serviceToDomain both read the fragment. localToDomain rebuilds a User from the cached row, and
 * userToEntity turns a User back into that row. Billing defaults and prices go through the
 * injected BillingDefaultMapper in every direction, and enums are flattened to strings for storage
 * and parsed back with each domain type's fromString. Timestamps are Instants in the fragment and
 * the domain model, and epoch milliseconds in the entity.
 */
package finance.iris.autopilot.data.repository.repositories.user.mapper

import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity
import finance.iris.autopilot.data.local.entities.pilot.LinkEntity
import finance.iris.autopilot.data.local.entities.pilot.PriceEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.user.AgreementEntity
import finance.iris.autopilot.data.local.entities.user.DocumentsConnectionEntity
import finance.iris.autopilot.data.local.entities.user.GiftEntity
import finance.iris.autopilot.data.local.entities.user.OnboardingStatusEntity
import finance.iris.autopilot.data.local.entities.user.RoomUserEntity
import finance.iris.autopilot.data.local.entities.user.SupplementAgreementEntity
import finance.iris.autopilot.data.local.entities.user.TeamWithSupplementEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.BillingDefaultMapper
import finance.iris.autopilot.data.repository.repositories.support.mapper.DeeplinkMapper
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.base.models.link.Link
import finance.iris.autopilot.domain.base.models.link.LinkSource
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductBillingDefault
import finance.iris.autopilot.domain.full.models.deeplink.UserDeeplinkResponse
import finance.iris.autopilot.domain.full.models.kyc.AnnualIncome
import finance.iris.autopilot.domain.full.models.kyc.InstitutionKyc
import finance.iris.autopilot.domain.full.models.kyc.InvestmentObjective
import finance.iris.autopilot.domain.full.models.kyc.KycFields
import finance.iris.autopilot.domain.full.models.kyc.LiquidNetWorth
import finance.iris.autopilot.domain.full.models.user.AgreementNameType
import finance.iris.autopilot.domain.full.models.user.DeviceOs
import finance.iris.autopilot.domain.full.models.user.Feedback
import finance.iris.autopilot.domain.full.models.user.Gift
import finance.iris.autopilot.domain.full.models.user.GiftStatus
import finance.iris.autopilot.domain.full.models.user.OnboardingStatus
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.domain.full.models.user.TeamWithSupplement
import finance.iris.autopilot.domain.full.models.user.User
import javax.inject.Inject
import kotlin.time.Instant

/**
 * Implements the three directions declared by BaseRepositoryMapper for the entity, fragment and
 * domain types, and adds userToEntity for the domain-to-entity direction. The entity reuses three
 * columns under other names: country holds profilePictureUrl, emailVerified holds
 * autoPilotOnboardingCompleted, and birthDate holds userTrackingId. Every method here uses this
 * same pairing, so changing it in one method without the others would put values into the wrong
 * fields on a round trip through the cache.
 */
class UserMapper @Inject constructor(
    private val deeplinkMapper: DeeplinkMapper,
    private val defaultMapper: BillingDefaultMapper,
) : BaseRepositoryMapper<RoomUserEntity, UserFragment, User>() {

    /**
     * Builds the cache row straight from the service fragment, without going through User. Lists
     * that are null in the fragment become empty lists, while absent nested objects such as KYC,
     * feedback and gifts stay null. Enums are stored as strings in two forms. Agreement name
     * types, link sources and KYC enums use the enum's name. Billing default, device OS,
     * onboarding steps, KYC fields and gift status use rawValue. localToDomain parses whichever
     * string was written here.
     */
    override fun serviceToLocal(data: UserFragment): RoomUserEntity {
        // Null elements are dropped from signedAgreements and from team links, but not from
        // agreementSupplements, teamsWithSupplements or agreements. A null element in those lists
        // still yields an entity whose fields are all null, and a null team gets an empty teamKey.
        // Product perks are always written as empty lists, and each product's prices are converted
        // by mapFragmentsToEntities. Timestamps are stored as epoch milliseconds; an Instant 1.5
        // seconds after the epoch is stored as 1500. The metadata and onboarding entities are
        // always created, with null fields when the fragment has none.
        return RoomUserEntity(
            userId = data.userKey,
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            phoneNumber = data.phoneNumber,
            country = data.profilePictureUrl,
            emailVerified = data.autoPilotOnboardingCompleted,
            birthDate = data.userTrackingId,
            documentsConnection = DocumentsConnectionEntity(
                signedAgreements = data.documentsConnection?.signedAgreements.orEmpty().filterNotNull().map { agreement ->
                    AgreementEntity(
                        agreementKey = agreement.agreementFragment.agreementKey,
                        name = agreement.agreementFragment.name,
                        agreementNameType = agreement.agreementFragment.agreementNameType?.name,
                        description = agreement.agreementFragment.description,
                        url = agreement.agreementFragment.url,
                        createdAt = agreement.agreementFragment.createdAt?.toEpochMilliseconds(),
                        isSigned = agreement.agreementFragment.isSigned.orEmpty(),
                    )
                },
                agreementSupplements = data.documentsConnection?.agreementSupplements.orEmpty().map { supplement ->
                    SupplementAgreementEntity(
                        url = supplement?.url,
                        description = supplement?.description
                    )
                },
                teamsWithSupplements = data.documentsConnection?.teamsWithSupplements.orEmpty().map { team ->
                    TeamWithSupplementEntity(
                        teamKey = team?.teamKey.orEmpty(),
                        title = team?.title,
                        companyImageUrl = team?.companyImageUrl,
                        formADVPart2BUrl = team?.formADVPart2BUrl,
                        links = team?.links.orEmpty().filterNotNull().map { link ->
                            LinkEntity(
                                linkKey = link.linkFragment.linkKey,
                                description = link.linkFragment.description,
                                url = link.linkFragment.url,
                                displayName = link.linkFragment.displayName,
                                linkSource = link.linkFragment.linkSource?.name,
                            )
                        }
                    )
                }
            ),
            productEntities = data.subscription?.products.orEmpty().map { product ->
                ProductEntity(
                    productId = product.productPortfolioFragment.id,
                    name = product.productPortfolioFragment.name,
                    priceEntities = defaultMapper.mapFragmentsToEntities(product.productPortfolioFragment.prices),
                    freePerks = emptyList(),
                    paidPerks = emptyList(),
                    teamKey = product.productPortfolioFragment.teamKey,
                    billingDefault = product.productPortfolioFragment.billingDefault?.rawValue,
                )
            },
            agreementEntities = data.agreements.orEmpty().map { agreement ->
                AgreementEntity(
                    agreementKey = agreement?.agreementFragment?.agreementKey,
                    name = agreement?.agreementFragment?.name,
                    agreementNameType = agreement?.agreementFragment?.agreementNameType?.name,
                    description = agreement?.agreementFragment?.description,
                    url = agreement?.agreementFragment?.url,
                    createdAt = agreement?.agreementFragment?.createdAt?.toEpochMilliseconds(),
                    isSigned = agreement?.agreementFragment?.isSigned
                )
            },
            institutionKyc = data.kycInfo?.kycFragment?.run {
                // Built only when both kycInfo and its kycFragment are present; otherwise
                // institutionKyc is null. Inside run, the bare names refer to the fragment's
                // fields. The fragment's riskLevel lands in the generalRiskTolerance column, enums
                // are stored by name, and updatedAt is stored as epoch milliseconds.
                InstitutionKycEntity(
                    email = email,
                    firstName = firstName,
                    phoneNumber = phoneNumber,
                    lastName = lastName,
                    birthday = birthday,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    liquidNetWorth = liquidNetWorth?.name,
                    annualIncome = annualIncome?.name,
                    generalRiskTolerance = riskLevel?.name,
                    generalInvestmentObjective = generalInvestmentObjective?.name,
                    own5PercentOfPubliclyTradedCompany = own5PercentOfPubliclyTradedCompany,
                    brokerageEmployedBy = brokerageEmployedBy,
                    updatedAt = updatedAt?.toEpochMilliseconds(),
                )
            },
            metadata = RoomUserEntity.MetadataEntity(
                idfa = data.metadata?.idfa,
                idfv = data.metadata?.idfv,
                advertisingId = data.metadata?.advertisingId,
                aie = data.metadata?.aie,
                appsFlyerId = data.metadata?.appsFlyerId,
                appVersionName = data.metadata?.appVersionName,
                att = data.metadata?.att,
                deviceOS = data.metadata?.deviceOS?.rawValue,
                deviceOSVersion = data.metadata?.deviceOSVersion,
            ),
            intercomUserHash = data.intercomUserHash,
            onboardingStatus = OnboardingStatusEntity(
                missingSteps = data.onboardingStatus?.missingSteps.orEmpty().map { steps ->
                    steps.rawValue
                },
                completedSteps = data.onboardingStatus?.completedSteps.orEmpty().map { steps ->
                    steps.rawValue
                },
                completedAt = data.onboardingStatus?.completedAt?.toEpochMilliseconds()
            ),
            feedback = data.lastFeedback?.feedbackFragment?.run {
                // Present only when lastFeedback carries a feedbackFragment, and createdAt is
                // converted to milliseconds without a null check. Below, kycFieldsToUpdate becomes
                // an empty list when the fragment has none. gifts, by contrast, stays null when
                // giftsToClaim is null. Gift timestamps are copied unchanged rather than
                // converted.
                RoomUserEntity.FeedbackEntity(
                    feedbackRating = feedbackRating,
                    createdAt = createdAt.toEpochMilliseconds()
                )
            },
            kycFieldsToUpdate = data.kycFieldsToUpdate?.map { kycFields ->
                kycFields.rawValue
            }.orEmpty(),
            gifts = data.giftsToClaim?.map { it.giftFragment }?.map { gift ->
                GiftEntity(
                    giftId = gift.giftId,
                    giverDisplayName = gift.giverDisplayName,
                    receiverDisplayName = gift.receiverDisplayName,
                    amountCents = gift.amountCents,
                    status = gift.status?.rawValue,
                    claimedAt = gift.claimedAt,
                    availableToClaimAt = gift.availableToClaimAt,
                    note = gift.note,
                    createdAt = gift.createdAt,
                )
            },
        )
    }

    /**
     * Builds the domain User directly from the fragment. This is the only direction that fills
     * deeplinkRedirectData. serviceToLocal does not store it and localToDomain always sets it to
     * null, so a User read back from the cache never carries a redirect.
     */
    override fun serviceToDomain(data: UserFragment): User {
        // Products become an empty list when the fragment has no subscription. Each product's
        // billing default is rebuilt by mapFragmentBillingDefault from the fragment's billing
        // default together with its prices. Null agreements are dropped here, unlike in
        // serviceToLocal. The agreement name type is parsed from rawValue for top-level agreements
        // but from the enum name for signed agreements, and a missing type reaches fromString as
        // an empty string. Null supplements and null teams still produce objects with null fields
        // and an empty teamKey.
        return User(
            userKey = data.userKey,
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            phoneNumber = data.phoneNumber,
            profilePictureUrl = data.profilePictureUrl,
            autoPilotOnboardingCompleted = data.autoPilotOnboardingCompleted,
            userTrackingId = data.userTrackingId,
            subscription = User.Subscription(
                products = data.subscription?.products?.map { product ->
                    Product(
                        id = product.productPortfolioFragment.id,
                        name = product.productPortfolioFragment.name,
                        teamKey = product.productPortfolioFragment.teamKey,
                        billingDefault = defaultMapper.mapFragmentBillingDefault(
                            stripeProductBillingDefault = product.productPortfolioFragment.billingDefault,
                            prices = product.productPortfolioFragment.prices
                        ),
                        freePerks = emptyList(),
                        paidPerks = emptyList(),
                    )
                }.orEmpty()
            ),
            agreements = data.agreements.orEmpty().filterNotNull().map { fragment ->
                User.Agreement(
                    agreementKey = fragment.agreementFragment.agreementKey,
                    name = fragment.agreementFragment.name,
                    agreementNameType = AgreementNameType.fromString(fragment.agreementFragment.agreementNameType?.rawValue.orEmpty()),
                    description = fragment.agreementFragment.description,
                    url = fragment.agreementFragment.url,
                    createdAt = fragment.agreementFragment.createdAt,
                    isSigned = fragment.agreementFragment.isSigned.orEmpty(),
                )
            },
            kyc = data.kycInfo?.kycFragment?.run {
                // Created only when kycInfo and kycFragment are both present. Each enum passes
                // through its rawValue into the domain type's fromString, and a null enum stays
                // null without fromString being called. updatedAt keeps its Instant.
                InstitutionKyc(
                    email = email,
                    firstName = firstName,
                    phoneNumber = phoneNumber,
                    lastName = lastName,
                    birthday = birthday,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    liquidNetWorth = liquidNetWorth?.rawValue?.run { LiquidNetWorth.fromString(this) },
                    annualIncome = annualIncome?.rawValue?.run { AnnualIncome.fromString(this) },
                    generalRiskTolerance = riskLevel?.rawValue?.run { RiskTolerance.fromString(this) },
                    generalInvestmentObjective = generalInvestmentObjective?.rawValue?.run { InvestmentObjective.fromString(this) },
                    own5PercentOfPubliclyTradedCompany = own5PercentOfPubliclyTradedCompany,
                    brokerageEmployedBy = brokerageEmployedBy,
                    updatedAt = updatedAt,
                )
            },
            metadata = User.Metadata(
                idfa = data.metadata?.idfa,
                idfv = data.metadata?.idfv,
                advertisingId = data.metadata?.advertisingId,
                aie = data.metadata?.aie,
                appsFlyerId = data.metadata?.appsFlyerId,
                appVersionName = data.metadata?.appVersionName,
                att = data.metadata?.att,
                deviceOS = data.metadata?.deviceOS?.run { DeviceOs.fromString(name) },
                deviceOSVersion = data.metadata?.deviceOSVersion,
            ),
            documentsConnection = User.DocumentsConnection(
                signedAgreements = data.documentsConnection?.signedAgreements.orEmpty().filterNotNull().map { agreement ->
                    User.Agreement(
                        agreementKey = agreement.agreementFragment.agreementKey,
                        name = agreement.agreementFragment.name,
                        agreementNameType = AgreementNameType.fromString(agreement.agreementFragment.agreementNameType?.name.orEmpty()),
                        description = agreement.agreementFragment.description,
                        url = agreement.agreementFragment.url,
                        createdAt = agreement.agreementFragment.createdAt,
                        isSigned = agreement.agreementFragment.isSigned.orEmpty(),
                    )
                },
                agreementSupplements = data.documentsConnection?.agreementSupplements.orEmpty().map { supplement ->
                    User.SupplementAgreement(
                        url = supplement?.url,
                        description = supplement?.description,
                    )
                },
                teamsWithSupplements = data.documentsConnection?.teamsWithSupplements.orEmpty().map { fragment ->
                    TeamWithSupplement(
                        teamKey = fragment?.teamKey.orEmpty(),
                        title = fragment?.title,
                        companyImageUrl = fragment?.companyImageUrl,
                        formADVPart2BUrl = fragment?.formADVPart2BUrl,
                        links = fragment?.links.orEmpty().filterNotNull().map { link ->
                            Link(
                                linkKey = link.linkFragment.linkKey,
                                description = link.linkFragment.description,
                                url = link.linkFragment.url,
                                linkSource = LinkSource.fromString(link.linkFragment.linkSource?.rawValue),
                                displayName = link.linkFragment.displayName,
                            )
                        },
                    )
                },
            ),
            intercomUserHash = data.intercomUserHash,
            deeplinkRedirectData = data.deeplinkRedirectData?.let { redirectData ->
                UserDeeplinkResponse(
                    true,
                    when (redirectData.entityType) {
                        // A portfolio redirect carries the entity key, or an empty string if the
                        // fragment has none. Any entity type not matched here gives a null entity
                        // type, yet the response itself is still created with true as its first
                        // argument.
                        DEEPLINK_ENTITY_TYPE.PORTFOLIO -> UserDeeplinkResponse.EntityType.Portfolio(redirectData.entityKey.orEmpty())
                        // A team redirect with no entityKey still yields a Team, holding an empty
                        // key, rather than a null response.
                        DEEPLINK_ENTITY_TYPE.TEAM -> UserDeeplinkResponse.EntityType.Team(redirectData.entityKey.orEmpty())
                        else -> null
                    },
                )
            },
            onboardingStatus = data.onboardingStatus?.run {
                // Built only when onboardingStatus is present; otherwise the domain value is null.
                // This differs from serviceToLocal, which always writes an OnboardingStatusEntity.
                // Steps are parsed from rawValue and any null result of OnboardingSteps.fromString
                // is removed. If fromString returns null for one of three missing steps,
                // missingSteps has two elements.
                OnboardingStatus(
                    missingSteps = this.missingSteps.orEmpty().map { step ->
                        OnboardingSteps.fromString(step.rawValue)
                    }.filterNotNull(),
                    completedSteps = this.completedSteps.orEmpty().map { step ->
                        OnboardingSteps.fromString(step.rawValue)
                    }.filterNotNull(),
                    completedAt = this.completedAt,
                )
            },
            lastFeedback = data.lastFeedback?.feedbackFragment?.run {
                // Present only when lastFeedback has a feedbackFragment. Below, kycFieldsToUpdate
                // drops null results of KycFields.fromString and is empty when the fragment has
                // none. giftsToClaim stays null when the fragment has no gift list. Gift status is
                // parsed from rawValue, and the other gift fields are copied as they are.
                Feedback(
                    feedbackRating = feedbackRating,
                    createdAt = createdAt,
                )
            },
            kycFieldsToUpdate = data.kycFieldsToUpdate.orEmpty().map { kycFields ->
                KycFields.fromString(kycFields.rawValue)
            }.filterNotNull(),
            giftsToClaim = data.giftsToClaim?.map { it.giftFragment }?.map { fragment ->
                Gift(
                    giftId =  fragment.giftId,
                    giverDisplayName =  fragment.giverDisplayName,
                    receiverDisplayName =  fragment.receiverDisplayName,
                    amountCents =  fragment.amountCents,
                    status = fragment.status?.run { GiftStatus.fromString(rawValue) },
                    claimedAt =  fragment.claimedAt,
                    availableToClaimAt =  fragment.availableToClaimAt,
                    note = fragment.note,
                    createdAt =  fragment.createdAt,
                )
            },
        )
    }

    /**
     * Rebuilds a User from the cached row, reversing the string and millisecond encodings written
     * by serviceToLocal and userToEntity. deeplinkRedirectData is always null because the row does
     * not hold it. Null lists in the row become empty lists, and a missing agreementNameType or
     * linkSource is passed to fromString as an empty string.
     */
    override fun localToDomain(data: RoomUserEntity): User {
        // Billing defaults are rebuilt by mapEntityBillingDefault from the stored string and the
        // flat price list, with a null string passed as empty. Perks are always empty, matching
        // the empty perk lists that both writers store. Epoch milliseconds become Instants again,
        // so 1500 gives an Instant 1.5 seconds after the epoch, and a null timestamp stays null.
        return User(
            userKey = data.userId,
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            phoneNumber = data.phoneNumber,
            profilePictureUrl = data.country,
            autoPilotOnboardingCompleted = data.emailVerified,
            userTrackingId = data.birthDate,
            subscription = User.Subscription(
                products = data.productEntities?.map { product ->
                    Product(
                        id = product.productId,
                        name = product.name,
                        teamKey = product.teamKey,
                        billingDefault = defaultMapper.mapEntityBillingDefault(
                            product.billingDefault.orEmpty(), product.priceEntities
                        ),
                        freePerks = emptyList(),
                        paidPerks = emptyList(),
                    )
                }.orEmpty()
            ),
            agreements = data.agreementEntities.orEmpty().map { agreement ->
                User.Agreement(
                    agreementKey = agreement.agreementKey,
                    name = agreement.name,
                    agreementNameType = AgreementNameType.fromString(agreement.agreementNameType.orEmpty()),
                    description = agreement.description,
                    url = agreement.url,
                    createdAt = agreement.createdAt?.run { Instant.fromEpochMilliseconds(this) },
                    isSigned = agreement.isSigned.orEmpty()
                )
            },
            kyc = data.institutionKyc?.run {
                // Only when a KYC row was stored. Each enum column holds a string that is handed
                // to the domain type's fromString, and updatedAt is turned back from epoch
                // milliseconds into an Instant.
                InstitutionKyc(
                    email = email,
                    firstName = firstName,
                    phoneNumber = phoneNumber,
                    lastName = lastName,
                    birthday = birthday,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    liquidNetWorth = liquidNetWorth?.run { LiquidNetWorth.fromString(this) },
                    annualIncome = annualIncome?.run { AnnualIncome.fromString(this) },
                    generalRiskTolerance = generalRiskTolerance?.run { RiskTolerance.fromString(this) },
                    generalInvestmentObjective = generalInvestmentObjective?.run { InvestmentObjective.fromString(this) },
                    own5PercentOfPubliclyTradedCompany = own5PercentOfPubliclyTradedCompany,
                    brokerageEmployedBy = brokerageEmployedBy,
                    updatedAt = updatedAt?.run { Instant.fromEpochMilliseconds(this) },
                )
            },
            metadata = User.Metadata(
                idfa = data.metadata?.idfa,
                idfv = data.metadata?.idfv,
                advertisingId = data.metadata?.advertisingId,
                aie = data.metadata?.aie,
                appsFlyerId = data.metadata?.appsFlyerId,
                appVersionName = data.metadata?.appVersionName,
                att = data.metadata?.att,
                deviceOS = data.metadata?.deviceOS?.run { DeviceOs.fromString(this) },
                deviceOSVersion = data.metadata?.deviceOSVersion,
            ),
            documentsConnection = User.DocumentsConnection(
                signedAgreements = data.documentsConnection?.signedAgreements.orEmpty().map { agreement ->
                    User.Agreement(
                        agreementKey = agreement.agreementKey,
                        name = agreement.name,
                        agreementNameType = AgreementNameType.fromString(agreement.agreementNameType.orEmpty()),
                        description = agreement.description,
                        url = agreement.url,
                        createdAt = agreement.createdAt?.run { Instant.fromEpochMilliseconds(this) },
                        isSigned = agreement.isSigned.orEmpty(),
                    )
                },
                agreementSupplements = data.documentsConnection?.agreementSupplements.orEmpty().map { supplement ->
                    User.SupplementAgreement(
                        url = supplement.url,
                        description = supplement.description,
                    )
                },
                teamsWithSupplements = data.documentsConnection?.teamsWithSupplements.orEmpty().map { team ->
                    TeamWithSupplement(
                        teamKey = team.teamKey.orEmpty(),
                        title = team.title,
                        companyImageUrl = team.companyImageUrl,
                        formADVPart2BUrl = team.formADVPart2BUrl,
                        links = team.links.orEmpty().map { link ->
                            Link(
                                linkKey = link.linkKey,
                                description = link.description,
                                url = link.url,
                                linkSource = LinkSource.fromString(link.linkSource.orEmpty()),
                                displayName = link.displayName,
                            )
                        },
                    )
                },
            ),
            intercomUserHash = data.intercomUserHash,
            deeplinkRedirectData = null,
            onboardingStatus = data.onboardingStatus?.run {
                // Both writers here always create an OnboardingStatusEntity. A row they produced
                // therefore yields a non-null status, possibly with empty lists, even when
                // serviceToDomain would have returned null for the same response. Stored step
                // strings that OnboardingSteps.fromString turns into null are dropped.
                OnboardingStatus(
                    missingSteps = this.missingSteps.orEmpty().map { step ->
                        OnboardingSteps.fromString(step)
                    }.filterNotNull(),
                    completedSteps = this.completedSteps.orEmpty().map { step ->
                        OnboardingSteps.fromString(step)
                    }.filterNotNull(),
                    completedAt = this.completedAt?.run { Instant.fromEpochMilliseconds(this) },
                )
            },
            lastFeedback = data.feedback?.run {
                // The stored createdAt goes to Instant.fromEpochMilliseconds without a null check.
                // Below, a null gift list stays null, and each stored status string is parsed with
                // GiftStatus.fromString.
                Feedback(
                    feedbackRating = feedbackRating,
                    createdAt = Instant.fromEpochMilliseconds(createdAt),
                )
            },
            kycFieldsToUpdate = data.kycFieldsToUpdate.orEmpty().map { kycFields ->
                KycFields.fromString(kycFields)
            }.filterNotNull(),
            giftsToClaim = data.gifts?.map { gift ->
                Gift(
                    giftId = gift.giftId,
                    giverDisplayName = gift.giverDisplayName,
                    receiverDisplayName = gift.receiverDisplayName,
                    amountCents = gift.amountCents,
                    status = gift.status?.run { GiftStatus.fromString(this) },
                    claimedAt = gift.claimedAt,
                    availableToClaimAt = gift.availableToClaimAt,
                    note = gift.note,
                    createdAt = gift.createdAt,
                )
            },
        )
    }

    /**
     * Converts a domain User into the cache row, the reverse of localToDomain. Enums are written
     * by name, except KYC fields, which use rawName, and timestamps become epoch milliseconds.
     * Unlike serviceToLocal, kycFieldsToUpdate stays null when the User has none.
     */
    fun userToEntity(data: User): RoomUserEntity {
        // Prices are taken from the values of the billing default's price map for the four known
        // billing types, and any other billing default writes no prices. The billing default
        // itself is written as FLAT, HYBRID, HYBRID_TIERED or METERED, or as UNKNOWN__ otherwise,
        // and localToDomain later hands that string to mapEntityBillingDefault. For example, a
        // Hybrid product whose map holds one list of one price and another of two prices is stored
        // as three PriceEntity rows with billingDefault HYBRID, and the map's keys are not kept. A
        // missing interval or intervalCount falls back to an empty value.
        return RoomUserEntity(
            userId = data.userKey,
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            phoneNumber = data.phoneNumber,
            country = data.profilePictureUrl,
            emailVerified = data.autoPilotOnboardingCompleted,
            birthDate = data.userTrackingId,
            documentsConnection = DocumentsConnectionEntity(
                signedAgreements = data.documentsConnection?.signedAgreements.orEmpty().map { agreement ->
                    AgreementEntity(
                        agreementKey = agreement.agreementKey,
                        name = agreement.name,
                        agreementNameType = agreement.agreementNameType.name,
                        description = agreement.description,
                        url = agreement.url,
                        createdAt = agreement.createdAt?.toEpochMilliseconds(),
                        isSigned = agreement.isSigned.orEmpty(),
                    )
                },
                agreementSupplements = data.documentsConnection?.agreementSupplements.orEmpty().map { supplement ->
                    SupplementAgreementEntity(
                        url = supplement.url,
                        description = supplement.description,
                    )
                },
                teamsWithSupplements = data.documentsConnection?.teamsWithSupplements.orEmpty().map { team ->
                    TeamWithSupplementEntity(
                        teamKey = team.teamKey.orEmpty(),
                        title = team.title,
                        companyImageUrl = team.companyImageUrl,
                        formADVPart2BUrl = team.formADVPart2BUrl,
                        links = team.links.map { link ->
                            LinkEntity(
                                linkKey = link.linkKey,
                                description = link.description,
                                url = link.url,
                                linkSource = link.linkSource?.name,
                                displayName = link.displayName,
                            )
                        },
                    )
                },
            ),
            productEntities = data.subscription?.products.orEmpty().map { product ->
                ProductEntity(
                    productId = product.id,
                    name = product.name,
                    // Prices of every billing model are stored flat, in the map's order
                    priceEntities = when (val billingDefault = product.billingDefault) {
                        is ProductBillingDefault.Flat -> billingDefault.prices.values.flatten()
                        is ProductBillingDefault.Hybrid -> billingDefault.prices.values.flatten()
                        is ProductBillingDefault.HybridTiered -> billingDefault.prices.values.flatten()
                        is ProductBillingDefault.Metered -> billingDefault.prices.values.flatten()
                        else -> emptyList()
                    }.map { price ->
                        PriceEntity(
                            price.id,
                            price.unitAmount,
                            price.interval?.name.orEmpty(),
                            price.intervalCount.orEmpty(),
                            price.displayInterval,
                            price.usageType?.name,
                            price.billingScheme?.name,
                            price.annualAUMFeePercent,
                        )
                    },
                    freePerks = emptyList(),
                    paidPerks = emptyList(),
                    teamKey = product.teamKey,
                    billingDefault = when (product.billingDefault) {
                        is ProductBillingDefault.Flat -> "FLAT"
                        is ProductBillingDefault.Hybrid -> "HYBRID"
                        is ProductBillingDefault.HybridTiered -> "HYBRID_TIERED"
                        is ProductBillingDefault.Metered -> "METERED"
                        else -> "UNKNOWN__"
                    }
                )
            },
            agreementEntities = data.agreements.orEmpty().map { agreement ->
                AgreementEntity(
                    agreementKey = agreement.agreementKey,
                    name = agreement.name,
                    agreementNameType = agreement.agreementNameType.name,
                    description = agreement.description,
                    url = agreement.url,
                    createdAt = agreement.createdAt?.toEpochMilliseconds(),
                    isSigned = agreement.isSigned,
                )
            },
            institutionKyc = data.kyc?.run {
                // Written only when the User has KYC data. Enum fields are stored by name, which
                // localToDomain later passes to each fromString, and updatedAt is stored as epoch
                // milliseconds.
                InstitutionKycEntity(
                    email = email,
                    firstName = firstName,
                    phoneNumber = phoneNumber,
                    lastName = lastName,
                    birthday = birthday,
                    address1 = address1,
                    address2 = address2,
                    city = city,
                    state = state,
                    zipCode = zipCode,
                    liquidNetWorth = liquidNetWorth?.name,
                    annualIncome = annualIncome?.name,
                    generalRiskTolerance = generalRiskTolerance?.name,
                    generalInvestmentObjective = generalInvestmentObjective?.name,
                    own5PercentOfPubliclyTradedCompany = own5PercentOfPubliclyTradedCompany,
                    brokerageEmployedBy = brokerageEmployedBy,
                    updatedAt = updatedAt?.toEpochMilliseconds(),
                )
            },
            metadata = RoomUserEntity.MetadataEntity(
                idfa = data.metadata?.idfa,
                idfv = data.metadata?.idfv,
                advertisingId = data.metadata?.advertisingId,
                aie = data.metadata?.aie,
                appsFlyerId = data.metadata?.appsFlyerId,
                appVersionName = data.metadata?.appVersionName,
                att = data.metadata?.att,
                deviceOS = data.metadata?.deviceOS?.name,
                deviceOSVersion = data.metadata?.deviceOSVersion,
            ),
            intercomUserHash = data.intercomUserHash,
            onboardingStatus = OnboardingStatusEntity(
                missingSteps = data.onboardingStatus?.missingSteps.orEmpty().map { it.name },
                completedSteps = data.onboardingStatus?.completedSteps.orEmpty().map { it.name },
                completedAt = data.onboardingStatus?.completedAt?.toEpochMilliseconds(),
            ),
            feedback = data.lastFeedback?.run {
                // Written only when the User has lastFeedback, with createdAt in epoch
                // milliseconds. Onboarding steps above are stored by enum name. Below, a null gift
                // list stays null, and gift status is stored by name.
                RoomUserEntity.FeedbackEntity(
                    feedbackRating = feedbackRating,
                    createdAt = createdAt.toEpochMilliseconds(),
                )
            },
            kycFieldsToUpdate = data.kycFieldsToUpdate?.map { kycFields ->
                kycFields.rawName
            },
            gifts = data.giftsToClaim?.map { gift ->
                GiftEntity(
                    giftId = gift.giftId,
                    giverDisplayName = gift.giverDisplayName,
                    receiverDisplayName = gift.receiverDisplayName,
                    amountCents = gift.amountCents,
                    status = gift.status?.name,
                    claimedAt = gift.claimedAt,
                    availableToClaimAt = gift.availableToClaimAt,
                    note = gift.note,
                    createdAt = gift.createdAt,
                )
            },
        )
    }
}
