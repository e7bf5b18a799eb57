package app.nav

// The app's names for navigation-common's Navigator and NavOptions (a navigate callback
// captures both).
typealias NavController = androidx.navigation.Navigator<*>
typealias NavRequestOptions = androidx.navigation.NavOptions
