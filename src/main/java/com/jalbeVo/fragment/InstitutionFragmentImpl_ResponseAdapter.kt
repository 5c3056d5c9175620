/*
 * Converts between JSON and the InstitutionFragment model tree, using one Adapter object for each
 * nested type. InstitutionFragment's reader walks the top-level fields and passes each nested
 * object to KycCheck, KycInfo or Portfolio, each wrapped by obj() and nullable(). Portfolio in
 * turn passes its nested objects to LpoaStatus and PortfolioMetadata. KycCheck, KycInfo and
 * LpoaStatus read __typename, rewind, and then reread the same object through a second adapter, so
 * their callers wrap them with obj(true) to buffer the object first. The writers emit fields in
 * RESPONSE_NAMES order, and the nested writers add their delegate's fields into the same JSON
 * object.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.INSTITUTION_CONNECTION_STATUS
import com.jalbeVo.type.INSTITUTION_NAME
import com.jalbeVo.type.adapter.INSTITUTION_CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object InstitutionFragmentImpl_ResponseAdapter {
  object InstitutionFragment : Adapter<com.jalbeVo.fragment.InstitutionFragment> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches in fromJson match, so reordering entries without renumbering the branches
     * would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("institutionKey", "kycCheck", "kycInfo",
        "institutionName", "portfolios", "connectionStatus", "createdAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.InstitutionFragment {
      var institutionKey: Int? = null
      var kycCheck: com.jalbeVo.fragment.InstitutionFragment.KycCheck? = null
      var kycInfo: com.jalbeVo.fragment.InstitutionFragment.KycInfo? = null
      var institutionName: INSTITUTION_NAME? = null
      var portfolios: List<com.jalbeVo.fragment.InstitutionFragment.Portfolio?>? = null
      var connectionStatus: INSTITUTION_CONNECTION_STATUS? = null
      var createdAt: Instant? = null
      // Keys may arrive in any order, and the loop ends once selectName gives an index outside
      // 0..6. Any key never seen leaves its variable null, so an object holding only
      // institutionKey yields a fragment whose other six fields are null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the kycCheck object so that KycCheck.fromJson can rewind and read it
          // a second time.
          1 -> kycCheck = KycCheck.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> kycInfo = KycInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> institutionName = INSTITUTION_NAME_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Both the list and its items are nullable: "portfolios": null gives null, and [null,
          // {...}] gives a two-item list whose first item is null. Portfolio is not buffered
          // because its reader never rewinds.
          4 -> portfolios = Portfolio.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> connectionStatus =
              INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          6 -> createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field at this level is required, so a missing key never throws here, unlike the
      // __typename checks in the nested adapters.
      return com.jalbeVo.fragment.InstitutionFragment(
        institutionKey = institutionKey,
        kycCheck = kycCheck,
        kycInfo = kycInfo,
        institutionName = institutionName,
        portfolios = portfolios,
        connectionStatus = connectionStatus,
        createdAt = createdAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment,
    ) {
      // Every field is written, null ones included, so the output carries all seven keys; the
      // surrounding object braces are not written by this method.
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)
      writer.name("kycCheck")
      KycCheck.obj(true).nullable().toJson(writer, customScalarAdapters, value.kycCheck)
      writer.name("kycInfo")
      KycInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.kycInfo)
      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.institutionName)
      writer.name("portfolios")
      Portfolio.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.portfolios)
      writer.name("connectionStatus")
      INSTITUTION_CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.connectionStatus)
      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Reads a KycCheck object in two passes: the first pass captures only __typename, and the
   * second, after a rewind to the object's start, reads the KycCheckFragment fields from the same
   * keys.
   */
  object KycCheck : Adapter<com.jalbeVo.fragment.InstitutionFragment.KycCheck> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionFragment.KycCheck {
      var __typename: String? = null
      // The loop stops at the first selectName result that is not 0, so only __typename is
      // captured in this pass.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the object so that readKycCheckFragment sees every key,
      // including the ones passed over above; this relies on the reader being buffered by
      // obj(true) at the call site.
      reader.rewind()
      val kycCheckFragment2 = KycCheckFragmentImpl_ResponseAdapter.KycCheckFragment.readKycCheckFragment(reader,
          customScalarAdapters)
      // __typename is required, so if it is absent the missingField exception is thrown, but only
      // after the fragment has already been read.
      return com.jalbeVo.fragment.InstitutionFragment.KycCheck(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        kycCheckFragment = kycCheckFragment2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment.KycCheck,
    ) {
      // __typename comes first, and the fragment's own fields follow in the same object rather
      // than nested under a key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KycCheckFragmentImpl_ResponseAdapter.KycCheckFragment.writeKycCheckFragment(writer,
          customScalarAdapters, value.kycCheckFragment)
    }
  }

  /**
   * Uses the same two-pass scheme as KycCheck, with KycFragment as the second reader.
   */
  object KycInfo : Adapter<com.jalbeVo.fragment.InstitutionFragment.KycInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionFragment.KycInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, readKycFragment would start from wherever the first pass stopped
      // instead of at the object's first key.
      reader.rewind()
      val kycFragment2 = KycFragmentImpl_ResponseAdapter.KycFragment.readKycFragment(reader,
          customScalarAdapters)
      return com.jalbeVo.fragment.InstitutionFragment.KycInfo(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        kycFragment = kycFragment2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment.KycInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      KycFragmentImpl_ResponseAdapter.KycFragment.writeKycFragment(writer, customScalarAdapters,
          value.kycFragment)
    }
  }

  /**
   * Uses the same two-pass scheme, but the second pass goes through
   * LpoaStatusImpl_ResponseAdapter's full fromJson and toJson rather than read and write helpers.
   * Portfolio reaches this adapter through obj(true).
   */
  object LpoaStatus : Adapter<com.jalbeVo.fragment.InstitutionFragment.LpoaStatus> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionFragment.LpoaStatus {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val lpoaStatus1 = LpoaStatusImpl_ResponseAdapter.LpoaStatus.fromJson(reader, customScalarAdapters)
      return com.jalbeVo.fragment.InstitutionFragment.LpoaStatus(
        __typename = __typename ?: throw ComposeGraphqlHelpers.missingField(reader, "__typename"),
        lpoaStatus = lpoaStatus1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment.LpoaStatus,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      LpoaStatusImpl_ResponseAdapter.LpoaStatus.toJson(writer, customScalarAdapters,
          value.lpoaStatus)
    }
  }

  /**
   * Single-pass adapter with all four fields optional; lpoaStatus is buffered with obj(true)
   * because LpoaStatus rewinds, while portfolioMetadata needs no buffering.
   */
  object Portfolio : Adapter<com.jalbeVo.fragment.InstitutionFragment.Portfolio> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioKey", "portfolioName", "lpoaStatus",
        "portfolioMetadata")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionFragment.Portfolio {
      var portfolioKey: Int? = null
      var portfolioName: String? = null
      var lpoaStatus: com.jalbeVo.fragment.InstitutionFragment.LpoaStatus? = null
      var portfolioMetadata: com.jalbeVo.fragment.InstitutionFragment.PortfolioMetadata? = null
      // Keys missing from the JSON leave their variables null; for example {"portfolioKey": 7}
      // gives Portfolio(7, null, null, null).
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lpoaStatus = LpoaStatus.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> portfolioMetadata =
              PortfolioMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.InstitutionFragment.Portfolio(
        portfolioKey = portfolioKey,
        portfolioName = portfolioName,
        lpoaStatus = lpoaStatus,
        portfolioMetadata = portfolioMetadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment.Portfolio,
    ) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)
      writer.name("lpoaStatus")
      // The writer chain mirrors the reader's obj(true).nullable(), so a null lpoaStatus is
      // written as a JSON null under its key.
      LpoaStatus.obj(true).nullable().toJson(writer, customScalarAdapters, value.lpoaStatus)
      writer.name("portfolioMetadata")
      PortfolioMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.portfolioMetadata)
    }
  }

  /**
   * Holds a single optional string field, so a missing key and an explicit null portfolioPlan both
   * end as null in the model.
   */
  object PortfolioMetadata :
      Adapter<com.jalbeVo.fragment.InstitutionFragment.PortfolioMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("portfolioPlan")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.fragment.InstitutionFragment.PortfolioMetadata {
      var portfolioPlan: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> portfolioPlan = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.fragment.InstitutionFragment.PortfolioMetadata(
        portfolioPlan = portfolioPlan
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.InstitutionFragment.PortfolioMetadata,
    ) {
      writer.name("portfolioPlan")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioPlan)
    }
  }
}
