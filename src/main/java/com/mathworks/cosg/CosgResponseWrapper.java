package com.mathworks.cosg;

/**
 * The message handler interface in the Cosg implementation returns a CosgResponseWrapper
 * object.
 */
public interface CosgResponseWrapper<T> {

    /**
     * @return type of message
     */
    String getType();

    /**
     * @return the wrapped data
     */
    T getData();
}
