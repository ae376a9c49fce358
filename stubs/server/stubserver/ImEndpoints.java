// Server stand-in: the chat part's endpoints.
package stubserver;

/** The chat part's endpoints; its helper adds them here. */
final class ImEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
