package unnamed

enum class Handle { SelectionStart, SelectionEnd }
