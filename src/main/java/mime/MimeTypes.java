/*
 * Looks up a path's MIME type by its extension, else generic binary.
 */
package mime;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * The MIME type of a file, from its extension.
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    public static String getMimeType(String path) {
        // With no dot, lastIndexOf gives -1, so the whole path is looked up.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }
}
