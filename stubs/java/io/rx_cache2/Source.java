// Stand-in for RxCache's Source: whether a Reply came from the cache or from the loader.
package io.rx_cache2;

public enum Source {
    MEMORY, CLOUD
}
