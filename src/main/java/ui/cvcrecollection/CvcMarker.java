/*
 * Empty interface with no members, usable only as a type marker.
 */
package ui.cvcrecollection;

public interface CvcMarker {}
