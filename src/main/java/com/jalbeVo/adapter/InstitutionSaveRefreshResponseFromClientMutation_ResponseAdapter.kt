/*
 * Converts the JSON result of the institutionSaveRefreshResponseFromClient mutation to and from
 * nested InstitutionSaveRefreshResponseFromClientMutation objects. Data is the entry point and
 * passes its one field to InstitutionSaveRefreshResponseFromClient. That adapter passes
 * institution to Institution, whose institutionAccounts array is read element by element by
 * InstitutionAccount, which then reads Portfolio. Each fromJson reads only the fields inside an
 * object, because obj() opens and closes the braces around it. Each toJson likewise writes bare
 * name/value pairs, so it must be called through obj() or inside an object that is already open.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InstitutionSaveRefreshResponseFromClientMutation
import com.jalbeVo.type.adapter.INSTITUTION_NAME_ResponseAdapter
import kotlin.time.Instant

public object InstitutionSaveRefreshResponseFromClientMutation_ResponseAdapter {
  public object InstitutionAccount: Adapter<InstitutionSaveRefreshResponseFromClientMutation.InstitutionAccount> {
    /**
     * Names are matched by position: selectName returns the index of the name it finds, and the
     * when branches below use those indexes, so the list order and the branch numbers must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "portfolio"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSaveRefreshResponseFromClientMutation.InstitutionAccount {
      var _portfolio: InstitutionSaveRefreshResponseFromClientMutation.Portfolio? = null
      // The loop runs until selectName returns a value with no branch. A field that never appears
      // keeps its starting null, so an empty object {} gives an InstitutionAccount whose portfolio
      // is null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null portfolio, and obj() reads the braces around
          // Portfolio's fields.
          0 -> _portfolio = Portfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSaveRefreshResponseFromClientMutation.InstitutionAccount(
        _portfolio
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSaveRefreshResponseFromClientMutation.InstitutionAccount) {
      // The name is always written, so a null portfolio comes out as "portfolio": null rather than
      // being left out.
      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters, value.portfolio)
    }
  }

  public object Portfolio: Adapter<InstitutionSaveRefreshResponseFromClientMutation.Portfolio> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "portfolioKey"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSaveRefreshResponseFromClientMutation.Portfolio {
      // This stays null both when portfolioKey is missing and when it is JSON null, and the result
      // does not record which case it was.
      var _portfolioKey: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSaveRefreshResponseFromClientMutation.Portfolio(
        _portfolioKey
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSaveRefreshResponseFromClientMutation.Portfolio) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)
    }
  }

  public object Institution: Adapter<InstitutionSaveRefreshResponseFromClientMutation.Institution> {
    /**
     * These five names map to indexes 0 to 4 in the when below. For example, the key
     * institutionName yields 1 and is decoded as INSTITUTION_NAME.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionKey",
      "institutionName",
      "userKey",
      "createdAt",
      "institutionAccounts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSaveRefreshResponseFromClientMutation.Institution {
      var _institutionKey: Int? = null
      var _institutionName: com.jalbeVo.type.INSTITUTION_NAME? = null
      var _userKey: Int? = null
      var _createdAt: Instant? = null
      var _institutionAccounts: List<InstitutionSaveRefreshResponseFromClientMutation.InstitutionAccount?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _institutionName = INSTITUTION_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _userKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the outside in: the outer nullable() lets the whole list be
          // null, list() reads the array, and the inner nullable() lets each element be null. So
          // [null, {"portfolio": {"portfolioKey": 3}}] gives a two-element list whose first entry
          // is null and whose second has portfolioKey 3.
          4 -> _institutionAccounts = InstitutionAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSaveRefreshResponseFromClientMutation.Institution(
        _institutionKey,
        _institutionName,
        _userKey,
        _createdAt,
        _institutionAccounts
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each one even when it is null, so the output
     * has every key that fromJson above looks for.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSaveRefreshResponseFromClientMutation.Institution) {
      writer.name("institutionKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.institutionKey)

      writer.name("institutionName")
      INSTITUTION_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.institutionName)

      writer.name("userKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.userKey)

      writer.name("createdAt")
      // createdAt goes through KotlinInstantAdapter, picked directly here rather than looked up in
      // customScalarAdapters.
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("institutionAccounts")
      InstitutionAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.institutionAccounts)
    }
  }

  /**
   * The mutation's result object, sitting between Data and Institution, with one possibly null
   * institution.
   */
  public object InstitutionSaveRefreshResponseFromClient: Adapter<InstitutionSaveRefreshResponseFromClientMutation.InstitutionSaveRefreshResponseFromClient> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institution"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSaveRefreshResponseFromClientMutation.InstitutionSaveRefreshResponseFromClient {
      var _institution: InstitutionSaveRefreshResponseFromClientMutation.Institution? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institution = Institution.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSaveRefreshResponseFromClientMutation.InstitutionSaveRefreshResponseFromClient(
        _institution
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSaveRefreshResponseFromClientMutation.InstitutionSaveRefreshResponseFromClient) {
      writer.name("institution")
      Institution.obj().nullable().toJson(writer, customScalarAdapters, value.institution)
    }
  }

  /**
   * Root adapter for the response's data object. A null or missing mutation result gives a Data
   * whose only field is null.
   */
  public object Data: Adapter<InstitutionSaveRefreshResponseFromClientMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "institutionSaveRefreshResponseFromClient"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstitutionSaveRefreshResponseFromClientMutation.Data {
      var _institutionSaveRefreshResponseFromClient: InstitutionSaveRefreshResponseFromClientMutation.InstitutionSaveRefreshResponseFromClient? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _institutionSaveRefreshResponseFromClient = InstitutionSaveRefreshResponseFromClient.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstitutionSaveRefreshResponseFromClientMutation.Data(
        _institutionSaveRefreshResponseFromClient
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: InstitutionSaveRefreshResponseFromClientMutation.Data) {
      writer.name("institutionSaveRefreshResponseFromClient")
      InstitutionSaveRefreshResponseFromClient.obj().nullable().toJson(writer, customScalarAdapters, value.institutionSaveRefreshResponseFromClient)
    }
  }
}
