/*
 * Writes one InstitutionKycEntity into its table through an INSERT OR REPLACE statement, so a row
 * with a clashing key is overwritten. bind fills the nineteen placeholders in the same order as
 * the column list in createQuery. Each nullable property becomes SQL NULL when absent, and every
 * other value is bound by its storage type.
 */
package finance.iris.autopilot.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import finance.iris.autopilot.data.local.entities.kyc.InstitutionKycEntity

internal class InstitutionKycEntityInsertAdapter : EntityInsertAdapter<InstitutionKycEntity>() {
  /**
   * The column list and the nineteen placeholders must stay in the same order, because bind
   * addresses placeholders by position starting at 1.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `InstitutionKycEntity` (`institutionKey`,`email`,`firstName`,`phoneNumber`,`lastName`,`birthday`,`address1`,`address2`,`city`,`state`,`zipCode`,`liquidNetWorth`,`annualIncome`,`generalRiskTolerance`,`generalInvestmentObjective`,`own5PercentOfPubliclyTradedCompany`,`brokerageEmployedBy`,`updatedAt`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each nullable field is tested first, because bindText and bindLong take non-null values; a
   * null becomes an explicit NULL in the same slot.
   */
  protected override fun bind(statement: SQLiteStatement, entity: InstitutionKycEntity) {
    val _institutionKey = entity.institutionKey
    if (_institutionKey == null) {
      statement.bindNull(1)
    } else {
      // The Int key is widened to Long, since SQLite integer binding takes only Long.
      statement.bindLong(1, _institutionKey.toLong())
    }
    val _email = entity.email
    if (_email == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _email)
    }
    val _firstName = entity.firstName
    if (_firstName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _firstName)
    }
    val _phoneNumber = entity.phoneNumber
    if (_phoneNumber == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _phoneNumber)
    }
    val _lastName = entity.lastName
    if (_lastName == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _lastName)
    }
    val _birthday = entity.birthday
    if (_birthday == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _birthday)
    }
    val _address1 = entity.address1
    if (_address1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _address1)
    }
    val _address2 = entity.address2
    if (_address2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _address2)
    }
    val _city = entity.city
    if (_city == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _city)
    }
    val _state = entity.state
    if (_state == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _state)
    }
    val _zipCode = entity.zipCode
    if (_zipCode == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _zipCode)
    }
    // Net worth and income are bound as text, so the stored value is whatever string the entity
    // holds, not a number.
    val _liquidNetWorth = entity.liquidNetWorth
    if (_liquidNetWorth == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _liquidNetWorth)
    }
    val _annualIncome = entity.annualIncome
    if (_annualIncome == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _annualIncome)
    }
    val _generalRiskTolerance = entity.generalRiskTolerance
    if (_generalRiskTolerance == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _generalRiskTolerance)
    }
    val _generalInvestmentObjective = entity.generalInvestmentObjective
    if (_generalInvestmentObjective == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _generalInvestmentObjective)
    }
    val _own5Percent = entity.own5PercentOfPubliclyTradedCompany
    // A Boolean has no SQLite type, so true becomes 1 and false becomes 0, while null skips the
    // let and stays null, which becomes NULL.
    val _own5PercentAsInt: Int? = _own5Percent?.let { if (it) 1 else 0 }
    if (_own5PercentAsInt == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _own5PercentAsInt.toLong())
    }
    val _brokerageEmployedBy = entity.brokerageEmployedBy
    if (_brokerageEmployedBy == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _brokerageEmployedBy)
    }
    // updatedAt is a nullable Long, so it is bound directly without conversion.
    val _updatedAt = entity.updatedAt
    if (_updatedAt == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _updatedAt)
    }
    // createdAt is non-nullable, so there is no null branch and a value is always written.
    statement.bindLong(19, entity.createdAt)
  }
}
