// Stand-in for the platform: an error with a code, a short description and details.
package org.fenlario.header.errorcode;

public class ErrorCode {
    private String code;
    private String description;
    private String details;

    public ErrorCode() {
    }

    public ErrorCode(String code, String description, String details) {
        this.code = code;
        this.description = description;
        this.details = details;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    public String getReadableDetails() {
        return details != null ? details : description;
    }

    @Override
    public String toString() {
        return String.format("ErrorCode [code: %s, description: %s, details: %s]", code, description, details);
    }
}
