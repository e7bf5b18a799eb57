package app.nav

// The first commit's names for navigation-common's Navigator and NavOptions (pending
// dispatch7/LambdaDispatcher.2.kt's case 23 is Navigator$navigate$1, which captures both).
typealias NavController = androidx.navigation.Navigator<*>
typealias NavRequestOptions = androidx.navigation.NavOptions
