package com.mathworks.cosg;

public class CosgRegistryFactory {

    private static CosgRegistry registry;

    private CosgRegistryFactory() {
    }

    /**
     * Get an Cosg Registry, the factory will first try to create the default implementation
     * and fail if that is unavailable.
     *
     * @return an CosgRegistry
     */
    public static synchronized CosgRegistry getRegistry() {
        if (registry == null) {
            registry = tryGetDefaultImpl();
            // Registry stays null on failure, so each later call retries.
            if (registry == null) {
                throw new IllegalStateException("No registry implementation could be found.");
            }
        }
        return registry;
    }

    /**
     * Provide a custom registry implementation; ignored if a registry is already set.
     */
    public static synchronized void setRegistry(CosgRegistry serviceRegistry) {
        // First registry wins; after getRegistry loads the default, this is ignored.
        if (registry == null) {
            registry = serviceRegistry;
        }
    }

    private static synchronized CosgRegistry tryGetDefaultImpl() {
        try {
            Class<?> c = Class.forName("com.mathworks.cosg.impl.CosgRegistryImpl");
            return (CosgRegistry) c.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
