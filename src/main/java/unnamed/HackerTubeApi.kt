/*
 * Wraps a JSON HTTP API. Each public fetch builds a URL from baseUrl plus one path segment and
 * hands its query pairs to executeAndDecode. That function adds the pairs to the URL, runs a
 * blocking GET on the IO dispatcher and decodes the body into the caller's type. The JSON decoder
 * ignores unknown keys, so extra fields in a response do not stop decoding. The HTTP client,
 * decoder and base URL are built once and shared by all calls.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object HackerTubeApi {
    private val json = Json {
        ignoreUnknownKeys = true
    }
    /**
     * Sets a 60 second read timeout; the connect and write timeouts keep OkHttp's defaults.
     */
    private val httpClient = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * The hackertube.api system property replaces the default base URL; toHttpUrl throws when the
     * object is first initialized if the value is not a valid http or https URL.
     */
    private val baseUrl = (System.getProperty("hackertube.api") ?: "https://videos.example/api/").toHttpUrl()

    private suspend fun execute(url: HttpUrl): String {
        return withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).build()
            // The blocking execute call runs inside Dispatchers.IO, so the caller's thread does
            // not wait on the network; body!! throws if the response has no body.
            httpClient.newCall(request).execute().body!!.string()
        }
    }

    // Query parameters with an empty value are left out of the URL
    private suspend inline fun <reified T> executeAndDecode(
        urlBuilder: HttpUrl.Builder,
        vararg queryParameters: Pair<String, String>
    ): T {
        // Parameters are appended in argument order, and a repeated name is added again rather
        // than replaced.
        queryParameters.forEach { (name, value) ->
            if (!value.isEmpty()) {
                urlBuilder.addQueryParameter(name, value)
            }
        }
        // Reified T lets decodeFromString choose the serializer for the caller's expected return
        // type, which is why this function is inline.
        return json.decodeFromString<T>(execute(urlBuilder.build()))
    }

    suspend fun fetchBrowse(): List<HackerTubeResult> {
        return executeAndDecode(
            baseUrl.newBuilder().addPathSegment("browse")
        )
    }

    /**
     * Filters come first, then offset and n; for example {"tag":"kotlin"}, offset 20 and limit 10
     * give list?tag=kotlin&offset=20&n=10, and a filter with an empty value is omitted.
     */
    suspend fun fetchList(filters: Map<String, String>, offset: Int, limit: Int): List<Video> {
        return executeAndDecode(
            baseUrl.newBuilder()
                .addPathSegment("list"),
            *filters.toList().toTypedArray(),
            Pair("offset", offset.toString()),
            Pair("n", limit.toString())
        )
    }

    suspend fun fetchPlaylists(): List<PlaylistInfo> {
        return executeAndDecode(
            baseUrl.newBuilder().addPathSegment("playlists")
        )
    }

    suspend fun fetchPlaylist(slug: String): Playlist {
        return executeAndDecode<Playlist>(
            baseUrl.newBuilder()
                .addPathSegment("playlist"),
            Pair("slug", slug)
        )
    }

    /**
     * An empty likes or dislikes list joins to an empty string and so is omitted; only the first
     * 200 seen ids are sent.
     */
    suspend fun fetchFeed(feedRequest: FeedRequest, seed: Int, offset: Int, limit: Int): List<Video> {
        return executeAndDecode(
            baseUrl.newBuilder()
                .addPathSegment("feed"),
            Pair("like", feedRequest.likes.joinToString(separator = ",")),
            Pair("dislike", feedRequest.dislikes.joinToString(separator = ",")),
            Pair("seen", feedRequest.seen.take(200).joinToString(separator = ",")),
            Pair("seed", seed.toString()),
            Pair("offset", offset.toString()),
            Pair("n", limit.toString())
        )
    }

    suspend fun fetchSearch(query: String): List<SectionState> {
        // The response decodes as a SearchResult object, and only its items list is returned.
        return executeAndDecode<SearchResult>(
            baseUrl.newBuilder()
                .addPathSegment("search"),
            Pair("q", query)
        ).items
    }

    suspend fun fetchDocs(vids: List<VideoId>): List<Video> {
        // Returns without making a request when vids is empty; otherwise all ids go comma-joined
        // in a single vids parameter.
        if (vids.isEmpty()) return emptyList()
        return executeAndDecode(
            baseUrl.newBuilder()
                .addPathSegment("docs"),
            Pair("vids", vids.joinToString(separator = ","))
        )
    }

    suspend fun fetchVideo(vid: String): VideoDetails {
        return executeAndDecode<VideoDetails>(
            baseUrl.newBuilder()
                .addPathSegment("video"),
            Pair("vid", vid)
        )
    }

    /**
     * The number of related videos requested is fixed at 20.
     */
    suspend fun fetchRelated(vid: String): List<Video> {
        return executeAndDecode(
            baseUrl.newBuilder()
                .addPathSegment("related"),
            Pair("vid", vid),
            Pair("n", "20")
        )
    }
}
