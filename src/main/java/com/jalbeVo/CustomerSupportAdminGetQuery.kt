/*
 * Describes the customerSupportAdminGet query, which takes no variables and fetches one support
 * contact's name, phone, email, description and image URL. The runtime reads id, document and name
 * from the companion object and builds the root field from the selections object. It then decodes
 * the reply with the response adapter into Data, where only the top-level customerSupportAdminGet
 * is nullable.
 */
package com.jalbeVo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.jalbeVo.adapter.CustomerSupportAdminGetQuery_ResponseAdapter
import com.jalbeVo.selections.CustomerSupportAdminGetQuerySelections

/**
 * The class has no fields, so equality is by class alone: any two instances are equal and share
 * the class's hash code.
 */
class CustomerSupportAdminGetQuery() : Query<CustomerSupportAdminGetQuery.Data> {
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root field is named data and typed as the schema Query type, and its child fields come
   * from the selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.jalbeVo.type.Query.type
  ).selections(CustomerSupportAdminGetQuerySelections.customerSupportAdminGetSelections).build()

  override fun adapter(): Adapter<Data> = CustomerSupportAdminGetQuery_ResponseAdapter.Data.obj()

  /**
   * The operation declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // do nothing
  }

  /**
   * All five fields are non-null Strings, matching the five fields selected in OPERATION_DOCUMENT.
   */
  data class CustomerSupportAdmin(
    val fullName: String,
    val phoneNumber: String,
    val email: String,
    val description: String,
    val imageUrl: String
  ) {
    override fun toString(): String = "CustomerSupportAdmin(fullName=$fullName, phoneNumber=$phoneNumber, email=$email, description=$description, imageUrl=$imageUrl)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is CustomerSupportAdmin) return false

      if (fullName != other.fullName) return false
      if (phoneNumber != other.phoneNumber) return false
      if (email != other.email) return false
      if (description != other.description) return false
      if (imageUrl != other.imageUrl) return false

      return true
    }

    /**
     * The five fields are folded in declaration order with multiplier 31. For example, hashes of
     * 1, 0, 0, 0, 0 give 31^4 = 923521.
     */
    override fun hashCode(): Int {
      var result = fullName.hashCode()
      result = 31 * result + phoneNumber.hashCode()
      result = 31 * result + email.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + imageUrl.hashCode()
      return result
    }
  }

  /**
   * Unlike the nullable wrapper in Data, customerSupportAdmin is non-null, so hashCode delegates
   * directly without a null fallback.
   */
  data class CustomerSupportAdminGet(
    val customerSupportAdmin: CustomerSupportAdmin
  ) {
    override fun toString(): String = "CustomerSupportAdminGet(customerSupportAdmin=$customerSupportAdmin)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is CustomerSupportAdminGet) return false

      if (customerSupportAdmin != other.customerSupportAdmin) return false

      return true
    }

    override fun hashCode(): Int {
      return customerSupportAdmin.hashCode()
    }
  }

  /**
   * customerSupportAdminGet is nullable, and hashCode maps null to 0.
   */
  data class Data(
    val customerSupportAdminGet: CustomerSupportAdminGet?
  ) : Query.Data {
    override fun toString(): String = "Data(customerSupportAdminGet=$customerSupportAdminGet)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Data) return false

      if (customerSupportAdminGet != other.customerSupportAdminGet) return false

      return true
    }

    override fun hashCode(): Int {
      return customerSupportAdminGet?.hashCode() ?: 0
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "ea0b0a5fc6e5333282446f866a919f94c0eb8a3aa42b67f3d56090ab056d1994"

    val OPERATION_NAME: String = "customerSupportAdminGet"

    val OPERATION_DOCUMENT: String =
        "query customerSupportAdminGet { customerSupportAdminGet { customerSupportAdmin { fullName phoneNumber email description imageUrl } } }"
  }
}
