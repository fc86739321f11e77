/*
 * Stand-in for the AWS Lambda backend (the AWS backend can't be reached here): the plainest
 * server. It serves each function's reply from a folder, one file per function name
 * (<folder>/<functionName>.json), and keeps the last request that each function was sent.
 */
package com.amazonaws.mobileconnectors.lambdainvoker;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LambdaBackend {

    /** The system property that names the folder of replies. */
    public static final String FOLDER_PROPERTY = "lambda.replies";

    private static final Map<String, byte[]> lastRequests = new ConcurrentHashMap<>();

    private final File folder;

    LambdaBackend(File folder) {
        this.folder = folder;
    }

    byte[] invoke(String functionName, byte[] request) {
        if (request != null) {
            lastRequests.put(functionName, request);
        }
        File reply = new File(folder, functionName + ".json");
        if (folder == null || !reply.isFile()) {
            throw new LambdaFunctionException("No reply for " + functionName);
        }
        try {
            return Files.readAllBytes(reply.toPath());
        } catch (IOException e) {
            throw new LambdaFunctionException("Unreadable reply for " + functionName);
        }
    }

    /** The last request that the named function was sent, or null. */
    public static byte[] lastRequest(String functionName) {
        return lastRequests.get(functionName);
    }
}
