/*
 * An immutable pair of texts, both set once in the constructor and never changed.
 */
package response;

/**
 * A decoded reply: its envelope text ("" when the reply carries none) and its body text.
 */
public final class PayResponse {
    public final String envelope;
    public final String body;

    public PayResponse(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }
}
