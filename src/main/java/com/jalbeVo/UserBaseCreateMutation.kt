/*
 * Describes one GraphQL mutation that takes no variables and returns a user, an auth pair and an
 * error message. The Apollo runtime reads the request from id(), document() and name(), and
 * serializeVariables() adds nothing to it. The runtime then parses the response through adapter()
 * into Data, then UserBaseCreate, then User, Auth and Error. rootField() gives the same selection
 * tree to the normalized cache. The class holds no state, so every instance asks for the same
 * thing, and equality and hashing depend only on the class.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserBaseCreateMutation_ResponseAdapter
import com.jalbeVo.fragment.UserFragment
import com.jalbeVo.selections.UserBaseCreateMutationSelections

@Suppress("UNCHECKED_CAST","MaxLineLength","RemoveRedundantQualifierName","ReplaceArrayOfWithLiteral","SpellCheckingInspection")
class UserBaseCreateMutation : Mutation<UserBaseCreateMutation.Data> {
  /**
   * Root of the parsed response. userBaseCreate is null when the server sends null for that field.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  public class Data(
    public val userBaseCreate: UserBaseCreate?,
  ) : Mutation.Data {
    override fun toString(): String = "Data(userBaseCreate=$userBaseCreate)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return this.userBaseCreate == other.userBaseCreate
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode() on a nullable value returns 0 for null. Two Data objects with null
      // payloads therefore hash alike, which matches equals treating them as equal.
      var result = userBaseCreate.hashCode()
      return result
    }
  }

  /**
   * Payload of the mutation. The types let user, auth and error each be null on their own, so
   * callers cannot assume that exactly one of them is set.
   */
  public class UserBaseCreate(
    public val user: User?,
    public val auth: Auth?,
    public val error: Error?,
  ) {
    override fun toString(): String = "UserBaseCreate(user=$user, auth=$auth, error=$error)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserBaseCreate) return false
      return this.user == other.user
          && this.auth == other.auth
          && this.error == other.error
    }

    override fun hashCode(): Int {
      // Fields are combined in declaration order with the factor 31. If all three are null, each
      // step adds 0, so the result is 0. With only auth set to a hash h, the result is
      // 31*(31*0+h)+0 = 31h.
      var result = user.hashCode()
      result = 31 * result + auth.hashCode()
      result = 31 * result + error.hashCode()
      return result
    }
  }

  /**
   * Holds __typename next to the fragment data. The document asks for __typename before
   * ...userFragment, and the adapter builds userFragment from the same User object, so it is never
   * null here.
   */
  public class User(
    public val typename: String,
    public val userFragment: UserFragment,
  ) {
    override fun toString(): String = "User(__typename=$typename, userFragment=$userFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false
      return this.typename == other.typename
          && this.userFragment == other.userFragment
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + userFragment.hashCode()
      return result
    }
  }

  /**
   * Both fields are non-null. A response that carries an auth object without type or token cannot
   * be parsed into this class.
   */
  public class Auth(
    public val type: String,
    public val token: String,
  ) {
    override fun toString(): String = "Auth(type=$type, token=$token)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Auth) return false
      return this.type == other.type
          && this.token == other.token
    }

    override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + token.hashCode()
      return result
    }
  }

  /**
   * message is nullable, so an Error may be present with no text. Its hash is then 0.
   */
  public class Error(
    public val message: String?,
  ) {
    override fun toString(): String = "Error(message=$message)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Error) return false
      return this.message == other.message
    }

    override fun hashCode(): Int {
      var result = message.hashCode()
      return result
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "399d0cf6329c90560630dc38ffe152b2b814adace24d63c91372040dc1bd4f71"

    /**
     * The mutation text is followed by every fragment it uses, directly or through other
     * fragments. For example, userFragment pulls in autopilotPortfolioFragment, which pulls in
     * disclaimerFragment and linkFragment. The response adapter and the selections read the fields
     * named here, so all three must change together.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation userBaseCreate { userBaseCreate { user { __typename ...userFragment } auth { type token } error { message } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }"

    public const val OPERATION_NAME: String = "userBaseCreate"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The mutation declares no variables, so nothing is written, whatever the value of withDefaults.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
  }

  /**
   * Turns the Data adapter into an object adapter that parses the response's data object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = UserBaseCreateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, matching the top-level key of a
   * GraphQL response. The selections under it mirror the document so that the cache can walk the
   * parsed result.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(selections = UserBaseCreateMutationSelections.userBaseCreateSelections)
  .build()

  /**
   * With no fields to compare, the hash comes from the class alone, so all instances share one
   * hash.
   */
  override fun hashCode(): Int = UserBaseCreateMutation::class.hashCode()

  /**
   * Any other instance of exactly this class counts as equal. This agrees with the class-based
   * hashCode above.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == UserBaseCreateMutation::class
}
