// Stand-in for RxCache's EvictDynamicKey: evicts only the entry of the call's DynamicKey.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
