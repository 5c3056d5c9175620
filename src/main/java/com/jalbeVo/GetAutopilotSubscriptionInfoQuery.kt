/*
 * Describes a GraphQL query that takes no variables and fetches subscription and payment-method
 * details in one request. Because there are no variables, serializeVariables writes nothing and
 * any two instances are the same operation. For that reason equals compares only the class, and
 * hashCode returns the class's hash. The response adapter and the root selections turn the "data"
 * object into Data, whose nested lists reuse shared product and payment-method fragments.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.GetAutopilotSubscriptionInfoQuery_ResponseAdapter
import com.jalbeVo.fragment.PaymentMethodFragment
import com.jalbeVo.fragment.ProductPortfolioFragment
import com.jalbeVo.selections.GetAutopilotSubscriptionInfoQuerySelections
import kotlin.time.Instant

public class GetAutopilotSubscriptionInfoQuery : Query<GetAutopilotSubscriptionInfoQuery.Data> {
  /**
   * Two instances are equal whenever both are exactly this class, which matches hashCode below, so
   * every instance hashes alike.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && other::class == GetAutopilotSubscriptionInfoQuery::class

  public override fun hashCode(): Int = GetAutopilotSubscriptionInfoQuery::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written to the writer.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<GetAutopilotSubscriptionInfoQuery.Data> =
      GetAutopilotSubscriptionInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.jalbeVo.type.Query.type,
  )
  .selections(GetAutopilotSubscriptionInfoQuerySelections.root)
  .build()

  public data class Data(
    public val subscriptionPaymentInfoGet: SubscriptionPaymentInfoGet?,
  ) : Query.Data

  public data class SubscriptionPaymentInfoGet(
    public val subscriptions: List<Subscription?>?,
    public val paymentMethods: List<PaymentMethod?>?,
  )

  /**
   * Every field is nullable, so a subscription may lack an amount, products, a date or a default
   * payment method. The response adapter reads createdAt into a kotlin.time.Instant.
   */
  public data class Subscription(
    public val overDueAmount: Double?,
    public val products: List<Product?>?,
    public val subscriptionId: String?,
    public val renewalText: String?,
    public val canCancelImmediately: Boolean?,
    public val defaultPaymentMethod: DefaultPaymentMethod?,
    public val createdAt: Instant?,
  )

  public data class Product(
    public val __typename: String,
    public val productPortfolioFragment: ProductPortfolioFragment,
  )

  /**
   * DefaultPaymentMethod and PaymentMethod have the same shape but stay separate types, one for
   * each place the document spreads paymentMethodFragment. One is a subscription's default method,
   * and the other is an entry of the top-level paymentMethods list.
   */
  public data class DefaultPaymentMethod(
    public val __typename: String,
    public val paymentMethodFragment: PaymentMethodFragment,
  )

  public data class PaymentMethod(
    public val __typename: String,
    public val paymentMethodFragment: PaymentMethodFragment,
  )

  public companion object {
    public const val OPERATION_NAME: String = "getAutopilotSubscriptionInfo"

    /**
     * After the query itself, the document appends every fragment it relies on. This includes
     * priceProductFragment and perk, which productPortfolioFragment spreads for prices and for
     * free and paid perks.
     */
    public val OPERATION_DOCUMENT: String =
        "query getAutopilotSubscriptionInfo { subscriptionPaymentInfoGet { subscriptions { overDueAmount products { __typename ...productPortfolioFragment } subscriptionId renewalText canCancelImmediately defaultPaymentMethod { __typename ...paymentMethodFragment } createdAt } paymentMethods { __typename ...paymentMethodFragment } } }  fragment priceProductFragment on Price { unitAmount unitAmountDecimal interval intervalCount unitAmount displayInterval id billingScheme annualAUMFeePercent usageType }  fragment perk on ProductPerk { teamKey description isIncluded }  fragment productPortfolioFragment on Product { id name teamKey prices { __typename ...priceProductFragment } freePerks { __typename ...perk } paidPerks { __typename ...perk } billingDefault }  fragment paymentMethodFragment on SubscriptionPaymentMethod { paymentMethodId previewText brand expired expiresText }"

    public val OPERATION_ID: String =
        "8a05c2a6177e553b6789d438d0d53e80ce1e6a8d0453350b65965258b590a1ab"
  }
}
