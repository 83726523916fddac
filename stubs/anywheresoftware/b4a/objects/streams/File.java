// Stand-in for the runtime's files: the APK's assets and the app's files folder.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) {
        // For the assets folder this gives false here, while B4A's File.Exists looks the file up
        // in the assets.
        return new java.io.File(dir, fileName).exists();
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        InputStream in = openStream(dir, fileName);
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** Opens a file of the folder, or of the APK's assets. */
    public static InputStream openStream(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName);
        return new FileInputStream(new java.io.File(dir, fileName));
    }
}
