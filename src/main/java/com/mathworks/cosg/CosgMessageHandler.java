/*
 * Takes a message type and payload, returns a wrapped reply.
 */
package com.mathworks.cosg;

public interface CosgMessageHandler<T, U> {
    CosgResponseWrapper<U> handle(String type, T payload);
}
