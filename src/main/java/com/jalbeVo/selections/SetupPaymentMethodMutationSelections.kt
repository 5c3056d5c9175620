/*
 * Describes the response of the paymentMethodSetup mutation: a nullable clientSecret and a
 * nullable user, of which only userKey is read. The user list is built first and embedded in
 * paymentMethodSetupSelections. The shared helper then places that list under paymentMethodSetup
 * with its input argument. This order of declaration is required because object properties
 * initialize in order.
 */
package com.jalbeVo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.jalbeVo.type.GraphQLInt
import com.jalbeVo.type.GraphQLString
import com.jalbeVo.type.Mutation
import com.jalbeVo.type.PaymentMethodSetupResponse
import com.jalbeVo.type.User
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers

public object SetupPaymentMethodMutationSelections {
  @JvmField
  public val userKeySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "userKey",
          type = GraphQLInt.type
      ).build(),
  )

  /**
   * user is nullable, so userKey is present only when a user object comes back.
   */
  @JvmField
  public val paymentMethodSetupSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "user",
          type = User.userType
      )
      .selections(userKeySelections).build(),
      CompiledField.Builder(
          name = "clientSecret",
          type = GraphQLString.type
      ).build(),
  )

  @JvmField
  public val setupPaymentMethodSelections: List<CompiledSelection> =
      ComposeGraphqlHelpers.buildVariableField("input",
      CompiledArgument.Builder(Mutation.setupPaymentMethodArgument), CompiledField.Builder(
      name = "paymentMethodSetup",
      type = PaymentMethodSetupResponse.type
  ),paymentMethodSetupSelections)
}
