// Stand-in for the UI toolkit's interaction state.
package unnamed

class InteractionState
