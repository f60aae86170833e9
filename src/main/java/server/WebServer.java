package server;

import app.is_my.easycast.notification.LocalCastService;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

import mime.MimeTypes;

/**
 * The local web server the cast devices fetch the media from, on port 9125. Each file is served
 * under the random key LocalCastService.stringCache maps its path to; any other path is not found.
 */
public class WebServer extends NanoHTTPD {

    public static final int PORT = 9125;

    /** The folder made for the server's own files. */
    public final File webPath;

    /** Starts listening at once. */
    public WebServer(String hostname, File webPath) throws IOException {
        super(hostname, PORT);
        this.webPath = webPath;
        start(SOCKET_READ_TIMEOUT, false);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String key = session.getUri().substring(1);
        for (Map.Entry<String, String> entry : LocalCastService.stringCache.entrySet()) {
            if (key.equals(entry.getValue())) {
                File file = new File(entry.getKey());
                try {
                    return newFixedLengthResponse(Response.Status.OK, MimeTypes.getMimeType(file.getPath()),
                            new FileInputStream(file), file.length());
                } catch (FileNotFoundException e) {
                    break;
                }
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found");
    }
}
