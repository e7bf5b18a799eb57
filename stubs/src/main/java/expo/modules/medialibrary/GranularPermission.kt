/* Stand-in for expo-media-library's granular permissions (Expo host): the kinds of media access Android 13 asks for. */
package expo.modules.medialibrary

enum class GranularPermission { AUDIO, PHOTO, VIDEO }
