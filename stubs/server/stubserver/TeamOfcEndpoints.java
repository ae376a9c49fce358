// Server stand-in: the teamofc part's endpoints.
package stubserver;

/** The teamofc part's endpoints; its helper adds them here. */
final class TeamOfcEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
