/*
 * Converts the JSON response of a mobile-app update mutation to and from Kotlin objects. Data
 * reads one optional userMobileAppsUpdate object, which holds an optional list of optional
 * UserMobileApp entries, each carrying three required integer keys. Every fromJson collects fields
 * by index from selectName in whatever order they arrive and leaves the loop on any other result.
 * Only then does it build the value, so required-field checks run after the whole object is read.
 * toJson mirrors this, writing the field names in declaration order.
 */
package com.jalbeVo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.jalbeVo.UserMobileAppsUpdateMutation
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object UserMobileAppsUpdateMutation_ResponseAdapter {
  object Data : Adapter<UserMobileAppsUpdateMutation.Data> {
    val responseNames = listOf("userMobileAppsUpdate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserMobileAppsUpdateMutation.Data {
      var userMobileAppsUpdate: UserMobileAppsUpdateMutation.UserMobileAppsUpdate? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // An absent or JSON null userMobileAppsUpdate leaves the field null without failing.
          0 -> userMobileAppsUpdate = UserMobileAppsUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserMobileAppsUpdateMutation.Data(
        userMobileAppsUpdate = userMobileAppsUpdate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMobileAppsUpdateMutation.Data) {
      writer.name("userMobileAppsUpdate")
      UserMobileAppsUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.userMobileAppsUpdate)
    }
  }

  object UserMobileApp : Adapter<UserMobileAppsUpdateMutation.UserMobileApp> {
    val responseNames = listOf("userKey", "mobileAppKey", "userMobileAppKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserMobileAppsUpdateMutation.UserMobileApp {
      var userKey: Int? = null
      var mobileAppKey: Int? = null
      var userMobileAppKey: Int? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> userKey = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> mobileAppKey = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> userMobileAppKey = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three keys are required: for {"userKey": 1, "mobileAppKey": 2} the loop ends with
      // userMobileAppKey still null, and this call throws through missingField naming that field.
      return UserMobileAppsUpdateMutation.UserMobileApp(
        userKey = userKey ?: throw ComposeGraphqlHelpers.missingField(reader, "userKey"),
        mobileAppKey = mobileAppKey ?: throw ComposeGraphqlHelpers.missingField(reader, "mobileAppKey"),
        userMobileAppKey = userMobileAppKey ?: throw ComposeGraphqlHelpers.missingField(reader, "userMobileAppKey")
      )
    }

    /**
     * Writes the keys in the order userKey, mobileAppKey, userMobileAppKey, matching
     * responseNames, while fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMobileAppsUpdateMutation.UserMobileApp) {
      writer.name("userKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.userKey)

      writer.name("mobileAppKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.mobileAppKey)

      writer.name("userMobileAppKey")
      IntAdapter.toJson(writer, customScalarAdapters, value.userMobileAppKey)
    }
  }

  object UserMobileAppsUpdate : Adapter<UserMobileAppsUpdateMutation.UserMobileAppsUpdate> {
    val responseNames = listOf("userMobileApps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UserMobileAppsUpdateMutation.UserMobileAppsUpdate {
      var userMobileApps: List<UserMobileAppsUpdateMutation.UserMobileApp?>? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          // Nullability applies at two levels: JSON null for the whole field gives a null list,
          // while [{...}, null] gives a two-element list whose second entry is null.
          0 -> userMobileApps = UserMobileApp.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserMobileAppsUpdateMutation.UserMobileAppsUpdate(
        userMobileApps = userMobileApps
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMobileAppsUpdateMutation.UserMobileAppsUpdate) {
      writer.name("userMobileApps")
      // The same adapter chain is used for writing, so null entries and a null list are written
      // back as JSON null.
      UserMobileApp.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.userMobileApps)
    }
  }
}
