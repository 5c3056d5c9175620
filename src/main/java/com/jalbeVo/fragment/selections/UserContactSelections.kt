/*
 * Lists the seven fields selected for a user contact: its key, first and last name, contact type
 * and value, friendsCount and the sentInviteAt date.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.Date
import com.jalbeVo.type.EXTERNAL_USER_CONTACT_TYPE
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString

object UserContactSelections {
  /**
   * No field calls notNull and none has nested selections or __typename, so every entry is a
   * nullable field with no sub-selection.
   */
  val userContactSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userContactKey",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactType",
      type = EXTERNAL_USER_CONTACT_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "contactValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "friendsCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "sentInviteAt",
      type = Date.type
    ).build()
  )
}
