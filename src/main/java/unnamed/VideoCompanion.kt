package unnamed

open class VideoCompanion
