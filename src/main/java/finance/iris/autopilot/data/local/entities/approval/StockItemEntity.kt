/*
 * Serializable, mutable record of one stock: its symbol, master and current allocation
 * percentages, optional descriptive text and links, and optional asset key; every field has a
 * default.
 */
package finance.iris.autopilot.data.local.entities.approval

import kotlinx.serialization.Serializable

@Serializable
public class StockItemEntity(
    public var masterAllocationPercent: Double = 0.0,
    public var currentAllocationPercent: Double = 0.0,
    public var symbol: String = "",
    public var name: String? = null,
    public var companyUrl: String? = null,
    public var description: String? = null,
    public var pictureUrl: String? = null,
    public var assetKey: Int? = null,
)
