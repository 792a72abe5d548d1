/*
 * Enum of update policies with a single value, DEFAULT.
 */
package unnamed

enum class UpdatePolicy { DEFAULT }
