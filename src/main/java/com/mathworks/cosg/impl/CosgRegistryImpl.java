/*
 * Keeps message handlers and their request and response classes in three maps keyed by type
 * string. Register and deregister write all three maps together, so a type's entries stay in step,
 * and each getter reads one map, returning null for a type never registered.
 */
package com.mathworks.cosg.impl;

import com.mathworks.cosg.CosgMessageHandler;
import com.mathworks.cosg.CosgRegistry;

import java.util.HashMap;
import java.util.Map;

public class CosgRegistryImpl implements CosgRegistry {

    private final Map<String, CosgMessageHandler> handlers = new HashMap<>();
    private final Map<String, Class<?>> requestClasses = new HashMap<>();
    private final Map<String, Class<?>> responseClasses = new HashMap<>();

    @Override
    public void registerMessageHandler(final String type, final CosgMessageHandler messageHandler) {
        // Stores null for both classes, so re-registering a type this way clears the classes left
        // by an earlier typed registration.
        registerMessageHandler(type, messageHandler, null, null);
    }

    @Override
    public <T, U> void registerMessageHandler(final String type, final CosgMessageHandler<T, U> messageHandler,
            final Class<T> requestDataType, final Class<U> responseDataType) {
        handlers.put(type, messageHandler);
        requestClasses.put(type, requestDataType);
        responseClasses.put(type, responseDataType);
    }

    @Override
    public void deregisterMessageHandler(final String type) {
        handlers.remove(type);
        requestClasses.remove(type);
        responseClasses.remove(type);
    }

    @Override
    public CosgMessageHandler getMessageHandler(final String type) {
        return handlers.get(type);
    }

    @Override
    public Class<?> getRequestClass(final String type) {
        return requestClasses.get(type);
    }

    @Override
    public Class<?> getResponseClass(final String type) {
        return responseClasses.get(type);
    }

    @Override
    public boolean hasMessageHandler(final String type) {
        // Checks the stored value rather than the key, so a type registered with a null handler
        // counts as absent.
        return handlers.get(type) != null;
    }
}
