/*
 * Checks that PickedProvider mints a distinct content URI under its own authority on every call,
 * and maps each one back to the very File it was given. It also checks that foreign, altered or
 * never-minted URIs resolve to nothing. Finally it reads a real file's bytes and type through the
 * Robolectric application's ContentResolver.
 */
package pro.zenriro.app;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.net.Uri;
import java.io.*;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickedProviderTest {

    @Test public void mintsTokensThatResolve() {
        File f = new File("picked.bin");
        Uri a = PickedProvider.uriFor(f), b = PickedProvider.uriFor(f);
        assertTrue(a.toString().startsWith("content://pro.zenriro.app.picked/"));
        // Two calls for one file give different URIs, yet both resolve to the same instance.
        assertNotEquals(a, b);
        assertSame(f, PickedProvider.fileFor(a));
        assertSame(f, PickedProvider.fileFor(b));
    }

    @Test public void unknownUrisGiveNothing() {
        Uri a = PickedProvider.uriFor(new File("picked.bin"));
        assertNull(PickedProvider.fileFor(null));
        // Keeping a valid token path but changing only the scheme or the authority still makes the
        // lookup fail.
        assertNull(PickedProvider.fileFor(a.buildUpon().scheme("file").build()));
        assertNull(PickedProvider.fileFor(a.buildUpon().authority("other").build()));
        Uri unknown = Uri.parse("content://pro.zenriro.app.picked/none");
        assertNull(PickedProvider.fileFor(unknown));
        // An unminted path also fails at the resolver, with FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> RuntimeEnvironment.getApplication()
                .getContentResolver().openInputStream(unknown));
    }

    @Test public void servesBytesThroughTheManifest() throws Exception {
        // The provider is reached through the manifest, so the test first confirms the application
        // package.
        assertEquals("pro.zenriro.app", RuntimeEnvironment.getApplication().getPackageName());
        File f = File.createTempFile("picked", ".bin");
        Files.write(f.toPath(), new byte[] {1, 2, 3});
        Uri uri = PickedProvider.uriFor(f);
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        try (InputStream in = r.openInputStream(uri)) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
        // The type is reported as generic binary.
        assertEquals("application/octet-stream", r.getType(uri));
    }
}
