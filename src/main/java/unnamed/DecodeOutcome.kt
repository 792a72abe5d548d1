/*
 * The result of a decode: the image, a flag, its source and an optional key.
 */
package unnamed

class DecodeOutcome(val image: ImageData, val flag: Boolean, val source: Any?, val key: String?)
