/*
 * Builds the compiled selections for the userContactSendInvite mutation. A UserContact object is
 * read through the shared contact fragment, nested under a userContact field, which is nested
 * under the root field that takes an input argument. The three lists are assigned in that
 * inner-to-outer order inside init, because each one reads the list before it.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.UserContactSelections
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.UserContact
import com.jalbeVo.type.UserContactSendInviteResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

internal object UserContactSendInviteMutationSelections {
  @JvmField
  val contactSelections: List<CompiledSelection>

  @JvmField
  val userContactFieldSelections: List<CompiledSelection>

  @JvmField
  val userContactSendInviteSelections: List<CompiledSelection>

  init {
    // __typename is fetched beside the UserContact fragment so the concrete type in the response
    // can be checked against the fragment condition.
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
    // userContact is a single nullable object, not a list.
    userContactFieldSelections = ComposeGraphqlHelpers.fieldSelections(
      CompiledField.Builder(
        name = "userContact",
        type = UserContact.type
      ),
      contactSelections
    )
    // The argument named input is typed by Mutation.userContactSendInviteInput, and the response
    // type is UserContactSendInviteResponse.
    userContactSendInviteSelections = ComposeGraphqlHelpers.fieldSelectionsWithArgument(
      "input",
      CompiledArgument.Builder(Mutation.userContactSendInviteInput),
      CompiledField.Builder(
        name = "userContactSendInvite",
        type = UserContactSendInviteResponse.type
      ),
      userContactFieldSelections
    )
  }
}
