// Server stand-in: the itinerary part's endpoints.
package stubserver;

/** The itinerary part's endpoints; its helper adds them here. */
final class ItineraryEndpoints implements Routes.Part {
    @Override
    public void register(Routes routes) {
    }
}
