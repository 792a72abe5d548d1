/*
 * Another name for Video, the element type FeedApi's fetches return.
 */
package unnamed

typealias PageItem = Video
