/*
 * Stand-in for the AWS Lambda invoker factory (the AWS backend can't be reached here). build gives
 * a proxy of an interface whose @LambdaFunction methods serialise their argument with the binder,
 * hand it to the backend stand-in under the function's name, and deserialise its reply into the
 * method's return type. The folder of replies is the system property LambdaBackend.FOLDER_PROPERTY,
 * read when the factory is built.
 */
package com.amazonaws.mobileconnectors.lambdainvoker;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class LambdaInvokerFactory {

    private final LambdaBackend backend;

    public LambdaInvokerFactory(Context context, Regions region, AWSCredentialsProvider provider) {
        String folder = System.getProperty(LambdaBackend.FOLDER_PROPERTY);
        backend = new LambdaBackend(folder == null ? null : new File(folder));
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> api, final LambdaDataBinder binder) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                LambdaFunction function = method.getAnnotation(LambdaFunction.class);
                if (function == null) {
                    return method.invoke(this, args);
                }
                byte[] request = binder.serialize(args == null || args.length == 0 ? null : args[0]);
                byte[] reply = backend.invoke(function.functionName(), request);
                return binder.deserialize(reply, method.getReturnType());
            }
        };
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, handler);
    }
}
