/*
 * Stand-in for the Link sign-up's input of a Stripe Link newer than the served 20.47.3 (whose
 * UserInput isn't Parcelable): the input the sign-up builds from its fields, which Tap to Add's
 * confirmation state parcels. No file reads a member of it.
 */
package app.link.model

import android.os.Parcelable

/** The Link sign-up's input, carried in a parcel. */
interface LinkInput : Parcelable
