// Server stand-in: the registry of every part's endpoint class (one line a part).
package stubserver;

/** Each part adds its endpoints in its own class; this list only names them. */
final class Parts {
    private Parts() {
    }

    static Routes routes() {
        Routes routes = new Routes();
        Routes.Part[] parts = {
                new AccountEndpoints(),
                new CommonEndpoints(),
                new TeamOfcEndpoints(),
                new TeamOfcWorkEndpoints(),
                new TeamOfcTrainEndpoints(),
                new TeamOfcCourseEndpoints(),
                new TeamOfcQuestionEndpoints(),
                new SalesTlsEndpoints(),
                new PersonalEndpoints(),
                new CustomerEndpoints(),
                new ItineraryEndpoints(),
                new CmsEndpoints(),
                new CareMattersEndpoints(),
                new TrainingEndpoints(),
                new ImEndpoints(),
                new TeamKitEndpoints(),
                new TeamOfcRegEndpoints(),
        };
        for (Routes.Part part : parts) {
            part.register(routes);
        }
        return routes;
    }
}
