/* Stand-in for react-native-screens' tab screen fragment (npm, not on Maven; minified name): the fragment that hosts one tab screen (l1). */
package nm

class e_2(@JvmField val l1: b_2)
