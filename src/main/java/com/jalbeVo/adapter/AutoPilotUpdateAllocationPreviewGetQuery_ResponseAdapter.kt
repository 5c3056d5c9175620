/*
 * Converts the JSON response of the allocation-preview query to and from its generated Kotlin
 * model classes, using the Apollo adapter contract of fromJson and toJson. Data reads the single
 * root field and hands its object to AutoPilotUpdateAllocationPreviewGet. That adapter reads four
 * lists and two numbers, passing each list element to OrderPreview, UnrestrictedOrderPreview,
 * BlacklistedAsset or Restriction. Those element adapters read only __typename themselves, then
 * rewind the buffered element and let a fragment adapter read the same object again. Writing walks
 * the same tree in the same field order, so written output reads back through the same adapters.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.AutoPilotUpdateAllocationPreviewGetQuery
import com.jalbeVo.fragment.OrderPreviewFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.PortfolioRestrictionFragmentImpl_ResponseAdapter
import com.jalbeVo.fragment.UserAssetFragmentImpl_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object AutoPilotUpdateAllocationPreviewGetQuery_ResponseAdapter {
  /**
   * Adapter for the response root, whose one listed field is autoPilotUpdateAllocationPreviewGet.
   */
  object Data : Adapter<AutoPilotUpdateAllocationPreviewGetQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.Data {
      var autoPilotUpdateAllocationPreviewGet:
          AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet? = null

      // selectName yields the index of the next name found in RESPONSE_NAMES, and any other result
      // ends the loop, so the order of fields in the JSON does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The root object is read unbuffered because nothing at this level rewinds it, and
          // nullable() turns a JSON null into a null value.
          0 ->
              autoPilotUpdateAllocationPreviewGet =
                  AutoPilotUpdateAllocationPreviewGet.obj().nullable().fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the variable is still null and Data is built with null rather
      // than failing.
      return AutoPilotUpdateAllocationPreviewGetQuery.Data(
              autoPilotUpdateAllocationPreviewGet = autoPilotUpdateAllocationPreviewGet
          )
    }

    /**
     * Writes only the field name and its value, so the enclosing JSON object must already be open,
     * since no beginObject or endObject is called here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.Data
    ) {
      writer.name("autoPilotUpdateAllocationPreviewGet")
      AutoPilotUpdateAllocationPreviewGet.obj().nullable().toJson(writer,
          customScalarAdapters, value.autoPilotUpdateAllocationPreviewGet)
    }

    /**
     * Positions here must match the branches of the when in fromJson, where index 0 is
     * autoPilotUpdateAllocationPreviewGet.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "autoPilotUpdateAllocationPreviewGet"
    )
  }

  /**
   * Adapter for the preview object. All six of its fields are nullable, so a missing field leaves
   * null instead of throwing.
   */
  object AutoPilotUpdateAllocationPreviewGet :
      Adapter<AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet {
      var orderPreviews: List<AutoPilotUpdateAllocationPreviewGetQuery.OrderPreview?>? = null
      var unrestrictedOrderPreviews:
          List<AutoPilotUpdateAllocationPreviewGetQuery.UnrestrictedOrderPreview>? = null
      var blacklistedAssets:
          List<AutoPilotUpdateAllocationPreviewGetQuery.BlacklistedAsset>? = null
      var restrictions: List<AutoPilotUpdateAllocationPreviewGetQuery.Restriction>? = null
      var amountOpened: Double? = null
      var amountClosed: Double? = null

      // Each index from selectName picks the matching variable. For example, a name found at
      // position 4, amountOpened, is read as a nullable Double.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so its adapter can rewind. The inner nullable() allows
          // null elements, so [null, {...}] yields a list whose first entry is null.
          0 ->
              orderPreviews =
                  OrderPreview.obj(true).nullable().list().nullable().fromJson(reader,
                      customScalarAdapters)
          // Unlike orderPreviews, this list and the next two have no inner nullable(), so each
          // element is read as a non-null object.
          1 ->
              unrestrictedOrderPreviews =
                  UnrestrictedOrderPreview.obj(true).list().nullable().fromJson(reader,
                      customScalarAdapters)
          2 ->
              blacklistedAssets =
                  BlacklistedAsset.obj(true).list().nullable().fromJson(reader,
                      customScalarAdapters)
          3 ->
              restrictions =
                  Restriction.obj(true).list().nullable().fromJson(reader,
                      customScalarAdapters)
          4 -> amountOpened = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> amountClosed = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the JSON reach the constructor as null.
      return AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet(
              orderPreviews = orderPreviews,
              unrestrictedOrderPreviews = unrestrictedOrderPreviews,
              blacklistedAssets = blacklistedAssets,
              restrictions = restrictions,
              amountOpened = amountOpened,
              amountClosed = amountClosed
          )
    }

    /**
     * Writes the six fields in RESPONSE_NAMES order with the same adapter chains used for reading,
     * so a written object reads back through fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.AutoPilotUpdateAllocationPreviewGet
    ) {
      writer.name("orderPreviews")
      OrderPreview.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.orderPreviews)
      writer.name("unrestrictedOrderPreviews")
      UnrestrictedOrderPreview.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.unrestrictedOrderPreviews)
      writer.name("blacklistedAssets")
      BlacklistedAsset.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.blacklistedAssets)
      writer.name("restrictions")
      Restriction.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.restrictions)
      writer.name("amountOpened")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountOpened)
      writer.name("amountClosed")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amountClosed)
    }

    /**
     * Positions 0 to 5 map to the when branches in fromJson, so reordering this list without the
     * branches would put values into the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "orderPreviews",
      "unrestrictedOrderPreviews",
      "blacklistedAssets",
      "restrictions",
      "amountOpened",
      "amountClosed"
    )
  }

  /**
   * Reads one element of orderPreviews as __typename plus the order preview fragment, both taken
   * from the same JSON object.
   */
  object OrderPreview : Adapter<AutoPilotUpdateAllocationPreviewGetQuery.OrderPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.OrderPreview {
      var __typename: String? = null

      // Only __typename is listed, so other names are passed over here and left for the fragment
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered element. It relies on the obj(true)
      // wrapping in the parent adapter.
      reader.rewind()
      val orderPreviewFragment =
          OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only after the fragment read, and if it is missing the exception
      // built by ComposeGraphqlHelpers.missingField is thrown.
      return AutoPilotUpdateAllocationPreviewGetQuery.OrderPreview(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        orderPreviewFragment = orderPreviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.OrderPreview
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // mirroring how fromJson read both from one object.
      OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.toJson(writer, customScalarAdapters, value.orderPreviewFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same steps as OrderPreview, applied to elements of unrestrictedOrderPreviews: read __typename,
   * rewind, then read the order preview fragment.
   */
  object UnrestrictedOrderPreview :
      Adapter<AutoPilotUpdateAllocationPreviewGetQuery.UnrestrictedOrderPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.UnrestrictedOrderPreview {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val orderPreviewFragment =
          OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.fromJson(reader, customScalarAdapters)

      return AutoPilotUpdateAllocationPreviewGetQuery.UnrestrictedOrderPreview(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        orderPreviewFragment = orderPreviewFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.UnrestrictedOrderPreview
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OrderPreviewFragmentImpl_ResponseAdapter.OrderPreviewFragment.toJson(writer, customScalarAdapters, value.orderPreviewFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass reading for blacklistedAssets elements, but the second pass uses the user asset
   * fragment adapter.
   */
  object BlacklistedAsset : Adapter<AutoPilotUpdateAllocationPreviewGetQuery.BlacklistedAsset> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.BlacklistedAsset {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val userAssetFragment =
          UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.fromJson(reader,
          customScalarAdapters)

      return AutoPilotUpdateAllocationPreviewGetQuery.BlacklistedAsset(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        userAssetFragment = userAssetFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.BlacklistedAsset
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserAssetFragmentImpl_ResponseAdapter.UserAssetFragment.toJson(writer, customScalarAdapters, value.userAssetFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Same two-pass reading for restrictions elements, with the portfolio restriction fragment
   * adapter filling portfolioRestrictionFragment.
   */
  object Restriction : Adapter<AutoPilotUpdateAllocationPreviewGetQuery.Restriction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutoPilotUpdateAllocationPreviewGetQuery.Restriction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val portfolioRestrictionFragment =
          PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.fromJson(reader, customScalarAdapters)

      return AutoPilotUpdateAllocationPreviewGetQuery.Restriction(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        portfolioRestrictionFragment = portfolioRestrictionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AutoPilotUpdateAllocationPreviewGetQuery.Restriction
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the one open object.
      PortfolioRestrictionFragmentImpl_ResponseAdapter.PortfolioRestrictionFragment.toJson(writer, customScalarAdapters, value.portfolioRestrictionFragment)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
