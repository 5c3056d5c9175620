/*
 * Describes the response shape of the productMigrate mutation, whose result carries payment setup
 * data: a client secret, a challenge type, an optional payment method to confirm and a
 * paymentFailed flag. The payment method is read through the shared payment method fragment behind
 * a __typename check. Each list is declared after the lists it embeds, because object properties
 * initialize in declaration order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.jalbeVo.fragment.selections.PaymentMethodFragmentSelections
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.GraphQLBoolean
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.ProductMigrateResponse
import com.jalbeVo.type.SubscriptionPaymentMethod
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object ProductMigrateMutationSelections {
  /**
   * The fragment applies only when __typename is SubscriptionPaymentMethod, the single possible
   * type listed.
   */
  @JvmField
  public val paymentMethodFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "SubscriptionPaymentMethod",
          possibleTypes = listOf("SubscriptionPaymentMethod")
      )
      .selections(PaymentMethodFragmentSelections.paymentMethodFields).build(),
  )

  /**
   * Every field here is nullable, so a response may leave any of them null. A null
   * paymentMethodToConfirm skips the fragment selections beneath it.
   */
  @JvmField
  public val paymentSetupSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "clientSecret",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "challengeType",
          type = CHECKOUT_CHALLENGE_TYPE.type
      ).build(),
      CompiledField.Builder(
          name = "paymentMethodToConfirm",
          type = SubscriptionPaymentMethod.type
      )
      .selections(paymentMethodFragmentSelections).build(),
      CompiledField.Builder(
          name = "paymentFailed",
          type = GraphQLBoolean.type
      ).build(),
  )

  @JvmField
  public val productMigrateSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.productMigrateArgument), CompiledField.Builder(
      name = "productMigrate",
      type = ProductMigrateResponse.type
  ),paymentSetupSelections)
}
