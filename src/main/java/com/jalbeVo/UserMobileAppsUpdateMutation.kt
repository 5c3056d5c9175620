/*
 * Defines a GraphQL mutation for the Apollo Kotlin runtime that sends one
 * UserMobileAppsUpdateInput and reads back a list of user and mobile app key triples.
 * serializeVariables writes the constructor's input as the only variable. The companion constants
 * supply the operation text, id and name that the accessors return. adapter() decodes the JSON
 * reply into the nested Data, UserMobileAppsUpdate and UserMobileApp classes. Each class bases
 * equality and hashing only on its declared fields, so two requests with equal input compare
 * equal.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.UserMobileAppsUpdateMutation_ResponseAdapter
import com.jalbeVo.selections.UserMobileAppsUpdateMutationSelections
import com.jalbeVo.type.UserMobileAppsUpdateInput
import com.jalbeVo.type.adapter.UserMobileAppsUpdateInput_InputAdapter

class UserMobileAppsUpdateMutation(
    val `input`: UserMobileAppsUpdateInput,
) : Mutation<UserMobileAppsUpdateMutation.Data> {
    /**
     * Returns the generated response adapter wrapped by obj() so it reads a JSON object into Data;
     * its field names must match the selection set in OPERATION_DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = UserMobileAppsUpdateMutation_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Describes the root of the response as a field named "data" of the schema's Mutation type,
     * carrying the generated selection tree that mirrors the fields requested in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data",
        type = com.jalbeVo.type.Mutation.type
      ).selections(selections = UserMobileAppsUpdateMutationSelections.__root).build()
    }

    /**
     * Writes only the "input" name and its value, so the caller must already have opened the
     * variables object on writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
      writer.name("input")
      UserMobileAppsUpdateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserMobileAppsUpdateMutation) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        var result = input.hashCode()
        return result
    }

    override fun toString() = "UserMobileAppsUpdateMutation(input=$input)"

  /**
   * Every level of the result is nullable: userMobileAppsUpdate, its list and each list entry may
   * be null, so readers must check all three before using a key.
   */
  data class Data(
    val userMobileAppsUpdate: UserMobileAppsUpdate?,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Data) return false

        if (userMobileAppsUpdate != other.userMobileAppsUpdate) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so a result whose
        // userMobileAppsUpdate is null hashes to 0.
        var result = userMobileAppsUpdate.hashCode()
        return result
    }

    override fun toString() = "Data(userMobileAppsUpdate=$userMobileAppsUpdate)"
  }

  data class UserMobileAppsUpdate(
    val userMobileApps: List<UserMobileApp?>?,
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserMobileAppsUpdate) return false

        if (userMobileApps != other.userMobileApps) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userMobileApps.hashCode()
        return result
    }

    override fun toString() = "UserMobileAppsUpdate(userMobileApps=$userMobileApps)"
  }

  data class UserMobileApp(
    val userKey: Int,
    val mobileAppKey: Int,
    val userMobileAppKey: Int,
  ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UserMobileApp) return false

        if (userKey != other.userKey) return false

        if (mobileAppKey != other.mobileAppKey) return false

        if (userMobileAppKey != other.userMobileAppKey) return false

        return true
    }

    /**
     * Combines the three keys with multiplier 31; for userKey 1, mobileAppKey 2, userMobileAppKey
     * 3 the result is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = userKey.hashCode()
        result = 31 * result + mobileAppKey.hashCode()
        result = 31 * result + userMobileAppKey.hashCode()
        return result
    }

    override fun toString() = StringBuilder("UserMobileApp(userKey=").append(userKey).append(", mobileAppKey=").append(mobileAppKey).append(", userMobileAppKey=").append(userMobileAppKey).append(")").toString()
  }

  companion object {
    /**
     * Fixed identifier that id() returns for this operation, kept as a constant next to the
     * document text rather than computed at run time.
     */
    const val OPERATION_ID: String =
        "cbdabfda4e86bb4cce27abe38c2572766b44d57bede97480e607a6d0abad2559"

    /**
     * The $input variable is declared non-null, matching the non-null input property, and the
     * three selected key fields are exactly the ones UserMobileApp holds.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation userMobileAppsUpdate(\$input: UserMobileAppsUpdateInput!) { userMobileAppsUpdate(input: \$input) { userMobileApps { userKey mobileAppKey userMobileAppKey } } }"

    const val OPERATION_NAME: String = "userMobileAppsUpdate"
  }
}
