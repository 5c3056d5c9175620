/*
 * Builds the GraphQL query that fetches one team's content list. It narrows teamsGet to the single
 * key passed as teamKey, and forwards input to the nested content field. The Apollo runtime reads
 * document(), name() and id() to send the operation and serializeVariables() to write its
 * variables. It then uses adapter() to parse the reply into the nested Data → TeamsGet → Team →
 * Content → Content1 classes, where each Content1 carries its fields as a ContentFragment.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.TeamContentGetQuery_ResponseAdapter
import com.jalbeVo.fragment.ContentFragment
import com.jalbeVo.selections.TeamContentGetQuerySelections
import com.jalbeVo.type.TeamContentGetInput
import com.jalbeVo.type.adapter.TeamContentGetInput_InputAdapter

/**
 * As a data class, two queries with equal input and teamKey compare and hash equal.
 */
public data class TeamContentGetQuery(
  public val input: TeamContentGetInput,
  public val teamKey: Int,
) : Query<TeamContentGetQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The names written here must match $input and $teamKey in OPERATION_DOCUMENT, and each name
    // call must come just before its value; withDefaultValues is not read.
    writer.name("input")
    TeamContentGetInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    writer.name("teamKey")
    IntAdapter.toJson(writer, customScalarAdapters, teamKey)
  }

  public override fun adapter(): Adapter<Data> = TeamContentGetQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root type Query with the precomputed selection set for this operation, so the
   * runtime can walk the response field by field.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
      ).selections(TeamContentGetQuerySelections.rootSelections).build()

  public data class Data(
    public val teamsGet: TeamsGet?,
  ) : Query.Data

  /**
   * Both the list and its entries may be null, so callers must handle a missing or empty team
   * list.
   */
  public data class TeamsGet(
    public val teams: List<Team?>?,
  )

  public data class Team(
    public val content: Content?,
  )

  /**
   * Unlike teams, this list and its items are non-null, so a null here makes parsing fail rather
   * than yield null.
   */
  public data class Content(
    public val content: List<Content1>,
  )

  /**
   * __typename is requested beside the fragment spread; the fragment's own fields are parsed into
   * contentFragment.
   */
  public data class Content1(
    public val __typename: String,
    public val contentFragment: ContentFragment,
  )

  public companion object {
    /**
     * $teamKey is placed inside a literal teamsGet input with offset 0 and limit 1, so teamKey 42
     * becomes teamKeys: [42]. Every fragment reached from contentFragment, including nested ones
     * such as disclaimerFragment, must be defined in this string.
     */
    private val OPERATION_DOCUMENT: String =
        "query teamContentGet(${'$'}input: TeamContentGetInput!, ${'$'}teamKey: Int!) { teamsGet(input: { offset: 0 limit: 1 teamKeys: [${'$'}teamKey] } ) { teams { content(input: ${'$'}input) { content { __typename ...contentFragment } } } } }  " +
        "fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  " +
        "fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }  " +
        "fragment autoPilotMasterPortfolioFragment on AutoPilotMasterPortfolio { teamKey title autoPilotMasterPortfolioKey profileImageUrl cardImageUrl sourceDescription tradeDelayTime profileImageLargeUrl description subtitle deeplinkUrl priority }  " +
        "fragment subscriptionOverviewFragment on SubscriberOverview { totalAUM totalPiloting totalSubscribers }  " +
        "fragment portfolioItemFragment on Portfolio { portfolioKey autoPilotMasterPortfolio { __typename ...autoPilotMasterPortfolioFragment } subscriberOverview { __typename ...subscriptionOverviewFragment } stats { aggregateRisk(input: {  } ) { riskAssessment score } } createdAt visibility }  " +
        "fragment linkFragment on Link { linkKey source linkSource url teamKey description displayName }  " +
        "fragment contentFragment on Content { contentKey type team { __typename ...teamItemFragment } portfolio { __typename ...portfolioItemFragment } createdAt value links { __typename ...linkFragment } userNotification { notificationKey ackedAt } }"
    /**
     * The identifier id() reports, which the Apollo runtime can send in place of the full
     * document.
     */
    private const val OPERATION_ID: String =
        "f7198cf0ba43e5c3c3194df8d9b59e26a37dc07fe459e29e932fd7347dca849c"

    /**
     * Same name as the query declared in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "teamContentGet"
  }
}
