/*
 * Builds the selection tree for a full team: teamSelections lists its scalar fields and five
 * nested objects, and each nested object goes through one of the wrapper lists above it. Each
 * wrapper pairs a non-null __typename with an inline fragment whose type condition names a single
 * possible type and whose fields come from another selections object, so the Link, Portfolio,
 * SubscriberOverview, Product and Disclaimer fields are reused rather than repeated. The wrappers
 * must stay declared before teamSelections, because the object initializes its properties in
 * declaration order.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.Disclaimer
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Link
import com.jalbeVo.type.Portfolio
import com.jalbeVo.type.Product
import com.jalbeVo.type.SubscriberOverview

object TeamFragmentSelections {
  /**
   * Every wrapper has these same two entries; only the type condition and the reused field list
   * differ, so a new nested type is added by copying this shape.
   */
  val linkFragmentSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),CompiledFragment.Builder(
          typeCondition = "Link",
          possibleTypes = listOf("Link")
      ).selections(LinkFragmentSelections.selections).build())

  /**
   * Same shape and field source as TagsPortfolioFragmentSelections.portfolioFragmentSelections,
   * kept as a separate list in this object.
   */
  val portfolioFragmentSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Portfolio",
      possibleTypes = listOf("Portfolio")
  ).selections(PortfolioFragmentSelections.portfolioFields).build())

  val subscriberOverviewSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "SubscriberOverview",
      possibleTypes = listOf("SubscriberOverview")
  ).selections(SubscriptionOverviewFragmentSelections.overviewFields).build())

  val productPortfolioSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
  ).selections(ProductPortfolioFragmentSelections.selections).build())

  val disclaimerSelections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
  ).build(),CompiledFragment.Builder(
      typeCondition = "Disclaimer",
      possibleTypes = listOf("Disclaimer")
  ).selections(DisclaimerFragmentSelections.__selections).build())

  /**
   * Scalars come first: teamKey, title, description and createdAt are non-null and the four URL
   * fields nullable; links is a nullable list of non-null Link items, while portfolios allows both
   * a null list and null entries.
   */
  val teamSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "teamKey",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "companyUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "companyImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "formADVPart2BUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deeplinkUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "links",
      type = Link.type.notNull().list()
    ).selections(linkFragmentSelections).build(),
    CompiledField.Builder(
      name = "portfolios",
      type = Portfolio.type.list()
    ).selections(portfolioFragmentSelections).build(),
    CompiledField.Builder(
      name = "subscriberOverview",
      type = SubscriberOverview.type
    ).selections(subscriberOverviewSelections).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type
    ).selections(productPortfolioSelections).build(),
    CompiledField.Builder(
      name = "disclaimerPortfolio",
      type = Disclaimer.type
    ).selections(disclaimerSelections).build()
  )
}
