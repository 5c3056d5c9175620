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
 * Converts products between the stored entity, the network fragment and the domain model. Billing
 * defaults and prices are converted by the injected BillingDefaultMapper.
 */
class ProductMapper @Inject constructor(
    private val billingDefaultMapper: BillingDefaultMapper
) : BaseRepositoryMapper<ProductEntity, ProductPortfolioFragment, Product>() {

    /**
     * A stored product with no perk lists yields empty lists rather than null. A missing
     * billingDefault goes through orEmpty before being combined with the stored prices.
     */
    override fun toDomain(data: ProductEntity): Product = with(data) {
        Product(
            productId = productId,
            name = name,
            teamKey = teamKey,
            billingDefault = billingDefaultMapper.mapEntityBillingDefault(orEmpty(billingDefault), priceEntities),
            freePerks = freePerks?.map { entity ->
                ProductPerk(
                    productTeamKey = orEmpty(entity.teamKey),
                    description = orEmpty(entity.description),
                    isIncluded = orEmpty(entity.isIncluded)
                )
            } ?: emptyList(),

            paidPerks = paidPerks?.map { entity ->
                ProductPerk(
                    productTeamKey = orEmpty(entity.teamKey),
                    description = orEmpty(entity.description),
                    isIncluded = orEmpty(entity.isIncluded)
                )
            } ?: emptyList()
        )
    }

    /**
     * Perk entries that are null, or whose inner perk is null, are dropped, so the domain lists
     * may be shorter than the network lists. Missing prices are treated as an empty list.
     */
    override fun queryToDomain(data: ProductPortfolioFragment): Product {
        return Product(
            productId = data.id,
            name = data.name,
            teamKey = data.teamKey,
            billingDefault = billingDefaultMapper.mapFragmentBillingDefault(data.billingDefault, data.prices ?: emptyList()),
            freePerks = data.freePerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerk(
                        productTeamKey = orEmpty(it.teamKey),
                        description = orEmpty(it.description),
                        isIncluded = orEmpty(it.isIncluded)
                    )
                }
            } ?: emptyList(),

            paidPerks = data.paidPerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerk(
                        productTeamKey = orEmpty(it.teamKey),
                        description = orEmpty(it.description),
                        isIncluded = orEmpty(it.isIncluded)
                    )
                }
            } ?: emptyList()
        )
    }

    override fun queryToEntity(data: ProductPortfolioFragment): ProductEntity = with(data) {
        ProductEntity(
            productId = data.id,
            name = data.name,
            teamKey = data.teamKey,
            priceEntities = billingDefaultMapper.mapFragmentsToEntities(data.prices ?: emptyList()),
            freePerks = data.freePerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerkEntity(
                        teamKey = orEmpty(it.teamKey),
                        description = orEmpty(it.description),
                        isIncluded = orEmpty(it.isIncluded)
                    )
                }
            } ?: emptyList(),

            paidPerks = data.paidPerks?.mapNotNull { perk ->
                perk?.perk?.let {
                    ProductPerkEntity(
                        teamKey = orEmpty(it.teamKey),
                        description = orEmpty(it.description),
                        isIncluded = orEmpty(it.isIncluded)
                    )
                }
            } ?: emptyList(),

            billingDefault = data.billingDefault?.rawValue
        )
    }
}
