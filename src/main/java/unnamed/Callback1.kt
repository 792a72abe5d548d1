package unnamed

typealias Callback1 = (Any?) -> Unit
