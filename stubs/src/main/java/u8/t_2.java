/* Stand-in for React Native's JS runtime factory type (React Native host); no JS engine runs here. */
package u8;

public interface t_2 {
}
