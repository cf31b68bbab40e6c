/*
 * A small serializable record in which from and incompletes are fixed and only hash can be set
 * later. Two getters return fields under other names: getKey gives from and getType gives
 * incompletes.
 */
package com.alravo.core.p2p;

import java.io.Serializable;

/** The "ext" of a PIECE message: where the data came from, how many partial hops, and its hash. */
public final class PieceExtension implements Serializable {
    public final String from;
    public final int incompletes;
    public String hash;

    public PieceExtension(String from, int incompletes, String hash) {
        this.from = from;
        this.incompletes = incompletes;
        this.hash = hash;
    }

    public String getKey() {
        return from;
    }

    public int getType() {
        return incompletes;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
