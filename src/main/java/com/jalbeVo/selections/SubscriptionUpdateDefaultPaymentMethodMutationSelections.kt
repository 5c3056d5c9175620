/*
 * Apollo selection sent as the paymentMethodAttachToSubscription mutation field. It requests a
 * non-null success flag and an optional message, placed by buildVariableField under the root field
 * with the "input" argument.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PaymentMethodAttachToSubscriptionResponse
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SubscriptionUpdateDefaultPaymentMethodMutationSelections {
  /**
   * Same two fields as the invoice-retry result: message may be null while success may not.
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
   * Initialized after resultSelections, which it reads. The argument builder comes from
   * Mutation.paymentMethodAttachToSubscriptionInput.
   */
  public val mutationSelections: List<CompiledSelection> = ComposeGraphqlHelpers.buildVariableField(
      "input",
      CompiledArgument.Builder(Mutation.paymentMethodAttachToSubscriptionInput),
      CompiledField.Builder(
          name = "paymentMethodAttachToSubscription",
          type = PaymentMethodAttachToSubscriptionResponse.type
          ),
      resultSelections
      )
}
