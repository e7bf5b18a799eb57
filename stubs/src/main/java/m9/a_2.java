/* Stand-in for React Native's packager connection settings (React Native host). */
package m9;

public class a_2 {
}
