package app.profile

/** Hears how installing the app's baseline profile went. */
interface ProfileSource {
    fun logCompressedProfile()

    fun logInstallResult(resultCode: Int, throwable: Any?)
}
