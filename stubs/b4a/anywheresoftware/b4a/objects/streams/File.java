// Stand-in for the B4A File object (files, text and byte streams), written from this app's callers: java.io and Android's AssetManager.
package anywheresoftware.b4a.objects.streams;

import android.content.Context;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Only the assets marker, the internal folder, existence checks, folder creation, copying and
 * UTF-8 string writing are covered; the B4A File object also reads files (ReadString, OpenInput),
 * opens output streams, deletes and lists files, which this stub lacks.
 */
public class File {
    /** The marker directory that stands for the app's assets. */
    private static final String ASSETS = "AssetsDir";

    public File() {
    }

    private static Context context() {
        return BA.applicationContext;
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return context().getFilesDir().toString();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    private static java.io.File file(String dir, String name) {
        return dir.isEmpty() ? new java.io.File(name) : new java.io.File(dir, name);
    }

    public static boolean Exists(String dir, String name) {
        if (!ASSETS.equals(dir))
            return file(dir, name).exists();
        try {
            context().getAssets().open(name).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static InputStream open(String dir, String name) throws IOException {
        return ASSETS.equals(dir) ? context().getAssets().open(name) : new FileInputStream(file(dir, name));
    }

    public static void MakeDir(String parent, String dir) {
        file(parent, dir).mkdirs();
    }

    public static void Copy(String dirA, String a, String dirB, String b) throws IOException {
        try (InputStream in = open(dirA, a); OutputStream out = new FileOutputStream(file(dirB, b))) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;)
                out.write(buf, 0, n);
        }
    }

    public static void WriteString(String dir, String name, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(file(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A byte stream, e.g. a printer's socket stream. */
    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void WriteBytes(byte[] data, int offset, int length) throws IOException {
            getObject().write(data, offset, length);
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    /** A UTF-8 text writer over a byte stream. */
    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        /**
         * Only Initialize, Flush and Close are offered; the B4A TextWriter also writes text
         * through Write and WriteLine, which this stub lacks.
         */
        public void Initialize(OutputStream out) {
            setObject(new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8)));
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
