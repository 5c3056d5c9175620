/*
 * Describes the variable-free getKycFromUser query for the Apollo Kotlin runtime. The response
 * adapter parses the reply into Data, whose optional whoami holds a nullable userKey and an
 * optional kycInfo. kycInfo carries its __typename plus the fields of KycFragment. Because the
 * query has no inputs, every instance compares equal to every other.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetKycFromUserQuery_ResponseAdapter
import com.jalbeVo.fragment.KycFragment
import com.jalbeVo.selections.GetKycFromUserQuerySelections

class GetKycFromUserQuery : Query<GetKycFromUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query text declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = GetKycFromUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = com.jalbeVo.type.Query.type
    val builder = CompiledField.Builder("data", type)
    return builder.selections(GetKycFromUserQuerySelections.whoamiSelections ).build()
  }

  /**
   * With no fields to compare, any GetKycFromUserQuery equals any other, itself included.
   */
  override fun equals(other: Any?): Boolean = other is GetKycFromUserQuery

  /**
   * Hashes the class object rather than a field, so every instance shares one hash, which keeps
   * hashCode consistent with equals.
   */
  override fun hashCode(): Int = this::class.hashCode()

  class Data(val whoami: Whoami?) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }
      if (whoami != other.whoami) return false

      return true
    }

    override fun hashCode(): Int = whoami.hashCode()
    override fun toString(): String = "Data(whoami=$whoami)"
  }

  /**
   * Both fields are nullable. hashCode treats a null userKey or kycInfo as 0, so Whoami(null,
   * null) hashes to 31 * 0 + 0 = 0.
   */
  class Whoami(val userKey: Int?, val kycInfo: KycInfo?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Whoami) {
        return false
      }
      if (userKey != other.userKey) return false
      if (kycInfo != other.kycInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = userKey.hashCode()
      result = 31 * result + kycInfo.hashCode()
      return result
    }

    override fun toString(): String = "Whoami(userKey=$userKey, kycInfo=$kycInfo)"
  }

  /**
   * __typename is selected beside the fragment spread in the query text, and kycFragment holds
   * that fragment's fields, read from the same kycInfo object.
   */
  class KycInfo(val __typename: String, val kycFragment: KycFragment) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is KycInfo) {
        return false
      }
      if (__typename != other.__typename) return false
      if (kycFragment != other.kycFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + kycFragment.hashCode()
      return result
    }

    override fun toString(): String = "KycInfo(__typename=$__typename, kycFragment=$kycFragment)"
  }

  companion object {
    /**
     * The query text has the kycFragment definition appended after the operation. From whoami the
     * selection reads only userKey and kycInfo.
     */
    const val OPERATION_DOCUMENT: String =
        "query getKycFromUser { whoami { userKey kycInfo { __typename ...kycFragment } } }  fragment kycFragment on Kyc { email firstName phoneNumber lastName birthday address1 address2 city state zipCode liquidNetWorth annualIncome riskLevel generalInvestmentObjective own5PercentOfPubliclyTradedCompany brokerageEmployedBy updatedAt }"

    val OPERATION_ID: String =
        "0a1474530f1a9cb46a2c744e9df4ce237813a312e7ea393fa61feef138bc7d62"


    val OPERATION_NAME: String =
        "getKycFromUser"
  }
}
