/*
 * Converts the JSON response of the balancing-decisions query into typed objects and writes those
 * objects back as JSON. Data reads one nullable field through PdtBalancingDecisionsGet. That
 * adapter reads a nullable list whose entries may be null, and BalancingDecision parses each
 * non-null entry. Each fromJson walks the fields of the current object by their position in
 * responseNames, so each list and its when branches must stay in the same order. The adapters keep
 * no state of their own, and each toJson writes only names and values, leaving the object braces
 * to the obj() wrapper around it.
 */
package com.jalbeVo.adapter

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.POSITION_TYPE
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.ORDER_SIDE_ResponseAdapter
import com.jalbeVo.type.adapter.POSITION_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object PdtBalancingDecisionsGetQuery_ResponseAdapter {
  object BalancingDecision : Adapter<com.jalbeVo.PdtBalancingDecisionsGetQuery.BalancingDecision> {
    /**
     * Index i in this list is the number selectName returns for that field and the number that
     * branch i of fromJson handles, so a new field must be appended here and given a branch with
     * the same number.
     */
    val responseNames = listOf<String>(
      "quantity",
      "brokerName",
      "portfolioKey",
      "symbol",
      "positionType",
      "orderSide",
      "reason",
      "pictureUrl",
      "createdAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.PdtBalancingDecisionsGetQuery.BalancingDecision {
      // Every field starts as null so that a field the response never sent can be detected after
      // the loop.
      var quantity: Double? = null
      var brokerName: BROKER_NAME? = null
      var portfolioKey: Int? = null
      var symbol: String? = null
      var positionType: POSITION_TYPE? = null
      var orderSide: ORDER_SIDE? = null
      var reason: String? = null
      var pictureUrl: String? = null
      var createdAt: Instant? = null
      // Fields are read in whatever order the response sends them; a result with no matching
      // branch, such as at the end of the object, stops the loop.
      while (true) {
        when (reader.selectName(responseNames)) {
          // A JSON number without a fraction is still read as a Double, so a quantity of 5 becomes
          // 5.0.
          0 -> quantity = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokerName = BROKER_NAME_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> portfolioKey = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> symbol = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> positionType = POSITION_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> orderSide = ORDER_SIDE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> pictureUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required, and the checks run in this order, so the first field still
      // null is the one named in the thrown error: a decision lacking both quantity and symbol
      // reports quantity.
      if (quantity == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "quantity")
      }
      if (brokerName == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "brokerName")
      }
      if (portfolioKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "portfolioKey")
      }
      if (symbol == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "symbol")
      }
      if (positionType == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "positionType")
      }
      if (orderSide == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "orderSide")
      }
      if (reason == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "reason")
      }
      if (pictureUrl == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "pictureUrl")
      }
      if (createdAt == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt")
      }
      // Every local has been checked by now, so Kotlin smart-casts the nullable locals to the
      // non-null constructor parameters.
      return com.jalbeVo.PdtBalancingDecisionsGetQuery.BalancingDecision(
        quantity = quantity,
        brokerName = brokerName,
        portfolioKey = portfolioKey,
        symbol = symbol,
        positionType = positionType,
        orderSide = orderSide,
        reason = reason,
        pictureUrl = pictureUrl,
        createdAt = createdAt
      )
    }

    /**
     * Writes the nine fields in the same order as responseNames, each name followed by its value,
     * without opening or closing the object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.PdtBalancingDecisionsGetQuery.BalancingDecision,
    ) {
      writer.name("quantity")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.toJson(writer, customScalarAdapters, value.brokerName)
      writer.name("portfolioKey")
      // Writes the portfolio key, then the "symbol" field name
      ComposeGraphqlHelpers.writeValueThenName(value.portfolioKey, IntAdapter, writer, customScalarAdapters, "symbol")
      StringAdapter.toJson(writer, customScalarAdapters, value.symbol)
      writer.name("positionType")
      // The written string must be one that POSITION_TYPE_ResponseAdapter accepts, because
      // fromJson reads this field back through that adapter.
      writer.value(value.positionType.rawValue)
      writer.name("orderSide")
      ORDER_SIDE_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderSide)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("pictureUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * The one field here is optional, so an absent pdtBalancingDecisionsGet leaves the result
   * holding null instead of raising an error, unlike the required fields of BalancingDecision.
   */
  object Data : Adapter<com.jalbeVo.PdtBalancingDecisionsGetQuery.Data> {
    val responseNames = listOf<String>(
      "pdtBalancingDecisionsGet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.PdtBalancingDecisionsGetQuery.Data {
      var pdtBalancingDecisionsGet: com.jalbeVo.PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // obj() reads the nested JSON object with the adapter below, and nullable() turns a JSON
          // null into a Kotlin null.
          0 -> pdtBalancingDecisionsGet =
              PdtBalancingDecisionsGet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.PdtBalancingDecisionsGetQuery.Data(
        pdtBalancingDecisionsGet = pdtBalancingDecisionsGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.PdtBalancingDecisionsGetQuery.Data,
    ) {
      writer.name("pdtBalancingDecisionsGet")
      PdtBalancingDecisionsGet.obj().nullable().toJson(writer, customScalarAdapters,
          value.pdtBalancingDecisionsGet)
    }
  }

  object PdtBalancingDecisionsGet : Adapter<com.jalbeVo.PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet> {
    val responseNames = listOf<String>(
      "balancingDecisions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.jalbeVo.PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet {
      var balancingDecisions: List<com.jalbeVo.PdtBalancingDecisionsGetQuery.BalancingDecision?>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // The wrappers work inside out: each entry is an object or null, the entries form a
          // list, and the list itself may be null. So null gives null, [] gives an empty list, and
          // [null, {…}] gives two items whose first is null.
          0 -> balancingDecisions =
              BalancingDecision.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.jalbeVo.PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet(
        balancingDecisions = balancingDecisions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.PdtBalancingDecisionsGetQuery.PdtBalancingDecisionsGet,
    ) {
      writer.name("balancingDecisions")
      // Uses the same wrapper chain as fromJson, so the written JSON keeps null entries and a null
      // list in place.
      BalancingDecision.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.balancingDecisions)
    }
  }
}
