// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer.SVGAParser): downloads a .svga file
// on a background thread and reads its movie parameters (canvas size, fps, frames), from the
// movie.spec JSON of a 1.x zip or the zlib-deflated protobuf MovieEntity of 2.x; sprites and images
// are skipped. The result or the error is posted to the main looper.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONException;
import org.json.JSONObject;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SVGAParser");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, so nothing is kept in a disk cache; the real SVGAParser
     * keeps its context for its download cache and for decoding assets.
     */
    public SVGAParser(Context context) {
    }

    /**
     * Each call downloads the file again, whereas the real parser first looks for a cached copy of
     * the URL and reuses it.
     */
    public void decodeFromURL(URL url, ParseCompletion callback) {
        LOADER.execute(() -> {
            SVGAVideoEntity movie;
            try (InputStream in = url.openStream()) {
                movie = parse(readAll(in));
            } catch (IOException | JSONException | RuntimeException e) {
                movie = null;
            }
            SVGAVideoEntity result = movie;
            main.post(() -> {
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity parse(byte[] data) throws IOException, JSONException {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    if (e.getName().equals("movie.binary")) {
                        return parseMovieEntity(readAll(zip));
                    }
                    if (e.getName().equals("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8))
                                .getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(box.getDouble("width"), box.getDouble("height"),
                                movie.getInt("fps"), movie.getInt("frames"));
                    }
                }
            }
            throw new IOException("no movie.spec or movie.binary in the svga zip");
        }
        return parseMovieEntity(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /** MovieEntity field 2 is MovieParams: 1 viewBoxWidth, 2 viewBoxHeight (float), 3 fps, 4 frames. */
    private static SVGAVideoEntity parseMovieEntity(byte[] b) throws IOException {
        int[] pos = {0};
        while (pos[0] < b.length) {
            long key = varint(b, pos);
            if (key == (2 << 3 | 2)) {
                int end = (int) varint(b, pos) + pos[0];
                float[] box = new float[2];
                int[] ints = new int[2];
                while (pos[0] < end) {
                    long k = varint(b, pos);
                    int field = (int) (k >>> 3);
                    if ((k & 7) == 5 && (field == 1 || field == 2)) {
                        box[field - 1] = Float.intBitsToFloat((b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8
                                | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24);
                        pos[0] += 4;
                    } else if ((k & 7) == 0 && (field == 3 || field == 4)) {
                        ints[field - 3] = (int) varint(b, pos);
                    } else {
                        skip(b, pos, (int) (k & 7));
                    }
                }
                return new SVGAVideoEntity(box[0], box[1], ints[0], ints[1]);
            }
            skip(b, pos, (int) (key & 7));
        }
        throw new IOException("no movie params in the svga data");
    }

    private static long varint(byte[] b, int[] pos) throws IOException {
        long v = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= b.length) {
                throw new IOException("truncated svga data");
            }
            byte x = b[pos[0]++];
            v |= (long) (x & 0x7f) << shift;
            if (x >= 0) {
                return v;
            }
        }
        throw new IOException("bad varint in svga data");
    }

    private static void skip(byte[] b, int[] pos, int wireType) throws IOException {
        switch (wireType) {
            case 0: varint(b, pos); break;
            case 1: pos[0] += 8; break;
            case 2:
                int length = (int) varint(b, pos);
                pos[0] += length;
                break;
            case 5: pos[0] += 4; break;
            default: throw new IOException("bad wire type in svga data");
        }
    }
}
