package unnamed

typealias EffectBlock = () -> Unit
