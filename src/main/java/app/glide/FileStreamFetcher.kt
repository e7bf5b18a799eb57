/*
 * Streams a local file to Glide: loadData opens the file and hands the stream to the callback,
 * reporting any open failure through onLoadFailed. cleanup closes the stream.
 */
package app.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.DataSource

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class FileStreamFetcher(val file: File) : DataFetcher<InputStream> {
    var stream: FileInputStream? = null

    override fun cleanup() {
        try {
            stream?.close()
        } catch (e: Exception) {
            // Ignore
        }
        // The field is cleared even when close fails, so a later cleanup does not close the same
        // stream again.
        stream = null
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun cancel() {
        // Not applicable
    }

    override fun getDataSource(): DataSource = DataSource.LOCAL

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        try {
            stream = FileInputStream(file)
            callback.onDataReady(stream)
        } catch (e: Exception) {
            callback.onLoadFailed(e)
        }
    }
}
