package unnamed

/** The footer under a video: its holder loads the related videos. */
class FooterState(vid: String) : ListModel() {
    @JvmField val stateHolder = StateHolder { HackerTubeApi.fetchRelated(vid) }
}
