// Stand-in for the maker's ad library (com.vellaria.ad, not in the first commit): the ad network never fills.
package com.vellaria.ad.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Expiry times of cached ads. NativeAdWorker asks contains(key) to learn whether an ad is due for
 * a new request ("timer should fetch", "FLAG_CACHE_NO_EXPIRED" when it is not), so contains(key)
 * is true once the time put for that key has passed.
 */
public class CacheStore<K> {
    private final long expireTime;
    private final Map<K, Long> expiresAt = new HashMap<>();

    public CacheStore(long expireTime) {
        this.expireTime = expireTime;
    }

    public synchronized boolean contains(K key) {
        Long at = expiresAt.get(key);
        return at != null && System.currentTimeMillis() >= at;
    }

    public synchronized void put(K key, long expireMs) {
        expiresAt.put(key, System.currentTimeMillis() + expireMs);
    }

    public synchronized void remove(K key) {
        expiresAt.remove(key);
    }

    /** Impressions do not change an ad's expiry time. */
    public void markImpressed(K key) {
    }

    public long getExpireTime() {
        return expireTime;
    }
}
