// Stand-in for ArcGIS Runtime's ArcGISRuntimeException: an error with an additional message.
package com.esri.arcgisruntime;

public class ArcGISRuntimeException extends RuntimeException {
    private final String additionalMessage;

    public ArcGISRuntimeException(String message, String additionalMessage, Throwable cause) {
        super(message, cause);
        this.additionalMessage = additionalMessage;
    }

    public String getAdditionalMessage() {
        return additionalMessage;
    }
}
