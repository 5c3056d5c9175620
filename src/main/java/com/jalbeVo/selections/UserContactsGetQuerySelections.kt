/*
 * Builds the compiled selections for the userContactsGet query. It reuses the contact fragment
 * from the invite mutation but returns a list of contacts. Init assigns contactSelections, then
 * the userContacts list field, then the root field with its input argument, and each step reads
 * the list made just before it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserContactSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query
import com.jalbeVo.type.UserContact
import com.jalbeVo.type.UserContactsGetResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserContactsGetQuerySelections {
  @JvmField
  val contactSelections: List<CompiledSelection>

  @JvmField
  val userContactsSelections: List<CompiledSelection>

  @JvmField
  val userContactsGetSelections: List<CompiledSelection>

  init {
    contactSelections = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "UserContact",
        possibleTypes = listOf("UserContact")
      ).selections(
        selections = UserContactSelections.userContactSelections
      ).build()
    )
    // notNull().list() gives a nullable list of non-null items: null or [c1, c2] are valid values,
    // but [c1, null] is not.
    userContactsSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "userContacts",
        type = UserContact.type.notNull().list()
      ),
      contactSelections
    )
    // The argument type comes from Query.userContactsGetInput rather than from Mutation, matching
    // a query root field.
    userContactsGetSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Query.userContactsGetInput),
      CompiledField.Builder(
        name = "userContactsGet",
        type = UserContactsGetResponse.type
      ),
      userContactsSelections
    )
  }
}
