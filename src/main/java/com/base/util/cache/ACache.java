/*
 * Keeps a file-backed key-value cache in the app cache directory. Each key maps to one file whose
 * first eight bytes hold an expiry time and the rest hold the payload. The put overloads turn
 * strings, Serializable objects and PNG bitmaps into bytes for write; each getAs method calls
 * read, which checks and strips the header, and then decodes the payload. A value must be read
 * back with the getter that matches the put that stored it.
 */
package com.base.util.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 文件缓存：每个 key 一个文件（应用缓存目录下的 ACache），存对象、字符串（可带有效期）与图片。
 * 过期或读不出的条目视为不存在并删除。
 */
public class ACache {

    private static ACache instance;
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        // The File comparison is by path, so a new instance is made only when the cache directory
        // path differs.
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new ACache(dir);
        }
        return instance;
    }

    private File file(String key) {
        // The file name is the key's hashCode, so keys with equal hash codes use the same file. A
        // null key throws.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    /** 写入：前 8 字节为过期时间（毫秒，0 为不过期），其后为内容。 */
    private synchronized void write(String key, byte[] data, long expireAt) {
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            // The expiry is written highest byte first; for example, 0x0102 is written as six zero
            // bytes followed by 0x01 and 0x02.
            for (int i = 7; i >= 0; i--) {
                out.write((int) (expireAt >>> (i * 8)) & 0xff);
            }
            // Any write failure is swallowed, so the put leaves no sign that it failed.
            out.write(data);
        } catch (Exception ignored) {
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(f)) {
            byte[] all = new byte[(int) f.length()];
            int n = 0;
            while (n < all.length) {
                int r = in.read(all, n, all.length - n);
                if (r < 0) break;
                n += r;
            }
            long expireAt = 0;
            // The header is rebuilt in the same big-endian order. A file shorter than eight bytes
            // throws here and is deleted by the catch.
            for (int i = 0; i < 8; i++) {
                expireAt = (expireAt << 8) | (all[i] & 0xff);
            }
            // Zero means the entry never expires; otherwise the expiry is compared with wall-clock
            // time, so changing the device clock changes when entries expire.
            if (expireAt != 0 && System.currentTimeMillis() > expireAt) {
                f.delete();
                return null;
            }
            // Everything after the header is the payload, so an empty payload gives a zero-length
            // array, not null.
            byte[] data = new byte[all.length - 8];
            System.arraycopy(all, 8, data, 0, data.length);
            return data;
        } catch (Exception e) {
            f.delete();
            return null;
        }
    }

    public void put(String key, String value) {
        // getBytes uses the platform default charset, and getAsString decodes with the same
        // default.
        write(key, value.getBytes(), 0);
    }

    /** saveTime 为有效秒数。 */
    public void put(String key, String value, int saveTime) {
        // The multiplication by 1000L is done in long, so large second counts cannot overflow int.
        // For example, 3600 seconds stored at time T expires at T + 3,600,000. A saveTime of 0
        // gives a nonzero expiry of the current time, so the entry expires almost at once.
        write(key, value.getBytes(), System.currentTimeMillis() + saveTime * 1000L);
    }

    public void put(String key, Serializable value) {
        // Storing null removes the entry.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray(), 0);
        } catch (Exception e) {
            // A failed serialization removes the old entry, so an earlier value is not returned in
            // its place.
            remove(key);
        }
    }

    public void put(String key, Bitmap value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        write(key, bytes.toByteArray(), 0);
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // A failure to read the object returns null but leaves the file in place, unlike the
        // failures inside read.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public Bitmap getAsBitmap(String key) {
        byte[] data = read(key);
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public synchronized boolean remove(String key) {
        // Returns false when no file existed for the key.
        return file(key).delete();
    }
}
