/*
 * Marker interface that declares no members.
 */
package unnamed

interface SelectionSuggester
