/*
 * Converts the user fragment between JSON and its Kotlin model, with one adapter object per nested
 * selection. UserFragment.fromJson walks the response object key by key and hands each nested
 * object, list or enum to the matching adapter below, or to an enum or fragment adapter defined
 * elsewhere; toJson writes the same keys back in one fixed order. Selections that carry only
 * __typename are read twice from one JSON object: first for __typename, then, after
 * reader.rewind(), by a separate fragment adapter whose result is stored beside it. Each of those
 * is wrapped with obj(true) so the reader can return to the start of the object, while the plain
 * selections use obj().
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.AUTO_PILOT_ONBOARDING_STEP
import com.jalbeVo.type.DEEPLINK_ENTITY_TYPE
import com.jalbeVo.type.DEVICE_OS
import com.jalbeVo.type.KYC_FIELDS
import com.jalbeVo.type.adapter.AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter
import com.jalbeVo.type.adapter.DEEPLINK_ENTITY_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.DEVICE_OS_ResponseAdapter
import com.jalbeVo.type.adapter.KYC_FIELDS_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

/**
 * Groups the adapters. Only UserFragment produces the top-level model; the others are reached from
 * it directly or through DocumentsConnection, RecentExternalLink, Subscription and
 * TeamsWithSupplement.
 */
