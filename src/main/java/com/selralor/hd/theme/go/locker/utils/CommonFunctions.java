/*
 * Downloads a URL's whole body and decodes it as UTF-8 text.
 */
package com.selralor.hd.theme.go.locker.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class CommonFunctions {

    // The body at url; throws when the request fails.
    public String getJsonString(String url) throws IOException {
        // The try-with-resources block closes the stream even when a read throws.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and only the first n bytes of each chunk are
            // valid.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
