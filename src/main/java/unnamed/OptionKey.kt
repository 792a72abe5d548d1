package unnamed

// A key of RequestExtras, carrying the value used when none is stored.
class OptionKey(val default: Any?)