object UserFragmentImpl_ResponseAdapter {
  object UserFragment : Adapter<com.jalbeVo.fragment.UserFragment> {
    /**
     * A name's position in this list is the branch number that selectName returns and fromJson
     * switches on: "userKey" is 0, "kycInfo" is 14 and "giftsToClaim" is 19. Inserting or
     * reordering a name without renumbering the when branches would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "userKey",
        "firstName",
        "lastName",
        "email",
        "phoneNumber",
        "profilePictureUrl",
        "autoPilotOnboardingCompleted",
        "userTrackingId",
        "deeplinkRedirectData",
        "recentExternalLink",
        "metadata",
        "subscription",
        "agreements",
        "documentsConnection",
        "kycInfo",
        "intercomUserHash",
        "onboardingStatus",
        "lastFeedback",
        "kycFieldsToUpdate",
        "giftsToClaim",
    )

    /**
     * Every field starts as null and stays null when its key never appears, so an object holding
     * only {"userKey": 7} yields userKey 7 and nineteen null fields. None of the twenty are
     * checked for presence here, unlike the required fields in several nested adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment {
      var userKey: Int? = null
      var firstName: String? = null
      var lastName: String? = null
      var email: String? = null
      var phoneNumber: String? = null
      var profilePictureUrl: String? = null
      var autoPilotOnboardingCompleted: Boolean? = null
      var userTrackingId: String? = null
      var deeplinkRedirectData: com.jalbeVo.fragment.UserFragment.DeeplinkRedirectData? = null
      var recentExternalLink: com.jalbeVo.fragment.UserFragment.RecentExternalLink? = null
      var metadata: com.jalbeVo.fragment.UserFragment.Metadata? = null
      var subscription: com.jalbeVo.fragment.UserFragment.Subscription? = null
      var agreements: List<com.jalbeVo.fragment.UserFragment.Agreement?>? = null
      var documentsConnection: com.jalbeVo.fragment.UserFragment.DocumentsConnection? = null
      var kycInfo: com.jalbeVo.fragment.UserFragment.KycInfo? = null
      var intercomUserHash: String? = null
      var onboardingStatus: com.jalbeVo.fragment.UserFragment.OnboardingStatus? = null
      var lastFeedback: com.jalbeVo.fragment.UserFragment.LastFeedback? = null
      var kycFieldsToUpdate: List<KYC_FIELDS>? = null
      var giftsToClaim: List<com.jalbeVo.fragment.UserFragment.GiftsToClaim>? = null
      // Loops until selectName returns an index that matches no branch. Keys are not counted, so a
      // key repeated in the input overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> phoneNumber =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> profilePictureUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> autoPilotOnboardingCompleted =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> userTrackingId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() supplies the object boundaries around DeeplinkRedirectData's field-only adapter,
          // and nullable() turns a JSON null into a null property.
          8 -> deeplinkRedirectData =
              DeeplinkRedirectData.obj().nullable()
                  .fromJson(reader, customScalarAdapters)
          9 -> recentExternalLink = RecentExternalLink.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          10 -> metadata = Metadata.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          11 -> subscription = Subscription.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // There are three layers. The outer nullable() lets the whole list be null, list() reads
          // the array, and the inner nullable() allows null entries, matching List<Agreement?>?.
          // obj(true) buffers each element so that Agreement.fromJson can rewind inside it.
          12 -> agreements = Agreement.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          13 -> documentsConnection = DocumentsConnection.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because KycInfo.fromJson rewinds. A null kycInfo is handled by
          // nullable() and never reaches that adapter.
          14 -> kycInfo = KycInfo.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          15 -> intercomUserHash =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> onboardingStatus = OnboardingStatus.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          17 -> lastFeedback = LastFeedback.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          // Values go through KYC_FIELDS_ResponseAdapter. The list may be null but its elements
          // may not, because there is no nullable() between the enum adapter and list().
          18 -> kycFieldsToUpdate = KYC_FIELDS_ResponseAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          // Unlike agreements, the entries here have no inner nullable(), so a null element in the
          // array is not accepted. A null or absent array gives a null property.
          19 -> giftsToClaim = GiftsToClaim.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the model from whatever was collected; missing keys pass their initial null
      // straight through.
      return com.jalbeVo.fragment.UserFragment(
          userKey = userKey,
          firstName = firstName,
          lastName = lastName,
          email = email,
          phoneNumber = phoneNumber,
          profilePictureUrl = profilePictureUrl,
          autoPilotOnboardingCompleted = autoPilotOnboardingCompleted,
          userTrackingId = userTrackingId,
          deeplinkRedirectData = deeplinkRedirectData,
          recentExternalLink = recentExternalLink,
          metadata = metadata,
          subscription = subscription,
          agreements = agreements,
          documentsConnection = documentsConnection,
          kycInfo = kycInfo,
          intercomUserHash = intercomUserHash,
          onboardingStatus = onboardingStatus,
          lastFeedback = lastFeedback,
          kycFieldsToUpdate = kycFieldsToUpdate,
          giftsToClaim = giftsToClaim
      )
    }

    /**
     * Writes all twenty keys in RESPONSE_NAMES order, including those whose value is null, which
     * come out as JSON null. Only names and values are written, so the writer must already be
     * inside an open object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment
    ) {
      // Key names are repeated here as literals rather than taken from RESPONSE_NAMES, so a
      // renamed key must be changed in both places.
      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phoneNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("profilePictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.profilePictureUrl)
      writer.name("autoPilotOnboardingCompleted")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.autoPilotOnboardingCompleted)
      writer.name("userTrackingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userTrackingId)
      writer.name("deeplinkRedirectData")
      DeeplinkRedirectData.obj().nullable().toJson(writer, customScalarAdapters,
          value.deeplinkRedirectData)
      writer.name("recentExternalLink")
      RecentExternalLink.obj().nullable().toJson(writer, customScalarAdapters,
          value.recentExternalLink)
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
      writer.name("subscription")
      Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
      writer.name("agreements")
      // Uses the same adapter chain as the read side, so a round trip through fromJson and toJson
      // keeps the difference between a null list and a list with null entries.
      Agreement.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.agreements)
      writer.name("documentsConnection")
      DocumentsConnection.obj().nullable().toJson(writer, customScalarAdapters,
          value.documentsConnection)
      writer.name("kycInfo")
      KycInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.kycInfo)
      writer.name("intercomUserHash")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.intercomUserHash)
      writer.name("onboardingStatus")
      OnboardingStatus.obj().nullable().toJson(writer, customScalarAdapters,
          value.onboardingStatus)
      writer.name("lastFeedback")
      LastFeedback.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastFeedback)
      writer.name("kycFieldsToUpdate")
      KYC_FIELDS_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.kycFieldsToUpdate)
      writer.name("giftsToClaim")
      GiftsToClaim.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.giftsToClaim)
    }
  }

  /**
   * Reads the two-field deeplink selection. Both fields are optional, and the entity type goes
   * through the generated enum adapter.
   */
  object DeeplinkRedirectData : Adapter<com.jalbeVo.fragment.UserFragment.DeeplinkRedirectData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "entityType",
        "entityKey",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.DeeplinkRedirectData {
      var entityType: DEEPLINK_ENTITY_TYPE? = null
      var entityKey: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the enum adapter so that a JSON null becomes a null entityType.
          0 -> entityType = DEEPLINK_ENTITY_TYPE_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> entityKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserFragment.DeeplinkRedirectData(
          entityType = entityType,
          entityKey = entityKey
      )
    }

