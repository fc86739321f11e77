/*
 * Caches byte arrays in files under the app's cache directory, one file per URL, named by a hex
 * digest of the URL. Writes pass the data through a rolling XOR transform keyed by a static key
 * string, and reads undo it. A read succeeds only while the file's modification time is within the
 * time-to-live, and stale files are deleted. The shared instance needs setContext before any read
 * or write, because the file path comes from the context's cache directory.
 */
package com.allatra.koyomimonogatari;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.GregorianCalendar;

public class FileCache {
    // Singleton
    private static FileCache instance = null;
    private static String key;
    static {
        try {
            key = com.google.android.gms.R.valueOf("", 6);
        } catch (IoFailure f) {}
    }

    private Context context = null;
    /**
     * Time-to-live in seconds; isFresh compares it in milliseconds, so the default 60 means 60000
     * ms.
     */
    private long ttlSeconds = 60;

    protected FileCache() {}

    public static FileCache getInstance() {
        if(instance == null) {
            instance = new FileCache();
        }
        return instance;
    }

    protected File getCacheFile(String url) {
        try {
            return new File(context.getCacheDir(), hashKey(url));
        } catch (IoFailure f) {}
        return null;
    }

    public byte[] readCache(String url) {
        byte[] buf = null;
        if (hasFreshEntry(url)) {
            File f = getCacheFile(url);
            try {
                FileInputStream in = new FileInputStream(f);
                // The whole file is sized with available() and read in one call; an empty file
                // leaves the result null.
                int size = in.available();
                if (size != 0) {
                    byte[] raw = new byte[size];
                    in.read(raw);
                    in.close();
                    buf = decrypt(key, raw);
                } else {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buf;
    }

    protected byte[] encrypt(String keyString, byte[] data) {
        try {
            byte key = xorKey(keyString, data);
            for(int i = 0; i < data.length; i++) {
                byte temp = data[i];
                data[i] =(byte)(data[i] ^ key);
                // The next key byte equals this output byte XOR 0xA1, because key ^ plaintext is
                // the byte just written. Decrypt derives the same sequence from the ciphertext,
                // which makes the two inverse. Both change the passed array in place.
                key = (byte)(key ^ temp ^(byte) 0xA1);
            }

            return data;
        } catch (IoFailure f) {}
        return null;
    }

    protected byte[] decrypt(String keyString, byte[] data) {
        byte key = xorKey(keyString, data);
        for(int i = 0; i < data.length; i++) {
            byte temp = data[i];
            data[i] =(byte)(key ^ data[i]);
            key = (byte)(temp ^(byte) 0xA1);
        }
        return data;
    }

    protected String hashKey(String url) {
        try {
            byte[] bytesOfMessage = url.getBytes(com.google.android.gms.ads.R.toString(5, ""));
            byte[] digest = MessageDigest.getInstance(com.google.android.gms.ads.R.toString(-77, "")).digest(bytesOfMessage);
            // Signum 1 reads the digest as unsigned, so the hex text has no minus sign but drops
            // leading zero digits; a digest starting with byte 0x0A yields a name starting with a.
            BigInteger number = new BigInteger(1, digest);
            return number.toString(16);
        } catch (Exception e) {}
        return "";
    }

    public void writeCache(String url, byte[] data) {

        if (data == null || data.length == 0) {
            return;
        }
        File f = getCacheFile(url);

        try {
            FileOutputStream out = new FileOutputStream(f);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            bos.write(encrypt(key, data));
            bos.flush();
            bos.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public FileCache setContext(Context context) {
        try {
            this.context = context;
            return this;
        } catch (IoFailure f) {}
        return null;
    }

    protected boolean isFresh(long modified) {
        try {
            long delta = new GregorianCalendar().getTimeInMillis() - modified;
            // An entry is stale when its time lies in the future (negative delta) or it is at
            // least the TTL old. Modified 30 s ago with a TTL of 60 gives 30000 < 60000, so it is
            // fresh.
            if(delta < 0 || delta >= ttlSeconds * 1000) {
                return false;
            }
            return true;
        } catch (IoFailure f) {}
        return false;
    }

    protected byte xorKey(String keyString, byte[] data) {
        // Starts from 0xEB and XORs in each byte of the key string; if encoding fails, 0xEB is
        // used unchanged.
        byte key =(byte) 0xEB;
        try {
            byte[] bytesOfKey = keyString.getBytes(com.google.android.gms.ads.R.toString(43, ""));
            for (int i = 0; i < bytesOfKey.length; i++) {
                key ^= bytesOfKey[i];
            }
        } catch (Exception e) {}
        return key;
    }

    public boolean hasFreshEntry(String url) {
        try {
            File f = getCacheFile(url);
            if (f.exists()) {
                if (isFresh(f.lastModified())) {
                    return true;
                } else {
                    // Expired files are removed as a side effect of this check.
                    f.delete();
                }
            }
            return false;
        } catch (IoFailure f) {}
        return false;
    }

    public FileCache setTtlSeconds(long ttlSeconds) {
        try {
            this.ttlSeconds = ttlSeconds;
            return this;
        } catch (IoFailure f) {}
        return null;
    }
}
