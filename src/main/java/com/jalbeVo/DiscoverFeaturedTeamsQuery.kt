/*
 * Describes a GraphQL query with no variables that reads the featured teams of the discover
 * portfolio. Apollo sends DOCUMENT along with the id and name, then the response adapter from
 * adapter() turns the JSON reply into Data. Data nests DiscoverPortfolio, which holds a list of
 * FeaturedTeam, and each FeaturedTeam wraps a TeamItemFragment. rootField() describes the same
 * field tree through the selections object.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.DiscoverFeaturedTeamsQuery_ResponseAdapter
import com.jalbeVo.fragment.TeamItemFragment
import com.jalbeVo.selections.DiscoverFeaturedTeamsQuerySelections

/**
 * query discover featured teams
 */
class DiscoverFeaturedTeamsQuery() : Query<DiscoverFeaturedTeamsQuery.Data> {
  override fun adapter(): Adapter<Data> = DiscoverFeaturedTeamsQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so there is nothing to write. Adding a
   * variable to DOCUMENT would mean writing it here too.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Query.type
    ).selections(DiscoverFeaturedTeamsQuerySelections.discoverPortfolioSelections).build()

  /**
   * With no variables, every instance asks for the same thing, so any two instances of this class
   * compare equal and share the class-based hash below.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "4202ae22418e61819d543e1465f9090dd025f274d598a9364103ab2aeaf3c433"

    /**
     * The minimized GraphQL document sent to the server.
     */
    val DOCUMENT: String =
        "query discoverFeaturedTeams { discoverPortfolio { featuredTeams { __typename ...teamItemFragment } } }  fragment disclaimerFragment on Disclaimer { disclaimerLink title shortVersion longVersion }  fragment teamItemFragment on Team { teamKey title description createdAt companyUrl companyImageUrl deeplinkUrl disclaimerPortfolio { __typename ...disclaimerFragment } }"

    val OPERATION_NAME: String = "discoverFeaturedTeams"
  }

  class Data(
    val discoverPortfolio: DiscoverPortfolio?
  ) : Query.Data {
    override fun toString(): String = "Data(discoverPortfolio=" + discoverPortfolio + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (discoverPortfolio != other.discoverPortfolio) return false

      return true
    }

    /**
     * A null discoverPortfolio hashes to 0, so two Data objects that both lack it are equal and
     * hash alike.
     */
    override fun hashCode(): Int = discoverPortfolio?.hashCode() ?: 0
  }

  /**
   * Both the list and its entries are nullable, so callers must handle a missing list and null
   * items separately. Equality defers to the list's item-by-item comparison.
   */
  class DiscoverPortfolio(
    val featuredTeams: List<FeaturedTeam?>?
  ) {
    override fun toString(): String = "DiscoverPortfolio(featuredTeams=" + featuredTeams + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DiscoverPortfolio) return false

      if (featuredTeams != other.featuredTeams) return false

      return true
    }

    override fun hashCode(): Int = featuredTeams?.hashCode() ?: 0
  }

  class FeaturedTeam(
    val __typename: String,
    val teamItemFragment: TeamItemFragment
  ) {
    override fun toString(): String =
        "FeaturedTeam(__typename=" + __typename + ", teamItemFragment=" + teamItemFragment + ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeaturedTeam) return false

      if (__typename != other.__typename) return false
      if (teamItemFragment != other.teamItemFragment) return false

      return true
    }

    /**
     * Combines the two hashes as 31 times the __typename hash plus the fragment hash. For hashes 2
     * and 5 that gives 67, and swapping the two values changes the result.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31*result + teamItemFragment.hashCode()
      return result
    }
  }
}
