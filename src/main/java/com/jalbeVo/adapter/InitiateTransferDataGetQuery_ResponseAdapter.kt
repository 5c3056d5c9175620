/*
 * Converts the JSON response of the initiate-transfer data query to and from typed Kotlin objects,
 * with one nested adapter object for each level of the response. Reading starts at Data, which
 * hands the nested object to InitiateTransferDataGet; that adapter hands each array element to
 * ExternalAccount and the single nested object to Portfolio. Each fromJson pulls keys through
 * selectName against that object's RESPONSE_NAMES list, keeps the values in local nullable
 * variables, and builds the result once the keys run out. Each toJson writes only names and
 * values, and the braces around nested objects come from the obj() wrapper used at each call site
 * here.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.InitiateTransferDataGetQuery
import com.jalbeVo.type.ACCOUNT_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.CONNECTION_STATUS
import com.jalbeVo.type.EXTERNAL_ACCOUNT_STATUS
import com.jalbeVo.type.TRANSFER_TYPE
import com.jalbeVo.type.adapter.ACCOUNT_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.CONNECTION_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.EXTERNAL_ACCOUNT_STATUS_ResponseAdapter
import com.jalbeVo.type.adapter.TRANSFER_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object InitiateTransferDataGetQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, whose single field may be null or absent.
   */
  object Data : Adapter<InitiateTransferDataGetQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferDataGetQuery.Data {
      var _initiateTransferDataGet: InitiateTransferDataGetQuery.InitiateTransferDataGet? = null
      // The loop ends as soon as selectName returns anything other than a listed index, which is
      // what happens once the object has no more keys; a key repeated in the JSON is read again
      // and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object and nullable() turns a JSON null into a
          // Kotlin null, so {"initiateTransferDataGet": null} yields Data(initiateTransferDataGet
          // = null).
          0 -> _initiateTransferDataGet = InitiateTransferDataGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, the variable stays null and Data is still built, so callers
      // cannot tell an absent field from a JSON null.
      return InitiateTransferDataGetQuery.Data(
        initiateTransferDataGet = _initiateTransferDataGet
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferDataGetQuery.Data) {
      writer.name("initiateTransferDataGet")
      InitiateTransferDataGet.obj().nullable().toJson(writer, customScalarAdapters, value.initiateTransferDataGet)
    }

    /**
     * The position in this list is the number selectName returns, so the when branches above must
     * follow this exact order.
     */
    val RESPONSE_NAMES = listOf("initiateTransferDataGet")
  }

  /**
   * Adapter for the nested object holding the account list, the portfolio and the tax years; all
   * three fields are optional.
   */
  object InitiateTransferDataGet : Adapter<InitiateTransferDataGetQuery.InitiateTransferDataGet> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferDataGetQuery.InitiateTransferDataGet {
      var _externalAccounts: List<InitiateTransferDataGetQuery.ExternalAccount?>? = null
      var _portfolio: InitiateTransferDataGetQuery.Portfolio? = null
      var _relevantTaxYears: List<Int?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the outer one lets the whole array be null and the
          // inner one lets each element be null, so [null, {...}] gives a list of size two whose
          // first entry is null.
          0 -> _externalAccounts = ExternalAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _portfolio = Portfolio.obj().nullable().fromJson(reader, customScalarAdapters)
          // Tax years are a nullable list of nullable ints, so [5, null] is read as listOf(5,
          // null) and a JSON null as a null list.
          2 -> _relevantTaxYears = NullableIntAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} produces an instance with all three fields null, because nothing here
      // checks for missing fields.
      return InitiateTransferDataGetQuery.InitiateTransferDataGet(
        externalAccounts = _externalAccounts,
        portfolio = _portfolio,
        relevantTaxYears = _relevantTaxYears
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferDataGetQuery.InitiateTransferDataGet) {
      // Writes the same names that RESPONSE_NAMES holds, so the output can be read back by
      // fromJson above.
      writer.name("externalAccounts")
      ExternalAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.externalAccounts)

      writer.name("portfolio")
      Portfolio.obj().nullable().toJson(writer, customScalarAdapters, value.portfolio)

      writer.name("relevantTaxYears")
      NullableIntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.relevantTaxYears)
    }

    /**
     * Order matters: "portfolio" sits at index 1 and so selects the Portfolio branch.
     */
    val RESPONSE_NAMES = listOf("externalAccounts", "portfolio", "relevantTaxYears")
  }

  /**
   * Adapter for one external account entry: six of its seven fields are required, and only
   * lastFour may be missing.
   */
  object ExternalAccount : Adapter<InitiateTransferDataGetQuery.ExternalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferDataGetQuery.ExternalAccount {
      var _accountName: String? = null
      var _remoteId: String? = null
      var _displayName: String? = null
      var _lastFour: String? = null
      var _type: TRANSFER_TYPE? = null
      var _status: EXTERNAL_ACCOUNT_STATUS? = null
      var _isSupported: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accountName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _remoteId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastFour = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The type arrives as a raw string from nextString and is converted by
          // TRANSFER_TYPE.safeValueOf rather than through a response adapter.
          4 -> _type = TRANSFER_TYPE.safeValueOf(reader.nextString()!!)
          5 -> _status = EXTERNAL_ACCOUNT_STATUS_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isSupported = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field that never appeared makes construction throw the exception returned by
      // ComposeGraphqlHelpers.missingField for that field name. The checks run in argument order,
      // so with both accountName and status missing, the error names accountName.
      return InitiateTransferDataGetQuery.ExternalAccount(
        accountName = _accountName ?: throw ComposeGraphqlHelpers.missingField(reader, "accountName"),
        remoteId = _remoteId ?: throw ComposeGraphqlHelpers.missingField(reader, "remoteId"),
        displayName = _displayName ?: throw ComposeGraphqlHelpers.missingField(reader, "displayName"),
        lastFour = _lastFour,
        type = _type ?: throw ComposeGraphqlHelpers.missingField(reader, "type"),
        status = _status ?: throw ComposeGraphqlHelpers.missingField(reader, "status"),
        isSupported = _isSupported ?: throw ComposeGraphqlHelpers.missingField(reader, "isSupported")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferDataGetQuery.ExternalAccount) {
      writer.name("accountName")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountName)

      writer.name("remoteId")
      StringAdapter.toJson(writer, customScalarAdapters, value.remoteId)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("lastFour")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFour)

      writer.name("type")
      // The type goes out through TRANSFER_TYPE_ResponseAdapter.writeValue, while the status below
      // is written directly as its rawValue string.
      TRANSFER_TYPE_ResponseAdapter.writeValue(writer, customScalarAdapters, value.type)

      writer.name("status")
      writer.value(value.status.rawValue)

      writer.name("isSupported")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSupported)
    }

    /**
     * These indexes run 0 to 6 and must line up with the seven when branches, with "lastFour" at 3
     * and "type" at 4.
     */
    val RESPONSE_NAMES = listOf("accountName", "remoteId", "displayName", "lastFour", "type", "status", "isSupported")
  }

  /**
   * Adapter for the portfolio object; every field is nullable, so no missingField checks are
   * needed and {} yields a Portfolio with all fields null.
   */
  object Portfolio : Adapter<InitiateTransferDataGetQuery.Portfolio> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitiateTransferDataGetQuery.Portfolio {
      var _portfolioKey: Int? = null
      var _accountId: String? = null
      var _portfolioName: String? = null
      var _connectionStatus: CONNECTION_STATUS? = null
      var _brokerName: BROKER_NAME? = null
      var _accountType: ACCOUNT_TYPE? = null
      var _buyingPower: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _portfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _portfolioName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields go through their response adapters wrapped in nullable(), so a JSON null
          // stays null instead of reaching the enum adapter.
          3 -> _connectionStatus = CONNECTION_STATUS_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _brokerName = BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _accountType = ACCOUNT_TYPE_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Buying power is read as a Double, so a JSON 12 arrives as 12.0.
          6 -> _buyingPower = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitiateTransferDataGetQuery.Portfolio(
        portfolioKey = _portfolioKey,
        accountId = _accountId,
        portfolioName = _portfolioName,
        connectionStatus = _connectionStatus,
        brokerName = _brokerName,
        accountType = _accountType,
        buyingPower = _buyingPower
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitiateTransferDataGetQuery.Portfolio) {
      writer.name("portfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.portfolioKey)

      writer.name("accountId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountId)

      writer.name("portfolioName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.portfolioName)

      writer.name("connectionStatus")
      CONNECTION_STATUS_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.connectionStatus)

      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.brokerName)

      writer.name("accountType")
      ACCOUNT_TYPE_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.accountType)

      writer.name("buyingPower")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.buyingPower)
    }

    /**
     * The order here must match the branch numbers in fromJson; for example, "buyingPower" at
     * index 6 feeds _buyingPower.
     */
    val RESPONSE_NAMES = listOf("portfolioKey", "accountId", "portfolioName", "connectionStatus", "brokerName", "accountType", "buyingPower")
  }
}
