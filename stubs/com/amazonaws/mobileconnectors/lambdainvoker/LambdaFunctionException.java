/*
 * Stand-in for the AWS Lambda invoker's failure of a function (the AWS backend can't be reached
 * here): the backend stand-in has no reply for the function.
 */
package com.amazonaws.mobileconnectors.lambdainvoker;

import com.amazonaws.AmazonClientException;

public class LambdaFunctionException extends AmazonClientException {

    public LambdaFunctionException(String message) {
        super(message);
    }
}
