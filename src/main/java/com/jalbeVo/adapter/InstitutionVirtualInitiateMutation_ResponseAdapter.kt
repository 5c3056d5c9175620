/*
 * Converts the JSON result of the institutionVirtualInitiate mutation to and from
 * InstitutionVirtualInitiateMutation objects. Data reads its one field through
 * InstitutionVirtualInitiate, which reads two sibling objects, institution and portfolio, each
 * with its own adapter. In this response the portfolio sits beside the institution, not inside an
 * accounts list. Every field is nullable, so a missing or null key yields null. Each toJson writes
 * all of its keys in RESPONSE_NAMES order, nulls included.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionVirtualInitiateMutation
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import kotlin.time.Instant

public object InstitutionVirtualInitiateMutation_ResponseAdapter {
  public object Portfolio: Adapter<InstitutionVirtualInitiateMutation.Portfolio> {
    /**
     * The when branches below use indexes 0 to 4 in this order. For example, "brokerName" yields 3
     * and is decoded by BROKER_NAME_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "portfolioKey",
      "portfolioName",
      "nickname",
      "brokerName",
      "connectionStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionVirtualInitiateMutation.Portfolio {
      var _portfolioKey: Int? = null
      var _portfolioName: String? = null
      var _nickname: String? = null
      var _brokerName: com.jalbeVo.type.BROKER_NAME? = null
      var _connectionStatus: com.jalbeVo.type.CONNECTION_STATUS? = null
      // Each pass reads one name/value pair. The loop ends when selectName returns a value with no
      // branch, and the values gathered so far build the Portfolio.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for JSON null before the enum adapter sees the value, so a null
          // never reaches BROKER_NAME_ResponseAdapter.
          3 -> _brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _connectionStatus = CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionVirtualInitiateMutation.Portfolio(
        _portfolioKey,
        _portfolioName,
        _nickname,
        _brokerName,
        _connectionStatus
      )
    }

    /**
     * A Portfolio with only portfolioKey set still produces all five keys, four of them null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionVirtualInitiateMutation.Portfolio) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)

      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brokerName)

      writer.name("connectionStatus")
      CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.connectionStatus)
    }
  }

  /**
   * Reads four institution fields and has no institutionAccounts list. In this mutation, portfolio
   * data comes from the sibling Portfolio adapter instead.
   */
  public object Institution: Adapter<InstitutionVirtualInitiateMutation.Institution> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionKey",
      "institutionName",
      "userKey",
      "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionVirtualInitiateMutation.Institution {
      var _institutionKey: Int? = null
      var _institutionName: com.jalbeVo.type.INSTITUTION_NAME? = null
      var _userKey: Int? = null
      var _createdAt: Instant? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _institutionName = INSTITUTION_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Because KotlinInstantAdapter is wrapped in nullable(), a JSON null gives a null
          // createdAt without reaching the Instant conversion.
          3 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionVirtualInitiateMutation.Institution(
        _institutionKey,
        _institutionName,
        _userKey,
        _createdAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionVirtualInitiateMutation.Institution) {
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)

      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.institutionName)

      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)

      writer.name("createdAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Holds the mutation's two results side by side; either one may be null on its own.
   */
  public object InstitutionVirtualInitiate: Adapter<InstitutionVirtualInitiateMutation.InstitutionVirtualInitiate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institution",
      "portfolio"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionVirtualInitiateMutation.InstitutionVirtualInitiate {
      var _institution: InstitutionVirtualInitiateMutation.Institution? = null
      var _portfolio: InstitutionVirtualInitiateMutation.Portfolio? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object braces for Institution.fromJson, which reads only the fields
          // inside them.
          0 -> _institution = Institution.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _portfolio = Portfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionVirtualInitiateMutation.InstitutionVirtualInitiate(
        _institution,
        _portfolio
      )
    }

    /**
     * institution is written before portfolio. fromJson accepts the two in either order, because
     * it matches them by name through selectName.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionVirtualInitiateMutation.InstitutionVirtualInitiate) {
      writer.name("institution")
      Institution.obj().nullable().toJson(writer, customScalarAdapters, value.institution)

      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters, value.portfolio)
    }
  }

  /**
   * Entry point for the whole response: reads the single institutionVirtualInitiate key of the
   * data object.
   */
  public object Data: Adapter<InstitutionVirtualInitiateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionVirtualInitiate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionVirtualInitiateMutation.Data {
      var _institutionVirtualInitiate: InstitutionVirtualInitiateMutation.InstitutionVirtualInitiate? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionVirtualInitiate = InstitutionVirtualInitiate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionVirtualInitiateMutation.Data(
        _institutionVirtualInitiate
      )
    }

    /**
     * Writes the key even when the result is null, giving "institutionVirtualInitiate": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionVirtualInitiateMutation.Data) {
      writer.name("institutionVirtualInitiate")
      InstitutionVirtualInitiate.obj().nullable().toJson(writer, customScalarAdapters, value.institutionVirtualInitiate)
    }
  }
}
