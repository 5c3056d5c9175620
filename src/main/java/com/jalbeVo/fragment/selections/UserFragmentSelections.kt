/*
 * Describes, as Apollo compiled selections, which fields are read for a user and for each nested
 * object under it. userSelections is the root, and every other list in this object feeds one of
 * its fields, directly or through another list. A nested object field attaches its child list
 * through selections. A field that delegates to a shared fragment uses a non-null __typename field
 * followed by a CompiledFragment limited to a single type, whose fields live in a sibling
 * selections object. Kotlin runs an object's property initializers once, top to bottom, on first
 * access, so a list must be declared below every list it references or it would read null during
 * initialization.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.AUTO_PILOT_ONBOARDING_STEP
import com.jalbeVo.type.Agreement
import com.jalbeVo.type.AgreementSupplement
import com.jalbeVo.type.AutoPilotMasterPortfolioExternalLinkData
import com.jalbeVo.type.AutoPilotOnboardingStatus
import com.jalbeVo.type.AutoPilotPortfolio
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.DEVICE_OS
import com.jalbeVo.type.Date
import com.jalbeVo.type.DeeplinkRedirectData
import com.jalbeVo.type.DocumentsConnection
import com.jalbeVo.type.GetSubscriptionResponse
import com.jalbeVo.type.Gift
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.KYC_FIELDS
import com.jalbeVo.type.Kyc
import com.jalbeVo.type.Link
import com.jalbeVo.type.Product
import com.jalbeVo.type.Team
import com.jalbeVo.type.User
import com.jalbeVo.type.UserFeedback
import com.jalbeVo.type.UserMetadata
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

/**
 * Collection of compiled GraphQL selections for the user fragment
 */
