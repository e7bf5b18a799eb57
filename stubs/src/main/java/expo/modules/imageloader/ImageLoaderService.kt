/* Stand-in for expo-image-loader's service (Expo host): the image loader, which nothing here calls. */
package expo.modules.imageloader

class ImageLoaderService : expo.modules.kotlin.services.Service
