/*
 * Converts the paywall challenge query result into the domain PaywallChallenge and into a
 * cacheable PaywallChallengeEntity, and converts that entity back to the domain model.
 * ProductMapper handles the missing product on every path. Network coupons go through
 * CouponMapper, while cached coupons are rebuilt inline. The entity keeps coupon amountOff raw, so
 * it is divided by 100 only on the way to the domain, and the credit balance is stored as an
 * absolute value.
 */
package finance.iris.autopilot.data.repository.repositories.subscription.mapper

import com.jalbeVo.InitiatePaywallChallengeQuery
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.entities.subscription.PaywallChallengeEntity
import finance.iris.autopilot.data.repository.base.BaseRepositoryMapper
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.models.subscription.CouponDuration
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import javax.inject.Inject
import kotlin.math.abs

class PaywallChallengeMapper
    @Inject constructor(
        val productMapper: ProductMapper,
        val couponMapper: CouponMapper,
    ) : BaseRepositoryMapper<PaywallChallengeEntity, InitiatePaywallChallengeQuery.InitiatePaywallChallenge, PaywallChallenge>() {
        // Rebuilds the domain model from the cached entity and keeps every stored AUM section,
        // without the empty-text check the network paths apply.
        override fun localToDomain(data: PaywallChallengeEntity): PaywallChallenge {
            val entity = data
            val challengePassed = entity.challengePassed
            val product = entity.missingProduct?.let { productMapper.localToDomain(it) }
            // abs is applied again on read, so a stored balance of -2500 would also come back as
            // 2500; a null balance stays null.
            val balance = entity.creditBalance?.let { abs(it) }

            val coupons =
                entity.coupons?.map {
                    // Same conversion as CouponMapper.toCoupon, but the stored type is a raw
                    // string rather than an enum value.
                    Coupon(
                        id = it.id,
                        valid = it.valid.orEmpty(),
                        amountOff = it.amountOff?.toInt()?.div(100),
                        createdAt = it.createdAt,
                        currency = it.currency,
                        duration = CouponDuration.fromString(it.duration.orEmpty()),
                        percentOff = it.percentOff,
                        name = it.name,
                        type = CouponType.fromString(it.type.orEmpty()),
                    )
                }.orEmpty()

            val sections =
                entity.aumFeeExplanation?.map {
                    PaywallChallenge.AumSection(it.title.orEmpty(), it.description.orEmpty())
                }.orEmpty()

            return PaywallChallenge(
                challengePassed = challengePassed,
                missingProduct = product,
                creditBalance = balance,
                coupons = coupons,
                aumFeeExplanation = sections,
            )
        }

        // Builds the domain model straight from the network result; null coupon entries are
        // skipped and AUM sections whose title and description are both null or empty are dropped.
        override fun serviceToDomain(data: InitiatePaywallChallengeQuery.InitiatePaywallChallenge): PaywallChallenge {
            val initiateChallenge = data
            val challengePassed = initiateChallenge.challengePassed
            val product = initiateChallenge.missingProduct?.let { productMapper.serviceToDomain(it.productPortfolioFragment) }
            // The balance is kept as a magnitude, so -2500 becomes 2500.
            val balance = abs(initiateChallenge.creditBalance)

            val coupons =
                initiateChallenge.coupons?.mapNotNull { coupon ->
                    coupon?.let { couponMapper.toCoupon(it.couponFragment) }
                }.orEmpty()

            val sections =
                initiateChallenge.aumFeeExplanation.textSections?.mapNotNull { section ->
                    if (section?.title.isNullOrEmpty() && section?.description.isNullOrEmpty()) {
                        null
                    } else {
                        PaywallChallenge.AumSection(
                            section?.title.orEmpty(),
                            section?.description.orEmpty(),
                        )
                    }
                }.orEmpty()

            return PaywallChallenge(
                challengePassed = challengePassed,
                missingProduct = product,
                creditBalance = balance,
                coupons = coupons,
                aumFeeExplanation = sections,
            )
        }

        // Produces the row to cache, leaving coupon amountOff undivided and saving the coupon type
        // as its raw value so localToDomain can divide and parse them later.
        override fun serviceToLocal(data: InitiatePaywallChallengeQuery.InitiatePaywallChallenge): PaywallChallengeEntity {
            val initiateChallenge = data
            val challengePassed = initiateChallenge.challengePassed
            val product =
                initiateChallenge.missingProduct?.let { productMapper.serviceToLocal(it.productPortfolioFragment) }
            val balance = abs(initiateChallenge.creditBalance)

            val coupons =
                initiateChallenge.coupons?.mapNotNull { coupon ->
                    coupon?.couponFragment?.let { couponData ->
                        PaywallChallengeEntity.CouponEntity(
                            id = couponData.id,
                            valid = couponData.valid.orEmpty(),
                            amountOff = couponData.amountOff,
                            createdAt = couponData.createdAt,
                            currency = couponData.currency,
                            duration = couponData.duration.orEmpty(),
                            percentOff = couponData.percentOff,
                            name = couponData.name,
                            type = couponData.type?.rawValue,
                        )
                    }
                }.orEmpty()

            // Taken from the missing product's team key, falling back through orEmpty when there
            // is no missing product or no key.
            val teamId = initiateChallenge.missingProduct?.productPortfolioFragment?.teamKey.orEmpty()
            val aumFeeSections =
                initiateChallenge.aumFeeExplanation.textSections?.mapNotNull { section ->
                    if (section?.title.isNullOrEmpty() && section?.description.isNullOrEmpty()) {
                        null
                    } else {
                        PaywallChallengeEntity.AUMSectionEntity(
                            title = section?.title.orEmpty(),
                            description = section?.description.orEmpty(),
                        )
                    }
                }.orEmpty()

            // The two unnamed arguments in third and fourth position are passed as null.
            return PaywallChallengeEntity(
                challengePassed = challengePassed,
                missingProduct = product,
                null,
                null,
                creditBalance = balance,
                coupons = coupons,
                teamId = teamId,
                aumFeeExplanation = aumFeeSections,
            )
        }
    }
