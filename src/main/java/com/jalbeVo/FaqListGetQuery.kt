/*
 * Defines a GraphQL query with no variables that fetches a list of FAQ question and answer pairs
 * for the Apollo runtime. Since there are no variables, serializeVariables writes nothing and all
 * instances are interchangeable. The response adapter parses the reply into Data, where
 * faqListGet, its items list and each question and answer are non-null.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.FaqListGetQuery_ResponseAdapter
import com.jalbeVo.selections.FaqListGetQuerySelections

class FaqListGetQuery : Query<FaqListGetQuery.Data> {
  /**
   * With no fields, equality depends only on the runtime class, so any two instances are equal.
   * hashCode uses the same class to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = "faqListGet"

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = FaqListGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(FaqListGetQuerySelections.root).build()

  /**
   * faqListGet is non-null, so a response that lacks it cannot be parsed into Data.
   */
  data class Data(
    val faqListGet: FaqListGet,
  ) : Query.Data

  data class FaqListGet(
    val items: List<Item>,
  )

  /**
   * Both strings are non-null, so each item in the response must carry a question and an answer.
   */
  data class Item(
    val question: String,
    val answer: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "06a88ab421c2a5de0a74ec629f2efa686c2a27e3afc77497d42b585cc9830029"

    val DOCUMENT: String = "query faqListGet { faqListGet { items { question answer } } }"
  }
}
