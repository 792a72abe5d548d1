package unnamed

// IME action code: -1 Unspecified, 0 None, 1 Default, 2 Go, 3 Search, 4 Send, 5 Previous, 6 Next, 7 Done.
@JvmInline
value class InputKind(val value: Int)
