// Server stand-in: the salestls part's endpoints.
package stubserver;

/** The salestls part's endpoints; its helper adds them here. */
final class SalesTlsEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
