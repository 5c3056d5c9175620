/*
 * Describes a GraphQL query for the Apollo runtime that takes no variables and fetches the general
 * disclosures. Its operation text, name and id come from the companion. The response adapter
 * parses the reply into Data, then GeneralDisclosuresGet, whose content is held in the shared
 * disclaimerFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GeneralDisclosuresGetQuery_ResponseAdapter
import com.jalbeVo.fragment.DisclaimerFragment
import com.jalbeVo.selections.GeneralDisclosuresGetQuerySelections
import org.jetbrains.annotations.NotNull

/**
 * This is a plain class rather than a data class, because it has no properties; equality is
 * defined by hand below.
 */
class GeneralDisclosuresGetQuery : Query<GeneralDisclosuresGetQuery.Data> {
  /**
   * Only the runtime class is compared, so any two instances are equal. hashCode uses the class's
   * hash so that it agrees with this equality.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other.javaClass == GeneralDisclosuresGetQuery::class.java

  override fun hashCode(): Int = GeneralDisclosuresGetQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = GeneralDisclosuresGetQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  )
  .selections(GeneralDisclosuresGetQuerySelections.root)
  .build()

  /**
   * generalDisclosuresGet is declared non-null, so callers read it without a null check.
   */
  data class Data(
    @NotNull
    val generalDisclosuresGet: GeneralDisclosuresGet
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * __typename sits beside the fragment as the document selects it. The disclaimer's link, title
   * and both versions are read through disclaimerFragment.
   */
  data class GeneralDisclosuresGet(
    @NotNull
    val __typename: String,
    @NotNull
    val disclaimerFragment: DisclaimerFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "5a6e758e2d192618e5045d60e519aaf72bb7b5325a6c0b373d7b268ce8226f73"

    /**
     * The fragment definition follows the query it is spread into, so the server gets both in one
     * document.
     */
    val OPERATION_DOCUMENT: String = "query generalDisclosuresGet { generalDisclosuresGet { __typename ...disclaimerFragment } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }"

    const val OPERATION_NAME: String = "generalDisclosuresGet"
  }
}
