/* Stand-in for expo-constants' service (Expo host): the app's constants, which nothing here reads. */
package expo.modules.constants

class ConstantsService : expo.modules.kotlin.services.Service
