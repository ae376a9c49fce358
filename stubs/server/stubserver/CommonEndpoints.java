// Server stand-in: the common part's endpoints.
package stubserver;

/** The common part's endpoints; its helper adds them here. */
final class CommonEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
