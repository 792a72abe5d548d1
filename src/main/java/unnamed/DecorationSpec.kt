package unnamed

import androidx.compose.ui.graphics.Brush

// The text field's cursor brush.
typealias DecorationSpec = Brush
