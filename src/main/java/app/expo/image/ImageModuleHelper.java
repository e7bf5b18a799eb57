/*
 * Final class with no members; only the type itself exists.
 */
package app.expo.image;

public final class ImageModuleHelper
{
}
