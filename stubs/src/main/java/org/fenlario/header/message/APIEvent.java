// Stand-in for the platform: the result of an API message, published to the API caller; it carries
// success and error the way a MessageReply does.
package org.fenlario.header.message;

public class APIEvent extends MessageReply {
    private String apiId;

    public APIEvent(String apiId) {
        this.apiId = apiId;
    }

    public String getApiId() {
        return apiId;
    }
}
