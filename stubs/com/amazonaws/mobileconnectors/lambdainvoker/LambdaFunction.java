/*
 * Stand-in for the AWS Lambda invoker's annotation (the AWS backend can't be reached here): names
 * the backend function that an interface method calls.
 */
package com.amazonaws.mobileconnectors.lambdainvoker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LambdaFunction {

    String functionName();

    String invocationType();
}
