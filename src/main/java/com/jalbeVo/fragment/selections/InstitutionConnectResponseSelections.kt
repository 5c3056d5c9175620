/*
 * Describes the selection set of an institution connect response, which has seven fields. The
 * institution field is an object whose contents come from the institution fragment's own
 * selections; the other six are strings, enums or a list. institutionSelections is declared before
 * selections because object properties initialize in declaration order, and a forward reference
 * would read null.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.INSTITUTION_CONNECT_CHALLENGE_TYPE
import com.jalbeVo.type.INSTITUTION_CONNECT_STEP
import com.jalbeVo.type.Institution

public object InstitutionConnectResponseSelections {
  /**
   * Requests __typename next to a fragment spread with the Institution type condition. This lets
   * the runtime match the returned type name against possibleTypes before it applies
   * InstitutionFragmentSelections.
   */
  public val institutionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Institution",
      possibleTypes = listOf(
        "Institution"
      )
    ).selections(
      selections = InstitutionFragmentSelections.selections
    ).build()
  )

  /**
   * None of these fields uses notNull(), so each may be null. challengeOptions is a nullable list
   * of nullable strings, because list() wraps the bare String type.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "institution",
      type = Institution.objectType
    ).selections(
      selections = institutionSelections
    ).build(),
    CompiledField.Builder(
      name = "challengeId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "challengeType",
      type = INSTITUTION_CONNECT_CHALLENGE_TYPE.type
    ).build(),
    CompiledField.Builder(
      name = "challengeOptions",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "selectedChallengeValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "connectStep",
      type = INSTITUTION_CONNECT_STEP.type
    ).build(),
    CompiledField.Builder(
      name = "captchaInfo",
      type = GraphQLString.type
    ).build()
  )
}
