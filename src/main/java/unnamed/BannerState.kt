package unnamed

/** One playlist's screen: its holder loads the playlist. */
class BannerState(slug: String) : PlaylistsModel() {
    @JvmField val stateHolder = StateHolder { HackerTubeApi.fetchPlaylist(slug) }
}
