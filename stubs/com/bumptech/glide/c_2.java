// Stand-in for an obfuscated Glide member that no served package has: temporary files for fonts.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class c_2 {
    /** Closes c, ignoring null and any IOException. */
    public static void d(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new empty file in the cache folder, or null when none can be made. */
    public static File m(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies in into file; false when that fails. */
    public static boolean h(File file, InputStream in) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            in.transferTo(out);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            d(out);
        }
    }

    /** Copies raw resource id into file; false when that fails. */
    public static boolean g(File file, Resources resources, int id) {
        InputStream in = null;
        try {
            in = resources.openRawResource(id);
            return h(file, in);
        } finally {
            d(in);
        }
    }
}
