package handler

import splash.SplashScreenHandle
import startup.StartupState

/** Keeps the splash screen up until React's content appeared; [duration] is the splash fade time. */
class ViewHandler(val duration: Long) : SplashScreenHandle.KeepOnScreenCondition {
  override fun shouldKeepOnScreen(): Boolean = !StartupState.contentAppeared
}
