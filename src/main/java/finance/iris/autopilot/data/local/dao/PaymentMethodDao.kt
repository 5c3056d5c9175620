/*
 * Declares Room access to two payment tables. PaymentMethodEntity rows can be listed, fetched by
 * paymentId, inserted in bulk and cleared. PaymentMethodResponseEntity rows are inserted, read and
 * cleared one at a time.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodEntity
import finance.iris.autopilot.data.local.entities.payment.PaymentMethodResponseEntity

@Dao
interface PaymentMethodDao {

    @Insert
    suspend fun insertPaymentMethods(data: List<PaymentMethodEntity>)

    @Query("SELECT * FROM PaymentMethodEntity")
    suspend fun getPaymentMethods(): List<PaymentMethodEntity>?

    @Query("SELECT * FROM PaymentMethodEntity WHERE paymentId = :paymentId")
    suspend fun getPaymentMethod(paymentId: String): PaymentMethodEntity?

    @Query("DELETE FROM PaymentMethodEntity")
    suspend fun clearPaymentMethods()

    @Insert
    suspend fun insertPaymentMethodResponse(data: PaymentMethodResponseEntity)

    /**
     * The query has no filter, so if several rows exist only one of them is returned.
     */
    @Query("SELECT * FROM PaymentMethodResponseEntity")
    suspend fun getPaymentMethodResponse(): PaymentMethodResponseEntity?

    @Query("DELETE FROM PaymentMethodResponseEntity")
    suspend fun clearPaymentMethodResponses()

}
