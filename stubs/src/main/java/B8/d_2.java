/* Stand-in for React Native's Hermes runtime factory (React Native host); no JS engine runs here. */
package B8;

public class d_2 implements u8.t_2 {
}
