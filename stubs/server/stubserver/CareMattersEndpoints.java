// Server stand-in: the carematters part's endpoints.
package stubserver;

/** The carematters part's endpoints; its helper adds them here. */
final class CareMattersEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
