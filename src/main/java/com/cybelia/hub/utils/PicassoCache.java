/*
 * Sets up the process-wide Picasso instance with a 50 MB OkHttp disk cache in the app's cache
 * directory and an in-memory LRU sized to an eighth of the heap. Call init once, before Picasso's
 * singleton is first obtained elsewhere, because setSingletonInstance rejects a second instance.
 * Any failure is only printed.
 */
package com.cybelia.hub.utils;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class PicassoCache {

    /**
     * This is measured in bytes and cast to int. For example, a 512 MB max heap gives 64 MB.
     */
    private static final int MEMORY_CACHE_SIZE = (int) (Runtime.getRuntime().maxMemory() / 8); // 1/8 ของ heap

    private static final int MAX_CACHE_SIZE = 50 * 1024 * 1024; // 50 MB

    // สร้าง Picasso แบบกำหนด Cache
    public static void init(Context context) {

        try {

            File cacheDir = new File(context.getCacheDir(), "picasso-cache");

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder()
                    .cache(new Cache(cacheDir, MAX_CACHE_SIZE));

            Picasso picasso = new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(okHttpClient.build()))
                    .memoryCache(new LruCache(MEMORY_CACHE_SIZE))
                    .indicatorsEnabled(false)
                    .loggingEnabled(false)
                    .build();

            // If a singleton already exists, this throws IllegalStateException, which the catch
            // below only prints.
            Picasso.setSingletonInstance(picasso);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
