/* Stand-in for the Google ads SDK: it shows no real ads. See README. */
package adevents;

public class AdLoadFailure {
    private final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
