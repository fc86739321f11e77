package com.allatra.koyomimonogatari;
// Placeholder: the uploader and the getters come with the download and S3 cache work.
public class CloudContext {
    public interface Callback { }
    public static class Uploader {
        public Uploader setContext(android.content.Context c) { return this; }
        public Uploader setProvider(IdentityProvider p) { return this; }
        public Uploader setPath(String s) { return this; }
        public Uploader setDirectory(String s) { return this; }
        public Uploader setName(String s) { return this; }
        public Uploader setClientConfiguration(com.amazonaws.ClientConfiguration c) { return this; }
        public void execute(Callback c) { }
    }
}
