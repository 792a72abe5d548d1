// Stand-in for the UI toolkit's lazy list state: the first visible item and its scroll offset, in snapshot state.
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

class ListState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) {
    var firstVisibleItemIndex by mutableIntStateOf(firstVisibleItemIndex)
    var firstVisibleItemScrollOffset by mutableIntStateOf(firstVisibleItemScrollOffset)

    override fun toString() = "ListState($firstVisibleItemIndex, $firstVisibleItemScrollOffset)"
}
