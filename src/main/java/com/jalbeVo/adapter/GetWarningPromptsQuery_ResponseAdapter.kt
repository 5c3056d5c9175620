/*
 * Converts the JSON response of the warning-prompts query to and from GetWarningPromptsQuery model
 * objects. Parsing runs top down: Data reads userAutoPilotWarningsGet, which reads a list of
 * WarningPrompt entries, and each entry may carry one Options object. Each fromJson walks the keys
 * of one JSON object and stores every matched value in a local variable. It builds the model only
 * after the object has no more keys. Each toJson writes the fields back in a fixed order. The
 * adapter objects hold only constant key lists and keep no mutable state between calls.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.jalbeVo.GetWarningPromptsQuery
import com.jalbeVo.type.ACTION_TYPE
import com.jalbeVo.type.BROKER_NAME
import com.jalbeVo.type.WARNING_PROMPT_TYPE
import com.jalbeVo.type.adapter.ACTION_TYPE_ResponseAdapter
import com.jalbeVo.type.adapter.BROKER_NAME_ResponseAdapter
import com.jalbeVo.type.adapter.WARNING_PROMPT_TYPE_ResponseAdapter
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object GetWarningPromptsQuery_ResponseAdapter {

  object Data : Adapter<GetWarningPromptsQuery.Data> {
    /**
     * Key positions must match the branch indices in fromJson, because selectName returns the
     * index of the matched key; 0 means userAutoPilotWarningsGet.
     */
    val RESPONSE_NAMES: List<String> = listOf("userAutoPilotWarningsGet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWarningPromptsQuery.Data {
      var userAutoPilotWarningsGet: GetWarningPromptsQuery.UserAutoPilotWarningsGet? = null
      // Loops until selectName returns -1, which happens once the current object has no more keys;
      // a key that never appears leaves its local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable() wrapper accepts a JSON null, and obj(false) parses the nested object
          // straight from the stream without buffering it.
          0 -> userAutoPilotWarningsGet =
              UserAutoPilotWarningsGet.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent or null userAutoPilotWarningsGet yields Data with a null field rather than an
      // error.
      return GetWarningPromptsQuery.Data(
        userAutoPilotWarningsGet = userAutoPilotWarningsGet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWarningPromptsQuery.Data,
    ) {
      writer.name("userAutoPilotWarningsGet")
      UserAutoPilotWarningsGet.obj(false).nullable().toJson(writer, customScalarAdapters, value.userAutoPilotWarningsGet)
    }
  }

  object UserAutoPilotWarningsGet : Adapter<GetWarningPromptsQuery.UserAutoPilotWarningsGet> {
    val RESPONSE_NAMES: List<String> = listOf("warningPrompts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWarningPromptsQuery.UserAutoPilotWarningsGet {
      var warningPrompts: List<GetWarningPromptsQuery.WarningPrompt?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list whose entries may also be null; for example, [null, {...}] gives
          // a two-element list whose first item is null.
          0 -> warningPrompts =
              WarningPrompt.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetWarningPromptsQuery.UserAutoPilotWarningsGet(
        warningPrompts = warningPrompts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWarningPromptsQuery.UserAutoPilotWarningsGet,
    ) {
      writer.name("warningPrompts")
      WarningPrompt.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.warningPrompts)
    }
  }

  object WarningPrompt : Adapter<GetWarningPromptsQuery.WarningPrompt> {
    /**
     * Index order drives the when branches below. For example, "priority" is index 4 and is read
     * with IntAdapter, so inserting a name here shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "description",
      "type",
      "actionType",
      "priority",
      "dismissible",
      "slavePortfolioKey",
      "brokerName",
      "options",
      "pastDueSubscriptionIds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWarningPromptsQuery.WarningPrompt {
      // Every field starts as null, so a key absent from the response can be detected after the
      // loop.
      var title: String? = null
      var description: String? = null
      var type: WARNING_PROMPT_TYPE? = null
      var actionType: ACTION_TYPE? = null
      var priority: Int? = null
      var dismissible: Boolean? = null
      var slavePortfolioKey: Int? = null
      var brokerName: BROKER_NAME? = null
      var options: GetWarningPromptsQuery.Options? = null
      var pastDueSubscriptionIds: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required fields are read with adapters that have no nullable() wrapper; optional ones
          // use nullable adapters or nullable().
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields are decoded by their generated response adapters, while toJson writes
          // their rawValue directly.
          2 -> type = WARNING_PROMPT_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> actionType = ACTION_TYPE_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> priority = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> dismissible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> slavePortfolioKey = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> brokerName =
              BROKER_NAME_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> options = Options.obj(false).nullable().fromJson(reader, customScalarAdapters)
          9 -> pastDueSubscriptionIds =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required field still null here, because its key never appeared, aborts parsing with the
      // error from ComposeGraphqlHelpers.throwMissingField; optional fields pass through as null.
      return GetWarningPromptsQuery.WarningPrompt(
        title = title ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "title"),
        description = description,
        type = type ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "type"),
        actionType = actionType ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "actionType"),
        priority = priority ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "priority"),
        dismissible = dismissible ?: throw ComposeGraphqlHelpers.throwMissingField(reader, "dismissible"),
        slavePortfolioKey = slavePortfolioKey,
        brokerName = brokerName,
        options = options,
        pastDueSubscriptionIds = pastDueSubscriptionIds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWarningPromptsQuery.WarningPrompt,
    ) {
      // Fields are written in RESPONSE_NAMES order, and the enclosing obj() wrapper supplies the
      // object's begin and end.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      // Enums are written as their raw string value rather than through their response adapters.
      writer.value(value.type.rawValue)
      writer.name("actionType")
      writer.value(value.actionType.rawValue)
      writer.name("priority")
      // Writes the priority value, then the "dismissible" field name
      ComposeGraphqlHelpers.writeAdapterField(value.priority, IntAdapter, writer,
          customScalarAdapters, "dismissible")
      // No writer.name call precedes this value, so the dismissible key must already have been
      // emitted by the helper call above; moving or replacing that call would leave the value
      // without a name.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissible)
      writer.name("slavePortfolioKey")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.slavePortfolioKey)
      writer.name("brokerName")
      BROKER_NAME_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.brokerName)
      writer.name("options")
      // A null options writes JSON null; otherwise obj(false) wraps the nested fields in their own
      // object.
      Options.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.options)
      writer.name("pastDueSubscriptionIds")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.pastDueSubscriptionIds)
    }
  }

  object Options : Adapter<GetWarningPromptsQuery.Options> {
    /**
     * All four fields are optional strings, so an empty Options object parses to four nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bannerColor",
      "customBannerColor",
      "bannerIcon",
      "route"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetWarningPromptsQuery.Options {
      var bannerColor: String? = null
      var customBannerColor: String? = null
      var bannerIcon: String? = null
      var route: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bannerColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customBannerColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bannerIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> route = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike WarningPrompt, nothing here is required, so no missing-field check is made.
      return GetWarningPromptsQuery.Options(
        bannerColor = bannerColor,
        customBannerColor = customBannerColor,
        bannerIcon = bannerIcon,
        route = route
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetWarningPromptsQuery.Options,
    ) {
      writer.name("bannerColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerColor)
      writer.name("customBannerColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.customBannerColor)
      writer.name("bannerIcon")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerIcon)
      writer.name("route")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.route)
    }
  }
}
