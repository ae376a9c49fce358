// Server stand-in: the customermgt part's endpoints.
package stubserver;

/** The customermgt part's endpoints; its helper adds them here. */
final class CustomerEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
