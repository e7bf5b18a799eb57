/* Stand-in for Expo's service type (Expo host): an app-wide helper that the host creates once, beside the modules. */
package expo.modules.kotlin.services

interface Service
