/*
 * Carries the liked, disliked and seen video ids of a feed request.
 */
package unnamed

class FeedRequest(val likes: List<VideoId>, val dislikes: List<VideoId>, val seen: List<VideoId>)
