/*
 * Acts as one Glide model loader whose accepted model and fetcher are chosen by variant. Variant 0
 * takes a ResourceCacheKey, variants 1, 2 and 4 take their own model types, and variant 3 takes
 * data: strings. Any other variant behaves as 4.
 */
package app.glide

import A6.e_2 as FetcherFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader as u_2
import com.bumptech.glide.load.model.ModelLoader.LoadData as t_2
import com.bumptech.glide.signature.ObjectKey

import java.io.File

class FileModelLoader(val variant: Int) : u_2<Any, Any> {
    override fun handles(model: Any): Boolean =
        when (variant) {
            // Variants 1, 2 and 4 accept every model of their type, since a successful cast is
            // never null. A model of another type throws ClassCastException.
            0 -> (model as ResourceCacheKey).signature != null
            1 -> (model as Dn.c_2) != null
            2 -> (model as vn.c_2) != null
            3 -> (model as String).startsWith("data:")
            else -> (model as xn.a_2) != null
        }

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): t_2<Any>? =
        when (variant) {
            // Returns null when the key has no signature. Otherwise the signature is read as a
            // file path, and the key itself serves as the cache key.
            0 -> {
                (model as ResourceCacheKey).let { cacheKey ->
                    cacheKey.signature?.let { path ->
                        @Suppress("UNCHECKED_CAST")
                        t_2(cacheKey, FileStreamFetcher(File(path)) as DataFetcher<Any>)
                    }
                }
            }
            // Path segments "img" and "a.png" join to "img/a.png"; any backslashes left are turned
            // into forward slashes.
            1 -> {
                ((model as Dn.c_2).a.pathSegments.let { segs: List<String> ->
                    segs.joinToString("/")
                }).let { path: String -> path.replace("\\", "/") }.let { normalized: String ->
                    t_2(ObjectKey(model), Dn.b_2(normalized, 0))
                }
            }
            2 -> {
                (model as vn.c_2).let { obj: vn.c_2 ->
                    obj.a.pathSegments.getOrNull(0).let { str: String? ->
                        t_2(ObjectKey(obj), vn.a_2(str, obj.b, obj.c))
                    }
                }
            }
            3 -> {
                (model as String).let { str: String ->
                    t_2(ObjectKey(str), Dn.b_2(str, 1))
                }
            }
            else -> {
                (model as xn.a_2).let { ref ->
                    t_2(ObjectKey(ref), FetcherFactory(ref.a))
                }
            }
        }
}
