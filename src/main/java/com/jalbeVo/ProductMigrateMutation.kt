/*
 * Describes one GraphQL mutation that sends a CheckoutInput and reads back a productMigrate
 * result. The Apollo client calls serializeVariables to write the variables and sends
 * OPERATION_DOCUMENT or its OPERATION_ID. It then parses the reply through adapter() into Data.
 * rootField() supplies the selection tree, rooted at the Mutation type, that a normalized cache
 * can walk.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.ProductMigrateMutation_ResponseAdapter
import com.jalbeVo.fragment.PaymentMethodFragment
import com.jalbeVo.selections.ProductMigrateMutationSelections
import com.jalbeVo.type.CHECKOUT_CHALLENGE_TYPE
import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.adapter.CheckoutInput_InputAdapter

@kotlin.Suppress(
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantUnitReturnType",
    "MemberVisibilityCanBePrivate",
    "FunctionName",
    "FunctionParameterNaming",
    "PropertyName",
    "RedundantSemicolon",
    "PrivatePropertyName",
)
public class ProductMigrateMutation(
  public val input: CheckoutInput,
) : Mutation<ProductMigrateMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // Writes the input object under the single "input" key, which matches the $input variable
    // declared in OPERATION_DOCUMENT. The same customScalarAdapters are passed down so any custom
    // scalars nested in CheckoutInput are encoded with the client's registered adapters.
    CheckoutInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = ProductMigrateMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Mutation.type
  )
  .selections(ProductMigrateMutationSelections.productMigrateSelections)
  .build()

  public data class Data(
    public val productMigrate: ProductMigrate?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so a parsed result can lack clientSecret, challengeType, the payment
   * method or the failure flag, and callers must check each one before use.
   */
  public data class ProductMigrate(
    public val clientSecret: String?,
    public val challengeType: CHECKOUT_CHALLENGE_TYPE?,
    public val paymentMethodToConfirm: PaymentMethodToConfirm?,
    public val paymentFailed: Boolean?,
  )

  /**
   * Wraps the fragment spread. __typename carries the concrete server type, and
   * paymentMethodFragment holds the fields picked by the paymentMethodFragment fragment defined on
   * SubscriptionPaymentMethod.
   */
  public data class PaymentMethodToConfirm(
    public val __typename: String,
    public val paymentMethodFragment: PaymentMethodFragment,
  )

  /**
   * Equality and hashing depend on input alone, so two instances built from equal CheckoutInput
   * values compare equal and can stand in for each other as map keys.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductMigrateMutation) return false

    if (input != other.input) return false

    return true
  }

  public override fun hashCode(): Int = input.hashCode()

  public override fun toString(): String {
    return "ProductMigrateMutation(input=$input)"
  }

  public companion object {
    public const val OPERATION_DOCUMENT: String =
        "mutation productMigrate(\$input: CheckoutInput!) { productMigrate(input: \$input) { clientSecret challengeType paymentMethodToConfirm { __typename ...paymentMethodFragment } paymentFailed } }  fragment paymentMethodFragment on SubscriptionPaymentMethod { paymentMethodId previewText brand expired expiresText }"

    public const val OPERATION_ID: String =
        "6db01c1f2064d23608d16fe8bfb3a75b12f2712a35617e750658181583301ff5"

    public val OPERATION_NAME: String = "productMigrate"
  }
}
