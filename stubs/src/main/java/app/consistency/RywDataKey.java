/*
 * Stand-in for the key kind of OneSignal's read-your-write consistency data (in no served
 * OneSignal: 5.1.20, the newest the registry gives, has no consistency package), the second key of
 * the maps that app.consistency.RywCondition and RywDataStore take. No member is read.
 */
package app.consistency;

public interface RywDataKey {
}
