/*
 * Declares a registry keyed by message type string, holding handlers and, optionally, their
 * request and response classes.
 */
package com.mathworks.cosg;

public interface CosgRegistry {

    /**
     * Raw-typed form that registers a handler with no request or response classes given.
     */
    void registerMessageHandler(
            final String type,
            final CosgMessageHandler messageHandler
    );

    <T, U> void registerMessageHandler(
            final String type,
            final CosgMessageHandler<T, U> messageHandler,
            final Class<T> requestDataType,
            final Class<U> responseDataType
    );

    void deregisterMessageHandler(final String type);

    CosgMessageHandler getMessageHandler(final String type);

    Class<?> getRequestClass(final String type);

    Class<?> getResponseClass(final String type);

    boolean hasMessageHandler(final String type);
}
