package unnamed

/** The model of a list footer: its stream of events. */
open class ListModel {
    @JvmField val events = EventSource()
}
