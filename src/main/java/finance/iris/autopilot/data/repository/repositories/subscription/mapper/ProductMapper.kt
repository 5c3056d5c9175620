/*
 * Converts product data between three shapes: a ProductPortfolioFragment from the service, a
 * ProductEntity for local storage, and the Product domain model. Service data can go straight to
 * the domain or into an entity, and entities are later read back to the domain. Billing defaults
 * and prices are not handled here but handed to the injected BillingDefaultMapper, with a
 * different method for each source shape. Perk lists are rebuilt element by element in every
 * direction, and a missing list always becomes an empty one.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.fragment.ProductPortfolioFragment
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.pilot.ProductEntity
import finance.iris.autopilot.data.local.entities.pilot.ProductPerkEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.ProductPerk
import javax.inject.Inject

/**
 * Holds no state apart from the injected billing mapper, so one instance can serve all three
 * conversions.
 */
class ProductMapper @Inject constructor(
    private val billingDefaultMapper: BillingDefaultMapper
) : BaseRepositoryMapper<ProductEntity, ProductPortfolioFragment, Product>() {

    /**
     * Reads back what serviceToLocal stored. The raw billing default string, passed through
     * orEmpty when null, is resolved together with the stored price entities, and null perk lists
     * yield empty lists.
     */
    override fun localToDomain(data: ProductEntity): Product = with(data) {
        Product(
            id = productId,
            name = name,
            teamKey = teamKey,
            billingDefault = billingDefaultMapper.mapEntityBillingDefault(billingDefault.orEmpty(), priceEntities),
            freePerks = freePerks?.map { entity ->
                ProductPerk(
                    teamKey = entity.teamKey.orEmpty(),
                    description = entity.description.orEmpty(),
                    isIncluded = entity.isIncluded.orEmpty()
                )
            } ?: emptyList(),

            paidPerks = paidPerks?.map { entity ->
                ProductPerk(
                    teamKey = entity.teamKey.orEmpty(),
                    description = entity.description.orEmpty(),
                    isIncluded = entity.isIncluded.orEmpty()
                )
            } ?: emptyList()
        )
    }

    /**
     * Null perk lists become empty lists. mapNotNull also drops list entries that are null or
     * whose nested perk is null, so three entries with one null perk give two ProductPerk values.
     */
    override fun serviceToDomain(data: ProductPortfolioFragment): Product {
        return Product(
            id = data.id,
            name = data.name,
            teamKey = data.teamKey,
            billingDefault = billingDefaultMapper.mapFragmentBillingDefault(data.billingDefault, data.prices ?: emptyList()),
            freePerks = data.freePerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerk(
                        teamKey = it.teamKey.orEmpty(),
                        description = it.description.orEmpty(),
                        isIncluded = it.isIncluded.orEmpty()
                    )
                }
            } ?: emptyList(),

            paidPerks = data.paidPerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerk(
                        teamKey = it.teamKey.orEmpty(),
                        description = it.description.orEmpty(),
                        isIncluded = it.isIncluded.orEmpty()
                    )
                }
            } ?: emptyList()
        )
    }

    /**
     * Prices are converted to entities up front. The billing default is kept only as its raw
     * value, which may be null, for localToDomain to resolve later.
     */
    override fun serviceToLocal(data: ProductPortfolioFragment): ProductEntity = with(data) {
        ProductEntity(
            productId = data.id,
            name = data.name,
            teamKey = data.teamKey,
            priceEntities = billingDefaultMapper.mapFragmentsToEntities(data.prices ?: emptyList()),
            freePerks = data.freePerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerkEntity(
                        teamKey = it.teamKey.orEmpty(),
                        description = it.description.orEmpty(),
                        isIncluded = it.isIncluded.orEmpty()
                    )
                }
            } ?: emptyList(),

            paidPerks = data.paidPerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerkEntity(
                        teamKey = it.teamKey.orEmpty(),
                        description = it.description.orEmpty(),
                        isIncluded = it.isIncluded.orEmpty()
                    )
                }
            } ?: emptyList(),

            billingDefault = data.billingDefault?.rawValue
        )
    }
}