    /**
     * Writes both keys even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.DeeplinkRedirectData
    ) {
      writer.name("entityType")
      DEEPLINK_ENTITY_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.entityType)
      writer.name("entityKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.entityKey)
    }
  }

  /**
   * Reads an agreement entry as its __typename plus a full AgreementFragment. The fragment is not
   * a nested key; it is parsed from the same JSON object a second time.
   */
  object Agreement : Adapter<com.jalbeVo.fragment.UserFragment.Agreement> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.Agreement {
      var __typename: String? = null
      // Only __typename is listed, so the loop ends at the first selectName result other than 0.
      // Where it stops does not matter, because the rewind that follows returns to the start.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is StringAdapter, not the nullable one, so a JSON null for __typename is not
          // accepted.
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so the fragment adapter sees every field,
      // including __typename again. This relies on the buffering that Agreement.obj(true) in
      // UserFragment provides.
      reader.rewind()
      // The result is kept as agreementFragment beside __typename rather than spread into this
      // class's own properties.
      val agreementFragment = AgreementFragmentImpl_ResponseAdapter.AgreementFragment.fromJson(
          reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so if the fragment adapter
      // throws, its error comes first. A missing __typename throws the exception that
      // ComposeGraphqlHelpers.missingField returns.
      return com.jalbeVo.fragment.UserFragment.Agreement(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          agreementFragment = agreementFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter write its fields into the same object.
     * This mirrors the single flat object that fromJson read twice.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.Agreement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementFragmentImpl_ResponseAdapter.AgreementFragment.toJson(writer, customScalarAdapters,
          value.agreementFragment)
    }
  }

  /**
   * Reads entries of DocumentsConnection.signedAgreements with the same two-pass steps as
   * Agreement, and also produces an AgreementFragment.
   */
  object SignedAgreement : Adapter<com.jalbeVo.fragment.UserFragment.SignedAgreement> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.SignedAgreement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffer for this rewind comes from SignedAgreement.obj(true) in DocumentsConnection.
      reader.rewind()
      val agreementFragment = AgreementFragmentImpl_ResponseAdapter.AgreementFragment.fromJson(
          reader, customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.SignedAgreement(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          agreementFragment = agreementFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.SignedAgreement
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AgreementFragmentImpl_ResponseAdapter.AgreementFragment.toJson(writer, customScalarAdapters,
          value.agreementFragment)
    }
  }

  /**
   * Reads the recent external link. All five fields are optional, and only the nested portfolio
   * needs a buffered object, because its adapter rewinds.
   */
  object RecentExternalLink : Adapter<com.jalbeVo.fragment.UserFragment.RecentExternalLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "autoPilotMasterPortfolio",
        "trackingId",
        "createdAt",
        "fullName",
        "email",
    )

    /**
     * There are no required fields here, so the object is still built when none of the five keys
     * appear, with every property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.RecentExternalLink {
      var autoPilotMasterPortfolio: com.jalbeVo.fragment.UserFragment.AutoPilotMasterPortfolio? = null
      var trackingId: String? = null
      var createdAt: Instant? = null
      var fullName: String? = null
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) here is what makes reader.rewind() inside AutoPilotMasterPortfolio.fromJson
          // possible.
          0 -> autoPilotMasterPortfolio =
              AutoPilotMasterPortfolio.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> trackingId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is decoded by KotlinInstantAdapter, which is named directly here, and
          // nullable() lets a JSON null through as a null Instant.
          2 -> createdAt = KotlinInstantAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserFragment.RecentExternalLink(
          autoPilotMasterPortfolio = autoPilotMasterPortfolio,
          trackingId = trackingId,
          createdAt = createdAt,
          fullName = fullName,
          email = email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.RecentExternalLink
    ) {
      writer.name("autoPilotMasterPortfolio")
      AutoPilotMasterPortfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.autoPilotMasterPortfolio)
      writer.name("trackingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Wraps AutopilotPortfolioFragment the same way Agreement wraps AgreementFragment: read
   * __typename, rewind, read the fragment from the same object, then require __typename.
   */
  object AutoPilotMasterPortfolio : Adapter<com.jalbeVo.fragment.UserFragment.AutoPilotMasterPortfolio> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.AutoPilotMasterPortfolio {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the portfolio fragment starts from the first field of this object. The
      // buffering comes from obj(true) in RecentExternalLink.
      reader.rewind()
      val autopilotPortfolioFragment =
          AutopilotPortfolioFragmentImpl_ResponseAdapter.AutopilotPortfolioFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.AutoPilotMasterPortfolio(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          autopilotPortfolioFragment = autopilotPortfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.AutoPilotMasterPortfolio
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AutopilotPortfolioFragmentImpl_ResponseAdapter.AutopilotPortfolioFragment.toJson(writer,
          customScalarAdapters, value.autopilotPortfolioFragment)
    }
  }

