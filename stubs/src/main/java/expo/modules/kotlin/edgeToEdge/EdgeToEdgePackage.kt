/* Stand-in for expo-modules-core's edge-to-edge package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.kotlin.edgeToEdge

class EdgeToEdgePackage : bn.d_2
