package Dn

import android.net.Uri

/** Expo Image's thumbhash model: the `thumbhash:` source URI, its path the base64 hash. */
class c_2(@JvmField val a: Uri)
