package app.apploader

/**
 * A loader that starts the app without an activity (Expo's headless app loader): the class that the
 * meta-data `org.unimodules.core.AppLoader#react-native-headless` names implements it, and
 * [AppLoaderRegistry.loadHeadlessAppLoader] files one instance of it under "react-native-headless".
 */
interface HeadlessAppLoader
