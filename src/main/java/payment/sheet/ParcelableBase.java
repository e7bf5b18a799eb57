/*
 * Abstract class that adds no members to ParcelableBase2; subclasses get Parcelable through it.
 */
package payment.sheet;

public abstract class ParcelableBase extends ParcelableBase2 {
}
