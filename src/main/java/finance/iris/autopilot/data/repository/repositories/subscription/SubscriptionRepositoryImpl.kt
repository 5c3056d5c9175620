/*
 * Implements the subscription repository by combining a GraphQL network service, local DAOs and a
 * shared in-memory cache. Some methods call the network and build domain models directly. In those
 * methods a network failure is returned unchanged, and a missing payload becomes a
 * NoSuchElementException failure. Other methods pass fetch, save and local-read lambdas, plus a
 * validity duration, to handleRequest or handleRequestList. Coupon availability is cached per
 * coupon type under keys with the prefix "base_coupon_available_", and coupon apply and claim
 * clear those keys first. Off-boarding data is kept in an instance field after the first
 * successful load.
 */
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
import finance.iris.autopilot.data.repository.base.handleRequest
import finance.iris.autopilot.data.repository.base.handleRequestList
import finance.iris.autopilot.domain.full.models.payment.Checkout
import finance.iris.autopilot.domain.full.models.subscription.CouponAvailabilityStatusType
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
    internal val couponMapper: CouponMapper,
    internal val inMemoryCache: InMemoryCache
) : SubscriptionRepository {
	/**
	 * The reason is always sent as a present value, even when it is empty. A null payload fails
	 * through requireNotNull inside mapCatching. The non-null payload goes to
	 * SubscriptionResultMapper with argument 1, and a result that is not a Boolean also becomes a
	 * failure, because mapCatching catches the cast exception.
	 */
	override suspend fun cancelSubscription(
		subscriptionId: String,
		cancelFeedback: String
	) = subscriptionNetworkService.cancelSubscription(
		SubscriptionDeleteInput(
			subscriptionId = subscriptionId,
			reason = Optional.present(value = cancelFeedback)
		)
	).mapCatching { SubscriptionResultMapper(this, 1)(requireNotNull(it)) as Boolean }

	/**
	 * presentIfNotNull turns each null argument into Optional.Absent, so that field is left out of
	 * the input rather than sent as an explicit null.
	 */
	override suspend fun checkoutSubscriptionByPriceId(
		priceId: List<String>,
		useLatestPaymentMethod: Boolean?,
		paymentMethodId: String?,
		couponId: String?
	) = subscriptionNetworkService.checkoutSubscriptionByPriceId(
		input = CheckoutInput(
			priceIds = priceId,
			useMostRecentPaymentMethod = Optional.presentIfNotNull(useLatestPaymentMethod),
			paymentMethodId = Optional.presentIfNotNull(paymentMethodId),
			couponId = Optional.presentIfNotNull(couponId)
		)
	).mapCatching { SubscriptionResultMapper(this, 0)(requireNotNull(it)) as Checkout }

	override suspend fun claimGift(
		giftId: String
	): Result<Gift> {
		// A failed network Result is returned as is. A success with a null body, gift or
		// giftFragment becomes a NoSuchElementException failure.
		val response =
			subscriptionNetworkService.claimGift(
				giftId = giftId
			).getOrElse {
				return Result.failure(it)
			}?.gift?.giftFragment ?: return Result.failure(NoSuchElementException("No gift in the claim response"))

		return Result.success(
			value =
				Gift(
					giftId = response.giftId,
					giverDisplayName = response.giverDisplayName,
					receiverDisplayName = response.receiverDisplayName,
					amountCents = response.amountCents,
					status = response.status?.let {
						// The status is converted through its raw string value, and a null status
						// stays null in the Gift.
						GiftStatus.fromString(it.rawValue)
					},
					claimedAt = response.claimedAt,
					availableToClaimAt = response.availableToClaimAt,
					note = response.note,
					createdAt = response.createdAt
				)
		)
	}

	override suspend fun couponApply(
		couponCode: String,
		couponSource: String?
	): Result<Coupon> {
		// Drops the cached coupon-availability entries keyed with this prefix before the network
		// call, so even a failed apply clears them. Otherwise getCouponAvailability could return a
		// status from before the apply for up to five minutes.
		inMemoryCache.removeContains(
			key =
				"base_coupon_available_"
		)

		val response =
			subscriptionNetworkService.couponApply(
				couponId = couponCode,
				stripeProductId = couponSource
			).getOrElse {
				return Result.failure(it)
			}?.coupon?.couponFragment ?: return Result.failure(NoSuchElementException("No coupon in the apply response"))

		return Result.success(value = couponMapper.toCoupon(data = response))
	}

	override suspend fun couponClaim(
		couponCode: String,
		couponSource: String?
	): Result<Coupon> {
		// Same cache clearing as in couponApply, so later availability reads go to the network.
		inMemoryCache.removeContains(
			key =
				"base_coupon_available_"
		)

		val response =
			subscriptionNetworkService.couponClaim(
				couponId = couponCode,
				stripeProductId = couponSource
			).getOrElse {
				return Result.failure(it)
			}?.coupon?.couponFragment ?: return Result.failure(NoSuchElementException("No coupon in the claim response"))

		return Result.success(value = couponMapper.toCoupon(data = response))
	}

	override suspend fun deletePaywallChallengeByTeamKey(
		teamKey: Int
	): Result<Unit> {
		// Local only: challenges stored for the team key are removed, no network call is made, and
		// the result is always success.
		paywallChallengeDao.deletePaywallChallenges(
			teamKey = teamKey
		)

		return Result.success(Unit)
	}

	/**
	 * The upgrade-plan rows and the cached subscription details are removed (a cancel's cleanup:
	 * the list loads the subscriptions again). Payment methods stay.
	 */
	override suspend fun deleteSubscriptionCache(): Result<Unit> {
		subscriptionDao.deleteAllUpgradePlans()
		subscriptionDao.deleteAllSubscriptions()

		return Result.success(value = Unit)
	}

	override suspend fun expireAllPaywallChallenge() {
		paywallChallengeDao.expireAllPaywallChallenge()
	}

	/**
	 * Returns a cached availability when one is present and not expired; otherwise it fetches and
	 * caches the new value. For a coupon type whose name is X, the key is
	 * "base_coupon_available_X".
	 */
	override suspend fun getCouponAvailability(
		couponType: CouponType
	): Result<CouponAvailability> = coroutineScope {
		// Check cache first (valid for 5 minutes)
		val cacheKey =
			"base_coupon_available_" + couponType.name

		val cachedResult =
			inMemoryCache.mutex.withLock {
				val entry = inMemoryCache.cache[cacheKey]
				if (entry == null) {
					null
				} else if (!entry.isExpired()) {
					// Mark the key as most recently used
					inMemoryCache.accessOrder.remove(cacheKey)
					inMemoryCache.accessOrder.add(cacheKey)
					// If the entry holds some other type, the safe cast yields null and the call
					// falls through to the network as on a miss.
					entry.data as? CouponAvailability
				} else {
					// An expired entry is removed from both the map and the order list, keeping
					// the two structures in step.
					inMemoryCache.cache.remove(cacheKey)
					inMemoryCache.accessOrder.remove(cacheKey)
					null
				}
			}

		if (cachedResult != null) {
			return@coroutineScope Result.success(value = cachedResult)
		}

		val response =
			subscriptionNetworkService.getCouponAvailability(type = couponType)

		// A null payload or status passes an empty string to fromString. The coupon is null when
		// the response has none.
		response.mapResult { availabilityGet ->
			val availability = CouponAvailability(
				statusType = CouponAvailabilityStatusType.fromString(availabilityGet?.status?.rawValue.orEmpty()),
				coupon = availabilityGet?.coupon?.let { couponMapper.toCoupon(it.couponFragment) }
			)
			// Cache the result for 5 minutes
			launch {
				inMemoryCache.put(
					key = cacheKey,
					value = availability,
					ttl = 5.minutes
				)
			}
			availability
		}
	}

	/**
	 * Only assigned after a successful load and never cleared in this class, so the first result
	 * is reused for the life of the instance. Failures are not stored, so a later call retries.
	 */
	private var cachedOffBoarding: OffBoarding? = null

	override suspend fun getOffBoardingInfo(): Result<OffBoarding> {
		// Return in-memory cached offboarding if available
		cachedOffBoarding?.let {
			return Result.success(it)
		}

		// Otherwise fetch from network
		val offBoarding =
			subscriptionNetworkService.getOffBoardingInfo().getOrElse {
				return Result.failure(it)
			} ?: return Result.failure(NoSuchElementException("No offboarding data in the response"))

		val result =
			offBoardingMapper.portfolioMapper.let { portfolioMapper ->
				OffBoarding(
					popularMasterPortfolios =
						offBoarding.popularMasterPortfoliosV2.mapNotNull {
							it?.let {
								portfolioMapper.serviceToDomain(
									data =
										it.portfolioFragment
								)
							}
						},
					instantMasterPortfolios =
						offBoarding.instantMasterPortfoliosV2.mapNotNull {
							it?.let {
								portfolioMapper.serviceToDomain(
									data =
										it.portfolioFragment
								)
							}
						},
					topPerformingMasterPortfolios =
						offBoarding.topPerformingMasterPortfoliosV2.mapNotNull {
							it?.let {
								portfolioMapper.serviceToDomain(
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
	 * fetch throws when the network call fails (getOrThrow) or when it returns null
	 * (requireNotNull), and handleRequest receives that exception. Stored challenges are read back
	 * by team key, with a validity of one day.
	 */
	override suspend fun getPaywallChallengeByTeamKey(
		teamKey: Int
	): Result<PaywallChallenge> =
		handleRequest(
			mapper = paywallChallengeMapper,
			fetch = {
				requireNotNull(
					subscriptionNetworkService.getPaywallChallengeByTeamKey(
						input =
							InitiatePaywallChallengeInput(
								teamKey = teamKey
							)
					).getOrThrow()
				)
			},
			save = {
				paywallChallengeDao
					.insertPaywallChallenge(
						data = it
					)
			},
			fetchLocal = {
				paywallChallengeDao
					.getPaywallChallenge(
						teamKey = teamKey
					)
			},
			cacheValidityTime = 1.days
		)

	/**
	 * refreshCache is passed on as forceRefresh, and the validity is one hour. In fetchRemote, a
	 * null subscriptions list becomes empty and null entries are removed.
	 */
	override suspend fun getSubscriptionsDetail(
		refreshCache: Boolean
	) = handleRequestList(
		mapper = subscriptionDetailMapper,
		fetchRemote = {
			subscriptionNetworkService.getSubscription().getOrThrow()?.subscriptions.orEmpty().filterNotNull()
		},
		saveLocal = {
			paymentMethodDao.insertPaymentMethods(
				it.mapNotNull {
					// Each entity's payment method is saved to the payment-method table before the
					// subscriptions, and entities without one are skipped.
					it.defaultPaymentMethodEntity
				}
			)
			subscriptionDao.insertAll(
				it
			)
		},
		fetchLocal = {
			subscriptionDao.getAll().orEmpty().map {
				// apply changes and returns the same entity, attaching its payment method again
				// from the payment-method table by paymentId. Entities with a null paymentId are
				// left unchanged.
				it.apply {
					paymentId?.let {
						this.defaultPaymentMethodEntity =
							paymentMethodDao.getPaymentMethod(
								paymentId = it
							)
					}
				}
			}
		},
		cacheValidityTime = 1.hours,
		forceRefresh = refreshCache
	)

	override suspend fun getUpgradeSubscriptionPlanData(
		subscriptionId: String,
		recurringInterval: RecurringInterval,
		intervalCount: Int
	): Result<UpgradePlanSubscriptionInfo> =
		handleRequest(
			mapper = upgradeSubscriptionMapper,
			fetch = {
				requireNotNull(
					subscriptionNetworkService.getUpgradeSubscriptionPlanData(
						input =
							SubscriptionUpdatePlanDataGetInput(
								subscriptionId = subscriptionId,
								interval = RECURRING_INTERVAL.Companion.safeValueOf(
									rawValue = recurringInterval.name
								),
								intervalCount = intervalCount
							)
					).getOrThrow()
				)
			},
			save = {
				subscriptionDao.insert(
					data = it.copy(subscriptionId = subscriptionId)
				)
			},
			fetchLocal = {
				subscriptionDao.getBySubscriptionId(subscriptionId = subscriptionId)
			},
			cacheValidityTime = 1.hours,
			getTimestamp = { it.lastUpdatedAt }
		)

	override suspend fun upgradeSubscriptionPlanData(
		subscriptionId: String,
		priceIds: List<String>
	): Result<UpgradeSubscriptionResponse> {
		// Builds the response straight from the network result, and no local table or cache is
		// written here.
		val subscriptionDetail =
			subscriptionNetworkService.upgradeSubscriptionPlanData(
				input =
					SubscriptionUpdatePlanInput(
						subscriptionId = subscriptionId,
						priceIds = Optional.presentIfNotNull(value = priceIds)
					)
			).getOrElse {
				return Result.failure(it)
			} ?: return Result.failure(NoSuchElementException("No plan update in the response"))

		return Result.success(
			value =
				UpgradeSubscriptionResponse(
					subscription =
						SubscriptionDetail(
							overDueAmount =
								subscriptionDetail.subscription.overDueAmount.orEmpty(),
							subscriptionId = subscriptionDetail.subscription.subscriptionId.orEmpty(),
							renewalText = subscriptionDetail.subscription.renewalText.orEmpty(),
							paymentMethod =
								subscriptionDetail.subscription.defaultPaymentMethod?.paymentMethodFragment?.let {
									// The payment method is null when the response has no default
									// payment method fragment.
									PaymentMethod(
										id = it.paymentMethodId.orEmpty(),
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
									// Null products and products without a portfolio fragment are
									// dropped.
									it?.productPortfolioFragment?.let {
										Product(
											id = it.id,
											name = it.name,
											teamKey = it.teamKey,
											billingDefault =
												subscriptionMapper.billingDefaultMapper.mapFragmentBillingDefault(
													stripeProductBillingDefault =
														it.billingDefault,
													prices =
														it.prices
												),
											freePerks = emptyList(),
											paidPerks = emptyList()
										)
									}
								}
						),
					chargeFailed = subscriptionDetail.chargeFailed
				)
		)
	}
}
