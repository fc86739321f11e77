/*
 * Thread factory that names each thread from a prefix, a fixed infix string and a running number,
 * and lowers each thread to minimum priority.
 */
package com.allatra.koyomimonogatari;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory
        implements ThreadFactory
{
    private static String TAG;
    /**
     * Atomic, so concurrent newThread calls get distinct numbers: the first thread gets 1, then 2,
     * and so on.
     */
    private final AtomicInteger counter = new AtomicInteger(1);
    private final String namePrefix;
    static {
        try {
            TAG = NamedThreadFactory.class.getSimpleName();
        }catch(ThreadInitException localThreadInitException) {
        }
    }
    public NamedThreadFactory(String prefix) {
        this.namePrefix = prefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = namePrefix + com.google.android.gms.ads.R.toString(-47, "qq") + this.counter.getAndIncrement();
        Thread thread = new Thread(runnable, name);
        // If the priority cannot be changed, the thread is still returned with its inherited
        // priority.
        try {
            thread.setPriority(Thread.MIN_PRIORITY);
        } catch(SecurityException | IllegalArgumentException localAppRuntimeFault) {
        }
        return thread;
    }
}
