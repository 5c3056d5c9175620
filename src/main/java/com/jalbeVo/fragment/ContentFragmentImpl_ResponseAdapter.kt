/*
 * Converts ContentFragment values to and from JSON through a JsonReader or JsonWriter. The outer
 * adapter reads fields by name in any order into locals, rejects input that lacks any of its four
 * non-null fields, and hands nested objects to the Team, Portfolio, Link and UserNotification
 * adapters. The Team, Portfolio and Link adapters read __typename, rewind the reader and pass the
 * same object to a separate fragment adapter, so every caller wraps them with obj(true). Writing
 * emits all fields in one fixed order, with nulls written explicitly.
 */
package com.jalbeVo.fragment

import com.apollographql.adapter.core.KotlinInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.type.CONTENT_TYPE
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import kotlin.time.Instant

object ContentFragmentImpl_ResponseAdapter {
  object ContentFragment : Adapter<com.jalbeVo.fragment.ContentFragment> {
    /**
     * The when branches in fromJson match on positions 0 to 7 of this list, so reordering or
     * inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("contentKey", "type", "team", "portfolio", "createdAt", "value", "links", "userNotification")

    /**
     * Each field is held in a nullable local until the loop ends, so input order does not matter
     * and a repeated name keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ContentFragment {
      var contentKey: Int? = null
      var type: CONTENT_TYPE? = null
      var team: com.jalbeVo.fragment.ContentFragment.Team? = null
      var portfolio: com.jalbeVo.fragment.ContentFragment.Portfolio? = null
      var createdAt: Instant? = null
      var value: String? = null
      var links: List<com.jalbeVo.fragment.ContentFragment.Link>? = null
      var userNotification: com.jalbeVo.fragment.ContentFragment.UserNotification? = null
      // The loop ends once selectName returns anything other than 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentKey = IntAdapter.fromJson(reader, customScalarAdapters)
          // A null result from nextString fails at !! here rather than through the missing-field
          // check below.
          1 -> type = CONTENT_TYPE.safeValueOf(reader.nextString()!!)
          // obj(true) buffers the team object so Team.fromJson can rewind and read it a second
          // time; nullable() lets a JSON null leave team null.
          2 -> team = Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> portfolio = Portfolio.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> createdAt = KotlinInstantAdapter.fromJson(reader, customScalarAdapters)
          5 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through the buffered Link adapter; nullable() covers only a
          // null array, not null elements.
          6 -> links = Link.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // The UserNotification adapter never rewinds, so it is read without buffering through
          // obj(false).
          7 -> userNotification = UserNotification.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only these four fields are checked; team, portfolio, links and userNotification stay null
      // when absent. Each check throws the value that throwMissingField returns, with the field
      // name passed in.
      if (contentKey == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "contentKey")
      }
      if (type == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "type")
      }
      if (createdAt == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "createdAt")
      }
      if (value == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "value")
      }
      return com.jalbeVo.fragment.ContentFragment(
        contentKey = contentKey,
        type = type,
        team = team,
        portfolio = portfolio,
        createdAt = createdAt,
        value = value,
        links = links,
        userNotification = userNotification
      )
    }

    /**
     * Writes the eight fields in the same order as RESPONSE_NAMES; this method writes no object
     * start or end itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.ContentFragment,
    ) {
      writer.name("contentKey")
      // writes contentKey and then the name of the following "type" field
      ComposeGraphqlHelpers.writeAdapterField(value.contentKey, IntAdapter, writer,
          customScalarAdapters, "type")
      // rawValue goes out as a plain string, the form fromJson reads back with nextString.
      writer.value(value.type.rawValue)
      writer.name("team")
      // A null team is written as JSON null; the same buffered wrapper as in fromJson is used.
      Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("portfolio")
      Portfolio.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.portfolio)
      writer.name("createdAt")
      KotlinInstantAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("links")
      Link.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.links)
      writer.name("userNotification")
      UserNotification.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.userNotification)
    }
  }

  /**
   * Reads only __typename itself and leaves every other field of the team object to the
   * TeamItemFragment adapter.
   */
  object Team : Adapter<com.jalbeVo.fragment.ContentFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ContentFragment.Team {
      var __typename: String? = null
      // The labelled break leaves the while loop rather than just the when.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Moves back to the start of the buffered object so the fragment adapter sees every field,
      // including those the loop above passed over; this depends on each use of Team in this file
      // being wrapped with obj(true).
      reader.rewind()
      val teamItemFragment = TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.fromJson(reader, customScalarAdapters)

