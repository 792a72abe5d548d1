package unnamed

enum class HandleMode { None, Selection }
