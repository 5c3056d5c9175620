/*
 * Defines a GraphQL mutation that sends one DeviceAddInput and reads back the device it added. The
 * Apollo runtime identifies the operation through id(), document() and name(), all read from the
 * companion constants. It writes the request variables with serializeVariables(), parses the reply
 * with adapter(), and takes the selection tree from rootField(). The parsed result nests Data,
 * then a nullable DeviceAdd, then a nullable Device that carries __typename and the DeviceFields
 * fragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DeviceAddMutation_ResponseAdapter
import com.jalbeVo.fragment.DeviceFields
import com.jalbeVo.selections.DeviceAddMutationSelections
import com.jalbeVo.type.DeviceAddInput
import com.jalbeVo.type.adapter.DeviceAddInput_InputAdapter

/**
 * This is the mutation to add a device
 */
data class DeviceAddMutation(
  val input: DeviceAddInput
) : Mutation<DeviceAddMutation.Data> {
  /**
   * Every instance returns the same companion constant, whatever its input, so the value
   * identifies the operation and not a particular call.
   */
  override fun id(): String = operationId

  override fun document(): String = operationDocument

  override fun name(): String = operationName

  /**
   * Writes a name with no beginObject, so the caller must already have opened the variables object
   * on the writer; withDefaultValues is not read here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key must match the $input variable declared in operationDocument, or the server will not
    // bind the value.
    writer.name("input")
    // obj() wraps the input adapter for an object value, and customScalarAdapters is passed along
    // for any custom scalar fields inside DeviceAddInput.
    DeviceAddInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The returned adapter must read exactly the fields named in operationDocument and
   * DeviceAddMutationSelections, so all three have to change together.
   */
  override fun adapter(): Adapter<Data> = DeviceAddMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, and its children come from
   * the generated addDeviceSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.jalbeVo.type.Mutation.type
      )
      .selections(DeviceAddMutationSelections.addDeviceSelections)
      .build()

  /**
   * deviceAdd is nullable, so a null mutation result comes back as null in Data rather than as a
   * parse error.
   */
  data class Data(
    val deviceAdd: DeviceAdd?
  ) : Mutation.Data

  companion object {
    /**
     * Fixed identifier handed out by id() for every request of this mutation.
     */
    val operationId: String =
        "b13c990a12afbec38a72e81c1495f936f0eb560ccc76b15e90a7898b0d28914d"
    /**
     * Holds the mutation and every fragment it uses, directly or through nesting. For example,
     * deviceFields spreads userFragment, which spreads autopilotPortfolioFragment, which in turn
     * spreads disclaimerFragment and linkFragment. A fragment removed from this text would leave a
     * dangling spread.
     */
    val operationDocument: String =
        "mutation deviceAdd(\$input: DeviceAddInput!) { deviceAdd(input: \$input) { device { __typename ...deviceFields } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  fragment autopilotPortfolioFragment on AutoPilotPortfolio { portfolioKey userKey teamKey portfolioName userFullName userProfileImage portfolioCardImageUrl portfolioCategories pilotSourceDescription tradeDelayTime profileImageLargeUrl assetsUnderManagement description deeplinkUrl pilotSourceDescription pilotStats { totalPilotingCount paidPilotingCount } isDefault userSubtitle holdingsConnection { currentHoldings { symbol name assetDescription pictureUrl percentOfPortfolio assetKey } } stats { portfolioKey aggregateRisk(input: {  } ) { riskAssessment score } performanceMetaData { performanceKind disclaimer { __typename ...disclaimerFragment } } performance(input: { includeIntraday: true spans: [ALL_TIME,THREE_YEAR,ONE_YEAR,YTD,THREE_MONTH,ONE_MONTH,ONE_WEEK] } ) { spanPerformance span } } links { __typename ...linkFragment } createdAt priority }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment agreementFragment on Agreement { agreementKey name agreementNameType description url createdAt isSigned }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }  fragment feedbackFragment on UserFeedback { feedbackRating createdAt }  fragment giftFragment on Gift { giftId giverDisplayName receiverDisplayName amountCents status claimedAt availableToClaimAt note createdAt }  fragment userFragment on User { userKey firstName lastName email phoneNumber profilePictureUrl autoPilotOnboardingCompleted userTrackingId deeplinkRedirectData { entityType entityKey } recentExternalLink { autoPilotMasterPortfolio { __typename ...autopilotPortfolioFragment } trackingId createdAt fullName email } metadata { idfa idfv advertisingId aie appsFlyerId appVersionName att deviceOS deviceOSVersion } subscription { products { __typename ...productPortfolioFragment } } agreements(input: { type: ALL } ) { __typename ...agreementFragment } documentsConnection { signedAgreements { __typename ...agreementFragment } agreementSupplements { url description } teamsWithSupplements { teamKey title description companyImageUrl formADVPart2BUrl links { __typename ...linkFragment } } } kycInfo { __typename ...kycFragment } intercomUserHash onboardingStatus { completedAt completedSteps missingSteps } lastFeedback { __typename ...feedbackFragment } kycFieldsToUpdate giftsToClaim { __typename ...giftFragment } }  fragment deviceFields on Device { deviceKey userKey user { __typename ...userFragment } deviceToken createdAt }"

    /**
     * Matches the name that follows the mutation keyword in operationDocument.
     */
    val operationName: String =
        "deviceAdd"
  }

  /**
   * device is nullable, so callers must handle a deviceAdd result that holds no device.
   */
  data class DeviceAdd(
    val device: Device?
  )

  /**
   * __typename is stored beside the fragment data, and deviceFields holds the fields selected by
   * the deviceFields fragment.
   */
  data class Device(
    val __typename: String,
    val deviceFields: DeviceFields
  )
}
