package app.generated

// Runs one of several small callbacks over [target], chosen by [kind].
class LambdaDispatcher(@JvmField val kind: Int, @JvmField val target: Any?)
