/*
 * Hosts the React Native screen named "main" through a delegate built from ButtonTheme and
 * MainActivityDelegate. onCreate installs a SplashScreenHandle and stores it in StartupState, then
 * registers a ReactMarker listener and a pre-draw listener on the content view. It sets the splash
 * condition from SplashScreenOptions' duration, and only then calls super.onCreate. Back presses
 * on API 30 and below try to move the task to the background, and activity results are forwarded
 * to NitroScreenRecorder.
 */
package com.ralviria.mobile

import predraw.PreDrawListener
import fabric.MainActivityDelegate
import lifecycle.LifecycleCallbacks
import dorlano.ButtonTheme
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.facebook.react.bridge.ReactMarker
import com.jalderix.nitro.nitroscreenrecorder.NitroScreenRecorder
import expo.modules.splashscreen.SplashScreenOptions
import handler.ViewHandler
import webp.WebpConfig
import splash.SplashScreenHandle
import startup.StartupState
import reacthost.ReactActivity
import reacthost.ReactActivityDelegate

class MainActivity : ReactActivity() {
  override fun handleDefaultBackPressed() {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // For Android 11 (API 30) and below, try to move the task to the back first.
      if (!moveTaskToBack(false)) {
        // moveTaskToBack returns false when the task could not be moved, so only then does the
        // default handling run.
        super.handleDefaultBackPressed()
      }
    } else {
      // For Android 12 (API 31) and above, use the default behaviour.
      super.handleDefaultBackPressed()
    }
  }

  /**
   * Returns the name of the main component.
   */
  override fun getMainComponentName(): String = "main"

  /**
   * Returns the instance of the [ReactActivityDelegate], wrapping a [MainActivityDelegate].
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      ButtonTheme(this, MainActivityDelegate(this, WebpConfig.enabled))
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    android.util.Log.d("MainActivity", "onActivityResult: requestCode=$requestCode, resultCode=$resultCode")
    // Exceptions from the recorder are logged and swallowed, so a failure there cannot crash the
    // activity.
    try {
      NitroScreenRecorder.handleActivityResult(requestCode, resultCode, data)
    } catch (e: Exception) {
      android.util.Log.e("MainActivity", "Error handling activity result: ${e.message}")
      e.printStackTrace()
    }
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    val splashScreenHandle = SplashScreenHandle(this)
    // The splash setup happens before super.onCreate at the end, so StartupState already holds the
    // handle when the base class starts.
    splashScreenHandle.impl.install()
    StartupState.splashScreen = splashScreenHandle

    ReactMarker.addListener(StartupState.listener)

    val rootView = findViewById<android.view.View>(android.R.id.content)
    rootView.getViewTreeObserver().addOnPreDrawListener(PreDrawListener(2, rootView))

    val options = SplashScreenOptions()
    val splashScreen = StartupState.splashScreen
    // The handle is read back from the shared StartupState property, which is nullable, so it is
    // null-checked before setting the condition.
    if (splashScreen != null) {
      splashScreen.impl.setCondition(ViewHandler(options.duration))
    }

    // S..TIRAMISU is API 31 through 33 inclusive; other versions register no LifecycleCallbacks.
    if (Build.VERSION.SDK_INT in (Build.VERSION_CODES.S..Build.VERSION_CODES.TIRAMISU)) {
      val application = this.application
      val lifecycleCallbacks = LifecycleCallbacks(this, 2, application)
      application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    // Passing null instead of savedInstanceState hands no saved state to the base class, so each
    // creation starts fresh.
    super.onCreate(null)
  }
}