      // The check runs after the fragment read, so any error from the nested adapter is raised
      // before a missing __typename is reported.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.ContentFragment.Team(
        __typename = __typename,
        teamItemFragment = teamItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.ContentFragment.Team,
    ) {
      // Writes __typename, then lets the fragment adapter add its own fields into the same JSON
      // object, the single object that fromJson reads twice.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      TeamItemFragmentImpl_ResponseAdapter.TeamItemFragment.toJson(writer, customScalarAdapters, value.teamItemFragment)
    }
  }

  /**
   * Works like Team: it reads __typename, rewinds, and passes the object to the
   * PortfolioItemFragment adapter, which relies on obj(true) at both call sites.
   */
  object Portfolio : Adapter<com.jalbeVo.fragment.ContentFragment.Portfolio> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ContentFragment.Portfolio {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val portfolioItemFragment = PortfolioItemFragmentImpl_ResponseAdapter.PortfolioItemFragment.fromJson(reader, customScalarAdapters)

      // As in Team, this check runs only after the nested fragment has been read.
      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.ContentFragment.Portfolio(
        __typename = __typename,
        portfolioItemFragment = portfolioItemFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.ContentFragment.Portfolio,
    ) {
      // The fragment adapter's fields follow __typename inside the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      PortfolioItemFragmentImpl_ResponseAdapter.PortfolioItemFragment.toJson(writer, customScalarAdapters, value.portfolioItemFragment)
    }
  }

  /**
   * Works like Team for each element of the links array, with the LinkFragment adapter reading the
   * rewound object.
   */
  object Link : Adapter<com.jalbeVo.fragment.ContentFragment.Link> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ContentFragment.Link {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding works only because the list elements are read through Link.obj(true).
      reader.rewind()
      val linkFragment = LinkFragmentImpl_ResponseAdapter.LinkFragment.fromJson(reader, customScalarAdapters)

      if (__typename == null) {
        throw ComposeGraphqlHelpers.throwMissingField(reader, "__typename")
      }
      return com.jalbeVo.fragment.ContentFragment.Link(
        __typename = __typename,
        linkFragment = linkFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.ContentFragment.Link,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
      LinkFragmentImpl_ResponseAdapter.LinkFragment.toJson(writer, customScalarAdapters, value.linkFragment)
    }
  }

  /**
   * Has no required fields: an empty object, or one with both keys null, decodes to
   * UserNotification(null, null).
   */
  object UserNotification : Adapter<com.jalbeVo.fragment.ContentFragment.UserNotification> {
    val RESPONSE_NAMES: List<String> = listOf("notificationKey", "ackedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.jalbeVo.fragment.ContentFragment.UserNotification {
      var notificationKey: Int? = null
      var ackedAt: Instant? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both readers accept JSON null, which matches the nullable properties.
          0 -> notificationKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ackedAt = KotlinInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.jalbeVo.fragment.ContentFragment.UserNotification(
        notificationKey = notificationKey,
        ackedAt = ackedAt
      )
    }

    /**
     * Both names are always written, so null values come out as explicit JSON nulls rather than
     * missing keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.jalbeVo.fragment.ContentFragment.UserNotification,
    ) {
      writer.name("notificationKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.notificationKey)
      writer.name("ackedAt")
      KotlinInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.ackedAt)
    }
  }
}
