/*
 * Tests the factory's rule that the first registry loaded or set is kept, and the registry's
 * register, lookup and deregister behaviour. resetFactory clears the factory's static field by
 * reflection so a test can watch the first load happen. The registry field is read from the
 * factory as each test instance is built, so the handler tests each use their own type keys.
 */
package com.mathworks.cosg;

import com.mathworks.cosg.impl.CosgRegistryImpl;
import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.*;

public class CosgRegistryTest {

    /**
     * Always returns null; the tests only compare this handler by identity and never call it.
     */
    private final CosgMessageHandler<String, Integer> handler = (type, payload) -> null;
    private final CosgRegistry registry = CosgRegistryFactory.getRegistry();

    private static void resetFactory() throws Exception {
        Field field = CosgRegistryFactory.class.getDeclaredField("registry");
        field.setAccessible(true);
        field.set(null, null);
    }

    @Test
    public void loadsDefaultRegistryOnce() throws Exception {
        resetFactory();
        CosgRegistry loaded = CosgRegistryFactory.getRegistry();
        assertTrue(loaded instanceof CosgRegistryImpl);
        // Once a registry has been loaded, a later set does not replace it, so the same instance
        // is still returned.
        CosgRegistryFactory.setRegistry(new CosgRegistryImpl());
        assertSame(loaded, CosgRegistryFactory.getRegistry());
    }

    @Test
    public void registrySetFirstWins() throws Exception {
        resetFactory();
        // Set before any get, the given instance is used in place of the default.
        CosgRegistryFactory.setRegistry(registry);
        assertSame(registry, CosgRegistryFactory.getRegistry());
    }

    @Test
    public void registersTypedHandler() {
        registry.registerMessageHandler("a", handler, String.class, Integer.class);
        assertSame(handler, registry.getMessageHandler("a"));
        assertSame(String.class, registry.getRequestClass("a"));
        assertSame(Integer.class, registry.getResponseClass("a"));
    }

    @Test
    public void rawRegistrationDropsClasses() {
        registry.registerMessageHandler("b", handler, String.class, Integer.class);
        registry.registerMessageHandler("b", handler);
        assertNull(registry.getRequestClass("b"));
        assertNull(registry.getResponseClass("b"));
    }

    @Test
    public void deregistersOnlyThatType() {
        registry.registerMessageHandler("c", handler);
        registry.registerMessageHandler("d", handler);
        registry.deregisterMessageHandler("c");
        assertFalse(registry.hasMessageHandler("c"));
        assertTrue(registry.hasMessageHandler("d"));
    }
}
