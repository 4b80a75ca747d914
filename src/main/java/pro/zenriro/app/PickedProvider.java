/*
 * Hands out content URIs for local files and serves their bytes. uriFor registers a file under a
 * fresh UUID in a static map shared by all callers, and fileFor and openFile look that token up
 * again. So a URI resolves only after uriFor has run in the same process. The query, insert,
 * delete and update calls do nothing.
 */
package pro.zenriro.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PickedProvider extends ContentProvider {

    public static final String AUTH = "pro.zenriro.app.picked";
    // Random token -> file, so content URIs don't expose real paths.
    private static final Map<String, File> FILES = new HashMap<>();

    public static Uri uriFor(File f) {
        String id = UUID.randomUUID().toString();
        synchronized (FILES) { FILES.put(id, f); }
        return new Uri.Builder()
                .scheme("content")
                .authority(AUTH)
                .appendPath(id)
                .build();
    }

    public static File fileFor(Uri uri) {
        if (uri == null || !"content".equals(uri.getScheme())) return null;
        if (!AUTH.equals(uri.getAuthority())) return null;
        // The last path segment is the UUID that uriFor appended; an unknown id returns null.
        String id = uri.getLastPathSegment();
        synchronized (FILES) { return FILES.get(id); }
    }

    @Override public boolean onCreate() { return true; }

    /**
     * Every URI reports the same generic binary type, whatever file it maps to.
     */
    @Override public String getType(Uri uri) { return "application/octet-stream"; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File f = fileFor(uri);
        if (f == null) throw new FileNotFoundException();
        // The caller's mode string, such as "r" or "rw", is parsed into open flags.
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.parseMode(mode));
    }

    @Override public Cursor query(Uri u, String[] p, String s, String[] sa, String o) { return null; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] sa) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] sa) { return 0; }
}
