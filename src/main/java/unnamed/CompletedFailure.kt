/*
 * Holds the error of a failed result, the form in which DispatchedTask stores failures.
 */
package unnamed

class CompletedFailure(val error: Throwable)
