/*
 * Lets the name Area refer to the HackerTubeResult type.
 */
package unnamed

typealias Area = HackerTubeResult
