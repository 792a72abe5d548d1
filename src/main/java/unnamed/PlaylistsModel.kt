package unnamed

/** The model of a playlist screen: its stream of events. */
open class PlaylistsModel {
    @JvmField val events = EventSource()
}
