/*
 * Makes daemon threads with a fixed name chosen by kind: 0 selects the first name and any other
 * value the second, and as daemons they do not keep the JVM running.
 */
package app.p2p;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) { this.kind = kind; }


    public Thread newThread(Runnable r) {
        switch (kind) {
            case 0: {
                Thread t = new Thread(r, "acmetv-p2p-diag"); t.setDaemon(true); return t;
            }
            default: {
                Thread t = new Thread(r, "SwarmCloud.reconnect"); t.setDaemon(true); return t;
            }
        }
    }
}
