// Server stand-in: the training part's endpoints.
package stubserver;

/** The training part's endpoints; its helper adds them here. */
final class TrainingEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
