package finance.iris.autopilot.data.repository.repositories.subscription

import com.apollographql.apollo.api.Optional
import com.jalbeVo.type.CheckoutInput
import com.jalbeVo.type.InitiatePaywallChallengeInput
import com.jalbeVo.type.RECURRING_INTERVAL
import com.jalbeVo.type.SubscriptionDeleteInput
import com.jalbeVo.type.SubscriptionUpdatePlanDataGetInput
import com.jalbeVo.type.SubscriptionUpdatePlanInput
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.data.local.dao.PaymentMethodDao
import finance.iris.autopilot.data.local.dao.PaywallChallengeDao
import finance.iris.autopilot.data.local.dao.SubscriptionDao
import finance.iris.autopilot.data.local.entities.subscription.UpgradePlanSubscriptionInfoEntity
import finance.iris.autopilot.data.memory.InMemoryCache
import finance.iris.autopilot.data.network.networkServices.subscription.SubscriptionNetworkService
import finance.iris.autopilot.data.network.networkServices.support.ResponseMapper
import finance.iris.autopilot.data.network.networkServices.utils.mapResult
import finance.iris.autopilot.data.repository.base.handleCachedRequest
import finance.iris.autopilot.data.repository.base.handleCachedRequestList
import finance.iris.autopilot.data.repository.base.handleCachedRequestWithTimestamp
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.CouponMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.OffBoardingMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.PaywallChallengeMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionDetailMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.SubscriptionMapper
import finance.iris.autopilot.data.repository.repositories.subscription.mapper.UpgradeSubscriptionMapper
import finance.iris.autopilot.domain.base.models.payment.PaymentMethod
import finance.iris.autopilot.domain.base.models.payment.PaymentMethodBrand
import finance.iris.autopilot.domain.base.models.portfolio.RecurringInterval
import finance.iris.autopilot.domain.base.models.pricing.Product
import finance.iris.autopilot.domain.base.models.pricing.UpgradePlanSubscriptionInfo
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.full.models.subscription.Coupon
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailability
import finance.iris.autopilot.domain.full.models.subscription.CouponType
import finance.iris.autopilot.domain.full.models.subscription.OffBoarding
import finance.iris.autopilot.domain.full.models.subscription.PaywallChallenge
import finance.iris.autopilot.domain.full.models.subscription.UpgradeSubscriptionResponse
import finance.iris.autopilot.domain.full.models.user.Gift
import finance.iris.autopilot.domain.full.models.user.GiftStatus
import finance.iris.autopilot.domain.full.repositories.subscription.SubscriptionRepository
import javax.inject.Inject
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class SubscriptionRepositoryImpl @Inject constructor(
    private val subscriptionNetworkService: SubscriptionNetworkService,
    private val subscriptionMapper: SubscriptionMapper,
    private val subscriptionDetailMapper: SubscriptionDetailMapper,
    private val paywallChallengeMapper: PaywallChallengeMapper,
    private val offBoardingMapper: OffBoardingMapper,
    private val upgradeSubscriptionMapper: UpgradeSubscriptionMapper,
    private val subscriptionDao: SubscriptionDao,
    private val paymentMethodDao: PaymentMethodDao,
    private val paywallChallengeDao: PaywallChallengeDao,
    private val couponMapper: CouponMapper,
    private val inMemoryCache: InMemoryCache
) : SubscriptionRepository {
	/**
	 * The feedback field is always sent, even when empty.
	 */
	override suspend fun cancelSubscription(
		subscriptionId: String,
		cancelFeedback: String
	) = subscriptionNetworkService.cancelSubscription(
		SubscriptionDeleteInput(
			subscriptionId = subscriptionId,
			cancelFeedback = Optional.present(value = cancelFeedback)
		)
	).mapResult { subscriptionMapper.toSubscriptionDeleted(it) }

	/**
	 * Null arguments become Optional.Absent, so the field is left out of the request instead of
	 * being sent as null.
	 */
	override suspend fun checkoutSubscriptionByPriceId(
		priceId: List<String>,
		useLatestPaymentMethod: Boolean?,
		paymentMethodId: String?,
		deepLinkFrom: String?
	) = subscriptionNetworkService.checkoutSubscription(
		checkoutInput = CheckoutInput(
			priceId = priceId,
			useLatestPaymentMethod = Optional.presentIfNotNull(useLatestPaymentMethod),
			paymentMethodId = Optional.presentIfNotNull(paymentMethodId),
			deepLinkFrom = Optional.presentIfNotNull(deepLinkFrom)
		)
	).mapResult { subscriptionMapper.toCheckout(it) }

	override suspend fun claimGift(
		giftId: String
	): Result<Gift> {
		val response =
			subscriptionNetworkService.claimGift(
				giftId = giftId
			).getOrElse {
				return Result.failure(it)
			}

		return Result.success(
			value =
				Gift(
					amount = response.amount,
					createdAt = response.createdAt,
					expiresAt = response.expiresAt,
					displayAmount = response.displayAmount,
					status = response.status?.let {
						// Mapped from the raw server value. A null status stays null.
						GiftStatus.fromString(it.rawValue)
					},
					claimedAt = response.claimedAt,
					updatedAt = response.updatedAt,
					giftedPortfolioId = response.giftedPortfolioId,
					redeemedAt = response.redeemedAt
				)
		)
	}

	override suspend fun couponApply(
		couponCode: String,
		couponSource: String?
	): Result<Coupon?> {
		// Clears the cached availability for every coupon type before the request. This happens
		// even if the request then fails.
		inMemoryCache.removeContains(
			pattern =
				"base_coupon_available_"
		)

		val response =
			subscriptionNetworkService.claimCoupon(
				couponCode = couponCode,
				couponSource = couponSource
			).getOrElse {
				// A successful call with no payload is reported as success(null), not as a
				// failure.
				return Result.failure(it)
			} ?: return Result.success(null)

		return Result.success(value = couponMapper.toCoupon(data = response))
	}

	override suspend fun couponClaim(
		couponCode: String,
		couponSource: String?
	): Result<Coupon?> {
		// Same invalidation as couponApply, for the same reason.
		inMemoryCache.removeContains(
			pattern =
				"base_coupon_available_"
		)

		val response =
			subscriptionNetworkService.applyCoupon(
				couponCode = couponCode,
				couponSource = couponSource
			).getOrElse {
				return Result.failure(it)
			} ?: return Result.success(null)

		return Result.success(value = couponMapper.toCoupon(data = response))
	}

	/**
	 * Only local rows are deleted and no network call is made, so this always returns success.
	 */
	override suspend fun deletePaywallChallengeByTeamKey(
		teamKey: Int
	): Result<Unit> {
		paywallChallengeDao.deletePaywallChallenges(
			teamKey = teamKey
		)

		return Result.success(Unit)
	}

	/**
	 * Only the upgrade-plan rows are removed. Cached subscription details and payment methods
	 * stay.
	 */
	override suspend fun deleteSubscriptionCache(): Result<Unit> {
		subscriptionDao.deleteAllUpgradePlans()

		return Result.success(value = Unit)
	}

	override suspend fun expireAllPaywallChallenge() {
		paywallChallengeDao.expireAllPaywallChallenge()
	}

	/**
	 * Results are kept in the shared InMemoryCache for 5 minutes under "base_coupon_available_"
	 * plus the enum name. couponApply and couponClaim clear every such key, so availability is
	 * fetched again after a coupon change.
	 */
	override suspend fun getCouponAvailability(
		couponType: CouponType
	): Result<CouponAvailability> = coroutineScope {
		// Check cache first (valid for 5 minutes)
		val cacheKey =
			"base_coupon_available_" + couponType.name

		// The lookup runs under the cache mutex, so the expiry check, the access-order update and
		// the eviction happen together, not interleaved with a concurrent put.
		val cachedResult =
			inMemoryCache.mutex.withLock {
				val entry = inMemoryCache.cache[cacheKey]
				if (entry == null) {
					null
				} else if (!entry.isExpired()) {
					// Mark the key as most recently used
					inMemoryCache.accessOrder.remove(cacheKey)
					inMemoryCache.accessOrder.add(cacheKey)
					// A cached value of another type yields null here and falls through to a
					// network fetch.
					entry.data as? CouponAvailability
				} else {
					// Expired entries leave both the map and the access order, keeping the two in
					// step.
					inMemoryCache.cache.remove(cacheKey)
					inMemoryCache.accessOrder.remove(cacheKey)
					null
				}
			}

		if (cachedResult != null) {
			return@coroutineScope Result.success(value = cachedResult)
		}

		val response =
			subscriptionNetworkService.checkCouponAvailability(couponType = couponType)

		response.mapResult { availability ->
			// Cache the result for 5 minutes
			launch {
				// launch is a child of coroutineScope, so the function does not return until the
				// put has finished. A failed response is never cached.
				inMemoryCache.put(
					key = cacheKey,
					data = availability,
					ttl = 5.minutes
				)
			}
			availability
		}
	}

	/**
	 * Lives as long as this repository instance. Nothing here clears it, so once it is set the
	 * network is not asked again.
	 */
	private var cachedOffBoarding: OffBoarding? = null

	override suspend fun getOffBoardingInfo(): Result<OffBoarding> {
		// Return in-memory cached offboarding if available
		cachedOffBoarding?.let {
			return Result.success(it)
		}

		// Otherwise fetch from network
		val offBoarding =
			subscriptionNetworkService.getOffboardingPortfolioData().getOrElse {
				// Failures return without setting the cache, so the next call retries.
				return Result.failure(it)
			}

		val result =
			offBoardingMapper.portfolioMapper.let { portfolioMapper ->
				OffBoarding(
					popularMasterPortfoliosV2 =
						offBoarding.popularMasterPortfoliosV2.mapNotNull {
							// Null list entries are dropped instead of failing the whole mapping.
							it?.let {
								portfolioMapper.fragmentToDomain(
									data =
										it.portfolioFragment
								)
							}
						},
					instantMasterPortfoliosV2 =
						offBoarding.instantMasterPortfoliosV2.mapNotNull {
							it?.let {
								portfolioMapper.fragmentToDomain(
									data =
										it.portfolioFragment
								)
							}
						},
					topPerformingMasterPortfoliosV2 =
						offBoarding.topPerformingMasterPortfoliosV2.mapNotNull {
							it?.let {
								portfolioMapper.fragmentToDomain(
									data =
										it.portfolioFragment
								)
							}
						},
					totalAUM =
						offBoarding.totalAUM
				)
			}

		// Store in-memory cache
		cachedOffBoarding = result
		return Result.success(result)
	}

	/**
	 * Cached locally by the same teamKey used in the request. The one-day frequency is passed to
	 * handleCachedRequest.
	 */
	override suspend fun getPaywallChallengeByTeamKey(
		teamKey: Int
	): Result<PaywallChallenge> =
		handleCachedRequest(
			networkCall = {
				subscriptionNetworkService.initiatePaywallChallenge(
					initiatePaywallChallengeInput =
						InitiatePaywallChallengeInput(
							teamKey = teamKey
						)
				)
			},
			cacheDb = {
				paywallChallengeDao
					.insertPaywallChallenge(
						item = it
					)
			},
			cacheKey = {
				paywallChallengeDao
					.getPaywallChallenge(
						id = teamKey
					)
			},
			mapper = paywallChallengeMapper,
			frequency = 1.days
		)

	/**
	 * Subscriptions and their default payment methods go to separate tables. On read, each cached
	 * subscription gets its payment method attached again by paymentId. One without a paymentId is
	 * left unchanged.
	 */
	override suspend fun getSubscriptionsDetail(
		refreshCache: Boolean
	) = handleCachedRequestList(
		networkCall = {
			subscriptionNetworkService.getAutopilotSubscriptionInfo().mapResult(
				mapper =
					ResponseMapper(27)
			)
		},
		cacheDb = {
			paymentMethodDao.insertPaymentMethods(
				it.mapNotNull {
					// Subscriptions with no default payment method add nothing to the
					// payment-method table.
					it.defaultPaymentMethodEntity
				}
			)
			subscriptionDao.insertAll(
				it
			)
		},
		cacheKey = {
			subscriptionDao.getAll().map {
				it.apply {
					paymentId?.let {
						this.defaultPaymentMethodEntity =
							paymentMethodDao.getPaymentMethod(
								paymentMethodId = it
							)
					}
				}
			}
		},
		mapper = subscriptionDetailMapper,
		refreshCache = refreshCache,
		frequency = 1.hours
	)

	/**
	 * safeValueOf maps a name with no matching server value to UNKNOWN__ instead of throwing. The
	 * response's lastUpdatedAt is stored with the entry and used as its timestamp.
	 */
	override suspend fun getUpgradeSubscriptionPlanData(
		subscriptionId: String,
		recurringInterval: RecurringInterval,
		intervalCount: Int
	): Result<UpgradePlanSubscriptionInfo> =
		handleCachedRequestWithTimestamp(
			networkCall = {
				subscriptionNetworkService.getSubscriptionUpdatePlanData(
					subscriptionUpdatePlanDataGetInput =
						SubscriptionUpdatePlanDataGetInput(
							subscriptionId = subscriptionId,
							recurringInterval = RECURRING_INTERVAL.Companion.safeValueOf(
								rawValue = recurringInterval.name
							),
							intervalCount = intervalCount
						)
				)
			},
			cacheDb = {
				subscriptionDao.insert(
					item =
						UpgradePlanSubscriptionInfoEntity(
							amountDue = it.amountDue,
							daysCredited = it.daysCredited,
							amountCredited = it.amountCredited,
							prices = it.prices,
							subscriptionId = subscriptionId,
							lastUpdatedAt = it.lastUpdatedAt
						)
				)
			},
			cacheKey = {
				subscriptionDao.getBySubscriptionId(subscriptionId = subscriptionId)
			},
			mapper = upgradeSubscriptionMapper,
			frequency = 1.hours,
			lastUpdatedAtExtractor = { it.lastUpdatedAt }
		)

	/**
	 * Not cached. Missing string fields become empty via orEmpty, and notes and notices are always
	 * empty.
	 */
	override suspend fun upgradeSubscriptionPlanData(
		subscriptionId: String,
		priceIds: List<String>
	): Result<UpgradeSubscriptionResponse> {
		val subscriptionDetail =
			subscriptionNetworkService.updateSubscriptionPlan(
				subscriptionUpdatePlanInput =
					SubscriptionUpdatePlanInput(
						subscriptionId = subscriptionId,
						priceIds = Optional.presentIfNotNull(value = priceIds)
					)
			).getOrElse {
				return Result.failure(it)
			}

		return Result.success(
			value =
				UpgradeSubscriptionResponse(
					subscriptionDetail =
						SubscriptionDetail(
							overDueAmount =
								subscriptionDetail.subscription.overDueAmount.orEmpty(),
							subscriptionId = subscriptionDetail.subscription.subscriptionId.orEmpty(),
							renewalText = subscriptionDetail.subscription.renewalText.orEmpty(),
							defaultPaymentMethod =
								subscriptionDetail.subscription.defaultPaymentMethod?.paymentMethodFragment?.let {
									// With no payment method fragment, defaultPaymentMethod is
									// null. A null brand is passed to fromString as an empty
									// string.
									PaymentMethod(
										paymentMethodId = it.paymentMethodId.orEmpty(),
										previewText =
											it.previewText.orEmpty(),
										brand =
											PaymentMethodBrand.fromString(
												it.brand?.name.orEmpty()
											),
										expired =
											it.expired.orEmpty(),
										expiresText =
											it.expiresText.orEmpty()
									)
								},
							products =
								subscriptionDetail.subscription.products.orEmpty().mapNotNull {
									// Null products, and products without the portfolio fragment,
									// are dropped.
									it?.productPortfolioFragment?.let {
										Product(
											id = it.id,
											name = it.name,
											teamKey = it.teamKey,
											billingDefault =
												subscriptionMapper.billingDefaultMapper.mapFragmentBillingDefault(
													billingDefaultFragment =
														it.billingDefault,
													pricesFragment =
														it.prices
												),
											notes = emptyList(),
											notices = emptyList()
										)
									}
								}
						),
					isChargeFailed = subscriptionDetail.chargeFailed
				)
		)
	}
}
