// Stand-in for React Native's TextTransform (minified name): the text transforms a style names.
package K9;

public enum t_2 {
    NONE,
    UPPERCASE,
    LOWERCASE,
    CAPITALIZE
}
