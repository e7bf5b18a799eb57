/* expo-media-library's granular permissions: the kinds of media access Android 13 asks for, each with the name JavaScript uses. */
package expo.modules.medialibrary

enum class GranularPermission(val value: String) {
    AUDIO("audio"),
    PHOTO("photo"),
    VIDEO("video");

    companion object
}
