// Stand-in for the video API server: answers the client's nine endpoints from its own data file.
package stubs

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

class ApiServer private constructor(private val server: HttpServer, data: JsonObject) {
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/api/"
    private val areas = data["areas"]!!
    private val videos = data["videos"]!!.jsonArray.map { it.jsonObject }
    private val playlists = data["playlists"]!!.jsonArray.map { it.jsonObject }
    private val byId = videos.associateBy { it.string("id") }

    init {
        server.createContext("/api/") { ex ->
            requests += ex.requestURI.toString()
            val q = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate { p ->
                val kv = p.split("=", limit = 2).map { URLDecoder.decode(it, "UTF-8") }
                kv[0] to kv.getOrElse(1) { "" }
            }
            val (code, body) = try {
                200 to answer(ex.requestURI.path.removePrefix("/api/"), q)
            } catch (e: NoSuchElementException) {
                404 to error(e)
            } catch (e: IllegalArgumentException) {
                400 to error(e)
            }
            val bytes = body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun error(e: Exception) = buildJsonObject { put("error", e.message) }
    private fun JsonObject.string(key: String) = this[key]!!.jsonPrimitive.content
    private fun JsonObject.number(key: String) = this[key]!!.jsonPrimitive.long
    private fun Map<String, String>.need(k: String) = this[k] ?: throw IllegalArgumentException("missing $k")
    private fun Map<String, String>.ids(k: String) = this[k]?.split(",")?.toSet() ?: emptySet()
    private fun video(v: JsonObject) = JsonObject(v - "comments")
    private fun page(l: List<JsonObject>, q: Map<String, String>) =
        JsonArray(l.drop(q.need("offset").toInt()).take(q.need("n").toInt()).map(::video))
    private fun videosOf(p: JsonObject) = p["videos"]!!.jsonArray.map { byId.getValue(it.jsonPrimitive.content) }
    private fun card(p: JsonObject) = JsonObject(p - "videos" - "description" - "timestamp" + mapOf(
        "thumbnails" to JsonArray(videosOf(p).take(4).map { it["thumbnail"]!! }),
        "videoCount" to JsonPrimitive(videosOf(p).size)))
    private fun playlist(q: Map<String, String>): JsonObject {
        val slug = q.need("slug")
        val p = playlists.find { it.string("slug") == slug } ?: throw NoSuchElementException("unknown slug $slug")
        return JsonObject(p - "subtitle" - "group" + ("videos" to JsonArray(videosOf(p).map(::video))))
    }

    private fun answer(path: String, q: Map<String, String>): JsonElement = when (path) {
        "browse" -> areas
        "list" -> page(videos.filter { v ->
            (q["area"] == null || v.string("area") == q["area"]) && (q["dur"] != "xlong" || v.number("durationSec") >= 3600) &&
                (q["gems"] != "1" || v.number("points") >= 100 && v.number("viewCount") < 10000)
        }.let { l -> if (q["sort"] == "recent") l.sortedByDescending { it.string("recommendedAt") } else l.sortedByDescending { it.number("points") } }, q)
        "playlists" -> JsonArray(playlists.map(::card))
        "playlist" -> playlist(q)
        "feed" -> {
            val like = q.ids("like").mapNotNull { byId[it]?.string("area") }
            val dislike = q.ids("dislike").mapNotNull { byId[it]?.string("area") }
            val skip = q.ids("like") + q.ids("dislike") + q.ids("seen")
            page(videos.filter { it.string("id") !in skip }.shuffled(Random(q.need("seed").toInt()))
                .sortedByDescending { v -> like.count { it == v.string("area") } - dislike.count { it == v.string("area") } }, q)
        }
        "search" -> buildJsonObject {
            val text = q["q"]
            put("items", JsonArray(if (text == null) emptyList() else playlists.filter { p ->
                (listOf(p.string("title"), p.string("subtitle")) + videosOf(p).map { it.string("title") }).any { it.contains(text, true) }
            }.map(::card)))
        }
        "docs" -> JsonArray(q.need("vids").split(",").mapNotNull { byId[it] }.map(::video))
        "video" -> {
            val vid = q.need("vid")
            val v = byId[vid] ?: throw NoSuchElementException("unknown vid $vid")
            buildJsonObject { put("video", video(v)); put("comments", v["comments"] ?: JsonArray(emptyList())) }
        }
        "related" -> {
            val v = byId[q.need("vid")]
            JsonArray(if (v == null) emptyList() else videos.filter { it != v }.sortedByDescending { it.number("points") }
                .sortedByDescending { it.string("area") == v.string("area") }.take(q.need("n").toInt()).map(::video))
        }
        else -> throw NoSuchElementException("unknown endpoint $path")
    }

    companion object {
        /** Path and query of every request any server in this JVM received, in arrival order. */
        val requests = CopyOnWriteArrayList<String>()

        /** Starts the server on 127.0.0.1:[port] (0 picks a free port) over the data file named by hackertube.data. */
        fun start(port: Int): ApiServer = ApiServer(
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0),
            Json.parseToJsonElement(File(System.getProperty("hackertube.data") ?: "stubs/api-data.json").readText()).jsonObject
        )
    }
}

fun main(args: Array<String>) {
    println(ApiServer.start(args.getOrNull(0)?.toInt() ?: 8080).baseUrl)
}
