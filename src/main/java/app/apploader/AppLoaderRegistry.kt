/*
 * Reads the app's own meta-data for the class name under
 * "org.unimodules.core.AppLoader#react-native-headless", creates that class through its
 * no-argument constructor and registers it under "react-native-headless". A missing package,
 * bundle or key ends in IllegalStateException.
 */
package app.apploader

import android.content.Context
import android.content.pm.PackageManager
import java.lang.reflect.InvocationTargetException
import java.util.HashMap

object AppLoaderRegistry {
  /**
   * There is one shared map, and each successful load replaces the entry under the same key.
   */
  @JvmField
  val loaders = HashMap<String, HeadlessAppLoader>()

  // Instantiates the headless loader class named in the application's meta-data.
  @JvmStatic
  @Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    InstantiationException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
  )
  fun loadHeadlessAppLoader(context: Context) {
    try {
      val packageManager = context.packageManager
      val applicationInfo =
        packageManager.getApplicationInfo(
          context.packageName,
          PackageManager.GET_META_DATA
        )
      val bundle = applicationInfo.metaData
      // A null metaData bundle and an absent key both reach the same IllegalStateException.
      val appLoaderClass =
        bundle?.getString("org.unimodules.core.AppLoader#react-native-headless")
          ?: throw IllegalStateException("Unable to instantiate AppLoader!")
      val clazz = Class.forName(appLoaderClass)
      val constructor = clazz.getDeclaredConstructor()
      // Reflection failures propagate as the declared exceptions. A class that is not a
      // HeadlessAppLoader fails at this cast.
      val appLoader = constructor.newInstance() as HeadlessAppLoader
      AppLoaderRegistry.loaders["react-native-headless"] = appLoader
    } catch (e: PackageManager.NameNotFoundException) {
      throw IllegalStateException("Unable to instantiate AppLoader!", e)
    }
  }
}
