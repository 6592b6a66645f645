/*
 * Pairs a Preloader with a FetchService; both references are fixed at construction.
 */
package components;

public final class StreamComponents {
    public final control.Preloader preloader;
    public final fetch.FetchService fetchService;

    public StreamComponents(control.Preloader preloader, fetch.FetchService fetchService) {
        this.preloader = preloader;
        this.fetchService = fetchService;
    }
}
