// Server stand-in: the teamkit part's endpoints.
package stubserver;

/** The teamkit part's endpoints; its helper adds them here. */
final class TeamKitEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
