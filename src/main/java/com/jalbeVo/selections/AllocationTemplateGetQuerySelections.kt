/*
 * Declares the compiled selections for the allocationTemplateGet query, which takes an input
 * argument and returns an AllocationTemplate whose fields come from a shared fragment.
 * fragmentSelections is built first and passed as the children of the root field, so it must stay
 * declared above allocationTemplateGetSelections.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.AllocationTemplateFragmentSelections
import com.jalbeVo.type.AllocationTemplate
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Query

import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

object AllocationTemplateGetQuerySelections {
  /**
   * __typename is selected next to the fragment so that the object's runtime type can be matched
   * against the fragment's possibleTypes before the fragment's fields are applied.
   */
  val fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AllocationTemplate",
        possibleTypes = listOf("AllocationTemplate"),
      ).selections(AllocationTemplateFragmentSelections.__root).build()
  )

  val allocationTemplateGetSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField(
        "input",
        CompiledArgument.Builder(Query.allocationTemplateGetArgument),
        CompiledField.Builder(
        name = "allocationTemplateGet",
        type = AllocationTemplate.objectType
      ),
        fragmentSelections
)

}
