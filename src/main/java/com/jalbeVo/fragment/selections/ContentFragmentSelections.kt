/*
 * Describes the content fragment as Apollo compiled selections, with contentSelections as its top
 * level. The team, portfolio and link lists each read __typename and then apply another fragment's
 * selections through a type condition, while notificationSelections is a flat list. The nested
 * lists sit above contentSelections because the object sets its properties in declaration order.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.CONTENT_TYPE
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Link
import com.jalbeVo.type.Notification
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Team

/**
 * Compiled GraphQL selections of the content fragment.
 */
object ContentFragmentSelections {
  /**
   * Applies TeamItemFragmentSelections.teamItemSelections only when __typename is Team; for any
   * other type, only the typename is read.
   */
  public val teamSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Team",
          possibleTypes = listOf("Team")
      ).selections(TeamItemFragmentSelections.teamItemSelections).build()
  )

  /**
   * Same pattern for Portfolio, reusing PortfolioItemFragmentSelections.selections.
   */
  public val portfolioItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Portfolio",
          possibleTypes = listOf("Portfolio")
      ).selections(PortfolioItemFragmentSelections.selections).build()
  )

  /**
   * Matches the link list in AutopilotPortfolioFragmentSelections but is kept as a separate
   * property of this object.
   */
  public val linkSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
      ).selections(LinkFragmentSelections.selections).build()
  )

  /**
   * Both leaves are nullable, and userNotification in contentSelections embeds this list.
   */
  public val notificationSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "notificationKey",
          type = GraphQLInt.intScalar
      ).build(),
      CompiledField.Builder(
          name = "ackedAt",
          type = Date.type
      ).build()
  )

  /**
   * contentKey, type, createdAt and value are non-null. Because notNull() is applied to the
   * element type before list(), links is a nullable list of non-null Link elements. This is the
   * reverse of the portfolio fragment's links, where the elements may be null.
   */
  public val contentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "contentKey",
          type = GraphQLInt.intScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = CONTENT_TYPE.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "team",
          type = Team.type
      ).selections(teamSelections).build(),
      CompiledField.Builder(
          name = "portfolio",
          type = Portfolio.type
      ).selections(portfolioItemSelections).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "value",
          type = GraphQLString.stringScalar.notNull()
      ).build(),
      CompiledField.Builder(
          name = "links",
          type = Link.type.notNull().list()
      ).selections(linkSelections).build(),
      CompiledField.Builder(
          name = "userNotification",
          type = Notification.type
      ).selections(notificationSelections).build()
  )
}
