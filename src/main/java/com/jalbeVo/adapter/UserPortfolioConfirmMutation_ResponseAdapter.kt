/*
 * Converts the JSON response of a portfolio confirmation mutation to and from Kotlin objects. Data
 * holds one optional UserPortfolioConfirm, which carries a required success flag and an optional
 * reason. Each fromJson matches fields by their index in responseNames until selectName yields any
 * other value, then builds the object. toJson writes the same fields back in list order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserPortfolioConfirmMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object UserPortfolioConfirmMutation_ResponseAdapter {
  object Data : Adapter<UserPortfolioConfirmMutation.Data> {
    val responseNames = listOf("userPortfolioConfirm")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserPortfolioConfirmMutation.Data {
      var userPortfolioConfirm: UserPortfolioConfirmMutation.UserPortfolioConfirm? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // A missing or JSON null userPortfolioConfirm gives Data a null field, not an error.
          0 -> userPortfolioConfirm = UserPortfolioConfirm.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserPortfolioConfirmMutation.Data(
        userPortfolioConfirm = userPortfolioConfirm
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPortfolioConfirmMutation.Data) {
      writer.name("userPortfolioConfirm")
      UserPortfolioConfirm.obj().nullable().toJson(writer, customScalarAdapters, value.userPortfolioConfirm)
    }
  }

  object UserPortfolioConfirm : Adapter<UserPortfolioConfirmMutation.UserPortfolioConfirm> {
    val responseNames = listOf("success", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserPortfolioConfirmMutation.UserPortfolioConfirm {
      var success: Boolean? = null
      var reason: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // success is read with the non-null BooleanAdapter, unlike the nullable reason beside
          // it.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"success": false, "reason": null} this yields success = false and reason = null; if
      // success never appears, missingField throws instead.
      return UserPortfolioConfirmMutation.UserPortfolioConfirm(
        success = success ?: throw ComposeGraphqlHelpers.missingField(reader, "success"),
        reason = reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPortfolioConfirmMutation.UserPortfolioConfirm) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      writer.name("reason")
      // reason is always written, as JSON null when absent, so the key appears in every output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
