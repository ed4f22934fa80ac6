/* Stand-in for the Google ads SDK: it shows no real ads. See README. */
package adunits;

public class AdRequestConfig {
    public static class Builder {
        public AdRequestConfig build() {
            return new AdRequestConfig();
        }
    }
}
