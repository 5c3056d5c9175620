/*
 * Defines a GraphQL query with no variables that fetches the user's auto-pilot warning prompts for
 * the Apollo Kotlin runtime. The runtime identifies the operation by id(), document() and name().
 * It passes the JSON reply to the adapter from adapter(), which builds the nested Data,
 * UserAutoPilotWarningsGet, WarningPrompt and Options classes. rootField() gives the same
 * selections for cache use. The class holds no state.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetWarningPromptsQuery_ResponseAdapter
import com.jalbeVo.selections.GetWarningPromptsQuerySelections
import com.jalbeVo.type.ACTION_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.WARNING_PROMPT_TYPE

class GetWarningPromptsQuery() : Query<GetWarningPromptsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query declares no variables, so nothing is written and the writer is left untouched.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = GetWarningPromptsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the name data, reusing the
   * selections built in GetWarningPromptsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.jalbeVo.type.Query.type
    )
    .selections(GetWarningPromptsQuerySelections.userAutoPilotWarningsGetSelections)
    .build()

  /**
   * With no constructor arguments every instance is interchangeable, so equality depends only on
   * the runtime class. hashCode below also uses the class, so the two stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == this::class.java

  override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_ID: String =
        "b034283d24df9ebbd89136a14e6d09b6822a5f72ed4994394ef220050f150775"

    public const val OPERATION_DOCUMENT: String =
        "query getWarningPrompts { userAutoPilotWarningsGet { warningPrompts { title description type actionType priority dismissible slavePortfolioKey brokerName options { bannerColor customBannerColor bannerIcon route } pastDueSubscriptionIds } } }"

    public const val OPERATION_NAME: String = "getWarningPrompts"
  }

  public data class Data(
    public val userAutoPilotWarningsGet: UserAutoPilotWarningsGet?,
  ) : Query.Data

  /**
   * Both the list and each entry in it may be null, so callers must tell a null list, an empty
   * list and null items apart.
   */
  public data class UserAutoPilotWarningsGet(
    public val warningPrompts: List<WarningPrompt?>?,
  )

  /**
   * Only title, type, actionType, priority and dismissible are non-null. The other fields may be
   * null for a given prompt.
   */
  public data class WarningPrompt(
    public val title: String,
    public val description: String?,
    public val type: WARNING_PROMPT_TYPE,
    public val actionType: ACTION_TYPE,
    public val priority: Int,
    public val dismissible: Boolean,
    public val slavePortfolioKey: Int?,
    public val brokerName: BROKER_NAME?,
    public val options: Options?,
    public val pastDueSubscriptionIds: List<String?>?,
  )

  public data class Options(
    public val bannerColor: String?,
    public val customBannerColor: String?,
    public val bannerIcon: String?,
    public val route: String?,
  )
}
