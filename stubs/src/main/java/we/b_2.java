/*
 * Stand-in for OneSignal's read-your-write data (R8's name; in no served OneSignal: 5.1.20 has no
 * consistency package), the value that app.consistency.RywCondition and RywDataStore hand on. No
 * member is read.
 */
package we;

public class b_2 {
}
