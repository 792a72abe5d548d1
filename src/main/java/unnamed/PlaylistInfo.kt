/*
 * Another name for SectionState.
 */
package unnamed

typealias PlaylistInfo = SectionState
