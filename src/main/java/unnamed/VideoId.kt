/*
 * An alias only: a video id is a plain String, with no checks.
 */
package unnamed

typealias VideoId = String
