// Stand-in for a UI toolkit modifier element: records its three inputs.
package unnamed

data class SourceElement(val state: SourceState, val guide: BoundsGuide, val range: RangeSpec) : UiModifier
