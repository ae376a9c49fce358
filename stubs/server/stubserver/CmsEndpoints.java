// Server stand-in: the cmssdk part's endpoints.
package stubserver;

/** The cmssdk part's endpoints; its helper adds them here. */
final class CmsEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
