package com.norlero.imageresizer.utility;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entries are kept in access order (third constructor argument true), so every get or put moves a
 * key to the tail and eviction takes the least recently used key from the head.
 */
public class LruCache<K, V> {
    private final LinkedHashMap<K, V> map;
    private int evictionCount;
    private int hitCount;
    private int maxSize;
    private int missCount;
    private int putCount;
    private int reserved;
    private int size;

    public LruCache(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = i;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final V get(K k) {
        if (k == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            V v = this.map.get(k);
            if (v != null) {
                this.hitCount++;
                return v;
            }
            this.missCount++;
            return null;
        }
    }

    public final V put(K k, V v) {
        if (k == null || v == null) {
            throw new NullPointerException("key == null || value == null. key=" + k + ", value=" + (v != null ? "not_null" : "null"));
        }
        V previous;
        synchronized (this) {
            this.putCount++;
            // The new entry's size is added before the replaced entry's size is taken away, so a
            // replacement of equal size leaves size unchanged.
            this.size += safeSizeOf(k, v);
            previous = this.map.put(k, v);
            if (previous != null) {
                this.size -= safeSizeOf(k, previous);
            }
        }
        // The callback runs outside the lock so subclass code never runs while the cache monitor
        // is held.
        if (previous != null) {
            entryRemoved(false, k, previous, v);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public void trimToSize(int i) {
        K k = null;
        V v = null;
        while (true) {
            synchronized (this) {
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    new StringBuilder().append(getClass().getName());
                } else if (this.size <= i) {
                    return;
                } else if (this.map.isEmpty()) {
                    return;
                } else {
                    // The head of the access-ordered map is the least recently used entry.
                    Map.Entry entry = this.map.entrySet().iterator().next();
                    k = (K) entry.getKey();
                    v = (V) entry.getValue();
                    this.map.remove(k);
                    this.size -= safeSizeOf(k, v);
                    this.evictionCount++;
                }
            }
            // k and v hold the entry just evicted inside the lock.
            entryRemoved(true, k, v, null);
        }
    }

    /**
     * Negative sizes count as 0, so size never drops from them.
     */
    private int safeSizeOf(K k, V v) {
        int sizeOf = sizeOf(k, v);
        return sizeOf >= 0 ? sizeOf : 0;
    }

    public int sizeOf(K k, V v) {
        return 1;
    }

    public void entryRemoved(boolean z, K k, V v, V v2) {
    }

    public V create(K k) {
        return null;
    }

    @Override
    public final synchronized String toString() {
        String format;
        String str = "LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]";
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(maxSize);
        objArr[1] = Integer.valueOf(hitCount);
        objArr[2] = Integer.valueOf(missCount);
        // Integer percentage, e.g. 3 hits and 1 miss give 75; no lookups give 0.
        int i = hitCount + missCount;
        objArr[3] = Integer.valueOf(i != 0 ? (hitCount * 100) / i : 0);
        format = String.format(str, objArr);
        return format;
    }
}
