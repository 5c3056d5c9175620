/*
 * Apollo selection for the subscriptionLatestInvoiceRetry mutation. resultSelections asks for a
 * non-null success flag and an optional message, and buildVariableField places them under the root
 * field with the "input" argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.SubscriptionLatestInvoiceRetryResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SubscriptionInvoiceRetryMutationSelections {
  /**
   * message has no notNull, so a response with success set and no message is valid.
   */
  public val resultSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.booleanScalar.notNull()
          ).build(),
      CompiledField.Builder(
          name = "message",
          type = GraphQLString.stringScalar
          ).build()
      )

  /**
   * Reads resultSelections, so it must stay declared below it.
   */
  public val mutationSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Mutation.subscriptionLatestInvoiceRetryInput),
      CompiledField.Builder(
          name = "subscriptionLatestInvoiceRetry",
          type = SubscriptionLatestInvoiceRetryResponse.type
          ),
      resultSelections
      )
}
