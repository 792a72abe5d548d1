package unnamed

typealias FunctionMarker = Function<*>
