/*
 * Value pair of a permission flag and its P2pReason; equals compares reason by reference, and
 * hashCode computes the flag hash times 31 plus the reason hash, so hashCode needs a non-null
 * reason.
 */
package app.p2p;

public final class P2pDecision {
   public final boolean allowed;
   public final P2pReason reason;

   public P2pDecision(boolean allowed, P2pReason reason) {
      this.allowed = allowed;
      this.reason = reason;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof P2pDecision)) {
         return false;
      } else {
         P2pDecision decision = (P2pDecision)other;
         if (this.allowed != decision.allowed) {
            return false;
         } else {
            return this.reason == decision.reason;
         }
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.allowed) * 31 + this.reason.hashCode();
   }

   public String toString() {
      return "P2pDecision(allowed=" + this.allowed + ", reason=" + this.reason + ")";
   }
}
