/*
 * Describes the updateUser GraphQL mutation for an Apollo client. It holds an optional
 * UserEditInput, writes it as the request variables, and supplies the operation text, name and id
 * that identify the request. adapter() parses the response into Data, which nests UserEdit and
 * then User; User pairs the server's __typename with a UserFragment holding the user fields.
 * rootField() gives the selection tree for that same shape. Equality and hashing depend only on
 * input, so two instances built with equal inputs compare equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.jalbeVo.adapter.UpdateUserMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.UpdateUserMutationSelections
import com.jalbeVo.type.UserEditInput
import com.jalbeVo.type.adapter.UserEditInput_InputAdapter

/**
 * Because input defaults to Optional.Absent, callers can build the mutation with no arguments.
 * That state differs from Optional.Present(null), as serializeVariables shows.
 */
public class UpdateUserMutation(
    public val input: Optional<UserEditInput?> = Optional.Absent,
) : Mutation<UpdateUserMutation.Data> {
    public override fun id(): String = OPERATION_ID

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only a Present value is written. For Absent the "input" key is left out of the variables
        // object entirely, while Present(null) still writes the key with a JSON null.
        if(input is Optional.Present) {
            writer.name("input")
            // The adapter is layered from the inside out: obj() writes the UserEditInput as a JSON
            // object, nullable() lets a null pass through as null, and present() unwraps
            // Optional.Present before handing the value down. For example, Present(null) ends up
            // as "input": null.
            UserEditInput_InputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, input)
        }
    }

    /**
     * Reads the response's data object into Data through the matching response adapter, with obj()
     * treating it as a JSON object.
     */
    public override fun adapter(): Adapter<UpdateUserMutation.Data> =
        UpdateUserMutation_ResponseAdapter.Data.obj()

    /**
     * Describes the root of the response as a field named data of the schema's Mutation type. It
     * carries the selection set that mirrors the fields requested in OPERATION_DOCUMENT.
     */
    public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
    )
        .selections(UpdateUserMutationSelections.selections)
        .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the runtime classes, rather than using an is check, keeps a subclass instance
        // from being equal to an instance of this class.
        if (other == null || this::class != other::class) return false

        other as UpdateUserMutation

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash covers input alone, matching equals, so two mutations with equal input always
        // produce the same hash.
        var result = input.hashCode()
        return result
    }

    override fun toString(): String = "UpdateUserMutation(input=$input)"

    public companion object {
        public const val OPERATION_ID: String =
            "e366cbf905449511ce4fefb0d3f9fde781b0c6fbb77e3633d95dd8151ea2bd8f"


        public const val OPERATION_NAME: String = "updateUser"

        /**
         * This is the text sent as the query. The ${'$'} template inserts a literal dollar sign,
         * so $input stays a GraphQL variable rather than a Kotlin template. The fragment
         * definitions after the operation cover every fragment reachable from userFragment,
         * including nested ones such as disclaimerFragment, which is used inside
         * autopilotPortfolioFragment.
         */
        public val OPERATION_DOCUMENT: String =
            "mutation updateUser(${'$'}input: UserEditInput) { userEdit(input: ${'$'}input) { user { __typename ...userFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"
    }

    /**
     * Top-level response holder; userEdit is null when the server returns null for that field.
     */
    public class Data(
        public val userEdit: UserEdit?,
    ) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as Data

            if (userEdit != other.userEdit) return false

            return true
        }

        /**
         * Kotlin's hashCode on a nullable value gives 0 for null, so a Data with no userEdit
         * hashes to 0.
         */
        override fun hashCode(): Int = userEdit.hashCode()

        override fun toString(): String = "Data(userEdit=$userEdit)"
    }

    /**
     * Wraps the user returned by userEdit; user can be null even when userEdit itself is present.
     */
    public class UserEdit(
        public val user: User?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UserEdit

            if (user != other.user) return false

            return true
        }

        override fun hashCode(): Int = user.hashCode()

        override fun toString(): String = "UserEdit(user=$user)"
    }

    /**
     * __typename is kept next to userFragment because the query requests it alongside the fragment
     * spread, and equals requires both to match.
     */
    public class User(
        public val __typename: String,
        public val userFragment: UserFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as User

            if (__typename != other.__typename) return false
            if (userFragment != other.userFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Uses the usual 31-multiplier combination: with a typename hash a and a fragment hash
            // b, the result is 31*a + b, so swapping the two values changes the hash.
            result = 31 * result + userFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "User(__typename=$__typename, userFragment=$userFragment)"
    }
}
