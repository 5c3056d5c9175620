/*
 * Converts the KycFragment JSON response to and from its data class of seventeen optional profile
 * fields. readKycFragment loops over field names, maps each to an index in RESPONSE_KEYS and reads
 * the value with the adapter for that field's type. These are the nullable string and boolean
 * adapters, the enum adapters wrapped in nullable(), and KotlinInstantAdapter for updatedAt.
 * writeKycFragment emits the same seventeen names in the same order, writing JSON null for null
 * values. No field is required, so any subset of keys, including none, yields a fragment.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.nullable
import com.jalbeVo.type.ANNUAL_INCOME
import com.jalbeVo.type.INVESTMENT_OBJECTIVE
import com.jalbeVo.type.LIQUID_NET_WORTH
import com.jalbeVo.type.RISK_LEVEL
import kotlin.time.Instant

object KycFragmentImpl_ResponseAdapter {
  object KycFragment : com.apollographql.apollo.api.Adapter<com.jalbeVo.fragment.KycFragment> {
    /**
     * Index i here is branch i in readKycFragment's when, so adding, removing or reordering a key
     * means renumbering the branches to match; for example, "updatedAt" is index 16.
     */
    val RESPONSE_KEYS = listOf(
      "email",
      "firstName",
      "phoneNumber",
      "lastName",
      "birthday",
      "address1",
      "address2",
      "city",
      "state",
      "zipCode",
      "liquidNetWorth",
      "annualIncome",
      "riskLevel",
      "generalInvestmentObjective",
      "own5PercentOfPubliclyTradedCompany",
      "brokerageEmployedBy",
      "updatedAt",
    )

    fun readKycFragment(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.jalbeVo.fragment.KycFragment  {
          // Every local starts null and remains null when its key is absent from the response; a
          // key seen twice keeps its last value.
          var _email: String? = null
          var _firstName: String? = null
          var _phoneNumber: String? = null
          var _lastName: String? = null
          var _birthday: String? = null
          var _address1: String? = null
          var _address2: String? = null
          var _city: String? = null
          var _state: String? = null
          var _zipCode: String? = null
          var _liquidNetWorth: LIQUID_NET_WORTH? = null
          var _annualIncome: ANNUAL_INCOME? = null
          var _riskLevel: RISK_LEVEL? = null
          var _generalInvestmentObjective: INVESTMENT_OBJECTIVE? = null
          var _own5PercentOfPubliclyTradedCompany: Boolean? = null
          var _brokerageEmployedBy: String? = null
          var _updatedAt: Instant? = null
          while (true) {
            // selectName returns the position of the next field name within RESPONSE_KEYS. Any
            // result without a branch falls to else and ends the loop, after which the fragment is
            // built from whatever was collected.
            when (reader.selectName(RESPONSE_KEYS)) {
              0 ->
                _email = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              1 ->
                _firstName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              2 ->
                _phoneNumber = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              3 ->
                _lastName = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              4 ->
                _birthday = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              5 ->
                _address1 = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              6 ->
                _address2 = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              7 ->
                _city = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              8 ->
                _state = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              9 ->
                _zipCode = com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              // The enum adapters are wrapped in nullable(), so a JSON null becomes a null
              // property instead of being passed to the enum adapter.
              10 ->
                _liquidNetWorth = com.jalbeVo.type.adapter.LIQUID_NET_WORTH_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
              11 ->
                _annualIncome = com.jalbeVo.type.adapter.ANNUAL_INCOME_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
              12 ->
                _riskLevel = com.jalbeVo.type.adapter.RISK_LEVEL_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
              13 ->
                _generalInvestmentObjective =
                    com.jalbeVo.type.adapter.INVESTMENT_OBJECTIVE_ResponseAdapter.nullable().fromJson(reader,
                    customScalarAdapters)
              // NullableBooleanAdapter accepts JSON true, false or null for this flag.
              14 ->
                _own5PercentOfPubliclyTradedCompany =
                    com.apollographql.apollo.api.NullableBooleanAdapter.fromJson(reader,
                    customScalarAdapters)
              15 ->
                _brokerageEmployedBy =
                    com.apollographql.apollo.api.NullableStringAdapter.fromJson(reader,
                    customScalarAdapters)
              // KotlinInstantAdapter converts the JSON value to a kotlin.time.Instant, and
              // nullable() lets a JSON null through as a null updatedAt.
              16 ->
                _updatedAt = com.apollographql.adapter.core.KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Unlike kycState in KycCheckFragment's reader, nothing is checked here, because every
          // property of KycFragment accepts null.
          return com.jalbeVo.fragment.KycFragment(
          email = _email,
          firstName = _firstName, phoneNumber = _phoneNumber, lastName = _lastName, birthday = _birthday, address1 = _address1, address2 = _address2, city = _city,
              state = _state, zipCode = _zipCode, liquidNetWorth = _liquidNetWorth, annualIncome =
              _annualIncome, riskLevel = _riskLevel, generalInvestmentObjective =
              _generalInvestmentObjective, own5PercentOfPubliclyTradedCompany = _own5PercentOfPubliclyTradedCompany, brokerageEmployedBy = _brokerageEmployedBy, updatedAt = _updatedAt)
        }

        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): com.jalbeVo.fragment.KycFragment = readKycFragment(reader, customScalarAdapters)
        

        /**
         * Writes names and values only, so the caller must already have begun the JSON object;
         * each name is always written, in the same order as RESPONSE_KEYS, with JSON null for null
         * properties.
         */
        fun writeKycFragment(writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.jalbeVo.fragment.KycFragment) {
          writer.name("email")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.email)
          writer.name("firstName")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.firstName)
          writer.name("phoneNumber")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.phoneNumber)
          writer.name("lastName")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.lastName)
          writer.name("birthday")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.birthday)
          writer.name("address1")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.address1)
          writer.name("address2")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.address2)
          writer.name("city")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.city)
          writer.name("state")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.state)
          writer.name("zipCode")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.zipCode)
          // As when reading, nullable() writes JSON null for a null enum and otherwise defers to
          // that enum's adapter.
          writer.name("liquidNetWorth")
          com.jalbeVo.type.adapter.LIQUID_NET_WORTH_ResponseAdapter.nullable().toJson(writer,
              customScalarAdapters, value.liquidNetWorth)
          writer.name("annualIncome")
          com.jalbeVo.type.adapter.ANNUAL_INCOME_ResponseAdapter.nullable().toJson(writer,
              customScalarAdapters, value.annualIncome)
          writer.name("riskLevel")
          com.jalbeVo.type.adapter.RISK_LEVEL_ResponseAdapter.nullable().toJson(writer,
              customScalarAdapters, value.riskLevel)
          writer.name("generalInvestmentObjective")
          com.jalbeVo.type.adapter.INVESTMENT_OBJECTIVE_ResponseAdapter.nullable().toJson(writer,
              customScalarAdapters, value.generalInvestmentObjective)
          writer.name("own5PercentOfPubliclyTradedCompany")
          com.apollographql.apollo.api.NullableBooleanAdapter.toJson(writer,
              customScalarAdapters, value.own5PercentOfPubliclyTradedCompany)
          writer.name("brokerageEmployedBy")
          com.apollographql.apollo.api.NullableStringAdapter.toJson(writer,
              customScalarAdapters, value.brokerageEmployedBy)
          writer.name("updatedAt")
          // nullable() emits JSON null for a null updatedAt; otherwise KotlinInstantAdapter
          // converts the Instant.
          com.apollographql.adapter.core.KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }

        /**
         * fromJson and toJson only delegate, so callers through the Adapter interface and callers
         * of the named functions get the same behavior.
         */
        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: com.jalbeVo.fragment.KycFragment) = writeKycFragment(writer, customScalarAdapters, value)

  }
}
