/*
 * Stand-in for React Native's bridgeless instance (React Native host): it holds the view manager
 * registry (d) whose names its component name resolver hands out.
 */
package com.facebook.react.runtime

import com.google.firebase.messaging.u_2

class ReactInstance(@JvmField val d: u_2)
