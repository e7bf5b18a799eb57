package vn

import android.net.Uri

/** Expo Image's blurhash model: the `blurhash:` source URI and the size to decode it at. */
class c_2(@JvmField val a: Uri, @JvmField val b: Int, @JvmField val c: Int)
