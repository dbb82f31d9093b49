/*
 * Keeps key-value pairs within a size budget and drops the least recently used ones once the
 * running size passes maxSize. A LinkedHashMap in access order supplies the recency order, and get
 * and put update it and the counters under the object's lock. put then calls trimToSize, which
 * removes the eldest entries one at a time and reports each one through entryRemoved outside the
 * lock.
 */
package com.norlero.imageresizer.utility;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    /**
     * Built with accessOrder true, so each get or put moves the entry to the end and iteration
     * starts at the least recently used one.
     */
    private final LinkedHashMap<K, V> map;
    private int evictionCount;
    private int hitCount;
    private int maxSize;
    private int missCount;
    private int putCount;
    private int reserved;
    /**
     * Sum of safeSizeOf over the current entries; with the default sizeOf of 1 it equals the entry
     * count.
     */
    private int size;

    /**
     * Zero or negative budgets are rejected here.
     */
    public LruCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            V value = this.map.get(key);
            if (value != null) {
                this.hitCount++;
                return value;
            }
            this.missCount++;
            return null;
        }
    }

    /**
     * Adds the new entry's size before replacing and subtracts the replaced value's size, so with
     * unit sizes, putting an existing key leaves size unchanged (+1, then -1). entryRemoved and
     * trimToSize run after the lock is released.
     */
    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null. key=" + key + ", value=" + (value != null ? "not_null" : "null"));
        }
        V previous;
        synchronized (this) {
            this.putCount++;
            this.size += safeSizeOf(key, value);
            previous = this.map.put(key, value);
            if (previous != null) {
                this.size -= safeSizeOf(key, previous);
            }
        }
        if (previous != null) {
            entryRemoved(false, key, previous, value);
        }
        trimToSize(this.maxSize);
        return previous;
    }

    public void trimToSize(int maxSize) {
        K key = null;
        V value = null;
        while (true) {
            synchronized (this) {
                if (this.size < 0 || (this.map.isEmpty() && this.size != 0)) {
                    new StringBuilder().append(getClass().getName());
                } else if (this.size <= maxSize) {
                    return;
                } else if (this.map.isEmpty()) {
                    return;
                } else {
                    // The first entry in access order is the least recently used: with maxSize 2,
                    // entries A, B and C put in that order, and no gets, A is removed first.
                    Map.Entry<K, V> entry = this.map.entrySet().iterator().next();
                    key = entry.getKey();
                    value = entry.getValue();
                    this.map.remove(key);
                    this.size -= safeSizeOf(key, value);
                    this.evictionCount++;
                }
            }
            // key and value hold the entry just evicted inside the lock.
            entryRemoved(true, key, value, null);
        }
    }

    /**
     * Clamps a negative sizeOf result to 0, so an override returning a negative number cannot
     * lower size.
     */
    private int safeSizeOf(K key, V value) {
        int sizeOf = sizeOf(key, value);
        return sizeOf >= 0 ? sizeOf : 0;
    }

    public int sizeOf(K key, V value) {
        return 1;
    }

    public void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    }

    public V create(K key) {
        return null;
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer percentage, truncated: 3 hits and 1 miss give 300 / 4 = 75. Zero accesses give 0
        // instead of dividing by zero.
        int hitPercent = accesses != 0 ? (hitCount * 100) / accesses : 0;
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]", maxSize, hitCount, missCount, hitPercent);
    }
}
