/*
 * Stand-in for the AWS Lambda invoker's data binder interface (the AWS backend can't be reached
 * here): turns a request into bytes and a reply's bytes into an object.
 */
package com.amazonaws.mobileconnectors.lambdainvoker;

public interface LambdaDataBinder {

    <T> T deserialize(byte[] content, Class<T> clazz);

    byte[] serialize(Object object);
}
