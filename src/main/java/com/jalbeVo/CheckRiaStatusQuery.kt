/*
 * Describes a GraphQL query without variables that asks for the names of unsigned agreements.
 * Apollo takes the document, name and id from the companion constants and writes nothing for
 * variables. It parses the response through the Data adapter into CheckRiaStatus.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.CheckRiaStatusQuery_ResponseAdapter
import com.jalbeVo.selections.CheckRiaStatusQuerySelections
import com.jalbeVo.type.AGREEMENT_NAME_TYPE

/**
 * This is a plain class rather than a data class because Kotlin needs at least one constructor
 * parameter for a data class, so equals and hashCode are written by hand.
 */
class CheckRiaStatusQuery : Query<CheckRiaStatusQuery.Data> {
  /**
   * With no state, any two instances of exactly this class are equal, but a subclass instance is
   * not, because javaClass must match.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == CheckRiaStatusQuery::class.java

  override fun hashCode(): Int = CheckRiaStatusQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
   // there are no variables 
  }

  override fun adapter(): Adapter<Data> = CheckRiaStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", com.jalbeVo.type.Query.type)
    return builder.selections(CheckRiaStatusQuerySelections.checkRiaStatusSelections).build()
  }

  data class Data(
    val checkRiaStatus: CheckRiaStatus?
  ) : Query.Data 

  /**
   * Both the list and each entry in it may be null, so callers must check both.
   */
  data class CheckRiaStatus(
    val unsignedAgreements: List<AGREEMENT_NAME_TYPE?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "04b2256b321efb8717d246e170f64864e68b1cc5266508b34567dd575412b037"

    val OPERATION_DOCUMENT: String
      get() = "query checkRiaStatus { checkRiaStatus { unsignedAgreements } }"

    const val OPERATION_NAME: String = "checkRiaStatus"
  }
}
