/*
 * Registers an "echo" handler on the shared registry, then looks up the handler named by the first
 * argument and prints its response data. With the arguments echo hi, the handler echoes the
 * payload and the printed line is hi.
 */
import com.mathworks.cosg.*;

public class Example {

    public static void main(final String[] args) {
        CosgRegistry registry = CosgRegistryFactory.getRegistry();
        registry.registerMessageHandler("echo", (type, payload) -> new CosgResponseWrapper<String>() {
            public String getType() {
                return type;
            }

            public String getData() {
                return payload;
            }
        }, String.class, String.class);
        CosgMessageHandler handler = registry.getMessageHandler(args[0]);
        if (handler == null) {
            System.out.println("No handler for type " + args[0]);
        } else {
            System.out.println(handler.handle(args[0], args[1]).getData());
        }
    }
}
