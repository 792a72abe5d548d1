/*
 * Another name for Video; both names denote the same type.
 */
package unnamed

typealias MediaInfo = Video