object UserFragmentSelections {
  /**
   * Child selection of the user's deeplinkRedirectData field; both fields are declared nullable,
   * so either may come back as null.
   */
  val deeplinkEntitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "entityType",
      type = DEEPLINK_ENTITY_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "entityKey",
      type = GraphQLInt.intScalar
    ).build()
  )

  /**
   * The non-null __typename gives every response object its concrete type name. The
   * CompiledFragment's fields, taken from
   * AutopilotPortfolioFragmentSelections.portfolioSelections, apply only when that name matches
   * AutoPilotPortfolio, its single possible type. This list is the child of
   * autoPilotMasterPortfolio below.
   */
  val autoPilotPortfolioSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoPilotPortfolio",
      possibleTypes = listOf("AutoPilotPortfolio")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.AutopilotPortfolioFragmentSelections.portfolioSelections
    ).build()
  )

  /**
   * Child selection of the user's recentExternalLink field. It nests autoPilotPortfolioSelections
   * under autoPilotMasterPortfolio, which is why that list must be declared above this one; all
   * five fields here are nullable.
   */
  val portfolioInfoSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoPilotMasterPortfolio",
      type = AutoPilotPortfolio.objectType
    ).selections(
      selections = autoPilotPortfolioSelections
    ).build(),
    CompiledField.Builder(
      name = "trackingId",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "fullName",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build()
  )

  /**
   * Child selection of the user's metadata field: string, boolean, int and DEVICE_OS enum fields,
   * none marked non-null, so any of them may be null in a response.
   */
  val deviceSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "idfa",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "idfv",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "advertisingId",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "aie",
      type = GraphQLBoolean.booleanScalar
    ).build(),
    CompiledField.Builder(
      name = "appsFlyerId",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "appVersionName",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "att",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "deviceOS",
      type = DEVICE_OS.type
    ).build(),
    CompiledField.Builder(
      name = "deviceOSVersion",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build()
  )

  /**
   * Uses the same __typename-plus-single-type-fragment shape, pulling fields from
   * ProductPortfolioFragmentSelections.selections when the object's type name is Product.
   */
  val productSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.ProductPortfolioFragmentSelections.selections
    ).build()
  )

  /**
   * Unlike the neighbouring lists, this one is produced by
   * ComposeGraphqlHelpers.fieldWithSelections from a products field builder that is not built here
   * and from productSelections. The products type comes from ComposeGraphqlHelpers.notNullListType
   * applied to Product.type, and the result becomes the child of the user's subscription field.
   */
  val subscriptionProductSelections: List<CompiledSelection> = ComposeGraphqlHelpers.fieldWithSelections(
    CompiledField.Builder(
      name = "products",
      type = ComposeGraphqlHelpers.notNullListType(Product.type)
    ),
    productSelections
  )

  /**
   * Child of the user's agreements field; delegates to AgreementFragmentSelections.__root for
   * objects whose type name is Agreement.
   */
  val agreementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Agreement",
      possibleTypes = listOf("Agreement")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.AgreementFragmentSelections.__root
    ).build()
  )

  /**
   * Holds the same two selections as agreementSelections but is a separate list, used under
   * documentsConnection's signedAgreements field rather than the user's agreements field.
   */
  val signedAgreementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Agreement",
      possibleTypes = listOf("Agreement")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.AgreementFragmentSelections.__root
    ).build()
  )

  /**
   * Two nullable string fields read for each entry of documentsConnection's agreementSupplements
   * list.
   */
  val agreementSupplementSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build()
  )

  /**
   * Per-item selection for a team's links; fields come from LinkFragmentSelections.selections when
   * the item's type name is Link.
   */
  val linkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Link",
      possibleTypes = listOf("Link")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.LinkFragmentSelections.selections
    ).build()
  )

  /**
   * Per-team selection under teamsWithSupplements. teamKey, title and description are declared
   * non-null, while the image and form URLs may be null. links is a nullable list of non-null Link
   * items, so the list itself can be null but a present list has no null entries; it reuses
   * linkSelections, declared above.
   */
  val teamSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.intScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledField.Builder(
      name = "companyImageUrl",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "formADVPart2BUrl",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Link.type.notNull().list()
    ).selections(
      selections = linkSelections
    ).build()
  )

  /**
   * Child of documentsConnection. Each of its three fields applies list() to an item type not
   * marked non-null, so both the list and its individual items may be null. It depends on
   * signedAgreementSelections, agreementSupplementSelections and teamSelections, all declared
   * earlier.
   */
  val documentsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signedAgreements",
      type = Agreement.objectType.list()
    ).selections(
      selections = signedAgreementSelections
    ).build(),
    CompiledField.Builder(
      name = "agreementSupplements",
      type = AgreementSupplement.objectType.list()
    ).selections(
      selections = agreementSupplementSelections
    ).build(),
    CompiledField.Builder(
      name = "teamsWithSupplements",
      type = Team.type.list()
    ).selections(
      selections = teamSelections
    ).build()
  )

  /**
   * Child of kycInfo; delegates to KycFragmentSelections.selections when the object's type name is
   * Kyc.
   */
  val kycSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Kyc",
      possibleTypes = listOf("Kyc")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.KycFragmentSelections.selections
    ).build()
  )

  /**
   * Child of onboardingStatus. completedSteps and missingSteps are non-null lists of non-null
   * AUTO_PILOT_ONBOARDING_STEP values, so each arrives as a list, possibly empty, with no null
   * entries; only completedAt may be null.
   */
  val onboardingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completedAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "completedSteps",
      type = AUTO_PILOT_ONBOARDING_STEP.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "missingSteps",
      type = AUTO_PILOT_ONBOARDING_STEP.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Child of lastFeedback; delegates to FeedbackFragmentSelections.__selections when the type name
   * is UserFeedback.
   */
  val feedbackSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserFeedback",
      possibleTypes = listOf("UserFeedback")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.FeedbackFragmentSelections.__selections
    ).build()
  )

  /**
   * Per-item selection for giftsToClaim; delegates to GiftFragmentSelections.__selections when the
   * type name is Gift.
   */
  val giftSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = com.jalbeVo.type.GraphQLString.stringScalar.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Gift",
      possibleTypes = listOf("Gift")
    ).selections(
      selections =
          com.jalbeVo.fragment.selections.GiftFragmentSelections.__selections
    ).build()
  )

  /**
   * Root selection for a user. It references ten of the lists above directly and the other six
   * through them, so it must stay last in the object. Scalar and enum fields carry no selections,
   * while each object field is paired with its child list. agreements has one fixed argument built
   * from User.inputArgument with the map value type to "ALL", so every use of this selection
   * requests agreements with that same argument. kycFieldsToUpdate and giftsToClaim are nullable
   * lists whose items are non-null.
   */
  val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userKey",
      type = GraphQLInt.intScalar
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "profilePictureUrl",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "autoPilotOnboardingCompleted",
      type = GraphQLBoolean.booleanScalar
    ).build(),
    CompiledField.Builder(
      name = "userTrackingId",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "deeplinkRedirectData",
      type = DeeplinkRedirectData.type
    ).selections(
      selections = deeplinkEntitySelections
    ).build(),
    CompiledField.Builder(
      name = "recentExternalLink",
      type = AutoPilotMasterPortfolioExternalLinkData.objectType
    ).selections(
      selections = portfolioInfoSelections
    ).build(),
    CompiledField.Builder(
      name = "metadata",
      type = UserMetadata.type
    ).selections(
      selections = deviceSelections
    ).build(),
    CompiledField.Builder(
      name = "subscription",
      type = GetSubscriptionResponse.objectType
    ).selections(
      selections = subscriptionProductSelections
    ).build(),
    CompiledField.Builder(
      name = "agreements",
      type = Agreement.objectType.list()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(User.inputArgument).value(
          mapOf(
              "type" to "ALL"
          )
        ).build()
      )
    ).selections(
      selections = agreementSelections
    ).build(),
    CompiledField.Builder(
      name = "documentsConnection",
      type = DocumentsConnection.type
    ).selections(
      selections = documentsSelections
    ).build(),
    CompiledField.Builder(
      name = "kycInfo",
      type = Kyc.type
    ).selections(
      selections = kycSelections
    ).build(),
    CompiledField.Builder(
      name = "intercomUserHash",
      type = com.jalbeVo.type.GraphQLString.stringScalar
    ).build(),
    CompiledField.Builder(
      name = "onboardingStatus",
      type = AutoPilotOnboardingStatus.objectType
    ).selections(
      selections = onboardingSelections
    ).build(),
    CompiledField.Builder(
      name = "lastFeedback",
      type = UserFeedback.type
    ).selections(
      selections = feedbackSelections
    ).build(),
    CompiledField.Builder(
      name = "kycFieldsToUpdate",
      type = KYC_FIELDS.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "giftsToClaim",
      type = Gift.objectType.notNull().list()
    ).selections(
      selections = giftSelections
    ).build()
  )
}
