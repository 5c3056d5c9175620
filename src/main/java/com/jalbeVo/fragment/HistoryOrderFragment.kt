/*
 * Models one order-history entry from a GraphQL fragment, with a nested Asset that holds a key and
 * a picture URL. Unlike the gift fragment, several properties here are non-null, including symbol,
 * orderSide, averagePrice and orderStatus. Both classes define equality, hashing and the text form
 * by hand over all their properties, in declaration order.
 */
package com.jalbeVo.fragment

import com.apollographql.apollo.api.Fragment
import com.jalbeVo.type.AUTO_PILOT_ORDER_STATUS
import com.jalbeVo.type.ORDER_SIDE
import com.jalbeVo.type.ORDER_STATE
import kotlin.time.Instant

class HistoryOrderFragment(
  val asset: HistoryOrderFragment.Asset,
  val assetKey: Int,
  val symbol: String,
  val orderSide: ORDER_SIDE,
  val quantity: Double?,
  val averagePrice: Double,
  val orderState: ORDER_STATE?,
  val slavePortfolioKey: Int,
  val orderStatus: AUTO_PILOT_ORDER_STATUS,
  val fullfilledAt: Instant?,
  val transactionAmount: Double?,
  val failureReason: String?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HistoryOrderFragment) return false
    if (asset != other.asset) return false
    if (assetKey != other.assetKey) return false
    if (symbol != other.symbol) return false
    if (orderSide != other.orderSide) return false
    if (quantity != other.quantity) return false
    // compareTo, rather than !=, gives a total order on Double: NaN equals NaN, and 0.0 differs
    // from -0.0. This matches how Double.hashCode hashes averagePrice below, so equal orders keep
    // equal hashes.
    if (averagePrice.compareTo(other.averagePrice) != 0) return false
    if (orderState != other.orderState) return false
    if (slavePortfolioKey != other.slavePortfolioKey) return false
    if (orderStatus != other.orderStatus) return false
    if (fullfilledAt != other.fullfilledAt) return false
    if (transactionAmount != other.transactionAmount) return false
    if (failureReason != other.failureReason) return false
    return true
  }

  override fun hashCode(): Int {
    // The nested Asset is hashed through its own hashCode. Two orders whose Asset contents are
    // equal therefore hash alike even when they hold different Asset instances.
    var _h = asset.hashCode()
    _h = 31 * _h + assetKey.hashCode()
    _h = 31 * _h + symbol.hashCode()
    _h = 31 * _h + orderSide.hashCode()
    _h = 31 * _h + quantity.hashCode()
    _h = 31 * _h + averagePrice.hashCode()
    _h = 31 * _h + orderState.hashCode()
    _h = 31 * _h + slavePortfolioKey.hashCode()
    _h = 31 * _h + orderStatus.hashCode()
    _h = 31 * _h + fullfilledAt.hashCode()
    _h = 31 * _h + transactionAmount.hashCode()
    _h = 31 * _h + failureReason.hashCode()
    return _h
  }

  override fun toString(): String =
      "HistoryOrderFragment(asset=$asset, assetKey=$assetKey, symbol=$symbol, orderSide=$orderSide, quantity=$quantity, averagePrice=$averagePrice, orderState=$orderState, slavePortfolioKey=$slavePortfolioKey, orderStatus=$orderStatus, fullfilledAt=$fullfilledAt, transactionAmount=$transactionAmount, failureReason=$failureReason)"

  /**
   * Both properties are nullable. Equality compares them with ==, and a null value hashes as 0, so
   * Asset(null, null) hashes to 0.
   */
  class Asset(
    val assetKey: Int?,
    val pictureUrl: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Asset) return false
      if (assetKey != other.assetKey) return false
      if (pictureUrl != other.pictureUrl) return false
      return true
    }

    override fun hashCode(): Int {
      var _h = assetKey.hashCode()
      _h = 31 * _h + pictureUrl.hashCode()
      return _h
    }

    override fun toString(): String = "Asset(assetKey=$assetKey, pictureUrl=$pictureUrl)"
  }
}