  /**
   * Reads nine optional fields. The strings, the Boolean aie, the Int att and the DEVICE_OS enum
   * each use a nullable adapter, so any of them may be absent or null.
   */
  object Metadata : Adapter<com.jalbeVo.fragment.UserFragment.Metadata> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "idfa",
        "idfv",
        "advertisingId",
        "aie",
        "appsFlyerId",
        "appVersionName",
        "att",
        "deviceOS",
        "deviceOSVersion",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.Metadata {
      var idfa: String? = null
      var idfv: String? = null
      var advertisingId: String? = null
      var aie: Boolean? = null
      var appsFlyerId: String? = null
      var appVersionName: String? = null
      var att: Int? = null
      var deviceOS: DEVICE_OS? = null
      var deviceOSVersion: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            idfa = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            idfv = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> advertisingId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 ->
            aie = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> appsFlyerId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> appVersionName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> att = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> deviceOS = DEVICE_OS_ResponseAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          8 -> deviceOSVersion =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserFragment.Metadata(
          idfa = idfa,
          idfv = idfv,
          advertisingId = advertisingId,
          aie = aie,
          appsFlyerId = appsFlyerId,
          appVersionName = appVersionName,
          att = att,
          deviceOS = deviceOS,
          deviceOSVersion = deviceOSVersion
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order, nulls included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.Metadata
    ) {
      writer.name("idfa")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idfa)
      writer.name("idfv")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idfv)
      writer.name("advertisingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.advertisingId)
      writer.name("aie")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.aie)
      writer.name("appsFlyerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appsFlyerId)
      writer.name("appVersionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appVersionName)
      writer.name("att")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.att)
      writer.name("deviceOS")
      DEVICE_OS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.deviceOS)
      writer.name("deviceOSVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceOSVersion)
    }
  }

  /**
   * products is the only field here, and it is required: an absent key throws after the loop.
   */
  object Subscription : Adapter<com.jalbeVo.fragment.UserFragment.Subscription> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "products",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.Subscription {
      var products: List<com.jalbeVo.fragment.UserFragment.Product>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() is not wrapped in nullable(), so neither a null array nor a null element is
          // accepted. Each element is buffered by obj(true) because Product.fromJson rewinds.
          0 -> products = Product.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This check covers only an absent key, since a present null is already refused by the list
      // adapter.
      return com.jalbeVo.fragment.UserFragment.Subscription(
          products = products ?: throw ComposeGraphqlHelpers.missingField(reader, "products")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.Subscription
    ) {
      writer.name("products")
      // Written with the same non-nullable list chain used for reading.
      Product.obj(true).list().toJson(writer, customScalarAdapters,
          value.products)
    }
  }

