package unnamed

import kotlinx.coroutines.channels.BufferOverflow

typealias OverflowPolicy = BufferOverflow
