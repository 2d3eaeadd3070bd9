// Stands in for the B4A runtime (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files in folders and in the app's assets (the folder getDirAssets()). The assets are the
 * AssetManager's, or the files of virtualAssetsFolder where a host sets it.
 */
public class File {
    private static final String ASSETS = "AssetsDir";
    public static String virtualAssetsFolder;

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String Combine(String dir, String name) {
        return new java.io.File(dir, name).toString();
    }

    /** The name of the asset's file in virtualAssetsFolder (asset names ignore case). */
    public static String getUnpackedVirtualAssetFile(String name) {
        String[] names = new java.io.File(virtualAssetsFolder).list();
        if (names != null)
            for (String n : names)
                if (n.equalsIgnoreCase(name)) return n;
        return name;
    }

    private static boolean managedAssets(String dir) {
        return dir.equals(ASSETS) && virtualAssetsFolder == null;
    }

    private static AssetManager assets() {
        return BA.applicationContext.getAssets();
    }

    private static java.io.File file(String dir, String name) {
        return dir.equals(ASSETS) ? new java.io.File(virtualAssetsFolder, getUnpackedVirtualAssetFile(name))
                : new java.io.File(dir, name);
    }

    /** The file's text, read as UTF-8. */
    public static String ReadString(String dir, String name) throws IOException {
        try (InputStream in = managedAssets(dir) ? assets().open(name) : new FileInputStream(file(dir, name))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static boolean Exists(String dir, String name) {
        if (!managedAssets(dir)) return file(dir, name).exists();
        try {
            assets().open(name).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean IsDirectory(String dir, String name) throws IOException {
        return managedAssets(dir) ? assets().list(name).length > 0 : file(dir, name).isDirectory();
    }

    /** The assets of the AssetManager cannot be deleted. */
    public static boolean Delete(String dir, String name) {
        return !managedAssets(dir) && file(dir, name).delete();
    }

    /** The names of the folder's files and folders. */
    public static List ListFiles(String dir) throws IOException {
        String[] names = managedAssets(dir) ? assets().list("") : file(dir, "").list();
        if (names == null) throw new IOException("Not a folder: " + dir);
        List list = new List();
        list.Initialize();
        for (String n : names) list.Add(n);
        return list;
    }
}
