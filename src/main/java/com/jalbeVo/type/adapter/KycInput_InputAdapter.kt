/*
 * Serializes a KycInput as the fields of a GraphQL input object, writing only those of its sixteen
 * Optional properties that are Present. An Absent property leaves its key out of the output
 * entirely, while Present(null) writes the key with an explicit JSON null. toJson writes names and
 * values but never calls beginObject or endObject, so the caller must open the object before
 * calling it and close it afterwards; KycUpsertInput_InputAdapter does this by wrapping the
 * adapter in obj(). Keys come out in the order of the blocks below.
 */
package com.jalbeVo.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.type.KycInput

object KycInput_InputAdapter : Adapter<KycInput> {
  /**
   * The adapter only writes: any attempt to read a KycInput from JSON throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KycInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: KycInput
  ) {
    // Every block follows the same pattern. The is-check skips Absent values, and present()
    // unwraps Optional.Present so the inner nullable adapter writes either the string or null. For
    // example, email = Optional.Present(null) gives "email": null, and Optional.Absent writes
    // nothing.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.email)
    }
    if (value.phoneNumber is Optional.Present) {
      writer.name("phoneNumber")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.phoneNumber)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.lastName)
    }
    if (value.birthday is Optional.Present) {
      writer.name("birthday")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.birthday)
    }
    if (value.address1 is Optional.Present) {
      writer.name("address1")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.address1)
    }
    if (value.address2 is Optional.Present) {
      writer.name("address2")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.address2)
    }
    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.city)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.zipCode)
    }
    // Enum fields wrap their response adapter in nullable(), so Present(null) is written as null
    // and a non-null entry is written as its rawValue.
    if (value.liquidNetWorth is Optional.Present) {
      writer.name("liquidNetWorth")
      LIQUID_NET_WORTH_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.liquidNetWorth)
    }
    if (value.annualIncome is Optional.Present) {
      writer.name("annualIncome")
      ANNUAL_INCOME_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.annualIncome)
    }
    if (value.generalInvestmentObjective is Optional.Present) {
      writer.name("generalInvestmentObjective")
      INVESTMENT_OBJECTIVE_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.generalInvestmentObjective)
    }
    if (value.riskLevel is Optional.Present) {
      writer.name("riskLevel")
      RISK_LEVEL_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.riskLevel)
    }
    // The only boolean field: NullableBooleanAdapter writes true, false or null.
    if (value.own5PercentOfPubliclyTradedCompany is Optional.Present) {
      writer.name("own5PercentOfPubliclyTradedCompany")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.own5PercentOfPubliclyTradedCompany)
    }
    if (value.brokerageEmployedBy is Optional.Present) {
      writer.name("brokerageEmployedBy")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.brokerageEmployedBy)
    }
  }
}
