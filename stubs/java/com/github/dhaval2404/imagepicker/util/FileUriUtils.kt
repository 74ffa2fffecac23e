/*
 * Stand-in for ImagePicker's FileUriUtils (com.github.dhaval2404:imagepicker is not served): the
 * file path of a picked image. A file: URI gives its path; a content: URI the file the provider
 * names (MediaStore's _data column), else a copy of its content in the app's cache.
 */
package com.github.dhaval2404.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object FileUriUtils {

    fun getRealPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) return cursor.getString(column)
        }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val type = context.contentResolver.getType(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)?.let { ".$it" }
        val copy = File.createTempFile("picked", extension, context.cacheDir)
        input.use { stream -> copy.outputStream().use { stream.copyTo(it) } }
        return copy.path
    }
}
