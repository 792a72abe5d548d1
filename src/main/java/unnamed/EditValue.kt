/*
 * Lets the name EditValue refer to the TextValue type.
 */
package unnamed

typealias EditValue = TextValue
