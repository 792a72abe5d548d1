// Stand-in for a UI toolkit node-plumbing piece.
package unnamed

class ModifierResult
