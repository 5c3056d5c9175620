/*
 * Describes the getInstitutionConnectAgreements query for the Apollo Kotlin runtime. Its one
 * required input object is written through GetInstitutionConnectAgreementsInput_InputAdapter. The
 * response adapter turns the reply into Data, a non-null list of agreements, each with a title, an
 * optional subtitle and a url. Query equality and hashing follow the input value.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetInstitutionConnectAgreementsQuery_ResponseAdapter
import com.jalbeVo.selections.GetInstitutionConnectAgreementsQuerySelections
import com.jalbeVo.type.GetInstitutionConnectAgreementsInput
import com.jalbeVo.type.adapter.GetInstitutionConnectAgreementsInput_InputAdapter

/**
 * input is non-null to match the GetInstitutionConnectAgreementsInput! variable in the query text,
 * so there is no Absent case to handle.
 */
class GetInstitutionConnectAgreementsQuery(
  val input: GetInstitutionConnectAgreementsInput
) : Query<GetInstitutionConnectAgreementsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Always written, unlike an Optional variable. The key "input" is followed by the value from
    // the input adapter, which obj() makes emit a JSON object.
    writer.name("input")
    GetInstitutionConnectAgreementsInput_InputAdapter.instance.obj().toJson(writer,
        customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> =
      GetInstitutionConnectAgreementsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val type = com.jalbeVo.type.Query.type
    val builder = CompiledField.Builder("data", type)
    return builder.selections(GetInstitutionConnectAgreementsQuerySelections.root ).build()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is GetInstitutionConnectAgreementsQuery) {
      return false
    }
    // Equality delegates to GetInstitutionConnectAgreementsInput's equals, so two queries match
    // only if their inputs compare equal by that type's rules.
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "GetInstitutionConnectAgreementsQuery(input=$input)"

  /**
   * The list itself is non-null, so a reply with no agreements is an empty list. List equality
   * compares elements in order.
   */
  class Data(val getInstitutionConnectAgreements:
      List<GetInstitutionConnectAgreement>) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is Data) {
        return false
      }
      if (getInstitutionConnectAgreements != other.getInstitutionConnectAgreements) return false

      return true
    }

    override fun hashCode(): Int = getInstitutionConnectAgreements.hashCode()
    override fun toString(): String = "Data(getInstitutionConnectAgreements=$getInstitutionConnectAgreements)"
  }

  class GetInstitutionConnectAgreement(val title: String, val subtitle: String?, val url: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is GetInstitutionConnectAgreement) {
        return false
      }
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (url != other.url) return false

      return true
    }

    /**
     * A null subtitle adds 0, so an item with title t, no subtitle and url u hashes to 31 * (31 *
     * hash(t)) + hash(u).
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + subtitle.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString(): String = "GetInstitutionConnectAgreement(title=$title, subtitle=$subtitle, url=$url)"
  }

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query getInstitutionConnectAgreements(\$input: GetInstitutionConnectAgreementsInput!) { getInstitutionConnectAgreements(input: \$input) { title subtitle url } }"

    val OPERATION_ID: String =
        "a2605a01de08f45286fae9d7251abf8f119902afafbe68ecaebadcb3430ac7ed"


    val OPERATION_NAME: String =
        "getInstitutionConnectAgreements"
  }
}
