// Server stand-in: the personalcnt part's endpoints.
package stubserver;

/** The personalcnt part's endpoints; its helper adds them here. */
final class PersonalEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
