package unnamed

typealias ValuePair<A, B> = Pair<A, B>
