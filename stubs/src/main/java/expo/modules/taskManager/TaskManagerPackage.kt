/* Stand-in for expo-task-manager package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.taskManager

class TaskManagerPackage : bn.d_2
