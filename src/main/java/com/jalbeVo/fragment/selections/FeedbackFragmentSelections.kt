/*
 * Lists the two compiled fields of a feedback fragment, a non-null integer rating and a non-null
 * creation date, as Apollo selections with no nesting.
 */
package com.jalbeVo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.Date
import com.jalbeVo.type.GraphQLInt

internal object FeedbackFragmentSelections {
  val __selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedbackRating", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt", 
      type = Date.type.notNull()
    ).build()
  )
}