  /**
   * Pairs a product's __typename with a ProductPortfolioFragment read from the same object after
   * rewinding.
   */
  object Product : Adapter<com.jalbeVo.fragment.UserFragment.Product> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffer for this rewind comes from Product.obj(true) in Subscription, applied to each
      // list element.
      reader.rewind()
      val productPortfolioFragment =
          ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.Product(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          productPortfolioFragment = productPortfolioFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductPortfolioFragmentImpl_ResponseAdapter.ProductPortfolioFragment.toJson(writer,
          customScalarAdapters, value.productPortfolioFragment)
    }
  }

  /**
   * Reads two optional strings straight from the object. It never rewinds, so DocumentsConnection
   * reads it through unbuffered obj().
   */
  object AgreementSupplement : Adapter<com.jalbeVo.fragment.UserFragment.AgreementSupplement> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "description",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.AgreementSupplement {
      var url: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserFragment.AgreementSupplement(
          url = url,
          description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.AgreementSupplement
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Holds three optional lists of optional entries. Only signedAgreements uses obj(true), because
   * SignedAgreement is the only element adapter of the three that rewinds.
   */
  object DocumentsConnection : Adapter<com.jalbeVo.fragment.UserFragment.DocumentsConnection> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "signedAgreements",
        "agreementSupplements",
        "teamsWithSupplements",
    )

    /**
     * An empty object yields all three lists as null, while an empty array yields an empty list,
     * which stays distinct from null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.DocumentsConnection {
      var signedAgreements: List<com.jalbeVo.fragment.UserFragment.SignedAgreement?>? = null
      var agreementSupplements: List<com.jalbeVo.fragment.UserFragment.AgreementSupplement?>? = null
      var teamsWithSupplements: List<com.jalbeVo.fragment.UserFragment.TeamsWithSupplement?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signedAgreements = SignedAgreement.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> agreementSupplements = AgreementSupplement.obj().nullable().list()
              .nullable().fromJson(reader, customScalarAdapters)
          // TeamsWithSupplement does not rewind, so unbuffered obj() is used even though it has
          // required fields.
          2 -> teamsWithSupplements = TeamsWithSupplement.obj().nullable().list()
              .nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.UserFragment.DocumentsConnection(
          signedAgreements = signedAgreements,
          agreementSupplements = agreementSupplements,
          teamsWithSupplements = teamsWithSupplements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.DocumentsConnection
    ) {
      writer.name("signedAgreements")
      SignedAgreement.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.signedAgreements)
      writer.name("agreementSupplements")
      AgreementSupplement.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.agreementSupplements)
      writer.name("teamsWithSupplements")
      TeamsWithSupplement.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.teamsWithSupplements)
    }
  }

  /**
   * Mixes required and optional fields. teamKey, title and description use non-null adapters and
   * are checked after the loop, while the two URLs and links may be null.
   */
  object TeamsWithSupplement : Adapter<com.jalbeVo.fragment.UserFragment.TeamsWithSupplement> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "teamKey",
        "title",
        "description",
        "companyImageUrl",
        "formADVPart2BUrl",
        "links",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.TeamsWithSupplement {
      var teamKey: Int? = null
      var title: String? = null
      var description: String? = null
      var companyImageUrl: String? = null
      var formADVPart2BUrl: String? = null
      var links: List<com.jalbeVo.fragment.UserFragment.Link>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            teamKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 ->
            title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
            description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> companyImageUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> formADVPart2BUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // links may be null as a whole but not per element. Each element is buffered for the
          // rewind in Link.fromJson.
          5 -> links = Link.obj(true).list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent teamKey, title or description throws through ComposeGraphqlHelpers.missingField.
      // Kotlin evaluates the arguments in written order, so when all three are missing, the error
      // names teamKey.
      return com.jalbeVo.fragment.UserFragment.TeamsWithSupplement(
          teamKey = teamKey ?: throw ComposeGraphqlHelpers.missingField(reader, "teamKey"),
          title = title ?: throw ComposeGraphqlHelpers.missingField(reader, "title"),
          description = description ?: throw ComposeGraphqlHelpers.missingField(reader, "description"),
          companyImageUrl = companyImageUrl,
          formADVPart2BUrl = formADVPart2BUrl,
          links = links
      )
    }

    /**
     * teamKey, title and description are written with non-null adapters, matching the non-null
     * model properties that fromJson guarantees.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.TeamsWithSupplement
    ) {
      writer.name("teamKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.teamKey)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("companyImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.companyImageUrl)
      writer.name("formADVPart2BUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formADVPart2BUrl)
      writer.name("links")
      Link.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.links)
    }
  }

  /**
   * Link entries are read twice from one object: __typename first, then a LinkFragment after
   * rewinding.
   */
  object Link : Adapter<com.jalbeVo.fragment.UserFragment.Link> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.Link {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffer for this rewind comes from Link.obj(true) in TeamsWithSupplement.
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.Link(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.Link
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters,
          value.linkFragment)
    }
  }

  /**
   * Works like the other __typename wrappers, except that the fragment is read and written through
   * readKycFragment and writeKycFragment instead of fromJson and toJson.
   */
  object KycInfo : Adapter<com.jalbeVo.fragment.UserFragment.KycInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.KycInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from KycInfo.obj(true) in UserFragment.
      reader.rewind()
      // readKycFragment starts at the rewound position, like the other fragment reads in this
      // file.
      val kycFragment = KycFragmentImpl_ResponseAdapter.KycFragment.readKycFragment(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.KycInfo(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          kycFragment = kycFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.KycInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      KycFragmentImpl_ResponseAdapter.KycFragment.writeKycFragment(writer, customScalarAdapters,
          value.kycFragment)
    }
  }

  /**
   * completedAt is optional, but completedSteps and missingSteps must be present and non-null,
   * each as a list of non-null AUTO_PILOT_ONBOARDING_STEP values.
   */
  object OnboardingStatus : Adapter<com.jalbeVo.fragment.UserFragment.OnboardingStatus> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "completedAt",
        "completedSteps",
        "missingSteps",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.OnboardingStatus {
      var completedAt: Instant? = null
      var completedSteps: List<AUTO_PILOT_ONBOARDING_STEP>? = null
      var missingSteps: List<AUTO_PILOT_ONBOARDING_STEP>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completedAt = KotlinInstantAdapter.nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> completedSteps = AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter.list()
              .fromJson(reader, customScalarAdapters)
          2 -> missingSteps = AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter.list()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The two step lists are checked in argument order, so when both are absent the error names
      // completedSteps. An empty array passes the check, because only a missing key leaves the
      // variable null.
      return com.jalbeVo.fragment.UserFragment.OnboardingStatus(
          completedAt = completedAt,
          completedSteps = completedSteps ?: throw ComposeGraphqlHelpers.missingField(reader, "completedSteps"),
          missingSteps = missingSteps ?: throw ComposeGraphqlHelpers.missingField(reader, "missingSteps")
      )
    }

    /**
     * Writes the same three keys. The step lists use the non-null list adapter, matching the
     * non-null model properties.
     */
    override fun  toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.UserFragment.OnboardingStatus
    ) {
      writer.name("completedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.completedAt)
      writer.name("completedSteps")
      AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.completedSteps)
      writer.name("missingSteps")
      AUTO_PILOT_ONBOARDING_STEP_ResponseAdapter.list().toJson(writer,
          customScalarAdapters, value.missingSteps)
    }
  }

  /**
   * Pairs __typename with a FeedbackFragment read from the same object after rewinding.
   * UserFragment reads it with obj(true).nullable(), so a null lastFeedback never reaches this
   * adapter.
   */
  object LastFeedback : Adapter<com.jalbeVo.fragment.UserFragment.LastFeedback> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.LastFeedback {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from LastFeedback.obj(true) in UserFragment.
      reader.rewind()
      val feedbackFragment = FeedbackFragmentImpl_ResponseAdapter.FeedbackFragment.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.LastFeedback(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          feedbackFragment = feedbackFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.LastFeedback
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedbackFragmentImpl_ResponseAdapter.FeedbackFragment.toJson(writer,customScalarAdapters, value.feedbackFragment)

    }
  }

  /**
   * Each gift in giftsToClaim is its __typename plus a GiftFragment read from the rewound object.
   */
  object GiftsToClaim : Adapter<com.jalbeVo.fragment.UserFragment.GiftsToClaim> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.UserFragment.GiftsToClaim {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The buffering comes from GiftsToClaim.obj(true) in UserFragment, once per array element.
      reader.rewind()
      val giftFragment = GiftFragmentImpl_ResponseAdapter.GiftFragment.fromJson(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.UserFragment.GiftsToClaim(
          __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
          giftFragment = giftFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.jalbeVo.fragment.UserFragment.GiftsToClaim
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GiftFragmentImpl_ResponseAdapter.GiftFragment.toJson(writer, customScalarAdapters,
          value.giftFragment)
    }
  }
}
