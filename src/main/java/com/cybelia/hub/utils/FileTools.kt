/*
 * Static helpers for content picked through a Uri: they find a file extension, read the display
 * name, and copy the content into the app's private files directory. Each helper answers null when
 * the information is missing or when the work fails.
 */
package com.cybelia.hub.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class FileTools {
    companion object {
        /**
         * Returns a file extension, not a MIME type. A content Uri's MIME type from the resolver
         * is mapped to an extension, so "image/png" gives "png". Other Uris take the extension
         * from their path.
         */
        fun getMimeType(context: Context, uri: Uri): String? {
            return if (uri.scheme == "content") {
                val contentResolver: ContentResolver = context.contentResolver
                MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            } else {
                val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
                fileExtension
            }
        }

        /**
         * getColumnIndex may return -1 if DISPLAY_NAME is absent, which is why the lint range
         * check is suppressed.
         */
        @SuppressLint("Range")
        fun getSelectedImageName(context: Context, returnUri: Uri): String? {
            return try {
                // use closes the cursor. A null cursor, an empty result or any exception gives
                // null.
                context.contentResolver.query(returnUri, null, null, null, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)) else null
                    }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Writes the content to filesDir/newName, replacing any existing file, and returns a file
         * Uri to the copy, or null on failure.
         */
        fun copyToAppFolder(context: Context, uri: Uri, newName: String): Uri? {
            return try {
                val file = File(context.filesDir, newName)
                val out = FileOutputStream(file)
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
                val source = FileInputStream(parcelFileDescriptor.fileDescriptor)
                // Copies in 1 KB chunks until read returns -1. use closes both streams even if a
                // read or write throws.
                source.use { input -> out.use { output ->
                        val buf = ByteArray(1024)
                        while (true) {
                            val len = input.read(buf)
                            if (len == -1) break
                            output.write(buf, 0, len)
                        }
                } }
                parcelFileDescriptor.close()
                Uri.fromFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    }

}
